/*
 * Keeps the monitor's shared service reference in step with the binding, setting it on connect and
 * clearing it on disconnect, so ReportTask skips reporting while no service is bound.
 */
package com.xiaomi.game.plugin.stat.monitor;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.xiaomi.stat.remote.service.IStatService;

class StatServiceConnection implements ServiceConnection {
    private final ForegroundMonitor monitor;

    StatServiceConnection(ForegroundMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (this.monitor.lock) {
            this.monitor.statService = IStatService.Stub.asInterface(binder);
            // Ends ConnectTask's timed wait early; notifyAll must run while holding the lock, or
            // Java throws IllegalMonitorStateException.
            this.monitor.lock.notifyAll();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (this.monitor.lock) {
            this.monitor.statService = null;
        }
    }
}
