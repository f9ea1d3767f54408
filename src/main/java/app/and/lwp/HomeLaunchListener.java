/*
 * Opens the activity named by a string resource when its preference is clicked.
 */
package app.and.lwp;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.util.Log;

import net.zalbetia.lwp.fireball.common.StringIds;

final class HomeLaunchListener implements Preference.OnPreferenceClickListener {
    final WallpaperSettings settings;

    HomeLaunchListener(WallpaperSettings settings) {
        this.settings = settings;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        String clsName = this.settings.getString(StringIds.pref_button_home_activity);
        // The resource holds a simple class name, so the activity must sit directly in the app's
        // package. A failed lookup or launch is only logged.
        clsName = this.settings.getPackageName() + '.' + clsName;
        Context ctx = this.settings;
        try {
            Class<?> cls = Class.forName(clsName);
            ctx.startActivity(new Intent(ctx, cls));
        } catch (Exception e) {
            Log.wtf(G.logTag, "openActivityByFullName: activity not found: " + clsName);
        }
        // Returning false reports the click as not handled.
        return false;
    }
}
