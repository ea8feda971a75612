/*
 * Carries the context and on/off switch handed to the stat monitor, whose tasks take the context
 * from here to bind the service, query usage events and name the host package.
 */
package com.xiaomi.game.plugin.stat;

import android.content.Context;

// The host game's settings for the stat plug-in.
public class MiGamePluginStatConfig {
    private final Context context;
    private final boolean enabled;

    public MiGamePluginStatConfig(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    public Context getContext() {
        return this.context;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
