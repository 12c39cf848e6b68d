package com.report;

/**
 * Stand-in for the report service: keeps and prints the device info it is given.
 */
public class Reporter {
	public static String deviceInfo;

	public static void setDeviceInfo(String info) {
		deviceInfo = info;
		System.out.println("Reporter.setDeviceInfo(" + info + ")");
	}
}
