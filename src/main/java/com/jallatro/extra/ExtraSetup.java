package com.jallatro.extra;

import android.app.Activity;

/**
 * Keeps the activity for the extras.
 */
public class ExtraSetup {
	public static Activity activity;

	public static void init(Activity activity) {
		ExtraSetup.activity = activity;
	}
}
