// Stand-in for the ad SDK's AdSize (com.google.android.gms.ads), which no reachable registry
// serves: only the size that the viewers ask for, in dp.
package com.google.android.gms.ads;

public final class AdSize {
	/**
	 * Only BANNER exists here; the real class has more sizes.
	 */
	public static final AdSize BANNER = new AdSize(320, 50);

	private final int width;
	private final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
