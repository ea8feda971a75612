package com.xiaomi.game.plugin.stat.monitor.usage;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;

// Finds the package in front from the latest move-to-foreground event of the recent past.
public class UsageStatsHelper {
    private static final long WINDOW_MILLIS = 60 * 1000;
    private static volatile Context context;
    private static volatile String topPackage;

    public static void init(Context context) {
        UsageStatsHelper.context = context;
    }

    public static void refresh() {
        Context context = UsageStatsHelper.context;
        if (context == null) {
            return;
        }
        long now = System.currentTimeMillis();
        UsageEvents events = ((UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE))
                .queryEvents(now - WINDOW_MILLIS, now + 1);
        UsageEvents.Event event = new UsageEvents.Event();
        // Events come oldest first, so the last match is the latest.
        while (events != null && events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                topPackage = event.getPackageName();
            }
        }
    }

    public static String getTopPackage() {
        return topPackage;
    }
}
