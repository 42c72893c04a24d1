package com.anfeng.pay.entity;

/** Stand-in for the AnFeng SDK's order. */
public class OrderInfo {
	public final String orderId, amount, product, userInfo;

	public OrderInfo(String orderId, String amount, String product, String userInfo) {
		this.orderId = orderId;
		this.amount = amount;
		this.product = product;
		this.userInfo = userInfo;
	}
}
