package oiq.enwqo;

import android.content.Context;

/**
 * @brief so加载类
 */
public class qcw {

	private static Object appContext;

	@SuppressWarnings("unused")
	public static void d(Context context, String key) {

		appContext = context.getApplicationContext();
		// The key is set as system property "do" before the library loads.
		System.setProperty("do", key);

		System.loadLibrary("yuymbpuhf");
	}

}
