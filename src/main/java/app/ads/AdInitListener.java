/*
 * Receives the Mobile Ads initialization callback from AdManager; the constructor and the callback
 * both do nothing.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdInitListener implements OnInitializationCompleteListener {

	public AdInitListener(AdManager manager) {
	}

	@Override
	public void onInitializationComplete(InitializationStatus status) {

	}
}
