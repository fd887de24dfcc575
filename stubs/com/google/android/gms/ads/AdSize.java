// Stand-in for AdMob's AdSize: a banner of the given width in dp and the usual 50 dp height.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
	public final int width, height;

	AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public static AdSize getCurrentOrientationBannerAdSizeWithWidth(Context context, int width) {
		return new AdSize(width, 50);
	}
}
