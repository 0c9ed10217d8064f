/*
 * Drives TFGameDemo through its static entry points and checks what each call leaves behind: log
 * lines under each tag, started activities, the shown alert dialog and window flags. Each test
 * gets a freshly set-up activity from start(). Ad loads finish on the main looper, so tests run
 * the looper before they assert.
 */
package com.ixraro.gametf;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TFGameDemoTest {
    private TFGameDemo activity;

    @Before
    public void start() {
        // setup() carries the activity through create, start and resume, so onCreate's calls and
        // its first ad load have already been made.
        activity = Robolectric.buildActivity(TFGameDemo.class).setup().get();
    }

    /** Runs the main thread's queue, then gives the messages logged under tag. */
    private static List<String> logs(String tag) {
        // Running the looper first lets posted work log before the messages are read, such as the
        // ad's load callback.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void startShowsTheGameScreen() {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage("com.belrozo.gametf");
        assertEquals(TFGameDemo.class.getName(), launch.getComponent().getClassName());
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // The init and i calls only log their arguments, so these lines fix the ids and channel
        // that TFGameDemo passes at start.
        assertEquals(asList("init YOUR_TALKINGDATA_APP_ID baidu"), logs("TalkingDataGA"));
        assertEquals(asList("i YOUR_APP_KEY YOUR_CHANNEL_ID"), logs("I"));
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
    }

    @Test
    public void rewardEventsReachTheGameThenAskForTheAd() {
        TFGameDemo.a1();
        TFGameDemo.a2();
        TFGameDemo.a3();
        TFGameDemo.a3k();
        TFGameDemo.a3kk();
        TFGameDemo.a4();
        // The list is compared in call order, and a3k and a3kk are expected to report as a3Okk and
        // a3Okkk.
        assertEquals(asList("a1Ok", "a2Ok", "a3Ok", "a3Okk", "a3Okkk", "a4Ok"), logs("cocos2dcpp"));
        // Six calls give six SPLASH_ACTIVITY lines, one each; their text is not checked.
        assertEquals(6, logs("SPLASH_ACTIVITY").size());
    }

    @Test
    public void resumeEventsEachEndInResumeOk() {
        TFGameDemo.aDp();
        TFGameDemo.aFj();
        TFGameDemo.aBj();
        TFGameDemo.aJh();
        // Each call is expected to log its own Ok followed by resumeOk, so four calls give eight
        // alternating lines.
        assertEquals(asList("aDpOk", "resumeOk", "aFjOk", "resumeOk", "aBjOk", "resumeOk", "aJhOk",
                "resumeOk"), logs("cocos2dcpp"));
        assertEquals(4, logs("SPLASH_ACTIVITY").size());
    }

    @Test
    public void giftPacksSendGettoForDalibaoOnly() {
        TFGameDemo.dalibao();
        TFGameDemo.dalibao1();
        TFGameDemo.mapdalibao();
        TFGameDemo.mapdalibao1();
        // Only dalibao and dalibao1 add getto after their Ok; the map variants log their Ok alone.
        assertEquals(asList("dalibaoOk", "getto", "dalibao1Ok", "getto", "mapdalibaoOk", "mapdalibao1Ok"),
                logs("cocos2dcpp"));
        assertEquals(4, logs("SPLASH_ACTIVITY").size());
    }

    @Test
    public void moregameOpensTheStorePage() {
        TFGameDemo.moregame();
        // The looper runs before the intent is read, in case the start comes from posted work.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("http://shouji.baidu.com/game/item?docid=7874256&from=as"), intent.getData());
    }

    @Test
    public void exitShowsTheQuitDialogThenTheAd() {
        TFGameDemo.exit();
        // The first onAdReady comes from the load made at setup. exit then shows the ready ad,
        // which is presented and dismissed at once, and the last onAdReady is a reload.
        assertEquals(asList("onAdReady", "onAdPresent", "onAdDismissed", "onAdReady"), logs("InterstitialAd"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("\u9000\u51fa", shadowOf(dialog).getTitle().toString());
        assertEquals("\u4f60\u8981\u9000\u51fa\u6e38\u620f\u4e86\u5417\uff1f", shadowOf(dialog).getMessage().toString());
        assertEquals("\u786e\u5b9a\u9000\u51fa", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
    }

    @Test
    public void adIsShownWhenReadyAndOnlyLoadedWhenNot() {
        shadowOf(Looper.getMainLooper()).idle();
        // Running the looper finishes the setup load so the ad is ready; clearing the log drops
        // that onAdReady.
        ShadowLog.clear();
        TFGameDemo.a1();
        TFGameDemo.a2();
        // a1 finds the ad ready and shows it, which leaves it not ready. a2 therefore only loads.
        // The reload after a1's show and a2's load are both still queued, so running the looper
        // logs two onAdReady lines.
        assertEquals(asList("onAdPresent", "onAdDismissed", "onAdReady", "onAdReady"), logs("InterstitialAd"));
    }

    @Test
    public void activityConsumesEveryTouch() {
        // The arguments are downTime 0, eventTime 0, ACTION_DOWN, x 1, y 1 and metaState 0; true
        // means the touch was reported as handled.
        assertTrue(activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
    }

    @Test
    public void callsIntoTheGameReachItsLibrary() {
        TFGameDemo.close();
        TFGameDemo.closemusic();
        TFGameDemo.openmusic();
        TFGameDemo.closeActivating();
        TFGameDemo.resumeTarget();
        assertEquals(asList("close", "closemusic", "openmusic", "closeActivating", "resumeTarget"),
                logs("cocos2dcpp"));
    }
}
