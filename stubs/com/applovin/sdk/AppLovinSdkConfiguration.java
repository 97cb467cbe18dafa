package com.applovin.sdk;

/**
 * Stand-in for the AppLovin ads SDK: the configuration handed to the initialisation listener.
 */
public class AppLovinSdkConfiguration {
}
