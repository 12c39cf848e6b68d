package com.jallatro.game;

import android.view.MotionEvent;

import com.jallatro.popup.PopupLayer;
import com.threed.jpct.World;

/**
 * The game's scene: its world, its popup layer, and the last touch it was handed.
 */
public class GameScene {
	private static GameScene instance;
	public World world;
	public final PopupLayer popupLayer = new PopupLayer();
	public MotionEvent lastTouch;

	public static GameScene getInstance() {
		if (instance == null) {
			instance = new GameScene();
		}
		return instance;
	}

	public void setWorld(World world) {
		this.world = world;
	}

	public void handleTouch(MotionEvent event) {
		lastTouch = event;
	}
}
