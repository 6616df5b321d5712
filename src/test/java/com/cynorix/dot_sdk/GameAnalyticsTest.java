/*
 * Checks that the GameAnalytics plug-in turns ad acks into design events only after the policy is
 * accepted and initialize has succeeded. Events are read back from Robolectric's captured log
 * under the "GameAnalytics" tag.
 */
package com.cynorix.dot_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cynorix.ga.GameAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameAnalyticsTest {

    static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GameAnalytics")) events.add(item.msg);
        return events;
    }

    @Test
    public void acksBecomeTwoDesignEventsOnlyAfterThePolicyIsAccepted() {
        // The analytics SDK's initialize rejects a null activity, so LifecycleManager is given one
        // first.
        LifecycleManager.onCreate(Robolectric.buildActivity(android.app.Activity.class).get());
        GameAnalytics analytics = new GameAnalytics("game-key", "secret-key", "1.2");
        analytics.onRewardedShow(PluginType.KDGCAds, AdsShowAck.Show);
        // Before the policy is accepted the ack logs nothing, not even the dropped-event warning.
        assertTrue(events().isEmpty());

        analytics.onInitAfterAcceptPolicy();
        analytics.onRewardedShow(PluginType.KDGCAds, AdsShowAck.EarnedReward);
        analytics.onInterShow(PluginType.KDGCAds, AdsShowAck.Close);
        // Each ack yields two events, a generic one and one naming the plug-in type, both prefixed
        // with the build 1.2.
        assertEquals(Arrays.asList("[1.2] design event: ads:rewarded:show:EarnedReward",
                "[1.2] design event: ads:KDGCAds:rewarded:show:EarnedReward",
                "[1.2] design event: ads:inter:show:Close",
                "[1.2] design event: ads:KDGCAds:inter:show:Close"), events());
    }

    @Test
    public void aRefusedInitializeLeavesEventsDropped() {
        LifecycleManager.onCreate(Robolectric.buildActivity(android.app.Activity.class).get());
        // An empty game key makes initialize throw IllegalArgumentException; later acks must still
        // log nothing.
        GameAnalytics analytics = new GameAnalytics("", "secret-key", "1.2");
        try {
            analytics.onInitAfterAcceptPolicy();
        } catch (IllegalArgumentException expected) {
        }
        analytics.onInterShow(PluginType.KDGCAds, AdsShowAck.Show);
        assertTrue(events().isEmpty());
    }
}
