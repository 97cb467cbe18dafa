/*
 * Handles a remote button click by showing an optional checking view, giving a 20 ms vibration,
 * then sending one IR frame through ConsumerIrManager. The frequency and pattern come either from
 * an IRCommand or from the frame string given to the last constructor. A missing IR manager is
 * fetched from the clicked view's context on the first click and kept for later ones. When there
 * is no manager or no emitter, the frame is written to the verbose log instead, and an exception
 * from the send is caught.
 */
package com.quasanor.bosetvremote.remotecontrol;

import android.app.Activity;
import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sends one IR frame per click, parsed from a comma-separated string of decimal durations held in
 * mMainFrame, or taken from the given IRCommand.
 */
public class ClickListener implements View.OnClickListener{
    Boolean mShowChecking;
    View mView;
    private String mMainFrame;
    private int mRes;
    private int mResource;
    private int []mPattern;
    private int mFrequency;
    /**
     * May be null from the constructor; onClick then looks up the consumer IR service and keeps
     * it, so later clicks reuse it.
     */
    private ConsumerIrManager mIrManager;
    /**
     * Final, so each constructor assigns it; only the frame-string constructor sets it to null,
     * which makes onClick parse mMainFrame instead.
     */
    private final IRCommand cmd;
    private Context mContext;
    private Activity mActivity;

    public ClickListener(IRCommand cmd){
        this.cmd = cmd;
    }

    public ClickListener(View view, Boolean showChecking, Context context, int rawButton, int resource, ConsumerIrManager mIrManager, IRCommand cmd, Activity activity) {

        this.mContext = context;
        this.cmd = cmd;
        this.mIrManager = mIrManager;
        this.mResource = resource;
        this.mRes = rawButton;
        this.mActivity = activity;
        this.mShowChecking = showChecking;
        this.mView = view;

    }

    public ClickListener(View view, Boolean showChecking, Context context, int resource, ConsumerIrManager mIrManager, IRCommand cmd, Activity activity) {
        this.mContext = context;
        this.cmd = cmd;
        this.mIrManager = mIrManager;
        this.mResource = resource;
        this.mActivity = activity;
        this.mShowChecking = showChecking;
        this.mView = view;
    }

    /**
     * Only constructor that sets mMainFrame and mFrequency; the string is parsed on each click,
     * not here, so a malformed frame fails only when the button is pressed.
     */
    public ClickListener(View view, Context context, int resource, int mFrequency, String mMainFrame, ConsumerIrManager mIrManager, Activity activity, Boolean showChecking) {


        this.mFrequency = mFrequency;
        this.mMainFrame = mMainFrame;
        this.mIrManager = mIrManager;
        this.mResource = resource;
        this.mContext = context;
        this.mActivity = activity;
        this.mShowChecking = showChecking;
        this.cmd = null;
        this.mView = view;

    }

    @Override
    public void onClick(View v) {

        // mShowChecking is a boxed Boolean and stays null with the IRCommand-only constructor.
        if (Boolean.TRUE.equals(mShowChecking)) {
            // The IRCommand-only constructor leaves both mShowChecking and mView unset, so the
            // TRUE check above keeps findViewById off a null view in that case.
            View checking = mView.findViewById(R.id.checking);
            checking.setVisibility(View.VISIBLE);
        }
        Vibrator vibrator = (Vibrator) v.getContext().getSystemService(Context.VIBRATOR_SERVICE);


        if (vibrator != null && vibrator.hasVibrator()) {


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

            } else {
                //deprecated in API 26
                vibrator.vibrate(20);
            }
        }
        // Only the frame-string constructor sets mMainFrame; the others send the given IRCommand.
        if (cmd != null) {
            mFrequency = cmd.getmFreq();
            mPattern = cmd.getmPattern();
        } else {
            // The stripped string is stored back, so later clicks parse the same text without
            // spaces. Example: "9000, 4500, 560" becomes "9000,4500,560" and then the pattern
            // [9000, 4500, 560].
            mMainFrame = mMainFrame.replace(" ", "");

            // Parsing runs before the try block, so an empty or non-numeric item throws
            // NumberFormatException out of onClick; String.split drops trailing empty items, so a
            // trailing comma is accepted.
            List<String> items = new ArrayList<String>(Arrays.asList(mMainFrame.split(",")));

            mPattern = new int[items.size()];
            for (int i = 0; i < items.size(); i++) {
                mPattern[i] = Integer.parseInt(items.get(i));
            }
        }
        if (mIrManager == null) {
            mIrManager = (ConsumerIrManager) v.getContext().getSystemService(Context.CONSUMER_IR_SERVICE);
        }
        // Any exception from the emitter check or from transmit is caught here and the click ends
        // after goToNext.
        try {
            if (mIrManager != null) {
                if (mIrManager.hasIrEmitter()) {
                    mIrManager.transmit(mFrequency, mPattern);
                } else {

                    goToNext();
                    Log.v("Remote", "frequency: " + mFrequency);
                    Log.v("Remote", "pattern: " + Arrays.toString(mPattern));
                }
            } else {

                goToNext();
                Log.v("Remote", "frequency: " + mFrequency);
                Log.v("Remote", "pattern: " + Arrays.toString(mPattern));
            }
        } catch (Exception e) {
            goToNext();

        }


    }

    private void goToNext() {
    }

    /**
     * Returns the flag as passed in, which is null for the IRCommand-only constructor.
     */
    public Boolean Clicked() {
        return mShowChecking;
    }
}
