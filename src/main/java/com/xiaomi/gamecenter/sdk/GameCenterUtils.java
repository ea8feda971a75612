/*
 * Each call reads the manifest again, with no caching; the tests set report_disabled to stop
 * binding and reporting, and use_running_tasks to take the foreground app from running tasks.
 */
package com.xiaomi.gamecenter.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

// Reads the host game's boolean <meta-data> flags from its manifest; a missing flag is false.
public class GameCenterUtils {

    public static boolean isReportDisabled(Context context) {
        return getFlag(context, "gamecenter.report_disabled");
    }

    public static boolean useRunningTasks(Context context) {
        return getFlag(context, "gamecenter.use_running_tasks");
    }

    private static boolean getFlag(Context context, String name) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // A missing meta-data bundle is null, and getBoolean gives false for an absent key, so
            // both cases read as false.
            return metaData != null && metaData.getBoolean(name);
        } catch (PackageManager.NameNotFoundException e) {
            // Reached only if the host's own package name is not found; the flag then reads as
            // off.
            return false;
        }
    }
}
