/*
 * Each method mirrors the Activity callback of the same name, and ExampleActivity makes each call
 * after its own super call.
 */
package com.cynorix.dot_sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * The game activity's callbacks, as LifecycleManager forwards them.
 */
public interface IActivityLifecycleListener
{
    void onCreate(Activity activity);

    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onBackPressed();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);

    void onConfigurationChanged(Configuration newConfig);

    /**
     * Arguments arrive as the activity received them, nulls included.
     */
    void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults);
}
