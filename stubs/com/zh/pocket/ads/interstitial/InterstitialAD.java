package com.zh.pocket.ads.interstitial;

import android.app.Activity;

import com.zh.pocket.PocketSdk;
import com.zh.pocket.error.ADError;

/**
 * Stand-in for the Pocket ad SDK's interstitial: loads when the SDK has an app id, and a shown
 * ad is seen and closed at once.
 */
public class InterstitialAD {

    private InterstitialADListener mListener;
    private boolean mLoaded = false;

    public InterstitialAD(Activity activity, String adId)
    {
    }

    public void setInterstitialADListener(InterstitialADListener listener)
    {
        mListener = listener;
    }

    public void load()
    {
        mLoaded = PocketSdk.isReady();
        if (mLoaded) mListener.onADLoaded();
        else mListener.onFailed(new ADError("PocketSdk has no app id"));
    }

    public void showAD()
    {
        if (!mLoaded) return;
        mLoaded = false;
        mListener.onADExposure();
        mListener.onADClosed();
    }

    public void close()
    {
    }

    public void destroy()
    {
        mLoaded = false;
    }
}
