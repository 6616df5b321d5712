package com.zh.pocket.ads.reward_video;

import com.zh.pocket.error.ADError;

/**
 * Stand-in for the Pocket ad SDK's rewarded video callbacks.
 */
public interface RewardVideoADListener {
    void onADLoaded();

    void onADExposure();

    void onADClicked();

    void onReward();

    void onADClosed();

    void onADShow();

    void onVideoCached();

    void onSkippedVideo();

    void onFailed(ADError adError);

    void onVideoComplete();

    void onSuccess();
}
