/*
 * Holds a player's id, token and name; anyone can set them, but only same-package code can read
 * the fields.
 */
package com.zx.lib;

public class SDKUserInfo {
	String userID;
	String userToken;
	String userName;

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
