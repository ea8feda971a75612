/*
 * Runs ForegroundMonitor under Robolectric with a fake stat service bound in place of the
 * game-center app. Each test builds a monitor, puts the game in front, waits until the monitor
 * sees it, runs a check, then puts another app in front and checks again, which should close the
 * game's session. The tests cover foreground taken from usage events, from running tasks when the
 * host sets that flag, and the report-disabled flag stopping both binding and reporting.
 */
package com.xiaomi.game.plugin.stat.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.os.Bundle;
import com.xiaomi.game.plugin.stat.MiGamePluginStatConfig;
import com.xiaomi.stat.remote.service.StatService;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ForegroundMonitorTest {
    /**
     * Time the game is kept in front between the two checks; the reported total must reach at
     * least this.
     */
    private static final long WAIT_MILLIS = 200;
    private Application app;
    private String game;
    private final StatService service = new StatService();

    @Before
    public void setUp() {
        this.app = RuntimeEnvironment.getApplication();
        this.game = this.app.getPackageName();
        ShadowApplication shadowApp = shadowOf(this.app);
        // A bind to the game-center component now hands back this fake service's binder.
        shadowApp.setComponentNameAndServiceForBindService(
                new ComponentName("com.xiaomi.gamecenter", "StatService"), this.service);
        // bindService then calls onServiceConnected at once, inside ConnectTask's synchronized
        // block; the lock is reentrant, so statService is already set when ConnectTask checks it,
        // and the five-second wait is skipped.
        shadowApp.setBindServiceCallsOnServiceConnectedDirectly(true);
    }

    @Test
    public void reportsSessionFromUsageStats() throws Exception {
        assertSessionReported(this::moveToFront);
    }

    @Test
    public void reportsSessionFromRunningTasksWhenHostAsks() throws Exception {
        setFlag("gamecenter.use_running_tasks");
        assertSessionReported(this::setTopTask);
    }

    @Test
    public void bindsAndReportsNothingWhenHostDisablesReports() throws Exception {
        setFlag("gamecenter.report_disabled");
        ForegroundMonitor monitor = new ForegroundMonitor(new MiGamePluginStatConfig(this.app, true));
        moveToFront(this.game);
        // The init task has run, so a connect task queued before it would have run too.
        awaitFront(monitor);
        // Runs one foreground check straight on the test thread.
        monitor.new ForegroundCheckTask().run();
        moveToFront("com.other.app");
        monitor.new ForegroundCheckTask().run();
        // An empty list shows no connection to the service is held.
        assertTrue(shadowOf(this.app).getBoundServiceConnections().isEmpty());
        assertEquals(0, this.service.getTotal(this.game));
    }

    private void assertSessionReported(Consumer<String> toFront) throws Exception {
        ForegroundMonitor monitor = new ForegroundMonitor(new MiGamePluginStatConfig(this.app, true));
        toFront.accept(this.game);
        awaitFront(monitor);
        monitor.new ForegroundCheckTask().run();
        // Keeps the game in front for at least WAIT_MILLIS, which the final assertion depends on.
        Thread.sleep(WAIT_MILLIS);
        toFront.accept("com.other.app");
        monitor.new ForegroundCheckTask().run();
        // The report comes through the monitor's queued tasks, so poll until a total appears.
        await(() -> this.service.getTotal(this.game) != 0);
        assertTrue(this.service.getTotal(this.game) >= WAIT_MILLIS);
    }

    private void setFlag(String name) throws Exception {
        Bundle metaData = new Bundle();
        metaData.putBoolean(name, true);
        // Puts the flag in the app's manifest meta-data, where GameCenterUtils reads it.
        shadowOf(this.app.getPackageManager()).getInternalMutablePackageInfo(this.game).applicationInfo.metaData = metaData;
    }

    private void moveToFront(String packageName) {
        // An event stamped now falls inside the one-minute window that UsageStatsHelper.refresh
        // queries.
        shadowOf(this.app.getSystemService(UsageStatsManager.class))
                .addEvent(packageName, System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
    }

    private void setTopTask(String packageName) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(packageName, "Main");
        // Replaces the running-task list with one task whose top activity is in the given package.
        shadowOf(this.app.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));
    }

    private void awaitFront(ForegroundMonitor monitor) throws InterruptedException {
        await(() -> this.game.equals(monitor.getForegroundPackage()));
    }

    /**
     * Polls every 10 ms and gives up after 5 seconds without failing, leaving the next assertion
     * to report the timeout.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
    }
}
