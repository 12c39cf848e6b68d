/*
 * A transparent view that adds itself to its activity's content at full size when built, so it
 * lies above the content views added before it.
 */
package com.jallatro.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * A transparent view laid over the game view.
 */
public class OverlayView extends View {
	public OverlayView(Activity activity) {
		super(activity);
		setBackgroundColor(Color.TRANSPARENT);
		activity.addContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}
}
