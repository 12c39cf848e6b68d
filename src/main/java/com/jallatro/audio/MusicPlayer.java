/*
 * Holds one shared MediaPlayer; pause acts only while it plays, and resume starts any set player.
 */
package com.jallatro.audio;

import android.media.MediaPlayer;

/**
 * The background music, when one plays.
 */
public class MusicPlayer {
	public static MediaPlayer player;

	public static void pause() {
		if (player != null && player.isPlaying()) {
			player.pause();
		}
	}

	public static void resume() {
		if (player != null) {
			player.start();
		}
	}
}
