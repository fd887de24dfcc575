/*
 * Checks the hub MenuScreen through a full launch with Run. It covers icon loading, the sound
 * toggle that every sound reads, the back-key exit dialog and its answers, and the banner and
 * interstitial calls reaching the launcher's adManager.
 */
package com.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.google.android.gms.ads.InterstitialAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.actors.Game;
import app.dice.MenuScreen;

@RunWith(RobolectricTestRunner.class)
public class HubTest {

	@Test
	public void startLoadsEverythingAndOpensTheHub() {
		Run run = new Run();
		// Prints the screen reached, which helps when the next assert fails.
		System.out.println("reached: " + run.screen().getClass().getName());
		assertTrue(run.screen() instanceof MenuScreen);
		// Progress 1 means every queued asset has loaded.
		assertEquals(1f, Game.gameAssets.i(), 0f);
		for (String icon : new String[] {"ludo", "snake", "sholo", "tictac", "ten", "tfe", "son"}) {
			// Only the screen's own stage is searched, not the shared stage.
			assertNotNull(icon, Run.find(run.screenStage().e, icon));
		}
	}

	@Test
	public void soundToggleSwitchesTheFlagEverySoundReads() {
		Run run = new Run();
		// The flag is set before the tap so that tapping son always switches it on.
		Game.muted = false;
		run.tap("son", 1);
		assertTrue(Game.muted);
		assertNotNull(Run.find(run.screenStage().e, "soff"));
		// Counting starts after the toggle, so any sound from tapping son itself is not counted. A
		// muted tap on ludo must add no play.
		int plays = Game.touchSound.plays;
		run.tap("ludo", 1);
		assertEquals(plays, Game.touchSound.plays);
		// back leaves the screen that ludo opened and returns to the hub, where soff is shown.
		run.back(1);
		run.tap("soff", 1);
		assertFalse(Game.muted);
		run.tap("ludo", 1);
		assertEquals(plays + 1, Game.touchSound.plays);
	}

	@Test
	public void exitDialogAnswers() {
		Run run = new Run();
		run.back(1);
		run.tap("not", 1.5);
		assertNull(Run.find(run.screenStage().e, "not"));
		// After the dialog closes, the first child of the root must again have childrenOnly in
		// g_3.
		assertEquals(Touchable.childrenOnly, run.screenStage().e.v.get(0).g_3);

		run.back(1);
		run.tap("rate", 1.5);
		Intent intent = shadowOf(run.launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertTrue(intent.getData().toString().endsWith("id=com.mz.classicludogabk"));

		run.back(1);
		assertFalse(run.launcher.isFinishing());
		run.tap("yes", 2);
		assertTrue(run.launcher.isFinishing());
	}

	@Test
	public void hubBannerCallAndAdReachTheAdManager() {
		Run run = new Run();
		// The banners start in the opposite of the states expected on the game screen, so the
		// asserts below can only pass if tapping play changed them.
		run.launcher.adManager.topBanner.setVisibility(View.VISIBLE);
		run.launcher.adManager.bottomBanner.setVisibility(View.GONE);
		InterstitialAd shown = run.launcher.adManager.interstitial;
		run.tap("snake", 1);
		run.tap("play", 3);
		assertEquals(View.GONE, run.launcher.adManager.topBanner.getVisibility());
		assertEquals(View.VISIBLE, run.launcher.adManager.bottomBanner.getVisibility());
		// The interstitial must have been replaced by a new object, which shows it was used during
		// the screen change.
		assertNotSame(shown, run.launcher.adManager.interstitial);
	}
}
