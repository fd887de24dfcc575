/*
 * Shows the interstitial only when the launcher has an AdManager and its interstitialLoaded flag
 * is true, and otherwise does nothing.
 */
package app.ads;

import com.common.AndroidLauncher;

/**
 * Shows the interstitial once it has loaded.
 */

public class ShowInterstitialTask implements Runnable {

    public final AndroidLauncher launcher;

    public ShowInterstitialTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run() {
        if (AndroidLauncher.getAdManager(launcher) != null) {
            if (AndroidLauncher.getAdManager(launcher).interstitialLoaded) {
                // Showing leaves the flag set; InterstitialListener clears it when the ad closes.
                AndroidLauncher.getAdManager(launcher).interstitial.show();
            }
        }
    }
}
