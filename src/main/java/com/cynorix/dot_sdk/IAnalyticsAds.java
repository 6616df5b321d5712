package com.cynorix.dot_sdk;

/**
 * An analytics plug-in told of each ad ack by AdsManager.
 */
public interface IAnalyticsAds
{
    void onInterShow(PluginType type, AdsShowAck code);

    void onRewardedShow(PluginType type, AdsShowAck code);
}
