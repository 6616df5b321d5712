/*
 * Wraps one interstitial ad slot and keeps it loaded. Every load tears down the previous ad object
 * and builds a new one on the UI thread of LifecycleManager's activity. The shared listener sets
 * m_is_loaded, reports exposure and close to AdsManager, and schedules the next load: 30 seconds
 * after a close, or after a backoff on failure. show acts only when an ad is loaded, and clears
 * the flag first.
 */
package com.cynorix.kdgcads;

import com.cynorix.dot_sdk.AdsManager;
import com.cynorix.dot_sdk.AdsShowAck;
import com.cynorix.dot_sdk.IAds;
import com.zh.pocket.ads.interstitial.InterstitialAD;
import com.zh.pocket.ads.interstitial.InterstitialADListener;
import com.zh.pocket.error.ADError;

public class KDGCAdsInter {

    private InterstitialAD interstitialAd = null;
    /**
     * Counts consecutive load failures; capped at 30, reset by a successful load, and used to set
     * the retry delay.
     */
    private int mFailLoadCount = 0;
    private IAds mPlugin;
    boolean m_is_loaded = false;
    private String _adsid;

    public KDGCAdsInter(IAds plugin, String adsid)
    {
        mPlugin = plugin;
        _adsid = adsid;
        // Loading starts during construction, so LifecycleManager must already hold an activity,
        // and for retries a handler.
        loadAd();
    }


    public boolean isLoaded()
    {
        return m_is_loaded;
    }
    private void loadAd()
    {
        try {
            m_is_loaded = false;
            PluginUtils.getMainActivity().runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        // Close and destroy sit in separate try blocks so a failure in either
                        // still lets the replacement ad be created.
                        if(interstitialAd!= null) interstitialAd.close();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    try {
                        if (interstitialAd != null) interstitialAd.destroy();
                    }
                    catch (Exception e){e.printStackTrace();}
                    try {
                        m_is_loaded = false;
                        interstitialAd = new InterstitialAD(PluginUtils.getMainActivity(), _adsid);
                        interstitialAd.setInterstitialADListener(showListener);
                        interstitialAd.load();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void show()
    {
        if (!m_is_loaded) {
            return;
        }
        // Cleared before posting, so a second show call made before the listener fires is ignored.
        m_is_loaded = false;
        PluginUtils.getMainActivity().runOnUiThread(new Runnable() {
            public void run() {
                try {
                    interstitialAd.showAD();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    final InterstitialADListener showListener = new InterstitialADListener() {
        @Override
        public void onSuccess() {

        }

        @Override
        public void onFailed(ADError adError) {
            m_is_loaded = false;
            // Worked delays: failures 1 to 4 compute 500 to 4000 ms and take the 5000 floor, the
            // 5th gives 8000, the 6th 16000, and from the 7th (32000) the 30000 cap applies.
            if (mFailLoadCount < 30) {
                mFailLoadCount++;
            }
            // Retry with a backoff clamped between 5 and 30 seconds
            PluginUtils.runDelay(new Runnable() {
                @Override
                public void run() {
                    loadAd();
                }
            }, Math.max(5000, Math.min(30000, (int)(Math.pow(2, mFailLoadCount - 1)*500))));
        }

        @Override
        public void onADLoaded() {
            mFailLoadCount = 0;
            m_is_loaded = true;
        }

        @Override
        public void onADExposure() {
            m_is_loaded = false;
            AdsManager.onInterShow(mPlugin,AdsShowAck.Show);


        }

        @Override
        public void onADClosed() {
            m_is_loaded = false;
            AdsManager.onInterShow(mPlugin,AdsShowAck.Close);
            PluginUtils.runDelay(new Runnable() {
                @Override
                public void run() {
                    loadAd();
                }
            }, 30000);
        }

        @Override
        public void onADClicked() {

        }
    };
}
