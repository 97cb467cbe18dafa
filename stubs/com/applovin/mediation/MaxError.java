package com.applovin.mediation;

/**
 * Stand-in for the AppLovin ads SDK: why an ad failed to load or show.
 */
public interface MaxError {
}
