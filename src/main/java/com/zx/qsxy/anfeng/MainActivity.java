/*
 * Hosts the game. onCreate builds an SDKImp from this Activity and a new ZxSDKHelper, then
 * initialises it. Every later lifecycle callback runs the framework's version first and then
 * passes the same event to that SDKImp. mSDKImp is set only in onCreate, which Android runs before
 * the other callbacks, so they can rely on it being non-null.
 */
package com.zx.qsxy.anfeng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zx.lib.ZxSDKHelper;
import com.zx.sdk.SDKImp;

public class MainActivity extends Activity {
	SDKImp mSDKImp = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Building the helper here also makes this Activity the one that ZxSDKHelper.normalQuitApp
		// finishes.
		mSDKImp = new SDKImp(this, new ZxSDKHelper(this));
		mSDKImp.initSDK();
	}

	@Override
	protected void onStart() {
		super.onStart();
		mSDKImp.sdkonStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		mSDKImp.sdkonRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mSDKImp.sdkOnResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mSDKImp.sdkOnPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		mSDKImp.sdkOnStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mSDKImp.sdkOnDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mSDKImp.sdkOnSaveInstanceState(outState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		mSDKImp.sdkonActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		mSDKImp.sdkExtraProcess(intent);
	}
}
