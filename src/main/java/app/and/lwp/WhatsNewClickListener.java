/*
 * Handles the OK button of the What's New dialog built by AppUtils.showWhatsNewDialog. When the
 * dialog was not forced, it stores the installed version code under the same key that
 * showWhatsNewDialog checks, so the dialog stays hidden until the version changes.
 */
package app.and.lwp;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

final class WhatsNewClickListener implements DialogInterface.OnClickListener {
    final WhatsNewContent content;
    private final boolean forced;
    private final PackageInfo info;
    private final SharedPreferences prefs;

    WhatsNewClickListener(final WhatsNewContent whatsNewContent, final boolean forced, final SharedPreferences prefs, final PackageInfo info) {
        this.content = whatsNewContent;
        this.forced = forced;
        this.prefs = prefs;
        this.info = info;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        // A forced showing leaves the stored version untouched, so a new-version notice that was
        // still pending appears again next time. commit writes the value synchronously.
        if (!this.forced) {
            final SharedPreferences.Editor edit = this.prefs.edit();
            edit.putLong("whats_new_screen_last_version_code", this.info.versionCode);
            edit.commit();
            dialogInterface.dismiss();
        }
    }
}
