// Stand-in for the ad SDK's AdView (com.google.android.gms.ads), which no reachable registry
// serves. It keeps what the viewers give it and takes its AdSize's room on screen; it shows no
// ad and makes no request anywhere.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	private String adUnitId;
	private AdSize adSize;
	private AdRequest request;
	private boolean paused;
	private boolean destroyed;

	public AdView(Context context) {
		super(context);
		// A plain grey box where the banner would be.
		setBackgroundColor(Color.LTGRAY);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/**
	 * This only stores the request, while the real AdView fetches and shows an ad.
	 */
	public void loadAd(AdRequest request) {
		this.request = request;
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public void destroy() {
		destroyed = true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		int width = adSize == null ? 0 : Math.round(adSize.getWidth() * density);
		int height = adSize == null ? 0 : Math.round(adSize.getHeight() * density);
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}
}
