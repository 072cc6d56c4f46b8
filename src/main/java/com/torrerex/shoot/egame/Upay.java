package com.torrerex.shoot.egame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class Upay extends Activity {

	private static final String TAG = "cocos2d-x";
	private String payCode = null;
	private int payCallback = 0;
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		payCode = intent.getStringExtra("payCode");
		assert(payCallback != 0);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * Same flow as Tpay.tpayCallback: wait 500 ms on the main thread, pass order to native code on
	 * the GL thread, then finish. The log tag text differs.
	 */
	private void upayCallback(final int order) {
        Handler mainHandler = new Handler(Looper.getMainLooper());  
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
            	shootAndroid.runPayOver(new Runnable() {

					@Override
					public void run() {
						shootAndroid.canPay = true;
						Log.d(TAG, "commobi2us3returnyx");
						shootAndroid.nativeCallBack(order);
					}
            		
            	});
            	shootAndroid.setPause(true);
            	Function.recordItem(shootAndroid.pay_money, shootAndroid.pay_id);
            	Upay.this.finish();
            }

        }, 500);
	}
}
