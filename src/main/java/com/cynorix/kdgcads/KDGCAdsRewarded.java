/*
 * Wraps one rewarded video slot with the same load, show and reload cycle as the interstitial
 * wrapper, but reports three outcomes to AdsManager: Show when the ad appears, EarnedReward on
 * reward and Close on close. Each load destroys the previous ad and creates a new one on the UI
 * thread of LifecycleManager's activity. After a close, the next load waits a random delay. After
 * a failure it waits a backoff with a 15 second floor.
 */
package com.cynorix.kdgcads;

import com.cynorix.dot_sdk.AdsManager;
import com.cynorix.dot_sdk.AdsShowAck;
import com.cynorix.dot_sdk.IAds;
import com.zh.pocket.ads.reward_video.RewardVideoAD;
import com.zh.pocket.ads.reward_video.RewardVideoADListener;
import com.zh.pocket.error.ADError;

import java.util.Random;

public class KDGCAdsRewarded {

    private RewardVideoAD rewardedAd = null;
    private int mFailLoadCount = 0;
    private IAds mPlugin;
    boolean m_is_loaded = false;
    private String _adsid;
    /**
     * Used only to vary the reload delay after a close.
     */
    final Random rd = new Random();

    public KDGCAdsRewarded(IAds plugin, String adsid)
    {
        mPlugin = plugin;
        _adsid = adsid;
        loadAd();
    }


    public boolean isLoaded()
    {
        return m_is_loaded;
    }
    private void loadAd()
    {
        try
        {
            m_is_loaded = false;
            PluginUtils.getMainActivity().runOnUiThread(new Runnable() {
                public void run() {
                    try{
                        // Unlike the interstitial, the old ad is only destroyed, not closed,
                        // before it is replaced.
                        if(rewardedAd!=null) rewardedAd.destroy();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    try {
                        m_is_loaded = false;
                        rewardedAd = new RewardVideoAD(PluginUtils.getMainActivity(), _adsid);
                        rewardedAd.setRewardVideoADListener(showListener);
                        rewardedAd.loadAD();

                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    public void show()
    {
        if(!m_is_loaded)
        {
            return;
        }
        // Cleared before posting, so repeated show calls made before the ad appears are ignored.
        m_is_loaded = false;
        PluginUtils.getMainActivity().runOnUiThread(new Runnable() {
            public void run() {
                try {
                    rewardedAd.showAD();


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    final RewardVideoADListener showListener  = new RewardVideoADListener() {
        @Override
        public void onADLoaded() {
            // A successful load resets the backoff, so the next failure starts again at the floor.
            mFailLoadCount = 0;
            m_is_loaded = true;

        }

        @Override
        public void onADExposure() {


        }

        @Override
        public void onADClicked() {


        }

        @Override
        public void onReward() {
            // Reported apart from Show and Close, and leaves m_is_loaded alone; only this callback
            // produces EarnedReward.
            AdsManager.onRewardedShow(mPlugin,AdsShowAck.EarnedReward);

        }

        @Override
        public void onADClosed() {
            m_is_loaded = false;
            // nextInt(10000) yields 0 to 9999, so the reload fires between 5000 and 14999 ms
            // later.
            AdsManager.onRewardedShow(mPlugin,AdsShowAck.Close);
            // Reload after a random delay of 5 to 15 seconds
            PluginUtils.runDelay(new Runnable() {
                @Override
                public void run()
                {
                    loadAd();
                }
            }, rd.nextInt(10000)+5000);
        }

        @Override
        public void onADShow() {
            m_is_loaded = false;
            AdsManager.onRewardedShow(mPlugin,AdsShowAck.Show);

        }

        @Override
        public void onVideoCached() {

        }

        @Override
        public void onSkippedVideo() {

        }

        @Override
        public void onFailed(ADError adError) {

            m_is_loaded = false;
            // Worked delays: failures 1 to 5 compute 500 to 8000 ms and take the 15000 floor, the
            // 6th computes 16000 and uses it, and from the 7th (32000) the 30000 cap applies.
            if (mFailLoadCount < 30) {
                mFailLoadCount++;
            }
            // Retry with a backoff clamped between 15 and 30 seconds
            PluginUtils.runDelay(new Runnable() {
                @Override
                public void run() {
                    loadAd();
                }
            }, Math.max(15000, Math.min(30000, (int)(Math.pow(2, mFailLoadCount - 1)*500))));
        }

        @Override
        public void onVideoComplete() {

        }

        @Override
        public void onSuccess() {

        }
    };

}
