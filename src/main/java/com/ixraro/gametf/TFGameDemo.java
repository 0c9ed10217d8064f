/*
 * Connects the native game library to Android screens and interstitial ads. Static sender methods
 * post integer codes to a handler built in onCreate, and that handler runs on the main thread. For
 * each code it records the code in ok, calls the matching native callbacks and then shows or
 * reloads the ad, except that code 9 opens a viewer intent and code 10 shows an exit dialog.
 * onCreate must run before any sender, because the handler is null until then.
 */
package com.ixraro.gametf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.util.Log;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.game.cyb.os.I;
import com.tendcloud.tenddata.TalkingDataGA;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class TFGameDemo extends Cocos2dxActivity {
    private static final String TAG = "SPLASH_ACTIVITY";

	private static Handler handler;
	/**
	 * aDp, aFj, aBj and aJh send these values, which must equal the case labels 7, 8, 5 and 6; if
	 * one changes without its label, the handler silently ignores that message.
	 */
	static int dp = 7, fj = 8, bj = 5, jh = 6;// 定义常量接受成功事件参数
	/**
	 * Holds the code of the last handled message that has a native callback; codes 9 and 10 leave
	 * it unchanged.
	 */
	private int ok;
	InterstitialAd interAd;

	static {
		// Runs once when the class loads, before any native method below can be called; without it
		// those calls fail with UnsatisfiedLinkError.
		System.loadLibrary("cocos2dcpp");// 加载c++生成的so库
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the display awake while this activity is in front.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		TalkingDataGA.init(this, "YOUR_TALKINGDATA_APP_ID", "baidu");
		I.i(this, "YOUR_APP_KEY", "YOUR_CHANNEL_ID");

		// 积屏广告
		interAd = new InterstitialAd(this, "YOUR_AD_PLACE_ID");//创建积屏广告
        // Only dismissal triggers work here; the other callbacks just log.
        interAd.setListener(new InterstitialAdListener() {//设置积屏广告回调监听

			@Override
			public void onAdReady() {
				Log.i("InterstitialAd", "onAdReady");//广告加载完成
			}

			@Override
			public void onAdPresent() {
				Log.i("InterstitialAd", "onAdPresent");
			}

			@Override
			public void onAdClick(InterstitialAd ad) {
				Log.i("InterstitialAd", "onAdClick");
			}

			@Override
			public void onAdDismissed() {
				Log.i("InterstitialAd", "onAdDismissed");
				// Starts a new load after each dismissal, so the next showAd may find an ad ready.
				interAd.loadAd(); //弹出之后重新加载广告
			}

			@Override
			public void onAdFailed(String reason) {
				Log.i("InterstitialAd", "onAdFailed");
			}

        });
        // The first load starts here so that an ad may already be ready the first time showAd
        // runs.
        interAd.loadAd();
		// Built on the main thread, so handleMessage runs there, which dialogs and ad display
		// need; stored statically so the static senders can reach it.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Codes with no case are ignored; for example, a3k sends 12, which calls a3Okk and
				// then showAd.
				switch (msg.what) {
				case 1:
					TFGameDemo.this.ok = 1;
					TFGameDemo.a1Ok();
					showAd();
					break;
				case 2:
					TFGameDemo.this.ok = 2;
					TFGameDemo.a2Ok();
					showAd();
					break;
				case 3:
					TFGameDemo.this.ok = 3;
					TFGameDemo.a3Ok();
					showAd();
					break;
				case 12:
					TFGameDemo.this.ok = 12;
					TFGameDemo.a3Okk();
					showAd();
					break;
				case 13:
					TFGameDemo.this.ok = 13;
					TFGameDemo.a3Okkk();
					showAd();
					break;
				case 4:
					TFGameDemo.this.ok = 4;
					TFGameDemo.a4Ok();
					showAd();
					break;
				// Codes 7, 8, 5 and 6 also call resumeOk after their own callback.
				case 7:
					TFGameDemo.this.ok = 7;
					TFGameDemo.aDpOk();
					TFGameDemo.resumeOk();
					showAd();
					break;
				case 8:
					TFGameDemo.this.ok = 8;
					TFGameDemo.aFjOk();
					TFGameDemo.resumeOk();
					showAd();
					break;
				case 5:
					TFGameDemo.this.ok = 5;
					TFGameDemo.aBjOk();
					TFGameDemo.resumeOk();
					showAd();
					break;
				case 6:
					TFGameDemo.this.ok = 6;
					TFGameDemo.aJhOk();
					TFGameDemo.resumeOk();
					showAd();
					break;
				// Code 9 opens a view intent and shows no ad.
				case 9:
					getContext().startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://shouji.baidu.com/game/item?docid=7874256&from=as")));
					break;
				// Code 10 builds a dialog with a single negative button that kills the process;
				// touches outside the dialog don't close it.
				case 10:
					new AlertDialog.Builder(TFGameDemo.this)
							.setTitle("\u9000\u51fa")
							.setMessage("\u4f60\u8981\u9000\u51fa\u6e38\u620f\u4e86\u5417\uff1f")
							.setNegativeButton("\u786e\u5b9a\u9000\u51fa",
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											Process.killProcess(Process
													.myPid());
											System.exit(0);
										}
									}).show()
							.setCanceledOnTouchOutside(false);
					// The ad is requested as soon as the dialog opens, before the user answers it.
					showAd();
					break;
				// Codes 11 and 14 also call getto after their callback.
				case 11:
					TFGameDemo.this.ok = 11;
					TFGameDemo.dalibaoOk();
					TFGameDemo.getto();
					showAd();
					break;
				case 14:
					TFGameDemo.this.ok = 14;
					TFGameDemo.dalibao1Ok();
					TFGameDemo.getto();
					showAd();
					break;
				case 15:
					TFGameDemo.this.ok = 15;
					TFGameDemo.mapdalibaoOk();
					showAd();
					break;
				case 16:
					TFGameDemo.this.ok = 16;
					TFGameDemo.mapdalibao1Ok();
					showAd();
					break;
				}
			}
		};
	}

	public void showAd() {
        Log.e(TAG, "showAD()");
		showInterstitial();

    }
	/**
	 * When no ad is ready, this call only starts a load and shows nothing, so the ad can appear on
	 * a later call.
	 */
	private void showInterstitial() {//显示积屏广告
            if (interAd.isAdReady()) {
            	//显示之前可以先调用isAdReady()检查广告是否准备好
        	interAd.showAd(this);//展示积屏广告
        } else {
        	interAd.loadAd();//加载广告
        }
    }
	/**
	 * Each sender posts a new Message and returns at once; the handler runs the work later on the
	 * main thread, and a NullPointerException is thrown if onCreate hasn't run.
	 */
	public static void a1() {
		Message msg = new Message();
		msg.what = 1;
		handler.sendMessage(msg);
	}

	public static void a2() {
		Message msg = new Message();
		msg.what = 2;
		handler.sendMessage(msg);
	}

	public static void a3() {
		Message msg = new Message();
		msg.what = 3;
		handler.sendMessage(msg);
	}

	public static void a3k() {
		Message msg = new Message();
		msg.what = 12;
		handler.sendMessage(msg);
	}

	public static void a3kk() {
		Message msg = new Message();
		msg.what = 13;
		handler.sendMessage(msg);
	}

	public static void a4() {
		Message msg = new Message();
		msg.what = 4;
		handler.sendMessage(msg);
	}

	/**
	 * Takes its code from the static field rather than a literal.
	 */
	public static void aDp() {
		Message msg = new Message();
		msg.what = dp;
		handler.sendMessage(msg);
	}

	public static void aFj() {
		Message msg = new Message();
		msg.what = fj;
		handler.sendMessage(msg);
	}

	public static void aBj() {
		Message msg = new Message();
		msg.what = bj;
		handler.sendMessage(msg);
	}

	public static void aJh() {
		Message msg = new Message();
		msg.what = jh;
		handler.sendMessage(msg);
	}

	public static void moregame() {
		Message msg = new Message();
		msg.what = 9;
		handler.sendMessage(msg);
	}

	public static void exit() {
		Message msg = new Message();
		msg.what = 10;
		handler.sendMessage(msg);
	}

	public static void dalibao() {
		Message msg = new Message();
		msg.what = 11;
		handler.sendMessage(msg);
	}

	public static void dalibao1() {
		Message msg = new Message();
		msg.what = 14;
		handler.sendMessage(msg);
	}

	public static void mapdalibao() {
		Message msg = new Message();
		msg.what = 15;
		handler.sendMessage(msg);
	}
	public static void mapdalibao1() {
		Message msg = new Message();
		msg.what = 16;
		handler.sendMessage(msg);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Reports every touch as handled at the activity level.
		return true;

	}


	public native static void close();

	public native static void closemusic();// 静音

	public native static void openmusic();// 开启

	public native static void closeActivating();

	/**
	 * Implemented in the library loaded above; the handler calls these on the main thread.
	 */
	public native static void a1Ok();// 发送成功事件

	public native static void a2Ok();// 发送成功事件

	public native static void a3Ok();// 发送成功事件

	public native static void a3Okk();// 发送成功事件

	public native static void a3Okkk();// 发送成功事件

	public native static void a4Ok();// 发送成功事件

	public native static void aDpOk();

	public native static void aFjOk();

	public native static void aBjOk();

	public native static void aJhOk();

	public native static void resumeOk();

	public native static void resumeTarget();

	public native static void dalibaoOk();// 大礼包成功

	public native static void dalibao1Ok();// 大礼包成功

	public native static void getto();

	public native static void mapdalibaoOk();

	public native static void mapdalibao1Ok();

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {

		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Asks for 5-6-5 bit RGB with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

}
