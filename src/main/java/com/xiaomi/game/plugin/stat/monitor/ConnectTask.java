package com.xiaomi.game.plugin.stat.monitor;

import android.content.Context;
import android.content.Intent;

// Binds the game-center app's stat service and waits a while for it, so that the tasks queued
// behind this one find it.
class ConnectTask implements Runnable {
    private static final long CONNECT_TIMEOUT_MILLIS = 5000;
    private final ForegroundMonitor monitor;

    ConnectTask(ForegroundMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        Intent intent = new Intent().setPackage("com.xiaomi.gamecenter");
        synchronized (this.monitor.lock) {
            if (this.monitor.config.getContext().bindService(intent, this.monitor.serviceConnection, Context.BIND_AUTO_CREATE)
                    && this.monitor.statService == null) {
                try {
                    this.monitor.lock.wait(CONNECT_TIMEOUT_MILLIS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
