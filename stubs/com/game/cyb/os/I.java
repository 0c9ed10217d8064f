/* Stand-in for the SDK com.game.cyb.os: it only logs its start. */
package com.game.cyb.os;

import android.content.Context;
import android.util.Log;

public class I {
    public static void i(Context context, String appKey, String channelId) {
        Log.i("I", "i " + appKey + " " + channelId);
    }
}
