/*
 * Takes the shared service reference under the monitor's lock but calls the remote service outside
 * it, so the binder call never blocks the connection callbacks, which need that lock.
 */
package com.xiaomi.game.plugin.stat.monitor;

import android.os.RemoteException;

import com.xiaomi.stat.remote.service.IStatService;

// Sends how long the game stayed in front to the stat service, when it is connected.
class ReportTask implements Runnable {
    private final ForegroundMonitor monitor;
    private final long duration;

    ReportTask(ForegroundMonitor monitor, long duration) {
        this.monitor = monitor;
        this.duration = duration;
    }

    @Override
    public void run() {
        IStatService statService;
        synchronized (this.monitor.lock) {
            statService = this.monitor.statService;
        }
        // Null means no service has connected or it disconnected; the duration is then dropped,
        // not kept for later.
        if (statService != null) {
            try {
                statService.reportUsage(this.monitor.config.getContext().getPackageName(), this.duration);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
