package com.jallatro.popup;

/**
 * The popup layer over the game; visible while a popup shows.
 */
public class PopupLayer {
	public static boolean visible = false;
}
