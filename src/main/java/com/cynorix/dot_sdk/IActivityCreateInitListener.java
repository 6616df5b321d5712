/*
 * Plug-in hook that LifecycleManager.onActivityCreateInit calls with the game's activity.
 */
package com.cynorix.dot_sdk;

import android.app.Activity;

public interface IActivityCreateInitListener
{
    void onActivityCreate(Activity activity);
}
