package com.jallatro.pay;

/**
 * Stand-in for the billing SDK's result callback: result 0 paid, 1 or 2 not paid.
 */
public interface PayCallback {
	public void payResult(int code, int result, String describe);
}
