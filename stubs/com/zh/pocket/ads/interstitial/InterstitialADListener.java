package com.zh.pocket.ads.interstitial;

import com.zh.pocket.error.ADError;

/**
 * Stand-in for the Pocket ad SDK's interstitial callbacks.
 */
public interface InterstitialADListener {
    void onSuccess();

    void onFailed(ADError adError);

    void onADLoaded();

    void onADExposure();

    void onADClosed();

    void onADClicked();
}
