package com.applovin.sdk;

import android.content.Context;

/**
 * Stand-in for the AppLovin ads SDK (an ad service, not rebuilt here): only the members the app
 * calls. Initialising reports back at once.
 */
public class AppLovinSdk {
    private static AppLovinSdk instance;

    public static AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        // Calls back at once, unlike the real SDK, which initialises asynchronously.
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
