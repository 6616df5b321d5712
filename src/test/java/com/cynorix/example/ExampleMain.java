/*
 * Runs the example game from a plain main method by handing its one test to JUnit, so Robolectric
 * starts ExampleApplication, which registers the plug-ins. The test plays a session, then destroys
 * the activity.
 */
package com.cynorix.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the example game on Robolectric: starts it, shows a rewarded video and an interstitial,
 * waits for the reloads and quits, which ends the process (LifecycleManager.onDestroy).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApplication.class)
public class ExampleMain {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(ExampleMain.class);
        // Reached only when the game did not quit.
        System.out.println("example: the game did not quit: " + result.getFailures());
        // Exit status 1 reports this failure to whatever launched the game.
        System.exit(1);
    }

    @Test
    public void play() {
        // Sends Android log output, including the analytics design events, to standard output.
        ShadowLog.stream = System.out;
        ExampleApplication app = (ExampleApplication) RuntimeEnvironment.getApplication();
        // setup takes the activity through create, start and resume, so LifecycleManager has the
        // activity before the policy is accepted.
        ActivityController<ExampleActivity> game = Robolectric.buildActivity(ExampleActivity.class).setup();
        // The player accepts the privacy policy.
        app.analytics.onInitAfterAcceptPolicy();
        System.out.println("example: ads loaded: hasRewarded " + app.ads.hasRewarded() + ", hasInter " + app.ads.hasInter());

        System.out.println("example: showing the rewarded video");
        app.ads.showRewarded();
        System.out.println("example: showing the interstitial");
        app.ads.showInter();
        System.out.println("example: after showing: hasRewarded " + app.ads.hasRewarded() + ", hasInter " + app.ads.hasInter());

        // Thirty seconds covers both reloads: the rewarded one within 15 s and the interstitial at
        // 30 s, as KDGCAdsTest measures.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        System.out.println("example: 30 s later: hasRewarded " + app.ads.hasRewarded() + ", hasInter " + app.ads.hasInter());

        System.out.println("example: quitting");
        // Pause and stop come before destroy, as when a player leaves.
        game.pause().stop().destroy();
    }
}
