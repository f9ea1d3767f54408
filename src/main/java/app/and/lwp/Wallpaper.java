/*
 * Runs the live wallpaper. Each engine fills the globals, lets NativeRenderer declare its settings
 * on a PrefChangeHandler, listens for setting changes and pushes the full set once at start.
 * Changed values then reach NativeRenderer.setPrefs through sendPrefChange.
 */
package app.and.lwp;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The live wallpaper. Its engine hands the settings to the renderer.
 */
public class Wallpaper extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    public class WallpaperEngine extends Engine {
        /**
         * Kept in a field because SharedPreferences holds its listeners only weakly; onDestroy
         * also needs it to unregister.
         */
        private PrefChangeHandler prefChangeHandler;

        @Override
        public void onCreate(final SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // Must run first: it sets G.prefs, which the following lines read.
            AppConfig.init(Wallpaper.this);
            this.prefChangeHandler = new PrefChangeHandler(this);
            NativeRenderer.declarePrefs(this.prefChangeHandler);
            G.prefs.registerOnSharedPreferenceChangeListener(this.prefChangeHandler);
            // A null key sends every registered value.
            this.prefChangeHandler.onSharedPreferenceChanged(G.prefs, null);
        }

        @Override
        public void onDestroy() {
            G.prefs.unregisterOnSharedPreferenceChangeListener(this.prefChangeHandler);
            super.onDestroy();
        }

        /**
         * Takes one or more "name:type:value;" entries.
         */
        public void sendPrefChange(final String prefs) {
            NativeRenderer.setPrefs(prefs);
        }
    }
}
