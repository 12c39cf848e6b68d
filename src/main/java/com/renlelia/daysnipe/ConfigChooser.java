/*
 * Asks EGL for at most one config with the requested sizes and returns it, or throws when EGL
 * finds none.
 */
package com.renlelia.daysnipe;

import android.content.Context;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Picks the first EGL config with RGB565 color and a 16-bit depth buffer.
 */
public class ConfigChooser implements GLSurfaceView.EGLConfigChooser {

	public ConfigChooser(Context context) {
	}

	public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
		// Key and value pairs ended by EGL_NONE; EGL treats these sizes as minimums, so the chosen
		// config may have more bits.
		int[] spec = { EGL10.EGL_RED_SIZE, 5, EGL10.EGL_GREEN_SIZE, 6, EGL10.EGL_BLUE_SIZE, 5,
				EGL10.EGL_DEPTH_SIZE, 16, EGL10.EGL_NONE };
		EGLConfig[] configs = new EGLConfig[1];
		int[] count = new int[1];
		// count[0] is how many configs EGL wrote; the call can succeed and still write none, which
		// is a failure here as well.
		if (!egl.eglChooseConfig(display, spec, configs, 1, count) || count[0] == 0) {
			throw new IllegalArgumentException("No EGL config matches");
		}
		return configs[0];
	}
}
