/*
 * Links the host Activity and the player's details to the channel SDK code. The constructor stores
 * the Activity in a static field, so the most recently built helper decides which Activity
 * normalQuitApp finishes. It must be built before normalQuitApp is called, because sActivity
 * starts as null. One shared SDKUserInfo is handed out by getUserInfo, and the nativeon methods
 * report login and charge outcomes as lines under one log tag.
 */
package com.zx.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;

/**
 * The game's side of the channel SDK. The game's native code is not here: the nativeon...
 * callbacks stand in for it by writing what they report to the log.
 */
public class ZxSDKHelper {
	public interface ZxSDKImp {
		void initSDK();
		void sdkDoLogin();
		void sdkCharge(String iOrderID, String iStrChargeInfo, String iCallbackURL, int iMoney, String iStartDate);
		void sdkShowSprite();
		void sdkHideSprite();
		void sdkExit();
		void sdkLoginOut();
		void sdkChangeAccount();
		void sdkQuitApp();
		void sdkExtraProcess(Intent data);
		void sdkonActivityResult(int requestCode, int resultCode, Intent data);
		void sdkOnSaveInstanceState(Bundle outState);
		void sdkonRestart();
		void sdkonStart();
		void sdkOnPause();
		void sdkOnDestroy();
		void sdkOnResume();
		void sdkOnStop();
		void sdkCustomAction(int iType, HashMap<String, String> mData);
	}

	private static final String Tag = "ZxSDKHelper";
	private static Activity sActivity = null;
	/**
	 * One instance for the whole process. getUserInfo returns this same object, so a change made
	 * by any caller is seen by all of them.
	 */
	private static SDKUserInfo sUserInfo = new SDKUserInfo();

	public ZxSDKHelper(Activity activity) {
		sActivity = activity;
	}

	public static SDKUserInfo getUserInfo() {
		return sUserInfo;
	}

	public static void nativeonLoginSuccess(SDKUserInfo info) {
		// Reads the package-private fields directly, so info must not be null. For example, uid
		// 42, token s1 and name Ann give "login success uid=42 sign=s1 name=Ann".
		Log.i(Tag, "login success uid=" + info.userID + " sign=" + info.userToken + " name=" + info.userName);
	}

	public static void nativeonLoginFailedNotify(String msg, int code, int result) {
		Log.i(Tag, "login failed " + msg + " " + code + " " + result);
	}

	public static void nativeonChargeNotify(String msg, int code, int result) {
		Log.i(Tag, "charge " + msg + " " + code + " " + result);
	}

	public static void normalQuitApp() {
		sActivity.finish();
	}
}
