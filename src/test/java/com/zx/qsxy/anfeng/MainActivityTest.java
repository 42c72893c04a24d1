/*
 * Robolectric tests that take MainActivity through setup (create, start and resume), then call its
 * SDKImp and compare what was logged under the payment tag, the game tag and the resource-folder
 * tag. Login results are steered by the anfeng.login system property, and payment results by
 * AnFengPaySDK.paid. Each check reads the whole log for a tag, so it also sees the lines written
 * during setup unless ShadowLog.clear runs first.
 */
package com.zx.qsxy.anfeng;

import static com.zx.lib.SDKErrorCode.*;
import static org.junit.Assert.*;

import com.anfeng.pay.AnFengPaySDK;
import com.zx.sdk.CPConfig;
import com.zx.sdk.ResPlatformUtil;
import com.zx.sdk.SDKImp;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static final String PAY = "AnFengPaySDK", GAME = "ZxSDKHelper";
	private ActivityController<MainActivity> controller;
	private SDKImp sdk;

	@Before
	public void setUp() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		sdk = controller.get().mSDKImp;
	}

	/**
	 * Joins every message logged under the tag and puts a newline after each one, so the expected
	 * text must end in a newline. If nothing was logged, the result is empty.
	 */
	private static String log(String tag) {
		StringBuilder text = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			text.append(item.msg).append('\n');
		}
		return text.toString();
	}

	@Test
	public void startChecksUpdateThenInitsWithKey() {
		assertEquals("checkGameUpdate\ninit " + CPConfig.APP_KEY + "\n", log(PAY));
	}

	@Test
	public void loginReportsSuccessFailureAndCancel() {
		// Three logins in turn: a name,sign,uid triple succeeds, an empty value fails with result
		// -1, and a cleared property cancels with result 1. The game log must show them in that
		// order.
		System.setProperty("anfeng.login", "Ann,s1,42");
		sdk.sdkDoLogin();
		System.setProperty("anfeng.login", "");
		sdk.sdkDoLogin();
		System.clearProperty("anfeng.login");
		sdk.sdkDoLogin();
		assertEquals("login success uid=42 sign=s1 name=Ann\nlogin failed LoginFailed " + SDK_ERROR_LOGIN_FAIL
				+ " -1\nlogin failed Login Quit " + SDK_ERROR_CLOSE_LOGIN + " 1\n", log(GAME));
		assertTrue(log(PAY).contains("anfanLogin Ann,s1,42\naddFloatBall\n"));
	}

	@Test
	public void chargeSendsOrderAndReportsUnpaidThenPaid() {
		// Money 60 is expected to become amount 6.00 and product 60元宝, with uin and zoneid taken
		// from the callback URL as uin#u7|zoneid#z3. When the URL has no zoneid, that field is
		// left empty.
		sdk.sdkCharge("o1", "info", "http://a/cb?uin=u7&zoneid=z3", 60, "d");
		AnFengPaySDK.paid = true;
		sdk.sdkCharge("o2", "info", "http://a/cb?uin=u8", 15, "d");
		String pay = log(PAY);
		assertTrue(pay.contains("anFanPay o1 6.00 60元宝 uin#u7|zoneid#z3 info\n"));
		assertTrue(pay.contains("anFanPay o2 1.00 15元宝 uin#u8|zoneid# info\n"));
		assertEquals("charge 支付失败 " + SDK_ERROR_CHARGE_CLOSE + " -1\ncharge 支付成功 " + SDK_ERROR_CHARGE_SUCCESS
				+ " 0\n", log(GAME));
		assertEquals("b", SDKImp.getMatcher("uin=([0-9a-zA-Z]+)", "uin=a&uin=b"));
	}

	@Test
	public void logoutRemovesFloatBallOnlyWhenLoggedIn() {
		ShadowLog.clear();
		// A logout before any login must log nothing. After one login, only the first of the two
		// logouts removes the float ball, and neither logout calls anfanLogout.
		sdk.sdkLoginOut();
		System.setProperty("anfeng.login", "Ann,s1,42");
		sdk.sdkDoLogin();
		sdk.sdkLoginOut();
		sdk.sdkLoginOut();
		assertEquals("anfanLogin Ann,s1,42\naddFloatBall\nremoveFloatball\n", log(PAY));
	}

	@Test
	public void quitLogsOutThenFinishes() {
		sdk.sdkQuitApp();
		assertTrue(log(PAY).endsWith("anfanLogout\n"));
		assertTrue(controller.get().isFinishing());
	}

	@Test
	public void roleDataWaitsForTypeZeroAndSwallowsErrors() {
		ShadowLog.clear();
		HashMap<String, String> role = new HashMap<>();
		role.put("roleId", "r1");
		// Type 1 logs nothing, and type 0 with a null map must not throw. Type 2 then passes the
		// map's roleId, with null for each key the map lacks.
		sdk.sdkCustomAction(1, role);
		assertEquals("", log(PAY));
		sdk.sdkCustomAction(0, null);
		sdk.sdkCustomAction(2, role);
		assertEquals("setRoleData r1 null null null null\n", log(PAY));
	}

	@Test
	public void lifeCycleReachesSdk() {
		// Setup already resumed the Activity, so this tag's log starts at sdkOnResume. sdkonStart
		// is not expected to log here.
		controller.pause().stop().destroy();
		assertEquals("enter sdkOnResume\nenter sdkOnPause\nenter sdkOnStop\nenter sdkOnDestroy\n",
				log(ResPlatformUtil.sResRootFolderName));
	}

	@Test
	public void skipButtonIdsLoadDrawables() {
		for (int id : new int[] {ResPlatformUtil.iSkipButtonNormalID, ResPlatformUtil.iSkipButtonFocusID,
				ResPlatformUtil.iSkipButtonPressedID}) {
			assertNotNull(controller.get().getDrawable(id));
		}
	}
}
