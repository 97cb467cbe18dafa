package com.quasanor.bosetvremote.remotecontrol;

import android.app.Activity;
import android.content.Intent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * Interstitial ad shown before a screen opens on devices without an IR emitter; the screen opens
 * when the ad is closed or fails, or at once when no ad is ready.
 */
public class ApplovinMax implements MaxAdListener {
    private final Activity mActivity;
    private MaxInterstitialAd interstitialAd;
    private Class<?> mNextClass;
    private Boolean mOpenNext = false;

    public ApplovinMax(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * This must run before ApplovinMaxShowInterstitial, which reads interstitialAd.
     */
    public void ApplovinMaxCreateInterstitial(Activity activity) {
        interstitialAd = new MaxInterstitialAd("interstitial_ad_unit", activity);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
    }

    /**
     * openNext true asks for cls to open once the ad is gone.
     */
    public void ApplovinMaxShowInterstitial(Class<?> cls, Boolean openNext) {
        mNextClass = cls;
        mOpenNext = openNext;
        // If no ad is ready, the screen opens at once instead of waiting for one.
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        } else {
            openNextScreen();
        }
    }

    private void openNextScreen() {
        if (mOpenNext) {
            // The request is cleared first, so a later hidden or failed callback cannot open the
            // screen a second time.
            mOpenNext = false;
            mActivity.startActivity(new Intent(mActivity, mNextClass));
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        openNextScreen();
        // The ad is loaded again after each show, so the next call can find it ready.
        interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        openNextScreen();
        interstitialAd.loadAd();
    }
}
