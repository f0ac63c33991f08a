/*
 * Stand-in for the Google Mobile Ads request, which no registry here serves; ad services are not
 * rebuilt. It carries nothing: AdView.loadAd takes it and shows no ad.
 */
package com.google.android.gms.ads;

public final class AdRequest {

	public static final class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
