/*
 * Static bridge for payment, code redemption and Baidu statistics. initPay must run first: it
 * stores the activity, creates the Handler on the calling thread and builds the Payment and
 * SendCode objects; the other methods then queue their work onto that Handler and return 0 at
 * once.
 */
package com.renlelia.daysnipe;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.baidu.mobstat.StatService;
import com.renlelia.daysnipe.core.SendCode;
import com.jallatro.pay.Payment;
import com.jallatro.util.PubUtils;

public class PaySdkCocos2d {
	static Activity mContext = null;
	static Payment payment;
	static SendCode sendCode ;
	/**
	 * Incremented inside each posted payment task, so successive payments get 0, 1, 2 as their
	 * first argument.
	 */
	static int payNumber = 0;
	static Handler mHandler ;
	public static String apikey = "YOUR_BAIDU_APP_KEY"; //百度统计的apikey
	
	/**
	 * 初始化计费、兑换及统计
	 * @param context
	 * @param dhCallbackCocos
	 */
	public static void initPay(Activity context,DuiHuanCallbackCocos dhCallbackCocos){
		mContext = context;
		mHandler = new Handler();
		payment = Payment.getInstance(mContext, -1);
		sendCode = new SendCode(mContext, PubUtils.getAppID(mContext),mHandler,dhCallbackCocos);
		Statistics();
	}
	public static int showPaySDK(final String feeName,final int rmb,final String productType,final PayCallbackCocos payCallback){
		System.out.println("pay.showpaysdk");
		if(payment != null){
			// The result reaches the caller only through payCallback, never through the return
			// value.
			mHandler.post(new Runnable() {
				public void run(){
					payment.pay(payNumber++, rmb, productType, feeName, payCallback);
				}
			});
		}
		return 0;
	}
	/*
	 * 兑换接口，结果通过duiHuanCallbackCocos返回
	 */
	public static int showDuiHuanSDK(final DuiHuanCallbackCocos duiHuanCallbackCocos){
		System.out.println("pay.showpaysdk");
		// Tests payment, not sendCode; initPay sets both together.
		if(payment != null){
			mHandler.post(new Runnable() {
				public void run(){
					sendCode.duihuan_paycode(mContext, "", duiHuanCallbackCocos);
				}
			});
		}
		return 0;
	}
	/**
	 * 
	 * @function: 启动百度统计
	 */
	public static void Statistics(){
		
		StatService.setAppKey(apikey);
		StatService.setSessionTimeOut(30);	
	}
	public static int setEvent(final String event_id,final String label,final int acc){
		try {
			// Before initPay mHandler is null, so this check drops the event rather than failing.
			if(mContext != null){
				mHandler.post(new Runnable() {
					public void run(){
						StatService.onEvent(mContext, event_id, label, acc);
					}
				});
			} 
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
	
	
	public static void onPause(Context context){
	   StatService.onPause(context);
  }
	
	
	public static void onResume(Context context){
	  StatService.onResume(context);
	}
}
