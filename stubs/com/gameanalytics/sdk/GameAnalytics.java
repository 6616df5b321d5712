package com.gameanalytics.sdk;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the GameAnalytics SDK, which no registry serves. It sends nothing: each design
 * event it accepts is logged under the tag "GameAnalytics" with the configured build.
 */
public class GameAnalytics {

    static String sBuild;
    static boolean sInitialized = false;

    public static void configureBuild(String build)
    {
        sBuild = build;
    }

    public static void initialize(Activity activity, String gameKey, String secretKey)
    {
        if (activity == null) throw new IllegalArgumentException("initialize needs an activity");
        if (gameKey == null || gameKey.length() == 0 || secretKey == null || secretKey.length() == 0)
            throw new IllegalArgumentException("initialize needs a game key and a secret key");
        sInitialized = true;
    }

    public static void addDesignEvent(String eventId)
    {
        if (!sInitialized) {
            Log.w("GameAnalytics", "not initialized, design event dropped: " + eventId);
            return;
        }
        Log.i("GameAnalytics", "[" + sBuild + "] design event: " + eventId);
    }
}
