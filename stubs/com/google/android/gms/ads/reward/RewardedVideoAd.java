// Stand-in for AdMob's RewardedVideoAd.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

/**
 * The real interface also has show() and isLoaded().
 */
public interface RewardedVideoAd {
	void loadAd(String adUnitId, AdRequest request);

	void setRewardedVideoAdListener(RewardedVideoAdListener listener);
}
