package com.jallatro.sdk.activity;

import android.app.Activity;
import android.os.Handler;

/**
 * Stand-in for the billing SDK's screens (phone number entry, payment): each call prints one line.
 */
public class ActivityMain {
	private static ActivityMain instance;

	public ActivityMain(Activity activity, Handler handler) {
		instance = this;
	}

	public static ActivityMain getInstance() {
		return instance;
	}

	public void showPhone() {
		System.out.println("ActivityMain.showPhone");
	}

	public void showPay() {
		System.out.println("ActivityMain.showPay");
	}
}
