/*
 * Parses the new preference value through settings.gradColorCount and passes the result to
 * updateColorPickers. Returning true lets the preference store that value.
 */
package app.and.lwp;

import android.preference.Preference;

final class ColorPickersListener implements Preference.OnPreferenceChangeListener {
    final WallpaperSettings settings;

    ColorPickersListener(WallpaperSettings settings) {
        this.settings = settings;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        this.settings.updateColorPickers(this.settings.gradColorCount.parseValue(newValue.toString()));
        return true;
    }
}
