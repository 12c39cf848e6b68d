package com.jallatro.audio;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * Plays the game's sound effects from a SoundPool.
 */
public class SoundManager {
	public final SoundPool soundPool;

	public SoundManager(Activity activity) {
		soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
	}
}
