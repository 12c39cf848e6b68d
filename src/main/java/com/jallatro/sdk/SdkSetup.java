package com.jallatro.sdk;

import android.content.Context;

import com.device.info.core.DeviceInfo;

/**
 * Keeps what the SDKs are set up with: context, channel and device.
 */
public class SdkSetup {
	public static Context context;
	public static String channelId;
	public static DeviceInfo deviceInfo;

	public static void init(Context context, String channelId, DeviceInfo deviceInfo) {
		SdkSetup.context = context;
		SdkSetup.channelId = channelId;
		SdkSetup.deviceInfo = deviceInfo;
	}
}
