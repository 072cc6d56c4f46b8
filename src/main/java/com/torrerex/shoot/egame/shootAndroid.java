package com.torrerex.shoot.egame;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.sdk.log.EgameAgent;

import com.umeng.analytics.game.UMGameAgent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class shootAndroid extends Cocos2dxActivity {

	public static shootAndroid td_activity;
	public static boolean mIsPause = true;
	public static boolean canPay = true;
	public static int pay_money = 0;
	public static int pay_id = 0;
	public static int cancelFlag = 0;
	
	public static String showAdv ="0";
	
	public static String showpay = "1";

	public static int channel_mode = 0;
	
	PowerManager powerManager;
	PowerManager.WakeLock wakeLock;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        
        powerManager=(PowerManager)getSystemService(POWER_SERVICE);   //电源管理
        // Acquired in onResume and released in onPause, so each resume and pause pair keeps the
        // lock count balanced.
        wakeLock=powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK,
				"My Lock");

		// Static handle for getActivity. It is null until the first onCreate and then points to
		// the latest instance.
		td_activity = this;

		canPay = true;
		UMGameAgent.init(this);
		channel_mode = Function.getBillMode();
		// Tpay calls EgamePay.pay, so this activity must be created first.
		EgamePay.init(this);
	}
    
	public static Activity getActivity() {
		return td_activity;
	}
    
    @Override
	protected void onResume() {
		super.onResume();
		EgameAgent.onResume(this);
		UMGameAgent.onResume(this);
		//屏幕不隐藏
		wakeLock.acquire();
	}	
    
    //Pause
    @Override
    protected void onPause(){
        super.onPause();
		EgameAgent.onPause(this);
		UMGameAgent.onPause(this);

        //不锁屏
        wakeLock.release();
    }
    
	static {
		// Loaded when the class loads, before nativeCallBack can be called.
		System.loadLibrary("cocos2dcpp");
	}
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		// The config below is RGB565 with no alpha, a 16-bit depth buffer and an 8-bit stencil
		// buffer.
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// create stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}
	
	public static String getCountFilePath() {
		// For example, "<external root>/<package>/count.txt".
		String ret = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
		ret = ret + "/" + ShootApplication.getAppContext().getPackageName()
				+ "/count.txt";
		return ret;

	}
	
	public static String getResouceFilePath() {
		String ret = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
		ret = ret + "/" + ShootApplication.getAppContext().getPackageName()
				+ "/resource";
		return ret;
	}
	
	public static int testCallJni() {
		return 1;
	}
	
	public static void runPay (Runnable runn) {
		// Throws ClassCastException if getContext is not a shootAndroid. runPay posts to the UI
		// thread and runPayOver to the GL thread.
		shootAndroid act = (shootAndroid)getContext ();
		act.runOnUiThread(runn);
	}
	
	public static void runPayOver (Runnable runn) {
		shootAndroid act = (shootAndroid)getContext ();
		act.runOnGLThread(runn);
	}
	
	public static void setPause(boolean pause) {
		mIsPause = pause;
	}
	 
	//---------------------------------------------------------------------
	//native函数
	//----------------------------------------------------------------------
	 public static native void nativeCallBack(int order);
}
