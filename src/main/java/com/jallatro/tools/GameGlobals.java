/*
 * Static fields shared across the game: audio handles, screen size and scale, channel, game state
 * and the scene that touches go to.
 */
package com.jallatro.tools;

import android.media.AudioManager;

import com.jallatro.audio.SoundManager;
import com.jallatro.game.GameScene;

/**
 * The game's shared state.
 */
public class GameGlobals {
	public static AudioManager audioManager;
	public static SoundManager soundManager;
	public static int screenWidth;
	public static int screenHeight;
	/** Screen size against the 800x480 layout. */
	public static float scaleX = 1.0F;
	/**
	 * Height over 480 in the same way; the 1280x720 test screen gives 1.6 across and 1.5 down.
	 */
	public static float scaleY = 1.0F;
	public static String channelId = "default";
	public static int gameState = 0;
	public static GameScene touchHandler = GameScene.getInstance();
}
