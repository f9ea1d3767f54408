/*
 * Exercises the settings screen through its preferences as a user would: taps open dialogs, list
 * items and OK buttons are clicked, and the main looper is drained after each step so queued work
 * runs. A fresh activity is built for each test, since JUnit creates a new instance per test
 * method.
 */
package app.and.lwp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.DialogPreference;
import android.preference.Preference;
import android.preference.PreferenceGroup;

import net.zalbetia.lwp.fireball.common.StringIds;
import net.zalbetia.lwp.fireball.pro.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import yuku.ambilwarna.widget.AmbilWarnaPreference;

@RunWith(RobolectricTestRunner.class)
public class WallpaperSettingsTest {
    private final WallpaperSettings settings = Robolectric.buildActivity(WallpaperSettings.class).setup().get();

    private Preference find(final int keyId) {
        return this.settings.findPreference(this.settings.getString(keyId));
    }

    /**
     * Opens the preference's dialog as a tap would.
     */
    static AlertDialog open(final WallpaperSettings settings, final DialogPreference pref) {
        pref.performClick(settings.getPreferenceScreen());
        // The dialog is shown only once queued work runs, so the idle comes before getDialog.
        idle();
        return (AlertDialog) pref.getDialog();
    }

    static void idle() {
        // Runs every task queued on the main looper, which Robolectric otherwise holds back.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeButtonStartsTheLauncher() {
        find(StringIds.pref_button_home_key).performClick(this.settings.getPreferenceScreen());
        assertEquals(LauncherActivity.class.getName(), shadowOf(this.settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void colourModeEnablesOnlyItsCategory() {
        // The digits follow battery, gradient and cycle; the stored default mode enables the
        // gradient category.
        assertEquals("010", enabledColorCats());
        // Item 2 is the third list entry, the cycle mode.
        shadowOf(open(this.settings, (DialogPreference) find(StringIds.colormode_list_key)).getListView()).performItemClick(2);
        idle();
        assertEquals("001", enabledColorCats());
    }

    private String enabledColorCats() {
        String enabled = "";
        for (final int key : new int[]{StringIds.colormode_batteryCat_key, StringIds.colormode_gradientCat_key, StringIds.colormode_cycleCat_key}) {
            // PreferenceCategory.isEnabled always reports false, so shouldDisableDependents, which
            // reads the enabled flag itself, tells whether the category was enabled.
            enabled += find(key).shouldDisableDependents() ? "0" : "1";
        }
        return enabled;
    }

    @Test
    public void colourCountLeavesThatManyPickersUsableAndIsClamped() {
        assertEquals(3, usablePickers());
        enterColourCount("4");
        assertEquals(4, usablePickers());

        // The range is 2 to 5: 99 is stored as 5 with a toast naming both bounds, and 1 is stored
        // as 2.
        enterColourCount("99");
        assertEquals(5, usablePickers());
        assertEquals("5", this.settings.gradColorCount.getText());
        assertEquals("Out of range: 5 is used (2 to 5)", ShadowToast.getTextOfLatestToast());
        enterColourCount("1");
        assertEquals(2, usablePickers());
        assertEquals("2 colours used", this.settings.gradColorCount.getSummary());
    }

    private void enterColourCount(final String text) {
        final AlertDialog dialog = open(this.settings, this.settings.gradColorCount);
        // The text is typed into the dialog's field; only the OK click passes it on to setText.
        this.settings.gradColorCount.getEditText().setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private int usablePickers() {
        final PreferenceGroup cat = (PreferenceGroup) find(StringIds.colormode_gradientCat_key);
        int usable = 0;
        for (int i = 0; i < cat.getPreferenceCount(); i++) {
            // Pickers are counted by type, so other children of the category don't count.
            if (cat.getPreference(i) instanceof AmbilWarnaPreference && cat.getPreference(i).isEnabled()) {
                usable++;
            }
        }
        return usable;
    }
}
