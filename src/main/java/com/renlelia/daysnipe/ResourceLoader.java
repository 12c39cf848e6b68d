package com.renlelia.daysnipe;

import android.content.res.Resources;

/**
 * Keeps the app's resources for the game.
 */
public class ResourceLoader {
	public static Resources resources;

	public ResourceLoader(Resources resources) {
		ResourceLoader.resources = resources;
	}
}
