/*
 * A lazily created singleton holding a list of activities; addActivity appends without checks, so
 * adding one activity twice lists it twice.
 */
package com.jallatro.tools;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's activities.
 */
public class MyApplication {
	private static MyApplication instance;
	public final List<Activity> activities = new ArrayList<Activity>();

	public static MyApplication getInstance() {
		if (instance == null) {
			instance = new MyApplication();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}
}
