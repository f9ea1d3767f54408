/*
 * Passes SharedPreferences changes to the wallpaper engine as text records. register(name, type)
 * adds a PrefKey under the stored key "name:prefkey:type", but only if G.prefs already holds that
 * key with a value readable as that type. When a change arrives, each matching entry is serialized
 * by appendPrefValue as "name:type:value;". The batch then goes to engine.sendPrefChange on a new
 * thread through PrefSendTask. Changes to keys that were never registered produce nothing.
 */
package app.and.lwp;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Iterator;

public final class PrefChangeHandler implements SharedPreferences.OnSharedPreferenceChangeListener {
    Wallpaper.WallpaperEngine engine;
    private HashMap<String, PrefKey> handlers;

    public PrefChangeHandler(final Wallpaper.WallpaperEngine wp) {
        this.engine = wp;
        this.handlers = new HashMap<>();
    }

    /**
     * Reads the current value from G.prefs, not from the SharedPreferences passed to the listener.
     * A boolean becomes 1 or 0, so "x.y" stored as true gives "x.y:b:1;". For 'f' and 'i' the
     * string form is tried first, because list preferences keep numbers as strings; the typed
     * getter is used only when that throws ClassCastException. An unknown type appends nothing.
     */
    private static void appendPrefValue(final StringBuilder sb, final PrefKey pk) {
        switch (pk.type) {
            case 'b': {
                sb.append(pk.name);
                if (G.prefs.getBoolean(pk.prefKey, false)) {
                    sb.append(":b:1;");
                } else {
                    sb.append(":b:0;");
                }
                break;
            }
            case 'f': { // x.y:f:-6.5555555;
                sb.append(pk.name).append(":f:");
                try {
                    sb.append(G.prefs.getString(pk.prefKey, "0"));
                } catch (ClassCastException e) {
                    sb.append(G.prefs.getFloat(pk.prefKey, 0f));
                }
                sb.append(';');
                break;
            }
            case 'i': { //x.y:i:24354;
                sb.append(pk.name).append(":i:");
                try {
                    sb.append(G.prefs.getString(pk.prefKey, "0"));
                } catch (ClassCastException e) {
                    sb.append(G.prefs.getInt(pk.prefKey, 0));
                }
                sb.append(';');
                break;
            }
            case 's': { // x.y:s:test message;
                sb.append(pk.name).append(":s:");
                // A missing string is written as a single space, giving "x.y:s: ;".
                sb.append(G.prefs.getString(pk.prefKey, " ")).append(';');
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Returns true only when the preference is newly added. It returns false for a type other than
     * b, f, i or s, for a repeat of the same name and type, for a key G.prefs does not yet hold,
     * and for a stored value of another type. Nothing is retried later, so such a preference is
     * never forwarded unless register is called again.
     */
    public final boolean register(final String prefName, final char prefType) {
        switch (prefType) {
            case 'b':
            case 'f':
            case 'i':
            case 's': {
                final PrefKey prefKey = new PrefKey(this, prefName, prefType);
                if (this.handlers.containsKey(prefKey.prefKey)) {
                    // Already registered: the first entry stays.
                } else if (!G.prefs.contains(prefKey.prefKey)) {
                    // G.prefs doesn't hold the key.
                } else {
                    boolean found = false;
                    switch (prefType) { // check that the stored value has the expected type
                        case 'b': {
                            try {
                                G.prefs.getBoolean(prefKey.prefKey, true);
                                found = true;
                            } catch (final ClassCastException ex) {
                                found = false;
                            }
                            break;
                        }
                        // Once the float read succeeds, the break inside the try skips the string
                        // check; a string value is accepted as well. The 'i' case follows the same
                        // order.
                        case 'f': {
                            try {
                                G.prefs.getFloat(prefKey.prefKey, 0f);
                                found = true;
                                break;
                            } catch (final ClassCastException ex) {
                            }
                            // if not float, maybe list!
                            try {
                                G.prefs.getString(prefKey.prefKey, "0");
                                found = true;
                            } catch (final ClassCastException ex) {
                                found = false;
                            }
                            break;
                        }
                        case 'i': {
                            try {
                                G.prefs.getInt(prefKey.prefKey, 0);
                                found = true;
                                break;
                            } catch (final ClassCastException ex) {
                            }
                            // if not int, maybe list!
                            try {
                                G.prefs.getString(prefKey.prefKey, "0");
                                found = true;
                            } catch (final ClassCastException ex) {
                                found = false;
                            }
                            break;
                        }
                        case 's': {
                            try {
                                G.prefs.getString(prefKey.prefKey, "");
                                found = true;
                            } catch (final ClassCastException ex) {
                                found = false;
                            }
                            break;
                        }
                        default: {
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        this.handlers.put(prefKey.prefKey, prefKey);
                        return true;
                    }
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
        final StringBuilder sb = new StringBuilder();
        // A null key serializes every registered preference into one batch.
        if (key != null) {
            final PrefKey prefKey = this.handlers.get(key);
            // Only keys in the composite "name:prefkey:type" form can match; every other key is
            // ignored.
            if (prefKey != null) {
                appendPrefValue(sb, prefKey);
            }
        } else {
            final Iterator<PrefKey> iterator = this.handlers.values().iterator();
            while (iterator.hasNext()) {
                appendPrefValue(sb, iterator.next());
            }
        }
        // An empty batch starts no thread. Otherwise each change starts its own thread for
        // sendPrefChange.
        if (sb.length() != 0) {
            final Thread thread = new Thread(new PrefSendTask(this, sb));
            thread.start();
        }
    }
}
