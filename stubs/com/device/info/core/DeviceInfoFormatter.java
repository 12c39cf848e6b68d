package com.device.info.core;

/**
 * Replacement for the device-info library's formatter: one line of text.
 */
public class DeviceInfoFormatter {
	public static String format(DeviceInfo info) {
		return info.manufacturer + " " + info.model + ", Android " + info.release + " (SDK " + info.sdk + ")";
	}
}
