// Stand-in for libGDX's AndroidNet: openURI starts an ACTION_VIEW intent.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.badlogic.gdx.Net;

public class AndroidNet implements Net {
	public final Activity activity;

	public AndroidNet(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean openURI(String uri) {
		// Always true; libGDX returns false when no activity can open the link.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
		return true;
	}
}
