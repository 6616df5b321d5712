/*
 * Checks that LifecycleManager passes each forwarded call to its registered plug-ins in
 * registration order, and that runDelay waits for application init. The helpers here are shared
 * with the other tests: reset clears both managers' static state, and recorder builds proxy
 * plug-ins that log each call.
 */
package com.cynorix.dot_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.lang.reflect.Proxy;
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

@RunWith(RobolectricTestRunner.class)
public class LifecycleManagerTest {

    /** Empties the static hubs, as in a freshly started game. */
    static void reset() {
        // Static state would otherwise carry registrations and the listener from one test into the
        // next.
        LifecycleManager._plugins.clear();
        LifecycleManager._activity_create_initers.clear();
        LifecycleManager._application_create_initers.clear();
        LifecycleManager._handler = null;
        AdsManager._analytics.clear();
        AdsManager._listener = null;
    }

    /** A listener of the given types that logs "name:args" for each call, or throws for each. */
    static Object recorder(final List<String> log, final boolean throwing, Class<?>... types) {
        // The proxy implements every listed interface, so one object can register as a plug-in, a
        // lifecycle listener and both initializers.
        return Proxy.newProxyInstance(LifecycleManagerTest.class.getClassLoader(), types, (proxy, method, args) -> {
            // getType is answered, with Bugly, before the throwing check, so it neither throws nor
            // logs.
            if (method.getName().equals("getType")) return PluginType.Bugly;
            if (throwing) throw new IllegalStateException(method.getName());
            // Arguments are flattened with deepToString, and the default toString of Android app
            // objects becomes "ctx", so entries do not depend on identity hashes.
            log.add(method.getName() + (args == null ? "" : ":" + Arrays.deepToString(args).replaceAll("android\\.app\\.\\w+@\\w+", "ctx")));
            return null;
        });
    }

    final List<String> log = new ArrayList<>();

    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void forwardsEachCallInRegistrationOrderPastAThrowingPlugin() {
        Class<?>[] types = {IPlugin.class, IActivityLifecycleListener.class,
                IActivityCreateInitListener.class, IApplicationCreateInitListener.class};
        // The throwing plug-in comes first; a full log from the second shows each plug-in's
        // exception is caught separately.
        LifecycleManager.checkAdd((IPlugin) recorder(log, true, types));
        LifecycleManager.checkAdd((IPlugin) recorder(log, false, types));
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        LifecycleManager.onApplicationCreateInit(RuntimeEnvironment.getApplication());
        LifecycleManager.onCreate(activity);
        LifecycleManager.onActivityCreateInit(activity);
        LifecycleManager.onStart();
        LifecycleManager.onRestart();
        LifecycleManager.onResume();
        LifecycleManager.onPause();
        LifecycleManager.onStop();
        LifecycleManager.onBackPressed();
        LifecycleManager.onActivityResult(1, 2, null);
        LifecycleManager.onNewIntent(null);
        LifecycleManager.onConfigurationChanged(null);
        LifecycleManager.onRequestPermissionsResult(3, new String[]{"p"}, new int[]{0});

        // Only the second plug-in logs, one entry per call, in call order.
        assertEquals(Arrays.asList("onApplicationCreate:[ctx]", "onCreate:[ctx]", "onActivityCreate:[ctx]",
                "onStart", "onRestart", "onResume", "onPause", "onStop", "onBackPressed",
                "onActivityResult:[1, 2, null]", "onNewIntent:[null]", "onConfigurationChanged:[null]",
                "onRequestPermissionsResult:[3, [p], [0]]"), log);
        // getActivity returns the very activity given to onCreate.
        assertSame(activity, LifecycleManager.getActivity());
    }

    @Test
    public void runDelayRunsOnlyAfterApplicationInitOnceTheDelayPasses() {
        Runnable run = () -> log.add("ran");
        // A run posted before application init never runs, even after a second of idling.
        LifecycleManager.runDelay(run, 0);
        LifecycleManager.onApplicationCreateInit(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(log.isEmpty());

        // After init the delay is honoured to the millisecond: nothing at 999 ms, the run at 1000.
        LifecycleManager.runDelay(run, 1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertTrue(log.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Arrays.asList("ran"), log);
    }
}
