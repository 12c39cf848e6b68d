package com.baidu.mobstat;

import android.content.Context;

/**
 * Stand-in for the Baidu statistics SDK: each call prints one line.
 */
public class StatService {
	public static void setAppKey(String appKey) {
		System.out.println("StatService.setAppKey(" + appKey + ")");
	}

	public static void setSessionTimeOut(int seconds) {
		System.out.println("StatService.setSessionTimeOut(" + seconds + ")");
	}

	/**
	 * Ignores the context and records nothing, whereas the Baidu SDK records the event.
	 */
	public static void onEvent(Context context, String eventId, String label, int acc) {
		System.out.println("StatService.onEvent(" + eventId + "," + label + "," + acc + ")");
	}

	public static void onPause(Context context) {
		System.out.println("StatService.onPause");
	}

	public static void onResume(Context context) {
		System.out.println("StatService.onResume");
	}
}
