package com.zh.pocket.ads.reward_video;

import android.app.Activity;

import com.zh.pocket.PocketSdk;
import com.zh.pocket.error.ADError;

/**
 * Stand-in for the Pocket ad SDK's rewarded video: loads when the SDK has an app id, and a shown
 * video plays through at once.
 */
public class RewardVideoAD {

    private RewardVideoADListener mListener;
    private boolean mLoaded = false;

    public RewardVideoAD(Activity activity, String adId)
    {
    }

    public void setRewardVideoADListener(RewardVideoADListener listener)
    {
        mListener = listener;
    }

    public void loadAD()
    {
        mLoaded = PocketSdk.isReady();
        if (mLoaded) mListener.onADLoaded();
        else mListener.onFailed(new ADError("PocketSdk has no app id"));
    }

    public void showAD()
    {
        if (!mLoaded) return;
        mLoaded = false;
        mListener.onADShow();
        mListener.onADExposure();
        mListener.onReward();
        mListener.onVideoComplete();
        mListener.onADClosed();
    }

    public void destroy()
    {
        mLoaded = false;
    }
}
