/*
 * Click handler that sends one IR frame, given as a frequency and a comma-separated string of
 * decimal durations, through the consumer IR service of the given activity. Both entry points look
 * up the service at call time, vibrate when the "checkbox" entry of the "Vibration" preferences
 * allows it, parse the string, and transmit. Clicked gives a 20 ms buzz, while action gives a 100
 * ms buzz and also shows the working and notworking views after a send. Both hide those views and
 * show a toast when there is no service or no emitter.
 */
package com.quasanor.bosetvremote.remotecontrol;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocalOnClickListener implements View.OnClickListener {

    private String mMainFrame;
    private int[] mPattern;
    private int mFrequency;
    private Activity mActivity;
    private ConsumerIrManager mIrManager;
    private View mView;

    /**
     * Package-private; the pattern string is kept as text and parsed on every call, so a malformed
     * string only fails when used.
     */
    LocalOnClickListener(Activity activity, int frequency, String pattern, View view) {
        this.mActivity = activity;
        this.mFrequency = frequency;
        this.mMainFrame = pattern;
        this.mView = view;
    }

    @Override
    public void onClick(View view) {

        Clicked();
    }

    void Clicked() {
        Vibrator v = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
        mIrManager = (ConsumerIrManager) mActivity.getSystemService(Context.CONSUMER_IR_SERVICE);
        SharedPreferences settings = mActivity.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
        // A missing entry counts as true, so vibration stays on until the preference is saved as
        // false.
        boolean vibration = settings.getBoolean("checkbox", true);
        if (vibration) {
            if (v != null && v.hasVibrator()) {


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

                } else {
                    //deprecated in API 26
                    v.vibrate(20);
                }

            }
        }
        // Example: "9000, 4500, 560" is stripped to "9000,4500,560" and parsed to [9000, 4500,
        // 560]; the stripped text is kept for later calls. Parsing is outside the try, so a
        // non-numeric item throws NumberFormatException to the caller.
        mMainFrame = mMainFrame.replace(" ", "");

        List<String> items = new ArrayList<String>(Arrays.asList(mMainFrame.split(",")));

        mPattern = new int[items.size()];
        for (int i = 0; i < items.size(); i++) {
            mPattern[i] = Integer.parseInt(items.get(i));
        }
        try {
            if (mIrManager != null) {
                if (mIrManager.hasIrEmitter()) {
                    mIrManager.transmit(mFrequency, mPattern);
                } else {
                    Toast.makeText(mActivity, "IR Not Supported", Toast.LENGTH_SHORT).show();
                    // Both answer views are hidden when nothing can be sent.
                    mView.findViewById(R.id.working).setVisibility(View.GONE);
                    mView.findViewById(R.id.notworking).setVisibility(View.GONE);
                    goToNext();
                }
            } else {
                Toast.makeText(mActivity, "IR Not Supported", Toast.LENGTH_SHORT).show();
                mView.findViewById(R.id.working).setVisibility(View.GONE);
                mView.findViewById(R.id.notworking).setVisibility(View.GONE);
                goToNext();
            }
        }catch(Exception e){
            goToNext();
        }


    }

    public void action() {
        Vibrator v = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
        SharedPreferences settings = mActivity.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
        boolean vibration = settings.getBoolean("checkbox", true);
        // Unlike Clicked, this checks only for a null service, not hasVibrator.
        if (vibration && v != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));

            } else {
                //deprecated in API 26
                v.vibrate(100);
            }
        }

        mMainFrame = mMainFrame.replace(" ", "");

        List<String> items = new ArrayList<String>(Arrays.asList(mMainFrame.split(",")));

        mPattern = new int[items.size()];
        for (int i = 0; i < items.size(); i++) {
            mPattern[i] = Integer.parseInt(items.get(i));
        }
        try {
            // The service lookup sits inside the try here, unlike Clicked, so an exception from it
            // is caught too.
            mIrManager = (ConsumerIrManager) mActivity.getSystemService(Context.CONSUMER_IR_SERVICE);
            if (mIrManager != null) {
                if (mIrManager.hasIrEmitter()) {
                    mIrManager.transmit(mFrequency, mPattern);
                    // The working and notworking views appear only after transmit returns; an
                    // exception from transmit skips them.
                    mView.findViewById(R.id.working).setVisibility(View.VISIBLE);
                    mView.findViewById(R.id.notworking).setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(mActivity, "IR Not Supported", Toast.LENGTH_SHORT).show();
                    mView.findViewById(R.id.working).setVisibility(View.GONE);
                    mView.findViewById(R.id.notworking).setVisibility(View.GONE);
                    goToNext();
                }
            } else {
                Toast.makeText(mActivity, "IR Not Supported", Toast.LENGTH_SHORT).show();
                mView.findViewById(R.id.working).setVisibility(View.GONE);
                mView.findViewById(R.id.notworking).setVisibility(View.GONE);
                goToNext();
            }
        } catch (Exception e) {
            goToNext();
        }

    }

    private void goToNext() {
    }
}
