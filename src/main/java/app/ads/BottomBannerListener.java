package app.ads;

import com.google.android.gms.ads.AdListener;

/**
 * Keeps bottomLoaded in step with the bottom banner so the show/hide task only touches a loaded
 * view.
 */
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
        manager .bottomLoaded = false;
        manager.logStatus("failed to load banner bottom  of admob");
    }

    @Override
    public void onAdClosed() {
        // After closing, the banner counts as not loaded until the next load.
        manager .bottomLoaded = false;
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLeftApplication() {
    }
}
