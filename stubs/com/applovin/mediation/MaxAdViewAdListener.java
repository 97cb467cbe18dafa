package com.applovin.mediation;

/**
 * Stand-in for the AppLovin ads SDK: the callbacks of a banner view.
 */
public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
