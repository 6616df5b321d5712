package com.cynorix.dot_sdk;

/**
 * The game's listener; each ack comes as the plug-in type's number and the ack's number.
 */
public interface IDotSDKListener
{
    void onLoginAck(int _type, int code);

    void onLogoutAck(int _type, int code);

    void onInterShow(int _type, int code);

    void onRewardedShow(int _type, int code);

    void onBannerShow(int _type, int code);
}
