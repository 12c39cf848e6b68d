package com.device.info.core;

import android.os.Build;

/**
 * Replacement for the device-info library: the device as Build describes it.
 */
public class DeviceInfo {
	public final String manufacturer;
	public final String model;
	public final String release;
	public final int sdk;

	private DeviceInfo() {
		manufacturer = Build.MANUFACTURER;
		model = Build.MODEL;
		release = Build.VERSION.RELEASE;
		sdk = Build.VERSION.SDK_INT;
	}

	public static DeviceInfo get() {
		return new DeviceInfo();
	}
}
