/*
 * Integer codes passed with login and charge results to the game's notify callbacks.
 */
package com.zx.lib;

public class SDKErrorCode {
	public static final int SDK_ERROR_LOGIN_FAIL = 1;
	public static final int SDK_ERROR_CLOSE_LOGIN = 2;
	public static final int SDK_ERROR_CHARGE_SUCCESS = 3;
	public static final int SDK_ERROR_CHARGE_CLOSE = 4;
}
