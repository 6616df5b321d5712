/*
 * Keeps static registries of plugins and fans Android application and activity lifecycle events
 * out to them. checkAdd sorts each plugin into up to three lists by the listener interfaces it
 * implements, and the onXxx methods walk the matching list in registration order. Each call is
 * wrapped so that an Exception from one plugin is printed and the rest are still called.
 * onApplicationCreateInit must run before anything schedules work, because it creates the
 * main-thread handler that getHandler and runDelay use. onCreate records the current activity
 * weakly for getActivity.
 */
package com.cynorix.dot_sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LifecycleManager {

    /**
     * Weak so a finished activity can be collected; getActivity returns null before the first
     * onCreate or after collection.
     */
    private static WeakReference<Activity> _activity;

    /**
     * Null until onApplicationCreateInit runs; runDelay and PluginUtils.runDelay called before
     * that throw a NullPointerException, which is caught, so the runnable is dropped.
     */
    static Handler _handler;

    /**
     * The three lists are filled by checkAdd and hold plugins in registration order, which is the
     * order every dispatch loop calls them.
     */
    static  List<IActivityLifecycleListener> _plugins = new ArrayList<IActivityLifecycleListener>();
    static List<IActivityCreateInitListener> _activity_create_initers = new ArrayList<IActivityCreateInitListener>();
    static List<IApplicationCreateInitListener> _application_create_initers = new ArrayList<IApplicationCreateInitListener>();

    /**
     * 添加插件
     * @param plugin
     */
    static public void checkAdd(IPlugin plugin)
    {
        try {

            // The checks are independent, not else-if, so a plugin implementing all three
            // interfaces lands in all three lists; adding the same plugin twice adds it twice, and
            // it is then notified twice per event.
            if(plugin instanceof IActivityLifecycleListener)
                _plugins.add((IActivityLifecycleListener)plugin);
            if(plugin instanceof IActivityCreateInitListener)
                _activity_create_initers.add((IActivityCreateInitListener)plugin);
            if(plugin instanceof IApplicationCreateInitListener)
                _application_create_initers.add((IApplicationCreateInitListener)plugin);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    static public Activity getActivity()
    {
        return _activity != null ? _activity.get() : null;
    }

    public static Handler getHandler()
    {
        return _handler;
    }
    static public void runDelay(Runnable run, int delayMillis)
    {
        try{
           getHandler().postDelayed(run, delayMillis);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 当进入Activity时需要初始化的信息
     * @param ctx
     */
    public static void onActivityCreateInit(Activity ctx)
    {
        // This does not set the stored activity, so getActivity inside these callbacks returns the
        // one stored by the latest onCreate; the ad wrappers built here need that, so onCreate
        // must come first.
        for (int i = 0; i < _activity_create_initers.size(); i++)
        {
            try
            {
                _activity_create_initers.get(i).onActivityCreate(ctx);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化Application
     * @param ctx
     */
    public static void onApplicationCreateInit(Application ctx)
    {
        // Built before any initer runs so initers can already schedule work; each call replaces
        // the handler, but every one targets the same main looper.
        _handler = new Handler(ctx.getMainLooper());
        for (int i = 0; i < _application_create_initers.size(); i++)
        {
            try
            {
                _application_create_initers.get(i).onApplicationCreate(ctx);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void onCreate( Activity activity )
    {
        // Stored before plugins are notified so getActivity returns this activity inside their
        // onCreate callbacks.
        _activity = new WeakReference<Activity>(activity);

        for (int i = 0; i < _plugins.size(); i++)
        {
            try
            {
                _plugins.get(i).onCreate( activity );

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public static void onStart( )
    {

        for (int i = 0; i < _plugins.size(); i++)
        {
            try
            {
                _plugins.get(i).onStart(  );

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public static void onRestart( )
    {

        for (int i = 0; i < _plugins.size(); i++)
        {
            try
            {
                _plugins.get(i).onRestart(  );

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public static void onResume( )
    {

        for (int i = 0; i < _plugins.size(); i++)
        {
            try
            {
                _plugins.get(i).onResume(  );

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public static void onPause( )
    {

        for (int i = 0; i < _plugins.size(); i++)
        {
            try
            {
                _plugins.get(i).onPause(  );

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public static void onStop( )
    {
        for (int i = 0; i < _plugins.size(); i++)
        {
            try
            {
                _plugins.get(i).onStop(  );

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public static void onDestroy( )
    {

        for (int i = 0; i < _plugins.size(); i++)
        {
            try
            {
                _plugins.get(i).onDestroy(  );

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try
        {
            // Ends the whole process after every plugin has been notified, so plugins must finish
            // teardown synchronously inside onDestroy; nothing posted to the handler afterwards
            // runs.
            System.exit(0);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    public static void onBackPressed( )
    {

        for (int i = 0; i < _plugins.size(); i++)
        {
            try
            {
                _plugins.get(i).onBackPressed(  );

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    public static void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Every plugin receives every result, unfiltered by requestCode.
        for (int i = 0; i < _plugins.size(); i++)
        {
            try {
                _plugins.get(i).onActivityResult(requestCode, resultCode, data);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void onNewIntent( Intent intent)
    {

        for (int i = 0; i < _plugins.size(); i++)
        {
            try {
                _plugins.get(i).onNewIntent(intent);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    public static void onConfigurationChanged(Configuration newConfig)
    {
        for (int i = 0; i < _plugins.size(); i++)
        {
            try {
                _plugins.get(i).onConfigurationChanged(newConfig);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults ) {

        // The same arrays are passed to each plugin in turn, so a plugin that changes them changes
        // what the later plugins see.
        for (int i = 0; i < _plugins.size(); i++)
        {
            try
            {
                _plugins.get(i).onRequestPermissionsResult(requestCode,permissions,grantResults);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
