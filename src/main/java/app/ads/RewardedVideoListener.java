package app.ads;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Mostly logs. Only closing the video starts another load; failures are not retried and onRewarded
 * grants nothing.
 */
public class RewardedVideoListener implements RewardedVideoAdListener {

    public final AdManager manager;

    public RewardedVideoListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Called when an ad has finished loading
        manager.logStatus("admob video has been loaded ");
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
        manager.logStatus(" admob video started ");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // load the next video once this one is closed
        manager.rewardedVideoAd.loadAd(manager.rewardAdUnitId,
                manager.buildAdRequest());
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Called when the user has left the app
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // Called when an ad request failed to load

        manager.logStatus(" admob reward video failed to load ");
    }

    @Override
    public void onRewardedVideoCompleted() {
        // Called when the user's video has completed playing
        manager.logStatus(" admob reward video completed method ");
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
    }
}
