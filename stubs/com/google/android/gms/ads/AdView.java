/*
 * Stand-in for the Google Mobile Ads banner view, which no registry here serves; ad services are
 * not rebuilt. A plain, empty View that a layout can hold: loadAd takes the request and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
