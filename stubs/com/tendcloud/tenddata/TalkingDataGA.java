/* Stand-in for TalkingData's analytics: it only logs its start. */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TalkingDataGA {
    public static void init(Context context, String appId, String channelId) {
        // Only logs, where TalkingData's init starts its analytics.
        Log.i("TalkingDataGA", "init " + appId + " " + channelId);
    }
}
