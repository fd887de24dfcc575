// Stand-in for AdMob's AdSize: a banner size; nothing is shown, so no dimensions are kept.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
	public static AdSize getCurrentOrientationBannerAdSizeWithWidth(Context context, int width) {
		return new AdSize();
	}
}
