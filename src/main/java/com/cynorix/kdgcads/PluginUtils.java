/*
 * Static helpers that give the ad wrappers LifecycleManager's main-thread handler and current
 * activity.
 */
package com.cynorix.kdgcads;

import android.app.Activity;

import com.cynorix.dot_sdk.LifecycleManager;

public class PluginUtils {
    static public void runDelay(Runnable run, int delayMillis)
    {
        try{

            // Throws inside the try while the handler is still null, so the runnable is dropped
            // after the stack trace is printed.
            LifecycleManager.getHandler().postDelayed(run, delayMillis);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    static public Activity getMainActivity()
    {
        return LifecycleManager.getActivity();
    }

}
