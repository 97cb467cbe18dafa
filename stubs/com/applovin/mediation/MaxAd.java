package com.applovin.mediation;

/**
 * Stand-in for the AppLovin ads SDK: an ad, as the listeners receive it.
 */
public interface MaxAd {
}
