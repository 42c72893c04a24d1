package com.anfeng.pay;

import android.app.Activity;
import android.util.Log;

import com.anfeng.pay.entity.CPInfo;
import com.anfeng.pay.entity.OrderInfo;
import com.anfeng.pay.inter.LoginCallback;
import com.anfeng.pay.inter.LogoutCallback;
import com.anfeng.pay.inter.PayCallback;

/**
 * Stand-in for the AnFeng sign-in and billing SDK: each call writes what it got to the log.
 * Login signs in the player named by -Danfeng.login=name,sign,uid (unset cancels, empty fails);
 * pay answers unpaid unless a test sets paid.
 */
public class AnFengPaySDK {
	private static final String Tag = "AnFengPaySDK";
	private static final AnFengPaySDK sInstance = new AnFengPaySDK();
	public static boolean paid = false;

	public static AnFengPaySDK getInstance() {
		return sInstance;
	}

	public void checkGameUpdate(Activity activity) {
		Log.i(Tag, "checkGameUpdate");
	}

	public void init(Activity activity, CPInfo info) {
		Log.i(Tag, "init " + info.appKey);
	}

	public void anfanLogin(Activity activity, LoginCallback callback) {
		String login = System.getProperty("anfeng.login");
		Log.i(Tag, "anfanLogin " + login);
		if (login == null) {
			callback.onLoginCancel();
		} else if (login.isEmpty()) {
			callback.onLoginFailure();
		} else {
			String[] user = login.split(",");
			callback.onLoginSuccess(user[0], user[1], user[2]);
		}
	}

	public void addFloatBall(Activity activity) {
		Log.i(Tag, "addFloatBall");
	}

	public void removeFloatball(Activity activity) {
		Log.i(Tag, "removeFloatball");
	}

	public void anFanPay(Activity activity, OrderInfo order, String extra, PayCallback callback) {
		Log.i(Tag, "anFanPay " + order.orderId + " " + order.amount + " " + order.product + " " + order.userInfo + " " + extra);
		if (paid) {
			callback.onPaySuccess(order.orderId);
		} else {
			callback.onPayFailure(order.orderId);
		}
	}

	public void anfanLogout(Activity activity, LogoutCallback callback) {
		Log.i(Tag, "anfanLogout");
		callback.onLogout();
	}

	public void setRoleData(Activity activity, String roleId, String roleName, String roleLevel, String zoneId, String zoneName) {
		Log.i(Tag, "setRoleData " + roleId + " " + roleName + " " + roleLevel + " " + zoneId + " " + zoneName);
	}
}
