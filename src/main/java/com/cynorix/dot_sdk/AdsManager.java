package com.cynorix.dot_sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Static hub the ad plug-ins report their acks to. Each ack goes to every registered analytics
 * plug-in, then to the game's listener, each call wrapped so one throwing listener doesn't stop
 * the rest.
 */
public class AdsManager {

    static List<IAnalyticsAds> _analytics = new ArrayList<IAnalyticsAds>();

    static IDotSDKListener _listener;

    /**
     * 添加插件
     * @param plugin
     */
    static public void checkAdd(IPlugin plugin)
    {
        try {

            if(plugin instanceof IAnalyticsAds)
                _analytics.add((IAnalyticsAds)plugin);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static public void setListener(IDotSDKListener listener)
    {
        _listener = listener;
    }

    public static void onInterShow(IAds plugin, AdsShowAck code)
    {
        for (int i = 0; i < _analytics.size(); i++)
        {
            try {
                _analytics.get(i).onInterShow(plugin.getType(), code);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            if (_listener != null) _listener.onInterShow(plugin.getType().getState(), code.getState());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onRewardedShow(IAds plugin, AdsShowAck code)
    {
        for (int i = 0; i < _analytics.size(); i++)
        {
            try {
                _analytics.get(i).onRewardedShow(plugin.getType(), code);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            if (_listener != null) _listener.onRewardedShow(plugin.getType().getState(), code.getState());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
