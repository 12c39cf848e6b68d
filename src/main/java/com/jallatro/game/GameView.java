/*
 * A GL surface view that listens for sensor events and copies the first three values of each event
 * into a fixed array for other code to read.
 */
package com.jallatro.game;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.opengl.GLSurfaceView;

/**
 * The game's GL view; it keeps the latest accelerometer values.
 */
public class GameView extends GLSurfaceView implements SensorEventListener {
	public final float[] acceleration = new float[3];

	public GameView(Context context) {
		super(context);
	}

	public void onSensorChanged(SensorEvent event) {
		// Copies in place, so the array object never changes; an event with fewer than three
		// values makes arraycopy throw.
		System.arraycopy(event.values, 0, acceleration, 0, 3);
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
