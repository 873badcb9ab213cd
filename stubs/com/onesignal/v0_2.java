// Stand-in for a minified name of OneSignal 3.x's idsAvailable task (com.onesignal.OneSignal$17): run() hands t0_2.m on to OneSignal.idsAvailable.
package com.onesignal;

public final class v0_2 implements Runnable {
    @Override
    public void run() {
        OneSignal.idsAvailable(t0_2.m);
    }
}
