/*
 * Plug-in hook that LifecycleManager.onApplicationCreateInit calls with the game's Application.
 */
package com.cynorix.dot_sdk;

import android.app.Application;

public interface IApplicationCreateInitListener
{
    void onApplicationCreate(Application ctx);
}
