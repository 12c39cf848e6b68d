/*
 * Holds one context in a static field; each init replaces it.
 */
package com.jallatro.setup;

import android.content.Context;

/**
 * Keeps the app's context.
 */
public class ContextSetup {
	public static Context context;

	public static void init(Context context) {
		ContextSetup.context = context;
	}
}
