package com.morsebyte.shailesh.twostagerating;

/**
 * Stand-in for the TwoStageRate rating library: receives the text of the feedback dialog.
 */
public interface FeedbackReceivedListener {
    void onFeedbackReceived(String feedback);
}
