// Stand-in for the ad SDK's AdRequest (com.google.android.gms.ads), which no reachable registry
// serves: an empty request, built as the viewers build it.
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {
		/**
		 * Only build() exists here, unlike the real Builder, which has more setters.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
