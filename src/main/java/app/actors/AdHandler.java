package app.actors;

/**
 * What the screens ask of the platform for ads: the banners' visibility as (top, bottom), an
 * interstitial, the back key and the store page. The launcher implements it.
 */
public interface AdHandler {

	/** Shows or hides the top and bottom banners; every name the screens use. */
	void show(boolean top, boolean bottom);

	void setVisibility(boolean top, boolean bottom);

	void setBanner(boolean top, boolean bottom);

	void update(boolean top, boolean bottom);

	void setAdState(boolean top, boolean bottom);

	void showBanner(boolean top, boolean bottom);

	void a(boolean top, boolean bottom);

	void hideBanner();

	/** Shows the interstitial once it has loaded; every name the screens use. */
	void showAd();

	void show();

	void onPlay();

	void hideAds();

	/**
	 * The launcher hands this to the game's input as a back key-down.
	 */
	void onBackPressed();

	/** The store page of this app. */
	String getRateUrl();

	String getStoreUrl();
}
