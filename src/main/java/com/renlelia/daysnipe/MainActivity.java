/*
 * Hosts the game's OpenGL view and ties the Android lifecycle to it. onCreate builds the jPCT
 * World, screen scale factors, audio, sensors and the GameView with its GameRenderer, and
 * publishes most of them through static fields so other code can reach the activity and context
 * without a reference. Key and touch input go to the view, the touch handler or the dialog
 * dispatcher depending on dialog, popup and game state. onPause and onResume pair the
 * accelerometer listener, GL view and music.
 */
package com.renlelia.daysnipe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;

import overlay.ui.dialog.DialogStack;
import overlay.ui.input.TouchDispatcher;

import com.chinaMobile.MobileAgent;
import com.threed.jpct.Logger;
import com.threed.jpct.World;
import com.jallatro.popup.PopupLayer;
import com.jallatro.game.GameView;
import com.jallatro.tools.MyApplication;

import java.lang.reflect.Field;

public class MainActivity extends Activity {

	public static GameView glView;
	public static DisplayMetrics displayMetrics;
	public static Context appContext;
	public static float screenWidth;
	public static float screenHeight;
	/**
	 * Read only in onCreate: true requests an ES 2 context, false leaves the version alone and
	 * installs a ConfigChooser instead.
	 */
	private static boolean useGles2 = false;

	public static MainActivity masterActivity = null;

	public static boolean musicEnabled = true;
	public static boolean soundEnabled = true;
	public static boolean vibrateEnabled = true;

	public static boolean touchEnabled = true;
	
	
	public static MainActivity instance = null;

	/**
	 * Returns null until onCreate has assigned instance.
	 */
	public static MainActivity getInstance() {
		return instance;
	}

	public static Context getAppContext() {
		return appContext;
	}
	
	public static int screenState = 0;

	public static int gameMode = 0;

	public static World world = null;

	public static int carrierType = 0;

	private com.jallatro.game.GameRenderer renderer = null;
	private Sensor accelerometer;
	private SensorManager sensorManager;

	

	public static String getDeviceModel() {
		return Build.MODEL;
	}

	/**
	 * Starts the activity through appContext, so onCreate must have run first or this throws a
	 * NullPointerException.
	 */
	public static void openWirelessSettings() {
		appContext.startActivity(new Intent(
				"android.settings.WIRELESS_SETTINGS"));
	}

	// 1 = China Mobile, 2 = China Unicom, 3 = China Telecom, 0 = unknown
	public static int getCarrierType(Context context) {
		// The first three codes match as substrings, so any longer operator string containing one
		// still yields 1, while the last two need an exact match; a null operator falls through to
		// 0.
		String simOperator = ((TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
		if (simOperator != null) {
			if ((simOperator.indexOf("46000") >= 0)
					|| (simOperator.indexOf("46002") >= 0)
					|| (simOperator.indexOf("46007") >= 0)) {
				return 1;
			}
			if (simOperator.equals("46001")) {
				return 2;
			}
			if (simOperator.equals("46003")) {
				return 3;
			}
		}
		return 0;
	}

	/**
	 * renderer is only assigned in onCreate, so calling this earlier throws a
	 * NullPointerException.
	 */
	public final void refreshRenderer() {
		this.renderer.refresh();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Every declared field of the master's class, statics included, is copied into this
		// instance by reflection before the framework runs onCreate; any failure aborts creation
		// as a RuntimeException.
		if (masterActivity != null) {
			try {
				Logger.log("Copying data from master Activity!");
				Field[] fields = masterActivity.getClass().getDeclaredFields();
				for (Field f : fields) {
					f.setAccessible(true);
					f.set(this, f.get(masterActivity));
				}
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		super.onCreate(savedInstanceState);
		appContext = this;
		instance = this;

		// The World must exist before GameScene receives it and before the renderer below is
		// built.
		world = new World();
		com.jallatro.game.GameScene.getInstance().setWorld(world);
		
	new ResourceLoader(getResources());
		
		com.jallatro.setup.ContextSetup.init(appContext);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		com.jallatro.tools.GameGlobals.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		this.sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		this.accelerometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		com.jallatro.tools.GameGlobals.screenWidth = displayMetrics.widthPixels;
		com.jallatro.tools.GameGlobals.screenHeight = displayMetrics.heightPixels;
		// Scale factors are relative to an 800x480 layout: a 1280x720 screen gives scaleX 1.6 and
		// scaleY 1.5.
		com.jallatro.tools.GameGlobals.scaleX = (com.jallatro.tools.GameGlobals.screenWidth / 800.0F);
		com.jallatro.tools.GameGlobals.scaleY = (com.jallatro.tools.GameGlobals.screenHeight / 480.0F);
		screenWidth = com.jallatro.tools.GameGlobals.screenWidth;
		screenHeight = com.jallatro.tools.GameGlobals.screenHeight;
		com.jallatro.setup.ActivitySetup.init(this);
		
		com.jallatro.extra.ExtraSetup.init(this);
		
		com.jallatro.tools.GameGlobals.soundManager = new com.jallatro.audio.SoundManager(this);
		MyApplication.getInstance().addActivity(this);
		glView = new GameView(appContext);
		
		// EGL setup must come before setRenderer, which the GLSurfaceView requires to precede
		// rendering.
		if (useGles2)
			glView.setEGLContextClientVersion(2);
		else {
			glView.setEGLConfigChooser(new ConfigChooser(this));
		}

		renderer = new com.jallatro.game.GameRenderer(appContext);
		glView.setRenderer(renderer);
		setContentView(glView);
		overlay = new com.jallatro.view.OverlayView(this);
		carrierType = getCarrierType(appContext);
		com.jallatro.sdk.SdkSetup.init(appContext, com.jallatro.tools.GameGlobals.channelId, com.device.info.core.DeviceInfo.get());

		com.report.Reporter.setDeviceInfo (com.device.info.core.DeviceInfoFormatter.format (com.device.info.core.DeviceInfo.get()));
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return glView.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return glView.onKeyUp(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The view is the accelerometer listener; it is removed here and registered again in
		// onResume so sensor events stop while paused.
		this.sensorManager.unregisterListener(glView);
		glView.onPause();
		MobileAgent.onPause(this);

		com.jallatro.audio.MusicPlayer.pause();
	}

	@Override
	protected void onRestart() {
		
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		glView.onResume();
		com.jallatro.audio.MusicPlayer.resume();
		sensorManager.registerListener(glView, accelerometer,
				SensorManager.SENSOR_DELAY_GAME);
		MobileAgent.onResume(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// An open dialog takes the touch alone unless the popup layer is showing; otherwise the
		// game state chooses the receiver.
		if (((DialogStack.getInstance().size() > 0) && (!PopupLayer.visible))
				) {
			TouchDispatcher.getInstance().dispatch(event);
		} else {
			switch (com.jallatro.tools.GameGlobals.gameState) {

			default:
				if (com.jallatro.game.GameScene.getInstance().popupLayer.visible) {
					com.jallatro.tools.GameGlobals.touchHandler.handleTouch(event);
				} else {
					glView.onTouchEvent(event);
				}
				break;
			// State 7 always uses the touch handler even with no popup; default ends in break, so
			// it never falls into this case.
			case 7:
				com.jallatro.tools.GameGlobals.touchHandler.handleTouch(event);
			}
			// With no dialog open, the dispatcher also sees each event after the game has handled
			// it.
			if (DialogStack.getInstance().size() == 0) {
				TouchDispatcher.getInstance().dispatch(event);
			}
			try {
				// Each game-handled touch blocks the UI thread for 20 ms, which limits how fast
				// move events are delivered.
				Thread.sleep(20L);
			} catch (InterruptedException e) {
			}
		}
		// Every event is reported as consumed, whichever path handled it.
		return true;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	/**
	 * Created when the class is initialised, so it is bound to the looper of the thread that first
	 * loads MainActivity.
	 */
	public static Handler handler = new GameHandler();
	public com.jallatro.view.OverlayView overlay;

}
