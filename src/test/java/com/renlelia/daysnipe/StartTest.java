/*
 * Starts each screen as a fresh Robolectric activity, prints one line about what it shows and
 * checks that. Methods run in name order, so the launcher test runs before the MainActivity test.
 */
package com.renlelia.daysnipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.jallatro.game.GameView;
import com.jallatro.tools.GameGlobals;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProgressDialog;

/** Starts both screens as the app does and prints what each shows (the README's start command). */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest {

	@Test
	public void launcherShowsLoadingDialogAndSetsUpPayment() {
		// setup runs create, start and resume, so the loading dialog should already be showing.
		CoolBeiJinTJ activity = Robolectric.buildActivity(CoolBeiJinTJ.class).setup().get();
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		ShadowProgressDialog shown = shadowOf(dialog);
		System.out.println("CoolBeiJinTJ shows: dialog \"" + shown.getTitle() + "\" / \"" + shown.getMessage() + "\"");
		assertEquals("3D反恐精英", shown.getTitle().toString());
		assertEquals("正在为您努力载入中......", shown.getMessage().toString());
		assertTrue(dialog.isShowing());
		// The window must keep the screen on.
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		// Create must already have built the payment and code redemption objects.
		assertNotNull(PaySdkCocos2d.payment);
		assertNotNull(PaySdkCocos2d.sendCode);
	}

	/**
	 * A 1280x720 dp screen at default density, so scaling is measured against 800x480.
	 */
	@Test
	@Config(qualifiers = "w1280dp-h720dp")
	public void mainActivityShowsGameViewScaledToTheScreen() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
		// Set before setup so that create reads 46001, which must give carrier type 2.
		shadowOf((TelephonyManager) controller.get().getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("46001");
		MainActivity activity = controller.setup().get();
		// The game view must be the content's first child, with a second view above it.
		ViewGroup content = activity.findViewById(android.R.id.content);
		View shown = content.getChildAt(0);
		System.out.println("MainActivity shows: " + shown.getClass().getSimpleName() + " "
				+ GameGlobals.screenWidth + "x" + GameGlobals.screenHeight + " under " + content.getChildAt(1).getClass().getSimpleName());
		assertTrue(shown instanceof GameView);
		// 1280/800 gives 1.6, and 720/480 gives 1.5.
		assertEquals(1.6F, GameGlobals.scaleX, 0.001F);
		assertEquals(1.5F, GameGlobals.scaleY, 0.001F);
		assertEquals(2, MainActivity.carrierType);
	}
}
