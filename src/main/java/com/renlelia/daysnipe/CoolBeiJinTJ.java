/*
 * Cocos2d-x game activity: loads the native "game" library at class load, exposes its instance and
 * loading dialog through static fields, and forwards pause and resume to PaySdkCocos2d's
 * statistics hooks.
 */
package com.renlelia.daysnipe;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.WindowManager;

import talravo.smsPack.JniTestHelper;

import org.cocos2dx.lib.Cocos2dxActivity;

public class CoolBeiJinTJ extends Cocos2dxActivity {
	public static CoolBeiJinTJ	coolTJ;
	public static Dialog		dialog				= null;

	static {
		System.loadLibrary("game");
	}

	public CoolBeiJinTJ() {
		// Set in the constructor, so the static reference is available before onCreate runs.
		coolTJ = this;
	}
	
	@Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    	setVolumeControlStream(AudioManager.STREAM_MUSIC);
        dialog = ProgressDialog.show(this, "3D反恐精英", "正在为您努力载入中......");
        JniTestHelper.init(this, this);
    }
	
	public void onPause() {
		super.onPause();
		PaySdkCocos2d.onPause(this);	
	}
	
	@Override
	public void onResume() {
		super.onResume();
		PaySdkCocos2d.onResume(this);
	}
}
