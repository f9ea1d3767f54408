/*
 * Builds the settings screen from the XML and keeps two parts of it in step with the current
 * choices. The colour mode list enables just its own category, and the gradient colour count
 * enables that many colour pickers. Listeners on those two preferences drive the updates, and
 * onCreate runs both once so the screen matches the stored values.
 */
package app.and.lwp;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;

import net.zalbetia.lwp.fireball.common.StringIds;
import net.zalbetia.lwp.fireball.common.XmlIds;

import yuku.ambilwarna.widget.AmbilWarnaPreference;

/**
 * The wallpaper's settings screen.
 */
public class WallpaperSettings extends PreferenceActivity {
    /**
     * The colour categories, in the order of the colour mode list's values.
     */
    private static final int[] COLOR_CATS = {StringIds.colormode_batteryCat_key, StringIds.colormode_gradientCat_key, StringIds.colormode_cycleCat_key};

    /**
     * Package-private; tests read it directly.
     */
    EditTextPreferenceMinMaxInt gradColorCount;
    private ListPreference colorMode;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the XML is inflated, so the defaults are written and G is filled.
        AppConfig.init(this);
        addPreferencesFromResource(XmlIds.wallpaper_settings);

        findPreference(getString(StringIds.pref_button_home_key)).setOnPreferenceClickListener(new HomeLaunchListener(this));
        this.colorMode = (ListPreference) findPreference(getString(StringIds.colormode_list_key));
        this.colorMode.setOnPreferenceChangeListener(new ColorCatsListener(this));
        this.gradColorCount = (EditTextPreferenceMinMaxInt) findPreference(getString(StringIds.colormode_gradient_nbUsedUDColors_key));
        this.gradColorCount.setOnPreferenceChangeListener(new ColorPickersListener(this));

        updateColorCats(this.colorMode.getValue());
        // parseValue clamps the stored text, so the count given here lies within the preference's
        // range.
        updateColorPickers(this.gradColorCount.parseValue(this.gradColorCount.getText()));
    }

    /**
     * Enables the category of the given colour mode and disables the others.
     */
    void updateColorCats(final String mode) {
        // A value missing from the list gives -1, which matches no index and disables every
        // category; index 2 enables only the third, giving enabled states 0, 0, 1.
        final int index = this.colorMode.findIndexOfValue(mode);
        for (int i = 0; i < COLOR_CATS.length; i++) {
            findPreference(getString(COLOR_CATS[i])).setEnabled(i == index);
        }
    }

    /**
     * Enables the first count colour pickers of the gradient category and disables the others.
     */
    void updateColorPickers(final int count) {
        final PreferenceGroup cat = (PreferenceGroup) findPreference(getString(StringIds.colormode_gradientCat_key));
        int picker = 0;
        for (int i = 0; i < cat.getPreferenceCount(); i++) {
            final Preference pref = cat.getPreference(i);
            if (pref instanceof AmbilWarnaPreference) {
                // Only AmbilWarnaPreference children are counted and changed; with count 3 the
                // first three pickers are enabled and any later ones disabled, whatever other
                // preferences sit between them.
                pref.setEnabled(picker++ < count);
            }
        }
    }
}
