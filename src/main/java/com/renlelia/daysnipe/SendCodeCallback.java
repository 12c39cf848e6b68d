/*
 * Redemption result callback, with result codes 0 for success and -2 for failure.
 */
package com.renlelia.daysnipe;

public interface SendCodeCallback {
	/**
	 * 兑换计费快取码成功
	 */
	public static final int DuiHan_SUCCESS = 0;
	
	/**
	 * 兑换计费快取码失败
	 */
	public static final int DuiHan_FAIL = -2;
	
	/**
	 * 用户输入快取码或计费验证返回
	 */
	public void DuihuanResult(String type, int resultCode,
			int resultMsg,String msg);

}
