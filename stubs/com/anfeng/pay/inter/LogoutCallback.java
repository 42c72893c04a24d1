package com.anfeng.pay.inter;

/** Stand-in for the AnFeng SDK's logout callback. */
public interface LogoutCallback {
	void onLogout();
}
