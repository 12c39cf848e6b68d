package com.chinaMobile;

import android.content.Context;

/**
 * Stand-in for the China Mobile statistics SDK: each call prints one line.
 */
public class MobileAgent {
	public static void onPause(Context context) {
		System.out.println("MobileAgent.onPause");
	}

	public static void onResume(Context context) {
		System.out.println("MobileAgent.onResume");
	}
}
