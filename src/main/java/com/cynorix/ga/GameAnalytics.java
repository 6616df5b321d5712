/*
 * Reports ad show outcomes to the GameAnalytics SDK as design events once the user has accepted
 * the policy. onInitAfterAcceptPolicy sets the build version and initializes the SDK with the
 * stored keys and LifecycleManager's current activity, then opens the gate. Until then,
 * onRewardedShow and onInterShow return without sending anything.
 */
package com.cynorix.ga;

import com.cynorix.dot_sdk.AdsShowAck;
import com.cynorix.dot_sdk.IAnalyticsAds;
import com.cynorix.dot_sdk.IInitAfterAcceptPolicy;
import com.cynorix.dot_sdk.IPlugin;
import com.cynorix.dot_sdk.LifecycleManager;
import com.cynorix.dot_sdk.PluginType;

public class GameAnalytics implements IPlugin, IInitAfterAcceptPolicy, IAnalyticsAds {

    boolean _init = false;

    String _game_key;
    String _secret_key;
    String _version;


    public GameAnalytics(String gk, String sk, String version)
    {
        _game_key = gk;
        _secret_key = sk;
        _version = version;

    }

    @Override
    public PluginType getType() {
        return PluginType.GameAnalytics;
    }
    @Override
    public void onRewardedShow(PluginType type, AdsShowAck code)
    {
        if(!_init) return;
        com.gameanalytics.sdk.GameAnalytics.addDesignEvent("ads:rewarded:show:"+code.toString());
        // Each outcome is sent twice, once as an overall count and once per network; for a KDGCAds
        // result the second id begins "ads:KDGCAds:rewarded:show:", because PluginType uses the
        // default enum name.
        com.gameanalytics.sdk.GameAnalytics.addDesignEvent("ads:"+type.toString()+":rewarded:show:"+code.toString());
    }
    @Override
    public void onInterShow(PluginType type, AdsShowAck code)
    {
        if(!_init) return;
        com.gameanalytics.sdk.GameAnalytics.addDesignEvent("ads:inter:show:"+code.toString());
        com.gameanalytics.sdk.GameAnalytics.addDesignEvent("ads:"+type.toString()+":inter:show:"+code.toString());
    }
    @Override
    public void onInitAfterAcceptPolicy() {
        com.gameanalytics.sdk.GameAnalytics.configureBuild(_version);
        com.gameanalytics.sdk.GameAnalytics.initialize(LifecycleManager.getActivity(), _game_key, _secret_key);
        _init = true;
    }

}
