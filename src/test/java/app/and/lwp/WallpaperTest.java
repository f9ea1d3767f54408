/*
 * Checks the path from stored settings to the renderer. Starting an engine must hand
 * NativeRenderer every stored setting with its type, and changes made on the settings screen must
 * follow. PrefChangeHandler must accept only keys that exist with the declared type. Values arrive
 * on other threads, so the assertions wait by polling.
 */
package app.and.lwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.service.wallpaper.WallpaperService;
import android.view.ViewGroup;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;

import yuku.ambilwarna.widget.AmbilWarnaPreference;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    @Before
    public void clearRenderer() {
        // NativeRenderer.values is static and outlives each test, so it is emptied first.
        NativeRenderer.values.clear();
    }

    /**
     * Held as the host holds it: G.prefs keeps its listeners only weakly.
     */
    private WallpaperService.Engine engine;

    private void startEngine() throws InterruptedException {
        this.engine = Robolectric.setupService(Wallpaper.class).onCreateEngine();
        this.engine.onCreate(new ShadowSurfaceView.FakeSurfaceHolder());
        // Returns once the first values appear, or after the timeout.
        await(() -> !NativeRenderer.values.isEmpty());
    }

    /**
     * Waits, five seconds at most, for what the handler's send threads deliver.
     */
    private static void await(final BooleanSupplier done) throws InterruptedException {
        // 500 polls of 10 ms; a condition still false at the end lets the caller's assertions
        // report it.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void engineHandsTheRendererEverySettingAtStart() throws Exception {
        startEngine();
        final Set<String> stored = new TreeSet<>();
        for (final String key : G.prefs.getAll().keySet()) {
            // Stored keys read as "name:prefkey:type"; the part before the first colon is the name
            // the renderer receives.
            stored.add(key.substring(0, key.indexOf(':')));
        }
        // Set equality compares elements, so the TreeSet matches whatever Set keySet returns.
        assertEquals(stored, NativeRenderer.values.keySet());
        assertEquals(5, NativeRenderer.values.get("ballCount"));
        assertEquals(true, NativeRenderer.values.get("gradSmooth"));
        assertEquals(0.8f, NativeRenderer.values.get("brightness"));
        // 0xffff2000 is an int literal and boxes to Integer, so the renderer's value must be an
        // Integer to equal it.
        assertEquals(0xffff2000, NativeRenderer.values.get("gradColor0"));
    }

    @Test
    public void settingChangedOnTheSettingsScreenReachesTheRenderer() throws Exception {
        startEngine();
        final WallpaperSettings settings = Robolectric.buildActivity(WallpaperSettings.class).setup().get();
        ((EditTextPreference) settings.findPreference("ballCount:prefkey:i")).setText("7");
        final CheckBoxPreference symmetry = (CheckBoxPreference) settings.findPreference("symmetry:prefkey:b");
        // The click toggles the checkbox from its stored false to true.
        symmetry.performClick(settings.getPreferenceScreen());
        ((AmbilWarnaPreference) settings.findPreference("gradColor0:prefkey:i")).forceSetValue(0xff0000ff);
        final AlertDialog speed = WallpaperSettingsTest.open(settings, (SliderPreference) settings.findPreference("speed:prefkey:f"));
        ((SeekBar) ((ViewGroup) speed.findViewById(android.R.id.custom)).getChildAt(0)).setProgress(25);
        speed.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        WallpaperSettingsTest.idle();

        // Speed is changed last, so its arrival is what the test waits for before checking all
        // four values.
        await(() -> Float.valueOf(0.25f).equals(NativeRenderer.values.get("speed")));
        assertEquals(7, NativeRenderer.values.get("ballCount"));
        assertEquals(true, NativeRenderer.values.get("symmetry"));
        assertEquals(0xff0000ff, NativeRenderer.values.get("gradColor0"));
        assertEquals(0.25f, NativeRenderer.values.get("speed"));
    }

    @Test
    public void handlerRegistersOnlyStoredKeysOfTheirTypeOnceAndSendsOnlyThose() throws Exception {
        final Wallpaper service = Robolectric.setupService(Wallpaper.class);
        AppConfig.init(service);
        final List<String> sent = Collections.synchronizedList(new ArrayList<String>());
        // service.new binds the anonymous engine to the service; its override records the sent
        // strings instead of calling NativeRenderer.
        final PrefChangeHandler handler = new PrefChangeHandler(service.new WallpaperEngine() {
            @Override
            public void sendPrefChange(final String prefs) {
                sent.add(prefs);
            }
        });
        // Stores a boolean under a key that says int, so the handler must refuse the type
        // mismatch.
        G.prefs.edit().putBoolean("odd:prefkey:i", true).commit();

        // 'x' is no known type, "missing" has no stored key, "odd" holds a boolean, and the second
        // registration of ballCount is refused.
        assertFalse(handler.register("ballCount", 'x'));
        assertFalse(handler.register("missing", 'i'));
        assertFalse(handler.register("odd", 'i'));
        assertTrue(handler.register("ballCount", 'i'));
        assertFalse(handler.register("ballCount", 'i'));

        handler.onSharedPreferenceChanged(G.prefs, "odd:prefkey:i");
        handler.onSharedPreferenceChanged(G.prefs, "ballCount:prefkey:i");
        await(() -> !sent.isEmpty());
        // Leaves time for any send the odd key might cause, so the single-entry check means
        // something.
        Thread.sleep(50);
        assertEquals(Collections.singletonList("ballCount:i:5;"), sent);
    }
}
