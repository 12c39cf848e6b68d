/*
 * Clears the color and depth buffers on every frame and remembers the surface size, so that a
 * later frame can set the viewport again when refresh is asked for.
 */
package com.jallatro.game;

import android.content.Context;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the game's frames; refresh makes the next frame set the viewport again.
 */
public class GameRenderer implements GLSurfaceView.Renderer {
	private int width;
	private int height;
	public boolean refreshPending = false;

	public GameRenderer(Context context) {
	}

	public void refresh() {
		refreshPending = true;
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	/**
	 * Stored so that a refresh can reuse the size without waiting for the next surface change.
	 */
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		this.width = width;
		this.height = height;
		gl.glViewport(0, 0, width, height);
	}

	public void onDrawFrame(GL10 gl) {
		// The flag is cleared before the viewport is set, so one refresh gives one reset; before
		// any onSurfaceChanged, width and height are still 0, giving an empty viewport.
		if (refreshPending) {
			refreshPending = false;
			gl.glViewport(0, 0, width, height);
		}
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
	}
}
