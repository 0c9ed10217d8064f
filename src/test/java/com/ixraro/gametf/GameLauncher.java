/*
 * Boots TFGameDemo under Robolectric, then calls, in order, the static methods named in the calls
 * system property, as the game would. It then runs the main looper's queue and prints the log
 * lines, the activities that were started and the last alert dialog.
 */
package com.ixraro.gametf;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Starts TFGameDemo, then plays the game's part: calls each of -Dcalls=a,b,c in turn. */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {
    @Test
    public void launch() throws Exception {
        TFGameDemo activity = Robolectric.buildActivity(TFGameDemo.class).setup().get();
        System.out.println("started " + activity.getPackageName() + "/" + activity.getLocalClassName());
        // An unset property splits into one empty string, and the isEmpty check skips it;
        // -Dcalls=a1,,a2 calls a1 and then a2.
        for (String call : System.getProperty("calls", "").split(",")) {
            if (!call.isEmpty()) {
                // A name that is not a public static no-argument method fails the run, and an
                // exception from the method arrives wrapped in InvocationTargetException.
                TFGameDemo.class.getMethod(call).invoke(null);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println("log " + item.tag + ": " + item.msg);
        }
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("started " + intent.getAction() + " " + intent.getDataString());
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null) {
            System.out.println("dialog " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage()
                    + " [" + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");
        }
    }
}
