/*
 * Starts the launcher activity under Robolectric and checks that setBanner changes only banners
 * that have loaded. Before loading, a call to show the top banner and hide the bottom one leaves
 * top GONE and bottom VISIBLE. Once both banners have loaded, the same call takes effect.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import com.common.AndroidLauncher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

	@Test
	public void bannerCallsChangeOnlyLoadedBanners() {
		AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).create().get();
		AdManager manager = launcher.adManager;
		assertFalse(manager.topLoaded || manager.bottomLoaded);
		launcher.setBanner(true, false);
		assertEquals(View.GONE, manager.topBanner.getVisibility());
		assertEquals(View.VISIBLE, manager.bottomBanner.getVisibility());

		// Idling the main looper runs the work queued on it, after which both banners report
		// loaded.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(manager.topLoaded && manager.bottomLoaded);
		launcher.setBanner(true, false);
		assertEquals(View.VISIBLE, manager.topBanner.getVisibility());
		assertEquals(View.GONE, manager.bottomBanner.getVisibility());
	}
}
