/*
 * Holds one activity in a static field; each init replaces it.
 */
package com.jallatro.setup;

import android.app.Activity;

/**
 * Keeps the game's activity.
 */
public class ActivitySetup {
	public static Activity activity;

	public static void init(Activity activity) {
		ActivitySetup.activity = activity;
	}
}
