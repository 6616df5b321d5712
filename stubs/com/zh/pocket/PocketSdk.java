package com.zh.pocket;

import android.content.Context;

/**
 * Stand-in for the Pocket ad SDK, which no registry serves. It shows no ads: a load succeeds
 * once initSDK was given an app id, and a shown ad reports its callbacks at once.
 */
public class PocketSdk {

    static String sAppId;

    public static void initSDK(Context ctx, String channelId, String appId)
    {
        sAppId = appId;
    }

    /**
     * Whether initSDK was given a non-empty app id, so ads can load.
     */
    public static boolean isReady()
    {
        return sAppId != null && sAppId.length() > 0;
    }
}
