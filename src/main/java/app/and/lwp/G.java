package app.and.lwp;

import android.content.SharedPreferences;

/**
 * The app's globals. AppConfig.init fills them.
 */
public final class G {
    public static String appName;
    public static String appMail;
    /**
     * The tag passed to Log.
     */
    public static String logTag;
    public static String filesDir;
    public static SharedPreferences prefs;
}
