/*
 * Keeps AdManager.bottomLoaded in step with the bottom banner's load results, so
 * BannerVisibilityTask only changes the banner after an ad has loaded.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

public class BottomBannerListener extends AdListener {

    public final AdManager manager;

    public BottomBannerListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded() {
        manager .bottomLoaded = true;
        manager.logStatus("load banner bottom  of admob");
    }

    @Override
    public void onAdFailedToLoad(int code) {
        // A failure after an earlier success also clears the flag, so later visibility tasks leave
        // the banner as it is.
        manager .bottomLoaded = false;
        manager.logStatus("failed to load banner bottom  of admob");
    }

    @Override
    public void onAdClosed() {
        // Closing the ad's overlay leaves the banner loaded and showing.
        manager .bottomLoaded = true;
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLeftApplication() {
    }
}
