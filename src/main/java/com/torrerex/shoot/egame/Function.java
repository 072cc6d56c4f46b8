/*
 * Maps the SIM's operator code to a billing mode and appends purchase records to the count file at
 * the path shootAndroid gives. getBillMode reads TelephonyManager through ShootApplication's
 * static context, so that application's onCreate must have run first.
 */
package com.torrerex.shoot.egame;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class Function {

	/** 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 no SIM or any other. */
	public static int getBillMode() {
		TelephonyManager tm = (TelephonyManager) ShootApplication.getAppContext()
				.getSystemService(Context.TELEPHONY_SERVICE);
		String op = tm.getSimOperator();
		if ("46000".equals(op) || "46002".equals(op) || "46007".equals(op)) {
			return 1;
		} else if ("46001".equals(op)) {
			return 2;
		} else if ("46003".equals(op)) {
			return 3;
		}
		return 0;
	}

	/** Appends "id money" as one line to the count file. */
	public static void recordItem(int money, int id) {
		File file = new File(shootAndroid.getCountFilePath());
		file.getParentFile().mkdirs();
		try {
			// Append mode (true) keeps earlier records instead of truncating the file.
			FileWriter writer = new FileWriter(file, true);
			writer.write(id + " " + money + "\n");
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
