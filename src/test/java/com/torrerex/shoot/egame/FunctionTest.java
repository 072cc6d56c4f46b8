/*
 * Checks that getBillMode follows the SIM operator set on Robolectric's shadow TelephonyManager,
 * and that recordItem adds to the count file rather than replacing it.
 */
package com.torrerex.shoot.egame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FunctionTest {

	@Test
	public void billModeFollowsTheSimOperator() {
		TelephonyManager tm = (TelephonyManager) ShootApplication.getAppContext()
				.getSystemService(Context.TELEPHONY_SERVICE);
		String[] operators = {"46000", "46001", "46003", ""};
		for (int mode = 0; mode < operators.length; mode++) {
			shadowOf(tm).setSimOperator(operators[mode]);
			// (mode + 1) % 4 yields 1, 2, 3, 0 in turn: "46000" gives 1, "46001" 2, "46003" 3, and
			// the final operator, matching none, gives 0.
			assertEquals((mode + 1) % 4, Function.getBillMode());
		}
	}

	@Test
	public void recordItemAddsALine() throws Exception {
		File file = new File(shootAndroid.getCountFilePath());
		file.getParentFile().mkdirs();
		// Without the append flag this truncates, so the file starts with exactly one line.
		FileWriter writer = new FileWriter(file);
		writer.write("3 100\n");
		writer.close();
		Function.recordItem(200, 4);
		assertEquals(Arrays.asList("3 100", "4 200"), Files.readAllLines(file.toPath()));
	}
}
