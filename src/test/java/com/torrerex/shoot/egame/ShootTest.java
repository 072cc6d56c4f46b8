/*
 * Runs the shootAndroid game activity and its Tpay and Upay payment activities under Robolectric
 * and checks the static state they share. A purchase sets shootAndroid's pay_id, pay_money and
 * canPay, starts Tpay, then advances the main looper to find when it completes, what it logs and
 * what it writes to the count file. EgamePay's private paid flag chooses between the failure and
 * success replies.
 */
package com.torrerex.shoot.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.ViewGroup;

import cn.egame.terminal.paysdk.EgamePay;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class ShootTest {

	@Test
	public void startsTheGame() {
		// setup drives the activity through create, start and resume, so state set in any of those
		// is in place for the checks below.
		ActivityController<shootAndroid> game = Robolectric.buildActivity(shootAndroid.class).setup();
		assertEquals(game.get(), shootAndroid.getActivity());
		assertTrue(shootAndroid.canPay);
		assertEquals(Function.getBillMode(), shootAndroid.channel_mode);
		ViewGroup content = game.get().findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		game.pause();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());

		String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.torrerex.shoot.egame/";
		assertEquals(dir + "count.txt", shootAndroid.getCountFilePath());
		assertEquals(dir + "resource", shootAndroid.getResouceFilePath());
		final int[] runs = {0};
		Runnable count = new Runnable() {
			public void run() {
				runs[0]++;
			}
		};
		// Each call must run the Runnable once before returning, which makes the count 2.
		shootAndroid.runPay(count);
		shootAndroid.runPayOver(count);
		assertEquals(2, runs[0]);
		shootAndroid.setPause(false);
		assertFalse(shootAndroid.mIsPause);
		assertEquals(1, shootAndroid.testCallJni());
	}

	@Test
	public void buysAnItemThroughTpay() throws Exception {
		Robolectric.buildActivity(shootAndroid.class).setup();
		// With paid false, EgamePay answers payFailed with -1, which must reach the native side as
		// "nativeCallBack -1"; the record "7 600" is still written although the pay failed.
		assertEquals("nativeCallBack -1", buy(7, 600));
		assertTrue(Files.readAllLines(new File(shootAndroid.getCountFilePath()).toPath()).contains("7 600"));

		Field paid = EgamePay.class.getDeclaredField("paid");
		paid.setAccessible(true);
		// paid is private and static, so it is flipped by reflection and reset in finally, keeping
		// a failed assertion from letting later pays succeed.
		paid.set(null, true);
		try {
			assertEquals("nativeCallBack 1", buy(8, 800));
		} finally {
			paid.set(null, false);
		}
	}

	private String buy(int id, int money) {
		shootAndroid.pay_id = id;
		shootAndroid.pay_money = money;
		// Clearing canPay first means that seeing it true later proves the purchase finished and
		// set it back.
		shootAndroid.canPay = false;
		shootAndroid.setPause(false);
		ShadowLog.clear();
		long due = SystemClock.uptimeMillis() + 500;
		Intent intent = new Intent().putExtra("payCode", "TOOL13");
		Tpay pay = Robolectric.buildActivity(Tpay.class, intent).setup().get();
		// The deadline is taken before Tpay starts; idling to 1 ms short of it shows nothing
		// completes early, and the next 1 ms idle must complete the purchase.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(due - 1 - SystemClock.uptimeMillis()));
		assertFalse(shootAndroid.canPay);
		assertFalse(pay.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertTrue(shootAndroid.canPay);
		assertTrue(shootAndroid.mIsPause);
		assertTrue(pay.isFinishing());
		String received = null;
		// ShadowLog.clear above leaves only this purchase's lines, and of those the last debug
		// nativeCallBack line under cocos2d-x wins.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("cocos2d-x")) {
			if (item.type == Log.DEBUG && item.msg.startsWith("nativeCallBack")) {
				received = item.msg;
			}
		}
		return received;
	}

	@Test
	public void opensUpayWithItsCode() throws Exception {
		Intent intent = new Intent().putExtra("payCode", "TOOL14");
		// Upay must keep the intent's payCode in its private field, read here by reflection, and
		// stay open after setup.
		Upay pay = Robolectric.buildActivity(Upay.class, intent).setup().get();
		Field code = Upay.class.getDeclaredField("payCode");
		code.setAccessible(true);
		assertEquals("TOOL14", code.get(pay));
		assertFalse(pay.isFinishing());
	}
}
