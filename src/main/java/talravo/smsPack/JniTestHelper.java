/*
 * Bridges native game code to Java payment and exchange SDKs, dialogs and telephony queries. init
 * must run first, because it stores the activity and context that the handler, the dialogs, the
 * telephony lookups and the SDK calls depend on. Native code calls setSMS with a request code: a
 * few codes open screens, the quit dialog, the exchange SDK or a delayed callback, and any other
 * code indexes the item arrays to start a payment. Results come back through the two callback
 * objects, which report to native code through GetBuy, GeFailure or GetInstallMoney. SIM_ID is
 * static state that keeps the request code from setSMS until its callback arrives.
 */
package talravo.smsPack;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.renlelia.daysnipe.CoolBeiJinTJ;
import com.renlelia.daysnipe.DuiHuanCallbackCocos;
import com.renlelia.daysnipe.PayCallbackCocos;
import com.renlelia.daysnipe.PaySdkCocos2d;
import com.jallatro.sdk.activity.ActivityMain;

import java.util.Timer;
import java.util.TimerTask;

public class JniTestHelper {
	static Activity instance;
	public static Context context = null;

	public static boolean isWiffData = false;
	/** 当前请求编号，计费时作为道具数组下标 */
	public static int SIM_ID = 0;
	/** 游戏包体类型 */
	public static int GameSmS = 99;
	public static int SIM_SUCCESS = 0;
	public static int SIM_TYPE = 0;
	static Intent intent = null;

	static Intent intent1 = null;

	/** 运营商数组下标 */
	public static final int CMCC = 0;
	public static final int CUCC = 1;
	public static final int CTC = 2;
	public static final int CTNULL = 3;
	
	/** 移动MM包是否打打开电信、联通sdk标志位 */
	public static final boolean CMCC_CTC = false;

	/** 宏定义中国移动 **/
	public static final int China_Mobile = 100;

	/** 宏定义中国联通新 **/
	public static final int China_Unicom = 101;

	/** 宏定义中国电信爱游戏 **/
	public static final int China_LoveGame = 102;

	/** 宏定义中国电信QQ游戏 **/
	public static final int China_QQGame = 103;

	/** 宏定义中国联通在线 **/
	public static final int China_Unicom_Online = 104;

	/** 宏定义中国电信天翼 **/
	public static final int China_Dianxin_Tianyi = 105;

	/** 宏定义MM点金 **/
	public static final int China_Mobile_Market = 99;

	public static int[] g_TypeData = new int[3];
	/** 道具类型 */
	public static String[] buyItem = { "money1w", "money2w", "money3w", "money4w",
			"gift", "vip7", "money20w", "money33w", "award2" };
	/** 购买金额（单位分） */
	public static int[] buyMoney = { 200, 400, 600, 800, 10, 600, 2000, 3000,
			200 };
	/** 赠送金币数量 */
	public static int[] sendMoney = { 11000, 25000, 40000, 80000, 0, 0, 200000,
			330000, 0 };

	/** 购买返回编号*/
	public static native void GetBuy(int id);

	/** 购买进度失败返回编号*/
	public static native void GeFailure(int id);

	/** 赠送金币*/
	public static native void GetInstallMoney(int amount);

	/**
	 * 退出游戏
	 */
	public static native void exitGame();

	/**
	 * 退出应用
	 */
	public static native void exitApp();

	static void UMeng(int phone) {

	}
	public static void COOL_GetSIM() {
	}
	/**
	 * Message 0 shows a confirm dialog. Confirming calls native exitApp and then finishes the
	 * stored activity, so context and instance must already be set by init.
	 */
	public static Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				new AlertDialog.Builder(context).setMessage("是否确定退出游戏")
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {

								exitApp();
								instance.finish();

							}
						})
						.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {

							}
						}).create().show();

				break;

			default:

				break;

			}

		}
	};

	/**
	 * The quit dialog is posted only when GameSmS is not China_Mobile; with the default value 99
	 * it is always shown.
	 */
	public static void QuitGame(int arg0) {
		if (GameSmS != China_Mobile) {
			mHandler.sendEmptyMessage(0);
		}
	}

	public static void GOHome() {
	}

	public static void ExitGameActivity() {

	}

	/**
	 * With the default GameSmS of 99, the China_Mobile_Market branch runs. The China_Mobile and
	 * China_Unicom branches start nothing. The static intent is replaced on each call.
	 */
	static void MoreGames() {
		intent = new Intent(Intent.ACTION_VIEW);

		switch (GameSmS) {
		case China_Mobile:
			break;
		case China_Unicom:
			break;
		case China_LoveGame:
			intent.setData(Uri.parse("http://wapgame.189.cn"));
			instance.startActivity(intent);
			break;
		case China_Mobile_Market:

			String url="http://a.10086.cn/pams2/s/s.do?c=211&j=l&sflag=1&mmsg=ExampleSoft&lnpsgt=all&lnpspn=1&lnpsk=%E6%88%98%E5%9C%B0&lnpsr=1&lnpst=0&cuid=YOUR_CUID&gId=YOUR_GAME_ID&blockId=17317&p=72&lnpsid=48164296c30844d38100d85449978da7";
			intent.setData(Uri.parse(url));
			instance.startActivity(intent);
			break;
		default:

			url="http://a.10086.cn/pams2/s/s.do?c=211&j=l&sflag=1&mmsg=ExampleSoft&lnpsgt=all&lnpspn=1&lnpsk=%E6%88%98%E5%9C%B0&lnpsr=1&lnpst=0&cuid=YOUR_CUID&gId=YOUR_GAME_ID&blockId=17317&p=72&lnpsid=48164296c30844d38100d85449978da7";
			intent.setData(Uri.parse(url));
			instance.startActivity(intent);
			break;
		}
	}

	static void selfSms() {
		
	} 

	/**
	 * Only resets isWiffData to false.
	 */
	public static void getType() {

		isWiffData = false;
	}

	public static void setFx(int three) {
		
	}

	/**
	 * instance and context are stored before initPay and the ActivityMain constructor receive
	 * them. The 1001 and 922 branches of setSMS call ActivityMain.getInstance(), so init must run
	 * before them.
	 */
	public static void init(Activity a, Context c) {

		JniTestHelper.instance = a;
		JniTestHelper.context = c;
		intent1 = new Intent(Intent.ACTION_VIEW);
		intent1.setData(Uri.parse("http://a.10086.cn/"));

		PaySdkCocos2d.initPay(instance, sendCodeCallback);

		new  ActivityMain(instance,mHandler);
	}
	public static void setSMS(int pin) {
		// SIM_ID is stored before dispatch so that payCallbackCocos reports the same value. Any
		// code not handled below must be 0..8, or the array lookup throws.
		SIM_ID = pin;
		if (SIM_ID == 1001) {
			// 显示用户输入手机号码界面
			 ActivityMain.getInstance().showPhone();
		}else if(SIM_ID == 1002){
		}else if(SIM_ID == 922){
			// 显示支付界面
			 ActivityMain.getInstance().showPay();
		} else if (SIM_ID==901) {
			QuitGame(0);
		} else if (SIM_ID==900) {  
			PaySdkCocos2d.showDuiHuanSDK(sendCodeCallback);
		}else if (SIM_ID==600) {
			// After 2000 ms on the Timer thread, GetBuy(910) is sent, and GetBuy(920) as well when
			// the operator or network check matches. The dialog is dismissed at once, not after
			// the delay.
			Timer timer = new Timer();
	        timer.schedule(new TimerTask() {
	            @Override
	            public void run() {
	            	 GetBuy(910);
	                 TelephonyManager mngr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	                 String simOperator = mngr.getSimOperator();
	                 mngr.getSubscriberId();
	                 int networkType = mngr.getNetworkType();

	                	 if (simOperator.equals("46003") || networkType == TelephonyManager.NETWORK_TYPE_EVDO_0
							|| networkType == TelephonyManager.NETWORK_TYPE_EVDO_A
							|| networkType == TelephonyManager.NETWORK_TYPE_CDMA) {
	                	 GetBuy(920);
	                	}
	            }
	        }, 2000);
			CoolBeiJinTJ.dialog.dismiss();

		}else{ 
			// An empty info string is passed to the payment SDK.
			String info="";
			 TelephonyManager mngr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
             String simOperator = mngr.getSimOperator();
             mngr.getSubscriberId();
             int networkType = mngr.getNetworkType();

            	 // On operator 46003 or a CDMA or EVDO network, item 4 is charged 100 instead of
            	 // its listed 10.
            	 if (simOperator.equals("46003") || networkType == TelephonyManager.NETWORK_TYPE_EVDO_0
							|| networkType == TelephonyManager.NETWORK_TYPE_EVDO_A
							|| networkType == TelephonyManager.NETWORK_TYPE_CDMA) {
                if (SIM_ID == 4) {
            		PaySdkCocos2d.showPaySDK(info, 100, buyItem[SIM_ID], payCallbackCocos);
                }else{
                	PaySdkCocos2d.showPaySDK(info, buyMoney[SIM_ID], buyItem[SIM_ID], payCallbackCocos);
            	}
            }else{
            	PaySdkCocos2d.showPaySDK(info, buyMoney[SIM_ID], buyItem[SIM_ID], payCallbackCocos);	
            }
		}
	}
	/**
	 * Result 0 reports success and results 1 and 2 report failure, each with the current SIM_ID.
	 * If setSMS runs again before the result arrives, the callback reports the newer value. Any
	 * other result calls neither, but the toast still shows.
	 */
	public static PayCallbackCocos payCallbackCocos = new PayCallbackCocos() {
		@Override
		public void payResult(int code, int result, String describe) {
			switch (result) {
			case 0:
				GetBuy(SIM_ID);
				break;
			case 1:
				GeFailure(SIM_ID);
				break;
			case 2:
				GeFailure(SIM_ID);
				break;
			}
			// Appending "" turns a null description into the text "null".
			Toast.makeText(instance, describe + "", 100).show();

		}
	};
	/**
	 * Acts only when resultMsg is 0. "money" passes resultCode to native code as the coin amount,
	 * and "vip" reports a purchase of item 5, whose entry in buyItem is "vip7". Other types are
	 * ignored.
	 */
	public static DuiHuanCallbackCocos sendCodeCallback = new DuiHuanCallbackCocos() {
		
		@Override
		public void DuihuanResult(String type, int resultCode, int resultMsg, String msg) {
			if (resultMsg==0) {
				if (type.equals("money")) {
					GetInstallMoney(resultCode);
				}else if (type.equals("vip")) {
					GetBuy(5);
				}
			}
			
		}
	};
	private static void showTipDialog(String msg, String msg2) {
		
	}

	
}
