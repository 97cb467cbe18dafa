package com.quasanor.bosetvremote.stubs;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the phone's IR emitter (a device): a Robolectric shadow of ConsumerIrManager,
 * registered for every run in robolectric.properties, so that getSystemService(CONSUMER_IR_SERVICE)
 * hands out a working manager. It reports an emitter unless a test sets hasEmitter to false, and
 * keeps the carrier and pattern last transmitted.
 */
@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {
    public static boolean hasEmitter = true;
    public static int lastCarrier;
    public static int[] lastPattern;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return hasEmitter;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        // Only records the pattern; a real manager sends it through the emitter.
        lastCarrier = carrierFrequency;
        lastPattern = pattern;
    }
}
