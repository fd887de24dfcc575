package com.common;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.android.AndroidApplication;

import app.actors.AdHandler;
import app.actors.Game;
import app.ads.AdManager;
import app.ads.BannerVisibilityTask;
import app.ads.ShowInterstitialTask;

/**
 * The launcher activity: lays out the game's view with the ad banners over it, and answers the
 * screens' ad calls by posting the banner and interstitial tasks on the UI thread.
 */
public class AndroidLauncher extends AndroidApplication implements AdHandler {

	public AdManager adManager;
	public Game game;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RelativeLayout layout = new RelativeLayout(this);
		game = new Game();
		// Set before the view is made, so the handler is in place by the time the game builds its
		// first screen.
		game.adHandler = this;
		View gameView = initializeForView(game);
		layout.addView(gameView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		adManager = new AdManager(this, layout);
		setContentView(layout);
	}

	public static AdManager getAdManager(AndroidLauncher launcher) {
		return launcher.adManager;
	}

	@Override
	public void show(boolean top, boolean bottom) {
		// The screens call from the render thread, but Android views may only be changed on the UI
		// thread, so the work is posted there.
		runOnUiThread(new BannerVisibilityTask(adManager, top, bottom));
	}

	@Override
	public void setVisibility(boolean top, boolean bottom) {
		show(top, bottom);
	}

	@Override
	public void setBanner(boolean top, boolean bottom) {
		show(top, bottom);
	}

	@Override
	public void update(boolean top, boolean bottom) {
		show(top, bottom);
	}

	@Override
	public void setAdState(boolean top, boolean bottom) {
		show(top, bottom);
	}

	@Override
	public void showBanner(boolean top, boolean bottom) {
		show(top, bottom);
	}

	@Override
	public void a(boolean top, boolean bottom) {
		show(top, bottom);
	}

	@Override
	public void hideBanner() {
		show(false, false);
	}

	@Override
	public void hideAds() {
		show(false, false);
	}

	/** A game begins: the bottom banner only, as every game screen asks on entering. */
	@Override
	public void onPlay() {
		show(false, true);
	}

	@Override
	public void showAd() {
		// Posted to the UI thread, like the banner calls.
		runOnUiThread(new ShowInterstitialTask(this));
	}

	@Override
	public void show() {
		showAd();
	}

	@Override
	public String getRateUrl() {
		// Built from the package name, so it follows the installed app's id.
		return "https://play.google.com/store/apps/details?id=" + getPackageName();
	}

	@Override
	public String getStoreUrl() {
		return getRateUrl();
	}

	/** The back key goes to the game's input, as the game view hands it on. */
	@Override
	public void onBackPressed() {
		// The processor is null until a screen sets one; without this check a back press at that
		// point would throw.
		if (Gdx.input.processor != null) {
			// Only a key-down is sent, never a key-up, so screens must act on key-down.
			Gdx.input.processor.keyDown(Input.Keys.BACK);
		}
	}
}
