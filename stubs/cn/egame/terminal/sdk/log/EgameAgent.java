// Stand-in for Egame's log SDK: records nothing.
package cn.egame.terminal.sdk.log;

import android.content.Context;

public class EgameAgent {

	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}
}
