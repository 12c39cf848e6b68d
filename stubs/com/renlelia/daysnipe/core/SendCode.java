package com.renlelia.daysnipe.core;

import android.app.Activity;
import android.os.Handler;

import com.renlelia.daysnipe.DuiHuanCallbackCocos;
import com.renlelia.daysnipe.SendCodeCallback;

/**
 * Stand-in for the billing-code redemption service. It refuses every code unless a test sets a
 * granted answer through {@link #grantForTest}; the answer arrives through the handler.
 */
public class SendCode {
	private static String grantedType = null;
	private static int grantedAmount = 0;

	private final Handler handler;

	public SendCode(Activity activity, String appId, Handler handler, DuiHuanCallbackCocos callback) {
		this.handler = handler;
	}

	/** For tests only: the next redemptions grant this type ("money" or "vip"); null refuses. */
	public static void grantForTest(String type, int amount) {
		grantedType = type;
		grantedAmount = amount;
	}

	public void duihuan_paycode(Activity activity, String code, final DuiHuanCallbackCocos callback) {
		final String type = grantedType;
		final int amount = grantedAmount;
		handler.post(new Runnable() {
			public void run() {
				if (type == null) {
					callback.DuihuanResult("", 0, SendCodeCallback.DuiHan_FAIL, "兑换失败");
				} else {
					callback.DuihuanResult(type, amount, SendCodeCallback.DuiHan_SUCCESS, "兑换成功");
				}
			}
		});
	}
}
