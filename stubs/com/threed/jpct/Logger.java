package com.threed.jpct;

/**
 * Stand-in for the jPCT 3D engine's logger: prints each message.
 */
public class Logger {
	public static void log(String message) {
		System.out.println(message);
	}
}
