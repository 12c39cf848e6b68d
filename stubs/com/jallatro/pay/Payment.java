package com.jallatro.pay;

import android.app.Activity;

/**
 * Stand-in for the billing SDK; no payment is ever made. It answers unpaid (1) unless a test
 * sets another answer through {@link #answerForTest}.
 */
public class Payment {
	private static Payment instance;
	private static int answer = 1;

	private Payment() {
	}

	public static Payment getInstance(Activity activity, int channel) {
		if (instance == null) {
			instance = new Payment();
		}
		return instance;
	}

	/** For tests only: the result that later pay calls answer with. */
	public static void answerForTest(int result) {
		answer = result;
	}

	public void pay(int orderNo, int rmb, String productType, String feeName, PayCallback callback) {
		String state = answer == 0 ? "已支付" : "未支付";
		callback.payResult(orderNo, answer, state + " " + productType + " " + rmb + "分");
	}
}
