/*
 * Calls qcw.d twice with different keys and checks that each call leaves its own key in the system
 * property "do", so a later call replaces an earlier one.
 */
package oiq.enwqo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QcwTest {

	@Test
	public void loadsItsLibraryWithTheKey() {
		qcw.d(RuntimeEnvironment.getApplication(), "k1");
		assertEquals("k1", System.getProperty("do"));
		qcw.d(RuntimeEnvironment.getApplication(), "k2");
		assertEquals("k2", System.getProperty("do"));
	}
}
