/*
 * Applies the requested visibility to each banner, but only if its loaded flag is set; a banner
 * without a loaded ad keeps its current visibility.
 */
package app.ads;

import android.view.View;

/**
 * Shows or hides the banners that have loaded.
 */

public class BannerVisibilityTask implements Runnable {

    public final AdManager manager;
    public final boolean topVisible;
    public final boolean bottomVisible;

    public BannerVisibilityTask(AdManager manager, boolean topVisible, boolean bottomVisible) {
        this.manager = manager;
        this.topVisible = topVisible;
        this.bottomVisible = bottomVisible;
    }

    @Override
    public void run() {
        if (manager.topLoaded) {
            // GONE, unlike INVISIBLE, also removes the banner's space from the layout.
            manager.topBanner.setVisibility(topVisible ? View.VISIBLE : View.GONE);
        }
        if (manager.bottomLoaded) {
            manager.bottomBanner.setVisibility(bottomVisible ? View.VISIBLE : View.GONE);
        }
    }
}
