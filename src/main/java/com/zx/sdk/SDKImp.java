/*
 * Bridges ZxSDKHelper's platform calls to AnFengPaySDK. initSDK checks for game updates and
 * initializes the SDK with the CPConfig key; sdkDoLogin, sdkCharge and sdkCustomAction then
 * forward to the SDK. Login, pay and logout results go back through ZxSDKHelper's static notify
 * methods. mIsLogIn is set by the login callbacks and read by sdkLoginOut to decide whether to
 * remove the float ball that appears after login. Both sdkQuitApp and sdkExit log out first and
 * quit the app only from the logout callback, while the lifecycle hooks are empty or only log.
 */
package com.zx.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.anfeng.pay.AnFengPaySDK;
import com.anfeng.pay.entity.CPInfo;
import com.anfeng.pay.entity.OrderInfo;
import com.anfeng.pay.inter.LoginCallback;
import com.anfeng.pay.inter.LogoutCallback;
import com.anfeng.pay.inter.PayCallback;
import com.zx.lib.SDKErrorCode;
import com.zx.lib.SDKUserInfo;
import com.zx.lib.ToastUtil;
import com.zx.lib.ZxSDKHelper;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SDKImp implements ZxSDKHelper.ZxSDKImp {
	private Activity mContext = null;
	private ZxSDKHelper mSDKHelper = null;
	private ToastUtil mToast = null;
	
	private String Tag = ResPlatformUtil.sResRootFolderName;
	
	/**
	 * Set true only in onLoginSuccess and cleared on login failure, login cancel and sdkLoginOut.
	 */
	private boolean mIsLogIn = false;
	
	AnFengPaySDK af_sdk;
	private String user_info = "";
	private String order_id = "";
	private int amount = 0;
	
	public SDKImp(Activity activity, ZxSDKHelper sdkHelper) {
		mIsLogIn = false;
		mContext = activity;
		mSDKHelper = sdkHelper;
		mToast = new ToastUtil();
		af_sdk = AnFengPaySDK.getInstance();
	}

	@Override
	public void initSDK() {
		// 调用游戏更新
		af_sdk.checkGameUpdate(mContext);
		CPInfo cp_info = new CPInfo(CPConfig.APP_KEY);
		af_sdk.init(mContext, cp_info);

	}

	@Override
	public void sdkDoLogin() {
		
		af_sdk.anfanLogin(mContext, new LoginCallback() {
			
			@Override
			public void onLoginSuccess(String userName, String userSign, String uid) {
				//登录成功
				Log.i(Tag, "login success");
				mIsLogIn = true;
				
				// Fills the shared user info object with the SDK's uid, sign and name before
				// native code is told of the login.
				SDKUserInfo sUseInfo = ZxSDKHelper.getUserInfo();
				sUseInfo.setUserID(uid); //用户ID
				sUseInfo.setUserToken(userSign); // 用户Token
				sUseInfo.setUserName(userName); // 用户名称
				
				ZxSDKHelper.nativeonLoginSuccess(sUseInfo);
				
				//显示悬浮球
				af_sdk.addFloatBall(mContext);
			}
			
			@Override
			public void onLoginFailure() {
				//登录失败
				Log.e(Tag, "login fail");
				mIsLogIn = false;
				// Failure reports -1 with the login-fail code, while cancel below reports 1 with
				// the close-login code.
				ZxSDKHelper.nativeonLoginFailedNotify("LoginFailed", SDKErrorCode.SDK_ERROR_LOGIN_FAIL, -1);
			}
			
			@Override
			public void onLoginCancel() {
				//登录取消
				Log.i(Tag, "login cancel");
				mIsLogIn = false;
				ZxSDKHelper.nativeonLoginFailedNotify("Login Quit", SDKErrorCode.SDK_ERROR_CLOSE_LOGIN, 1);
			}
		});
		
		
	}

	/**
	 * Price is iMoney integer-divided by 10 with ".00" appended, so iMoney 65 gives product "65元宝"
	 * at "6.00", and the remainder is dropped.
	 */
	@Override
	public void sdkCharge(String iOrderID, String iStrChargeInfo,
			String iCallbackURL, int iMoney, String iStartDate) {
		
		//商品信息
		String product_info = String.valueOf(iMoney) + "元宝";
		//商品价格
		String amount = String.valueOf(iMoney/10) + ".00";
		
		//用户信息
		String sZoneId = getMatcher("zoneid=([0-9a-zA-Z]+)", iCallbackURL);
		String uin = getMatcher("uin=([0-9a-zA-Z]+)", iCallbackURL);
		// With a callback URL containing "uin=42&zoneid=s1" this builds "uin#42|zoneid#s1"; if a
		// key is absent, its value is left empty.
		String user_info = "uin#" + uin + "|zoneid#" + sZoneId;
		
		OrderInfo order_info = new OrderInfo(iOrderID, amount, product_info, user_info);
		af_sdk.anFanPay(mContext, order_info, iStrChargeInfo, new PayCallback() {
			
			@Override
			public void onPaySuccess(String order_id) {
				//支付成功
				Log.i(Tag, "pay resultStr is " + "支付成功" + ":" + order_id);
				// Success reports 0, failure reports -1 and cancel reports 1; failure and cancel
				// both use the charge-close code.
				ZxSDKHelper.nativeonChargeNotify("支付成功", SDKErrorCode.SDK_ERROR_CHARGE_SUCCESS, 0);
			}
			
			@Override
			public void onPayFailure(String order_id) {
				//支付失败
				Log.i(Tag, "pay resultStr is " + "支付失败" + ":" + order_id);
				ZxSDKHelper.nativeonChargeNotify("支付失败", SDKErrorCode.SDK_ERROR_CHARGE_CLOSE, -1);
			}
			
			@Override
			public void onPayCancel() {
				//支付取消
				Log.i(Tag, "pay resultStr is " + "取消支付" + ":");
				ZxSDKHelper.nativeonChargeNotify("退出支付", SDKErrorCode.SDK_ERROR_CHARGE_CLOSE, 1);
			}
		});
	}
	
	/**
	 * Returns group 1 of the last match, because each find overwrites result, so "uin=1&uin=2"
	 * yields "2"; with no match it returns "". The regex needs a capturing group, and a null
	 * source throws.
	 */
	public static String getMatcher(String regex, String source) {
        String result = "";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(source);
        while (matcher.find()) {
            result = matcher.group(1);
        }
        return result;
    }

	@Override
	public void sdkShowSprite() {
	}

	@Override
	public void sdkHideSprite() {
	}
	
	@Override
	public void sdkExit() {
		// The app quits only when the SDK calls onLogout.
		af_sdk.anfanLogout(mContext, new LogoutCallback() {
			
			@Override
			public void onLogout() {
				ZxSDKHelper.normalQuitApp();
			}
		});
	}

	@Override
	public void sdkLoginOut() {
		// The float ball is added only on login success, so it is removed only while logged in.
		if (mIsLogIn) {
			//移除悬浮球
			af_sdk.removeFloatball(mContext);
		}
		mIsLogIn = false;
	}

	@Override
	public void sdkChangeAccount() {

	}
	
	@Override
	public void sdkQuitApp() {
		sdkExit();
	}


	@Override
	public void sdkExtraProcess(Intent data) {

	}

	@Override
	public void sdkonActivityResult(int requestCode, int resultCode,
			Intent data) {

	}
	
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}

	@Override
	public void sdkOnSaveInstanceState(Bundle outState) {

	}

	@Override
	public void sdkonRestart() {

	}

	@Override
	public void sdkonStart() {

	}

	
	@Override
	public void sdkOnPause() {
		Log.i(Tag, "enter sdkOnPause");
	}

	@Override
	public void sdkOnDestroy() {
		Log.i(Tag, "enter sdkOnDestroy");
	}

	@Override
	public void sdkOnResume() {
		Log.i(Tag, "enter sdkOnResume");
	}

	@Override
	public void sdkOnStop() {
		Log.i(Tag, "enter sdkOnStop");
	}
	
	/**
	 * Stays true until the first type-0 action, and until then actions of other types are ignored.
	 */
	private boolean mIsFirst = true;
	@Override
	public void sdkCustomAction(int iType, HashMap<String, String> mData) {
        // Role data is sent for type 0, and for any type once a type-0 call has happened. mIsFirst
        // is cleared before the SDK call, so the gate opens even if that call throws. A null map
        // or an SDK error is swallowed, and missing keys pass null.
        if(iType == 0 || mIsFirst == false) {
        	try{
        		mIsFirst = false;
        		af_sdk.setRoleData(mContext, mData.get("roleId"), mData.get("roleName"), mData.get("roleLevel"), mData.get("zoneId"), mData.get("zoneName"));
        	}catch (Exception e){}
        }
	}
	

}
