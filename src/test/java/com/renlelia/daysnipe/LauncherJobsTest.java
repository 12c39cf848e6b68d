/*
 * Drives the launcher activity CoolBeiJinTJ with Robolectric. The tests check its work by what the
 * stubs and the native bridge print, the toasts and dialogs it shows and the intents it starts.
 * Each test gets a freshly set-up activity. Afterwards the stub billing answer, the redemption
 * grant and JniTestHelper.GameSmS go back to unpaid, refused and 99, so no test sees another's
 * settings.
 */
package com.renlelia.daysnipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.jallatro.pay.Payment;
import com.renlelia.daysnipe.core.SendCode;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

import talravo.smsPack.JniTestHelper;

/** The launcher's jobs, each from the call that the native game or Android makes. */
@RunWith(RobolectricTestRunner.class)
public class LauncherJobsTest {
	@Rule
	public Printed printed = new Printed();
	private ActivityController<CoolBeiJinTJ> controller;
	private CoolBeiJinTJ activity;

	@Before
	public void start() {
		controller = Robolectric.buildActivity(CoolBeiJinTJ.class).setup();
		activity = controller.get();
	}

	@After
	public void resetAnswers() {
		Payment.answerForTest(1);
		SendCode.grantForTest(null, 0);
		JniTestHelper.GameSmS = 99;
	}

	/**
	 * Sends a pin the way the native game does, then runs the main looper so that work posted to
	 * the UI thread has finished before the asserts.
	 */
	private void setSMS(int pin) {
		JniTestHelper.setSMS(pin);
		idleMainLooper();
	}

	@Test
	public void pauseAndResumeReachStats() {
		controller.pause().resume();
		// The newline between them means the pause line must be printed directly before the resume
		// line.
		assertTrue(printed.text().contains("StatService.onPause\nStatService.onResume"));
	}

	@Test
	public void buyingAnItemReportsTheBillingAnswer() {
		// With the stub's default unpaid answer, pin 3 must report a failure with its pin, and the
		// toast shows the stub's text: state, product type and price.
		setSMS(3);
		assertTrue(printed.text().contains("GeFailure(3)"));
		assertEquals("未支付 money4w 800分", ShadowToast.getTextOfLatestToast());
		// Once the stub answers paid, the same kind of purchase reports GetBuy with its pin.
		Payment.answerForTest(0);
		setSMS(2);
		assertTrue(printed.text().contains("GetBuy(2)"));
	}

	@Test
	public void itemFourCostsMoreOnTelecomOrFastNetworks() {
		ShadowTelephonyManager phone = shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
		// The default test SIM gives item 4 the lower price of 10.
		setSMS(4);
		assertEquals("未支付 gift 10分", ShadowToast.getTextOfLatestToast());
		// Operator 46003 raises it to 100.
		phone.setSimOperator("46003");
		setSMS(4);
		assertEquals("未支付 gift 100分", ShadowToast.getTextOfLatestToast());
		// 46000 alone keeps the low price, so here the 100 comes from network type 6, which is
		// EVDO_A in TelephonyManager.
		phone.setSimOperator("46000");
		phone.setNetworkType(6);
		setSMS(4);
		assertEquals("未支付 gift 100分", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void redeemingACodeGrantsOnlyWhatWasGranted() {
		// The stub refuses codes by default, so pin 900 must grant nothing.
		setSMS(900);
		assertFalse(printed.text().contains("GetInstallMoney") || printed.text().contains("GetBuy"));
		// A money grant must reach the game as GetInstallMoney with its amount, and a vip grant as
		// GetBuy(5).
		SendCode.grantForTest("money", 5000);
		setSMS(900);
		assertTrue(printed.text().contains("GetInstallMoney(5000)"));
		SendCode.grantForTest("vip", 0);
		setSMS(900);
		assertTrue(printed.text().contains("GetBuy(5)"));
	}

	@Test
	public void quitAsksFirstAndExitsOnConfirm() {
		setSMS(901);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否确定退出游戏", shadowOf(dialog).getMessage().toString());
		// The negative button must leave the activity running.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idleMainLooper();
		assertFalse(activity.isFinishing());
		// A second 901 opens a new dialog; its positive button must call exitApp and finish the
		// activity.
		setSMS(901);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idleMainLooper();
		assertTrue(printed.text().contains("exitApp()"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void quitOnChinaMobileShowsNoDialog() {
		// Cleared first so that a dialog from an earlier test cannot make the null check pass or
		// fail; GameSmS 100 must skip the dialog.
		ShadowAlertDialog.reset();
		JniTestHelper.GameSmS = 100;
		setSMS(901);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void loadingDoneDismissesDialogAndGrantsLater() throws Exception {
		// Pin 600 must hide the loading dialog at once, but the 910 grant comes after the looper
		// has been idled, so it is polled for up to 5000 ms.
		setSMS(600);
		assertFalse(CoolBeiJinTJ.dialog.isShowing());
		assertFalse(printed.text().contains("GetBuy(910)"));
		assertTrue(printed.await("GetBuy(910)", 5000));
	}

	@Test
	public void billingScreensOpen() {
		setSMS(1001);
		// The phone entry screen must open before the payment screen.
		setSMS(922);
		assertTrue(printed.text().contains("ActivityMain.showPhone\nActivityMain.showPay"));
	}

	@Test
	public void moreGamesOpensTheLinkForThePackage() throws Exception {
		// MoreGames is not public, so it is called by reflection with a null receiver, which only
		// works because it is static.
		Method moreGames = JniTestHelper.class.getDeclaredMethod("MoreGames");
		moreGames.setAccessible(true);
		moreGames.invoke(null);
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		// The default GameSmS opens one market link, and 102 opens another; each is checked
		// through the next started intent.
		assertTrue(market.getDataString().startsWith("http://a.10086.cn/"));
		JniTestHelper.GameSmS = 102;
		moreGames.invoke(null);
		assertEquals("http://wapgame.189.cn", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void statsEventsNeedInitPay() {
		// With no context set, the event must not reach stats; JniTestHelper.init gives the
		// context, and the next event must arrive with all three arguments.
		PaySdkCocos2d.mContext = null;
		PaySdkCocos2d.setEvent("level", "one", 1);
		idleMainLooper();
		assertFalse(printed.text().contains("StatService.onEvent"));
		JniTestHelper.init(activity, activity);
		PaySdkCocos2d.setEvent("level", "one", 1);
		idleMainLooper();
		assertTrue(printed.text().contains("StatService.onEvent(level,one,1)"));
	}
}
