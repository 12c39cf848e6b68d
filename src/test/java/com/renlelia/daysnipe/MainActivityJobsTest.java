/*
 * Robolectric tests of MainActivity. They cover keys and touches sent to the GL view,
 * accelerometer listening across pause and resume, the carrier type chosen by SIM operator, the
 * wireless settings intent and renderer refresh. An accelerometer is added to the shadow
 * SensorManager before setup so that the activity finds one when it starts. The GL view is made
 * clickable so that key presses can become clicks. The game state and popup flag are static, so
 * they are reset after each test.
 */
package com.renlelia.daysnipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.jallatro.game.GameRenderer;
import com.jallatro.game.GameScene;
import com.jallatro.popup.PopupLayer;
import com.jallatro.tools.GameGlobals;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The jPCT screen's jobs, started by explicit intent as nothing routes to it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityJobsTest {
	@Rule
	public Printed printed = new Printed();
	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private ShadowSensorManager sensors;

	@Before
	public void start() {
		controller = Robolectric.buildActivity(MainActivity.class);
		sensors = shadowOf((SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE));
		sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		activity = controller.setup().get();
		MainActivity.glView.setClickable(true);
	}

	@After
	public void resetGame() {
		GameGlobals.gameState = 0;
		PopupLayer.visible = false;
	}

	private MotionEvent touch() {
		// A fresh ACTION_DOWN at (10,10) on each call, so assertSame can tell one touch from
		// another.
		return MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
	}

	@Test
	public void keysGoToTheGameView() {
		int[] clicks = { 0 };
		MainActivity.glView.setOnClickListener(v -> clicks[0]++);
		// Pressing and releasing Enter on the activity must reach the GL view as exactly one
		// click.
		activity.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		activity.onKeyUp(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
		assertEquals(1, clicks[0]);
	}

	@Test
	public void touchesGoToTheGameOrItsTouchHandler() {
		// In state 0 with no popup, the touch must press the GL view and reach the dispatcher
		// stub, which prints 0 for ACTION_DOWN.
		assertTrue(activity.onTouchEvent(touch()));
		assertTrue(MainActivity.glView.isPressed());
		assertTrue(printed.text().contains("TouchDispatcher.dispatch(0)"));

		// Cleared so the next checks show whether a touch pressed it again.
		MainActivity.glView.setPressed(false);
		// In state 7 the touch must go to the game scene instead, leaving the GL view unpressed.
		GameGlobals.gameState = 7;
		MotionEvent inStateSeven = touch();
		activity.onTouchEvent(inStateSeven);
		assertSame(inStateSeven, GameScene.getInstance().lastTouch);
		assertFalse(MainActivity.glView.isPressed());

		GameGlobals.gameState = 0;
		// A visible popup must send the touch to the scene even in state 0.
		PopupLayer.visible = true;
		MotionEvent overPopup = touch();
		activity.onTouchEvent(overPopup);
		assertSame(overPopup, GameScene.getInstance().lastTouch);
		assertFalse(MainActivity.glView.isPressed());
	}

	@Test
	public void pauseStopsTheAccelerometerAndResumeRestartsIt() {
		// The GL view itself is the listener; pausing must unregister it, and resuming must
		// register it again.
		assertTrue(sensors.hasListener(MainActivity.glView));
		controller.pause();
		assertFalse(sensors.hasListener(MainActivity.glView));
		controller.resume();
		assertTrue(sensors.hasListener(MainActivity.glView));
		assertTrue(printed.text().contains("MobileAgent.onPause\nMobileAgent.onResume"));
	}

	@Test
	public void carrierTypeFollowsTheSimOperator() {
		// Matched by index: the X-prefixed 46000 must still give 1, while the six-digit 460011
		// gives 0.
		String[] operators = { "X46000", "46001", "46003", "31026", "460011" };
		int[] types = { 1, 2, 3, 0, 0 };
		for (int i = 0; i < operators.length; i++) {
			shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(operators[i]);
			assertEquals(operators[i], types[i], MainActivity.getCarrierType(activity));
		}
	}

	@Test
	public void wirelessSettingsAndRendererRefresh() throws Exception {
		MainActivity.openWirelessSettings();
		assertEquals("android.settings.WIRELESS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
		// renderer is a private field, read by reflection to check that refreshRenderer sets its
		// pending flag.
		Field field = MainActivity.class.getDeclaredField("renderer");
		field.setAccessible(true);
		GameRenderer renderer = (GameRenderer) field.get(activity);
		activity.refreshRenderer();
		assertTrue(renderer.refreshPending);
	}
}
