/*
 * Drives the KDGCAds plug-in through LifecycleManager and checks both the acks AdsManager sends
 * out and the reload timing. A recording analytics plug-in and a recording listener share one log,
 * so each ack appears twice in a row: first as type and ack names, then as their numbers. Time
 * moves forward only when the test idles Robolectric's main looper.
 */
package com.cynorix.dot_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.cynorix.kdgcads.KDGCAds;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class KDGCAdsTest {

    final List<String> log = new ArrayList<>();

    @Before
    public void setUp() {
        LifecycleManagerTest.reset();
        // Registered as analytics so that each ack's enum values land in the shared log ahead of
        // the listener's numbers.
        AdsManager.checkAdd((IPlugin) LifecycleManagerTest.recorder(log, false, IPlugin.class, IAnalyticsAds.class));
        AdsManager.setListener((IDotSDKListener) LifecycleManagerTest.recorder(log, false, IDotSDKListener.class));
    }

    /** Joins the plug-in as a game does: application init, then the activity's create. */
    static KDGCAds start(String appId, String interId, String rewardedId) {
        KDGCAds ads = new KDGCAds(appId, "channel", interId, rewardedId);
        LifecycleManager.checkAdd(ads);
        LifecycleManager.onApplicationCreateInit(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LifecycleManager.onCreate(activity);
        LifecycleManager.onActivityCreateInit(activity);
        return ads;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void rewardedShowsAcksAndReloadsFiveToFifteenSecondsLater() {
        KDGCAds ads = start("app", "inter", "rewarded");
        assertTrue(ads.hasRewarded());

        ads.showRewarded();
        // The video plays through inside showRewarded, so Show, EarnedReward and Close all arrive
        // before it returns, each going to the analytics recorder before the listener.
        assertEquals(Arrays.asList("onRewardedShow:[KDGCAds, Show]", "onRewardedShow:[4, 0]",
                "onRewardedShow:[KDGCAds, EarnedReward]", "onRewardedShow:[4, 2]",
                "onRewardedShow:[KDGCAds, Close]", "onRewardedShow:[4, 1]"), log);
        assertFalse(ads.hasRewarded());
        // The rewarded reload lands between 5 and 15 seconds: it is still absent at 4999 ms and
        // present by 15000 ms in total.
        idle(4999);
        assertFalse(ads.hasRewarded());
        idle(10001);
        assertTrue(ads.hasRewarded());
    }

    @Test
    public void interstitialShowsAcksAndReloadsThirtySecondsLater() {
        KDGCAds ads = start("app", "inter", "rewarded");
        assertTrue(ads.hasInter());

        ads.showInter();
        assertEquals(Arrays.asList("onInterShow:[KDGCAds, Show]", "onInterShow:[4, 0]",
                "onInterShow:[KDGCAds, Close]", "onInterShow:[4, 1]"), log);
        assertFalse(ads.hasInter());
        // The interstitial reload takes exactly 30 s: it is absent at 29999 ms and present one
        // millisecond later.
        idle(29999);
        assertFalse(ads.hasInter());
        idle(1);
        assertTrue(ads.hasInter());
    }

    @Test
    public void anEmptyIdMakesNoAdOfItsKind() {
        // An empty interstitial id disables only that kind; the rewarded ad still loads.
        KDGCAds ads = start("app", "", "rewarded");
        assertFalse(ads.hasInter());
        assertTrue(ads.hasRewarded());
    }

    @Test
    public void failedLoadsRetryUntilTheSdkHasAnAppId() {
        // With an empty app id every load fails, so hasRewarded stays false.
        KDGCAds ads = start("", "inter", "rewarded");
        assertFalse(ads.hasRewarded());

        com.zh.pocket.PocketSdk.initSDK(RuntimeEnvironment.getApplication(), "channel", "app");
        // Once the SDK has an app id, a retried load succeeds within 15 s.
        idle(15000);
        assertTrue(ads.hasRewarded());
    }

    @Test
    public void makesNoAdOnAnEmulator() {
        // A fingerprint starting with "generic" makes CheckSimulator.isSimulator true, and then
        // neither kind of ad loads.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1/1:userdebug/dev-keys");
        KDGCAds ads = start("app", "inter", "rewarded");
        assertFalse(ads.hasRewarded());
        assertFalse(ads.hasInter());
    }
}
