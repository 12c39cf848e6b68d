package com.renlelia.daysnipe;

import android.os.Handler;
import android.os.Looper;

/**
 * The game's handler on the UI thread.
 */
public class GameHandler extends Handler {
	public GameHandler() {
		super(Looper.getMainLooper());
	}
}
