/*
 * Checks that ad acks sent through AdsManager reach native code via NativeListener, by capturing
 * what the native side prints to standard output.
 */
package com.cynorix.dot_sdk;

import static org.junit.Assert.assertEquals;

import com.cynorix.kdgcads.KDGCAds;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeListenerTest {

    @Test
    public void adAcksReachTheNativeSide() {
        // The native stand-in built from stubs/dot_native.c.
        System.loadLibrary("dot_native");
        LifecycleManagerTest.reset();
        // No analytics plug-ins remain after reset, so this listener is the only receiver.
        AdsManager.setListener(new NativeListener());
        KDGCAds ads = new KDGCAds("app", "channel", "inter", "rewarded");
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes each print reach the buffer at once; the finally block restores
        // System.out.
        System.setOut(new PrintStream(printed, true));
        try {
            AdsManager.onRewardedShow(ads, AdsShowAck.EarnedReward);
            AdsManager.onInterShow(ads, AdsShowAck.Close);
        } finally {
            System.setOut(out);
        }
        // EarnedReward and Close arrive as 2 and 1, printed in call order.
        assertEquals("native: rewarded ack, plug-in type 4, ack 2\nnative: inter ack, plug-in type 4, ack 1\n",
                printed.toString());
    }
}
