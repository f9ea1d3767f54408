package app.and.lwp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.preference.PreferenceManager;

import net.zalbetia.lwp.fireball.common.StringIds;
import net.zalbetia.lwp.fireball.common.XmlIds;

public final class AppConfig {
    /**
     * False for a debuggable build.
     */
    public static boolean isRelease;

    /**
     * Fills G and writes the settings' default values, so that every key the renderer registers
     * is found in G.prefs.
     */
    public static void init(final Context ctx) {
        G.appName = ctx.getString(StringIds.appName);
        G.appMail = ctx.getString(StringIds.appMail);
        G.logTag = G.appName;
        G.filesDir = ctx.getFilesDir().getPath();
        G.prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        isRelease = (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
        PreferenceManager.setDefaultValues(ctx, XmlIds.wallpaper_settings, false);
    }
}
