/*
 * Forwards each activity callback: the platform's own handling runs first through super, then the
 * same arguments go to LifecycleManager's static method of the same name. The plug-ins registered
 * by ExampleApplication thereby see the activity's whole lifecycle.
 */
package com.cynorix.example;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.cynorix.dot_sdk.LifecycleManager;

/**
 * The example game's activity: forwards each callback to LifecycleManager.
 */
public class ExampleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same order the tests use: the activity is handed over with onCreate before the
        // plug-ins' activity-create hooks run.
        LifecycleManager.onCreate(this);
        LifecycleManager.onActivityCreateInit(this);
    }

    @Override
    protected void onStart() { super.onStart(); LifecycleManager.onStart(); }

    @Override
    protected void onRestart() { super.onRestart(); LifecycleManager.onRestart(); }

    @Override
    protected void onResume() { super.onResume(); LifecycleManager.onResume(); }

    @Override
    protected void onPause() { super.onPause(); LifecycleManager.onPause(); }

    @Override
    protected void onStop() { super.onStop(); LifecycleManager.onStop(); }

    @Override
    protected void onDestroy() { super.onDestroy(); LifecycleManager.onDestroy(); }

    /**
     * super.onBackPressed runs before the plug-ins hear of the back press.
     */
    @Override
    public void onBackPressed() { super.onBackPressed(); LifecycleManager.onBackPressed(); }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LifecycleManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) { super.onNewIntent(intent); LifecycleManager.onNewIntent(intent); }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LifecycleManager.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LifecycleManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
