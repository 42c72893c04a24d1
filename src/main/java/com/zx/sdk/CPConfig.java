/*
 * Holds the key string that SDKImp.initSDK wraps in a CPInfo to initialize the pay SDK.
 */
package com.zx.sdk;

public class CPConfig {

	public static final String APP_KEY = "YOUR_RSA_PRIVATE_KEY";

}
