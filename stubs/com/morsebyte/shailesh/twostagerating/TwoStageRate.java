package com.morsebyte.shailesh.twostagerating;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RatingBar;

/**
 * Stand-in for the TwoStageRate rating library, which the registry does not serve: only the
 * members the app calls. Once its conditions are met it asks for a star rating; a high rating then
 * asks to post a review on the store page, a low one asks for feedback.
 */
public class TwoStageRate {
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private static TwoStageRate instance;

    private Context context;
    private int installDays;
    private int launchTimes;
    private int eventsTimes;
    private boolean resetOnDismiss;
    private FeedbackReceivedListener feedbackReceivedListener;

    private String ratePromptTitle = "How would you rate this app?";
    private String ratePromptLaterText = "Later";
    private String ratePromptNeverText = "Never";
    private boolean ratePromptDismissible = true;

    private String confirmRateDialogTitle = "Thank you!";
    private String confirmRateDialogDescription = "Would you post a review on the store?";
    private String confirmRateDialogPositiveText = "Sure";
    private String confirmRateDialogNegativeText = "No";
    private boolean confirmRateDialogDismissible = true;

    private String feedbackDialogTitle = "Feedback";
    private String feedbackDialogDescription = "What went wrong?";
    private String feedbackDialogPositiveText = "Submit";
    private String feedbackDialogNegativeText = "No";
    private boolean feedbackDialogDismissible = true;

    /**
     * Hands back the same settings each time, now bound to this context.
     */
    public static TwoStageRate with(Context context) {
        if (instance == null) {
            instance = new TwoStageRate();
        }
        instance.context = context;
        return instance;
    }

    /**
     * Counts a launch, then shows the rating prompt once every condition that is on (not 0) is
     * met.
     */
    public void showIfMeetsConditions() {
        SharedPreferences prefs = prefs();
        if (prefs.getBoolean("done", false)) {
            return;
        }
        long now = System.currentTimeMillis();
        long installed = prefs.getLong("installed", now);
        int launches = prefs.getInt("launches", 0) + 1;
        prefs.edit().putLong("installed", installed).putInt("launches", launches).apply();
        // No caller records events, so an events condition that is on is never met.
        if ((installDays == 0 || now - installed >= installDays * DAY)
                && (launchTimes == 0 || launches >= launchTimes)
                && eventsTimes == 0) {
            showRatePrompt();
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("TwoStageRate", Context.MODE_PRIVATE);
    }

    private void showRatePrompt() {
        final RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        final AlertDialog prompt = new AlertDialog.Builder(context)
                .setTitle(ratePromptTitle)
                .setView(ratingBar)
                .setNeutralButton(ratePromptLaterText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (resetOnDismiss) {
                            prefs().edit().remove("installed").remove("launches").apply();
                        }
                    }
                })
                .setNegativeButton(ratePromptNeverText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs().edit().putBoolean("done", true).apply();
                    }
                })
                .setCancelable(ratePromptDismissible)
                .show();
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                prompt.dismiss();
                prefs().edit().putBoolean("done", true).apply();
                if (rating >= 4) {
                    showConfirmRateDialog();
                } else {
                    showFeedbackDialog();
                }
            }
        });
    }

    private void showConfirmRateDialog() {
        new AlertDialog.Builder(context)
                .setTitle(confirmRateDialogTitle)
                .setMessage(confirmRateDialogDescription)
                .setPositiveButton(confirmRateDialogPositiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String id = context.getPackageName();
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
                        } catch (ActivityNotFoundException e) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
                        }
                    }
                })
                .setNegativeButton(confirmRateDialogNegativeText, null)
                .setCancelable(confirmRateDialogDismissible)
                .show();
    }

    private void showFeedbackDialog() {
        final EditText feedback = new EditText(context);
        new AlertDialog.Builder(context)
                .setTitle(feedbackDialogTitle)
                .setMessage(feedbackDialogDescription)
                .setView(feedback)
                .setPositiveButton(feedbackDialogPositiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (feedbackReceivedListener != null) {
                            feedbackReceivedListener.onFeedbackReceived(feedback.getText().toString());
                        }
                    }
                })
                .setNegativeButton(feedbackDialogNegativeText, null)
                .setCancelable(feedbackDialogDismissible)
                .show();
    }

    public TwoStageRate setInstallDays(int installDays) {
        this.installDays = installDays;
        return this;
    }

    public TwoStageRate setLaunchTimes(int launchTimes) {
        this.launchTimes = launchTimes;
        return this;
    }

    public TwoStageRate setEventsTimes(int eventsTimes) {
        this.eventsTimes = eventsTimes;
        return this;
    }

    public TwoStageRate resetOnDismiss(boolean resetOnDismiss) {
        this.resetOnDismiss = resetOnDismiss;
        return this;
    }

    public TwoStageRate setFeedbackReceivedListener(FeedbackReceivedListener listener) {
        this.feedbackReceivedListener = listener;
        return this;
    }

    public TwoStageRate setRatePromptTitle(String text) {
        ratePromptTitle = text;
        return this;
    }

    public TwoStageRate setRatePromptLaterText(String text) {
        ratePromptLaterText = text;
        return this;
    }

    public TwoStageRate setRatePromptNeverText(String text) {
        ratePromptNeverText = text;
        return this;
    }

    public TwoStageRate setRatePromptDismissible(boolean dismissible) {
        ratePromptDismissible = dismissible;
        return this;
    }

    public TwoStageRate setConfirmRateDialogTitle(String text) {
        confirmRateDialogTitle = text;
        return this;
    }

    public TwoStageRate setConfirmRateDialogDescription(String text) {
        confirmRateDialogDescription = text;
        return this;
    }

    public TwoStageRate setConfirmRateDialogPositiveText(String text) {
        confirmRateDialogPositiveText = text;
        return this;
    }

    public TwoStageRate setConfirmRateDialogNegativeText(String text) {
        confirmRateDialogNegativeText = text;
        return this;
    }

    public TwoStageRate setConfirmRateDialogDismissible(boolean dismissible) {
        confirmRateDialogDismissible = dismissible;
        return this;
    }

    public TwoStageRate setFeedbackDialogTitle(String text) {
        feedbackDialogTitle = text;
        return this;
    }

    public TwoStageRate setFeedbackDialogDescription(String text) {
        feedbackDialogDescription = text;
        return this;
    }

    public TwoStageRate setFeedbackDialogPositiveText(String text) {
        feedbackDialogPositiveText = text;
        return this;
    }

    public TwoStageRate setFeedbackDialogNegativeText(String text) {
        feedbackDialogNegativeText = text;
        return this;
    }

    public TwoStageRate setFeedbackDialogDismissible(boolean dismissible) {
        feedbackDialogDismissible = dismissible;
        return this;
    }
}
