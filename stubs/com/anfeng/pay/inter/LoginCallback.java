package com.anfeng.pay.inter;

/** Stand-in for the AnFeng SDK's login callback. */
public interface LoginCallback {
	void onLoginSuccess(String userName, String userSign, String uid);
	void onLoginFailure();
	void onLoginCancel();
}
