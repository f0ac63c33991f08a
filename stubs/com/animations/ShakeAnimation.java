/*
 * Replacement for the shake animation library, which no registry here serves: moves the view it
 * runs on sideways, to and fro three times, for 300 ms, then back to its place.
 */
package com.animations;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ShakeAnimation extends Animation {

	private static final float AMPLITUDE = 12f;

	public ShakeAnimation() {
		setDuration(300);
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		t.getMatrix().setTranslate(AMPLITUDE * (float) Math.sin(interpolatedTime * 6 * Math.PI), 0);
	}
}
