/*
 * Bridges ad show results into native code: interstitial and rewarded callbacks pass their type
 * and code to static native methods, while login, logout and banner callbacks do nothing.
 */
package com.cynorix.dot_sdk;

public class NativeListener implements IDotSDKListener
{
    public static native void nativeQQLogin(int isok, String sid, String st);

    @Override
    public void onLoginAck(int _type, int code)
    {
    }

    @Override
    public void onLogoutAck(int _type, int code)
    {
    }

    @Override
    public void onInterShow(int _type, int code)
    {
        try {
            nativeOnInterShow(_type,code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardedShow(int _type, int code)
    {
        try {
            nativeOnRewardedShow(_type,code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBannerShow(int _type, int code)
    {
    }


    /**
     * Bound through JNI, so the native library must be loaded before these are called.
     */
    static native void nativeOnInterShow(int type,int code);

    static native void nativeOnRewardedShow(int type,int code);

}
