/*
 * Decides whether the app runs on an emulator from the fingerprint, hardware, model, maker,
 * product, brand and device strings the build reports.
 */
package com.cynorix.dot_sdk;

import android.content.Context;
import android.os.Build;

/**
 * Tells an emulator from a device by the values its build reports.
 */
public class CheckSimulator {

    static public boolean isSimulator(Context ctx)
    {
        // One match is enough, but the last test counts only when brand and device both start with
        // "generic".
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.PRODUCT.contains("sdk")
                || Build.PRODUCT.contains("emulator")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
    }
}
