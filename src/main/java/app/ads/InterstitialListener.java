/*
 * Tracks whether the current interstitial is ready and replaces it after it closes, so a fresh ad
 * is loading for the next show.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

public class InterstitialListener extends AdListener {

    public final AdManager manager;

    public InterstitialListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded() {
        manager .interstitialLoaded = true;
        manager.logStatus(" interstitial loaded of admob");
    }

    @Override
    public void onAdFailedToLoad(int code) {
        manager .interstitialLoaded = false;
        manager.logStatus("failed to load interstitial  of admob");
    }

    @Override
    public void onAdClosed() {
        // The flag is cleared before the reload so ShowInterstitialTask skips the closed ad; the
        // new instance's listener sets it again once the replacement loads.
        manager .interstitialLoaded = false;
        manager.loadInterstitial();
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLeftApplication() {
    }
}
