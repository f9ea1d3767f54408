// Stand-in for the native renderer library, which is not part of this project: it declares the
// settings that the renderer reads and keeps the values that it is sent. It draws nothing.
package app.and.lwp;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public final class NativeRenderer {
    /**
     * The settings the renderer reads, each as name:type.
     */
    private static final String[] PREFS = {
        "ballCount:i", "symmetry:b", "speed:f",
        "colorMode:i", "gradSmooth:b", "gradNbColors:i",
        "gradColor0:i", "gradColor1:i", "gradColor2:i", "gradColor3:i", "gradColor4:i",
        "cycleDuration:i", "cycleHueWidth:f", "saturation:f",
        "longClickEnable:b", "longClickColor:i",
        "tapWaveEnable:b", "tapWaveColor:i", "tapWaveEnergy:f", "tapWaveSpeed:f",
        "pixelate:b", "gridSize:i", "blockShading:i", "maskFactor:f", "vignetting:b", "brightness:f",
        "debugScreen:b", "unloopFix:b",
    };

    /**
     * The values received, by name. A message is taken whole under its lock.
     */
    public static final Map<String, Object> values = Collections.synchronizedMap(new TreeMap<String, Object>());

    static void declarePrefs(final PrefChangeHandler handler) {
        for (final String pref : PREFS) {
            final String[] nameType = pref.split(":");
            handler.register(nameType[0], nameType[1].charAt(0));
        }
    }

    /**
     * Takes "name:type:value;" entries.
     */
    static void setPrefs(final String prefs) {
        synchronized (values) {
            for (final String entry : prefs.split(";")) {
                final String[] part = entry.split(":", 3);
                switch (part[1].charAt(0)) {
                    case 'b':
                        values.put(part[0], part[2].equals("1"));
                        break;
                    case 'f':
                        values.put(part[0], Float.parseFloat(part[2]));
                        break;
                    case 'i':
                        values.put(part[0], Integer.parseInt(part[2]));
                        break;
                    default:
                        values.put(part[0], part[2]);
                        break;
                }
            }
        }
    }
}
