/*
 * Ad network plugin offering interstitial and rewarded ads, hooked into LifecycleManager through
 * the application and activity create callbacks. Application create initializes PocketSdk with the
 * stored channel and app ids. Activity create, unless the device looks like a simulator, builds
 * one wrapper for each non-empty ad id, and each wrapper starts loading at once. hasInter and
 * hasRewarded report whether that wrapper holds a ready ad, and the show methods delegate to it.
 */
package com.cynorix.kdgcads;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.cynorix.dot_sdk.CheckSimulator;
import com.cynorix.dot_sdk.IActivityCreateInitListener;
import com.cynorix.dot_sdk.IAds;
import com.cynorix.dot_sdk.IApplicationCreateInitListener;
import com.cynorix.dot_sdk.PluginType;
import com.zh.pocket.PocketSdk;

public class KDGCAds implements IAds, IApplicationCreateInitListener, IActivityCreateInitListener {

    String m_inter_id = "";
    String m_rewarded_id = "";

    KDGCAdsInter m_inter = null;
    KDGCAdsRewarded m_rewarded = null;

    String m_app_id;
    String m_channel_id;

    public void onApplicationCreate(Application ctx) {
        PocketSdk.initSDK(ctx, m_channel_id, m_app_id);
    }
    public void onActivityCreate(Activity activity)
    {

        // On a simulator no wrappers are built, so hasInter and hasRewarded stay false and both
        // show methods do nothing.
        if(CheckSimulator.isSimulator(activity))
        {
            Log.e("kdgc_ads","isSimulator");
            return;
        }

        initComponents();
    }


    public KDGCAds(String app_id, String channel_id, String inter, String rewarded) {
        m_app_id = app_id;
        m_channel_id = channel_id;
        m_inter_id = inter;
        m_rewarded_id = rewarded;
    }


    boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * Each call builds fresh wrappers, replacing those kept from an earlier activity create; a
     * null or empty id skips that format, whose field then stays null.
     */
    void initComponents() {
        if (!isEmpty(m_inter_id)) {
            m_inter = new KDGCAdsInter(this, m_inter_id);
        }

        if (!isEmpty(m_rewarded_id)) {
            m_rewarded = new KDGCAdsRewarded(this, m_rewarded_id);
        }
    }

    @Override
    public boolean hasBanner() {
        return false;
    }

    @Override
    public void showBanner(boolean show) {
    }

    @Override
    public boolean hasInter() {
        return m_inter != null && m_inter.isLoaded();
    }

    @Override
    public void showInter() {
        if (m_inter != null) m_inter.show();
    }

    @Override
    public boolean hasRewarded() {
        return m_rewarded != null && m_rewarded.isLoaded();
    }

    @Override
    public void showRewarded() {
        if (m_rewarded != null) m_rewarded.show();
    }

    @Override
    public PluginType getType() {
        return PluginType.KDGCAds;
    }
}
