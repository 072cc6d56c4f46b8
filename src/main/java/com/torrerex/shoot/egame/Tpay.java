package com.torrerex.shoot.egame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;

import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Tpay extends Activity {
	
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
		Log.d(TAG, "commobi2us4" + payCode);
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("toolsAlias", payCode);
		// A null "payCode" extra throws here. Every branch is empty, so params holds only
		// toolsAlias, priority and useSmsPay whatever the code.
		if(payCode.equals("TOOL13")) {
			
		}else if(payCode.equals("TOOL14")) {
			
		}else if(payCode.equals("TOOL15")) {
			
		}else if(payCode.equals("TOOL16")) {
			
		}else if(payCode.equals("TOOL17")) {
			
		}else if(payCode.equals("TOOL18")) {
			
		}else if(payCode.equals("TOOL19")) {
			
		}else if(payCode.equals("TOOL20")) {
			
		}else if(payCode.equals("TOOL21")) {
		
		}else if(payCode.equals("TOOL22")) {
			
		}else if(payCode.equals("TOOL23")) {
			
		}else if(payCode.equals("TOOL24")) {
			
		}else if(payCode.equals("TOOL25")) {
			
		}else if(payCode.equals("TOOL26")) {
			
		}
		params.put("priority", "sms");
		params.put("useSmsPay", "true");
		// All three outcomes end in tpayCallback. Success reports 1; failure and cancel both
		// report -1, so native code cannot tell them apart.
		EgamePay.pay(this, params, new EgamePayListener() {
			@Override
			public void paySuccess(Map params) {
				Log.d(TAG, "commobi2us success");
				JSONObject jsobj = new JSONObject();
				try {
					jsobj.put("result", "success");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				tpayCallback(1);
			}

			@Override
			public void payFailed(Map params, int errorInt) {
				Log.d(TAG, "commobi2us failor" + errorInt);
				JSONObject jsobj = new JSONObject();
				try {
					jsobj.put("result", "fail");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				tpayCallback(-1);
			}

			@Override
			public void payCancel(Map params) {
				Log.d(TAG, "commobi2us cancel");
				JSONObject jsobj = new JSONObject();
				try {
					jsobj.put("result", "fail");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				tpayCallback(-1);
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Both analytics agents get every pause and resume of this activity.
		EgameAgent.onPause(this);
		UMGameAgent.onPause(this);

	}

	@Override
	protected void onResume() {
		super.onResume();
		EgameAgent.onResume(this);
		UMGameAgent.onResume(this);
	}
	
	/**
	 * Waits 500 ms on the main looper, then hands the result to the GL thread and finishes this
	 * activity. order is 1 for success and -1 otherwise.
	 */
	private void tpayCallback(final int order) {
        Handler mainHandler = new Handler(Looper.getMainLooper());  
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
            	shootAndroid.runPayOver(new Runnable() {

					@Override
					public void run() {
						// Paying is re-enabled before native code receives the result.
						shootAndroid.canPay = true;
						Log.d(TAG, "commobi2us callback");
						shootAndroid.nativeCallBack(order);
					}
            		
            	});
            	shootAndroid.setPause(true);
            	// Records the static pay_money and pay_id on every outcome, including failure and
            	// cancel.
            	Function.recordItem(shootAndroid.pay_money, shootAndroid.pay_id);
            	Tpay.this.finish();
            }

        }, 500);
	}
}
