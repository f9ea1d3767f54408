/*
 * Passes each new value of a preference, as a string, to WallpaperSettings.updateColorCats.
 * Returning true lets the preference store that value.
 */
package app.and.lwp;

import android.preference.Preference;

final class ColorCatsListener implements Preference.OnPreferenceChangeListener {
    final WallpaperSettings settings;

    ColorCatsListener(WallpaperSettings settings) {
        this.settings = settings;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        this.settings.updateColorCats(newValue.toString());
        return true;
    }
}
