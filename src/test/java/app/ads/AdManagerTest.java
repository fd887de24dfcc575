package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import com.google.android.gms.ads.InterstitialAd;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

	private AdManager manager;

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		manager = new AdManager(activity, new RelativeLayout(activity));
	}

	@Test
	public void bannerTaskTouchesOnlyLoadedBanners() {
		assertEquals("banner-unit", manager.topBanner.adUnitId);
		new BannerVisibilityTask(manager, true, false).run();
		assertEquals(View.GONE, manager.topBanner.getVisibility());
		assertEquals(View.VISIBLE, manager.bottomBanner.getVisibility());

		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(manager.topLoaded && manager.bottomLoaded);
		new BannerVisibilityTask(manager, true, false).run();
		assertEquals(View.VISIBLE, manager.topBanner.getVisibility());
		assertEquals(View.GONE, manager.bottomBanner.getVisibility());

		manager.bottomBanner.listener.onAdClosed();
		new BannerVisibilityTask(manager, false, true).run();
		assertEquals(View.GONE, manager.bottomBanner.getVisibility());
	}

	@Test
	public void closedInterstitialIsReplacedByANewLoad() {
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(manager.interstitialLoaded);
		InterstitialAd shown = manager.interstitial;
		shown.show();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotSame(shown, manager.interstitial);
		assertTrue(manager.interstitialLoaded);

		manager.interstitial.listener.onAdFailedToLoad(3);
		assertFalse(manager.interstitialLoaded);
	}
}
