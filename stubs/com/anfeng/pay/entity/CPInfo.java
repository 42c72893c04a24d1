package com.anfeng.pay.entity;

/** Stand-in for the AnFeng SDK's app info. */
public class CPInfo {
	public final String appKey;

	public CPInfo(String appKey) {
		this.appKey = appKey;
	}
}
