package com.cynorix.example;

import android.app.Application;

import com.cynorix.dot_sdk.AdsManager;
import com.cynorix.dot_sdk.LifecycleManager;
import com.cynorix.dot_sdk.NativeListener;
import com.cynorix.ga.GameAnalytics;
import com.cynorix.kdgcads.KDGCAds;

/**
 * The example game's application: registers the plug-ins and starts the SDK.
 */
public class ExampleApplication extends Application {

    KDGCAds ads;
    GameAnalytics analytics;

    @Override
    public void onCreate() {
        super.onCreate();
        // The game's native side; here the stand-in built from stubs/dot_native.c.
        System.loadLibrary("dot_native");
        ads = new KDGCAds("example-app", "example-channel", "example-inter", "example-rewarded");
        analytics = new GameAnalytics("example-game-key", "example-secret-key", "1.0.0");
        LifecycleManager.checkAdd(ads);
        LifecycleManager.checkAdd(analytics);
        AdsManager.checkAdd(ads);
        AdsManager.checkAdd(analytics);
        AdsManager.setListener(new NativeListener());
        LifecycleManager.onApplicationCreateInit(this);
    }
}
