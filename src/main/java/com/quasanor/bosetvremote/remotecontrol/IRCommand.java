/*
 * Holds an IR carrier frequency in hertz and a pattern of durations in microseconds, either given
 * directly or converted from a Pronto hex string by hex2ir.
 */
package com.quasanor.bosetvremote.remotecontrol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IRCommand {
    private int mFreq;
    private int[] mPattern;
    private IRCommand mSendCode;
    private String mButtonIR;

    public IRCommand(int freq, int[] pattern){
        mFreq = freq;
        mPattern = pattern;
    }

    public IRCommand(String buttonIR) {
        this.mButtonIR = buttonIR;
    }

    /**
     * Needs the string constructor, since mButtonIR is otherwise null; tokens split on single
     * spaces. Example: carrier 006D is 109, period about 26.30 µs, mFreq 38028 Hz, pulse 26 µs
     * after integer division, so count 0022 (34) becomes 884 µs.
     */
    public IRCommand hex2ir(){
        // Pronto hex: skip the format word, read the carrier code, skip the two sequence lengths
        List<String> items = new ArrayList<String>(Arrays.asList(mButtonIR.split(" ")));
        items.remove(0);
        mFreq = Integer.parseInt(items.remove(0), 16);
        items.remove(0);
        items.remove(0);
        double period = mFreq * 0.241246;
        mFreq = (int) (1000000d / period);
        int pulse = 1000000 / mFreq;
        mPattern = new int[items.size()];

        for(int i = 0; i < items.size(); i++){
            mPattern[i] = Integer.parseInt(items.get(i), 16) * pulse;
        }

        return mSendCode = new IRCommand(mFreq, mPattern);
    }

    public int getmFreq() {
        return mFreq;
    }

    public int[] getmPattern() {
        return mPattern;
    }
}
