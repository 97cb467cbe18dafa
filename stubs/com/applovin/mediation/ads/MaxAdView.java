package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

/**
 * Stand-in for the AppLovin ads SDK: a banner view that layouts can hold. It shows no ad; loading
 * reports a loaded ad at once.
 */
public class MaxAdView extends View {
    private MaxAdViewAdListener listener;

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports loaded at once, unlike the SDK, which loads first.
     */
    public void loadAd() {
        listener.onAdLoaded(new MaxAd() {
        });
    }
}
