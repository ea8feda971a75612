// Stand-in for the game-center app's stat service, which can't be had here: it keeps a running
// total of the reported milliseconds per package.
package com.xiaomi.stat.remote.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StatService extends IStatService.Stub {
    private final Map<String, Long> totals = new ConcurrentHashMap<>();

    @Override
    public void reportUsage(String packageName, long duration) {
        this.totals.merge(packageName, duration, Long::sum);
    }

    public long getTotal(String packageName) {
        return this.totals.getOrDefault(packageName, 0L);
    }
}
