/*
 * Hands the config's context to UsageStatsHelper; until this runs, refresh returns early without
 * querying any usage events.
 */
package com.xiaomi.game.plugin.stat.monitor;

import com.xiaomi.game.plugin.stat.monitor.usage.UsageStatsHelper;

class InitTask implements Runnable {
    private final ForegroundMonitor monitor;

    InitTask(ForegroundMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        UsageStatsHelper.init(this.monitor.config.getContext());
    }
}
