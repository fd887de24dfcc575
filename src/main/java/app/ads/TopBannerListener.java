/*
 * Keeps AdManager.topLoaded in step with the top banner's load results, so BannerVisibilityTask
 * only changes the banner after an ad has loaded.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

public class TopBannerListener extends AdListener {

    public final AdManager manager;

    public TopBannerListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded() {
        // AdManager creates this banner hidden, so setting topLoaded is what lets
        // BannerVisibilityTask show it.
        manager.topLoaded = true;
        manager.logStatus("load banner top  of admob");
    }

    @Override
    public void onAdFailedToLoad(int code) {
        manager.topLoaded = false;
        manager.logStatus("failed to load banner top  of admob");
    }

    @Override
    public void onAdClosed() {
        // Closing the ad's overlay leaves the banner loaded and showing.
        manager.topLoaded = true;
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLeftApplication() {
    }
}
