/*
 * Creates every ad unit when constructed. It reads ad unit and test device ids from string
 * resources and starts Mobile Ads. It adds top and bottom banners, sized to the screen width in
 * dp, to the given RelativeLayout, then loads an interstitial and a rewarded video. Each ad gets a
 * listener that writes this object's loaded flags or starts a reload, and BannerVisibilityTask and
 * ShowInterstitialTask read those public fields before touching the ads.
 */
package app.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.mz.classicludogabk.R;

public class AdManager {

	
	
	/**
	 * Only the listeners set these flags; they stay false until the matching ad reports a load.
	 */
	public boolean bottomLoaded, topLoaded, interstitialLoaded;
	public String emulatorDeviceId = "";
	public String mobileDeviceId = "";
	// advertisement area
	public AdView topBanner; // top banner
	public AdView bottomBanner; // bottom banner
	public InterstitialAd interstitial;
	public String bannerAdUnitId;
	public String interstitialAdUnitId;
	public String rewardAdUnitId ;

	public Activity activity;
	public RelativeLayout layout;
	public RewardedVideoAd rewardedVideoAd;

	
	
	public AdManager(Activity activity, RelativeLayout layout) {
		this.activity = activity;
		this.layout = layout;
		activity.getString(R.string.app_id);
		bannerAdUnitId = activity.getString(R.string.app_admob_banner);
		interstitialAdUnitId = activity.getString(R.string.app_admob_interstitial);
		rewardAdUnitId = activity.getString(R.string.app_admob_reward);
		emulatorDeviceId = activity.getString(R.string.app_emu);
		mobileDeviceId = activity.getString(R.string.app_mobile);
		
		MobileAds.initialize(activity,
				new AdInitListener(this));
		

        // Banner to top right
        System.out.println(" starting admob session ");
		topBanner = new AdView(this.activity);
		topBanner.setAdUnitId(bannerAdUnitId );

		Display display = this.activity.getWindowManager().getDefaultDisplay();
	    DisplayMetrics outMetrics = new DisplayMetrics ();
	    display.getMetrics(outMetrics);

	    float density  = outMetrics.density;
	    // With widthPixels 1080 and density 2.625, dpWidth is about 411.4 and widthDp 411, which
	    // sizes the adaptive banner for the current orientation.
	    float dpWidth  = outMetrics.widthPixels / density;

	    int widthDp = (int) dpWidth;
		AdSize adSize = AdSize.getCurrentOrientationBannerAdSizeWithWidth(this.activity, widthDp);
		topBanner.setAdSize(adSize);

		
		 // ads currently hidden
		topBanner.setVisibility(View.GONE);

		topBanner.loadAd(buildAdRequest());

		
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		// With no vertical rule, RelativeLayout places it at the top edge, aligned right.
		this.layout.addView(topBanner, adParams);
		topBanner.setAdListener(new TopBannerListener(this));

				// Banner along the bottom
				bottomBanner = new AdView(this.activity );
				bottomBanner.setAdUnitId(bannerAdUnitId );
				
				// The bottom banner reuses the same size and starts visible, though bottomLoaded
				// stays false until its listener reports a load.
				bottomBanner.setAdSize(adSize);
				bottomBanner.loadAd(buildAdRequest());
				bottomBanner.setVisibility(View.VISIBLE);
				RelativeLayout.LayoutParams adParams2 = new RelativeLayout.LayoutParams(
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								RelativeLayout.LayoutParams.WRAP_CONTENT);
				adParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				// Aligning to both the left and right edges stretches the banner across the
				// layout's width.
				adParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				adParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

				this.layout.addView(bottomBanner, adParams2);
				bottomBanner.setAdListener(new BottomBannerListener(this));
				
				loadInterstitial();
				
				// The rewarded video is loaded once here; RewardedVideoListener loads the next one
				// after a close.
				rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this.activity);
		        rewardedVideoAd.loadAd(rewardAdUnitId, buildAdRequest());
		        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoListener(AdManager.this));

			
		
	}

	/**
	 * Builds an ad request with the registered test devices.
	 * 
	 * @return built ad request
	 */
	public AdRequest buildAdRequest() {
		// Each call builds a fresh request that registers both test device ids.
		return new AdRequest.Builder()
				.addTestDevice(emulatorDeviceId) // emulator
				.addTestDevice(mobileDeviceId) // test device 1
				.build();
	}

	/**
	 * Does nothing, so the status strings passed by the listeners are dropped.
	 */
	public void logStatus(String s) {}

	/**
	 * Each call replaces interstitial with a new instance and attaches a new listener;
	 * InterstitialListener calls this after a close.
	 */
	public final void loadInterstitial() {
		interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId(interstitialAdUnitId);

		interstitial.loadAd(buildAdRequest());
		interstitial.setAdListener(new InterstitialListener(this));
	}
	
}
