/*
 * Maps a click on a launcher-screen view to its action by view id. The settings button opens the
 * system's live wallpaper chooser on this app's Wallpaper service. The link buttons open URL
 * string resources, and the share, feedback and version views delegate to AppUtils. Ids without a
 * case, such as the title, do nothing.
 */
package net.zalbetia.lwp.fireball.common;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import app.and.lwp.AppUtils;
import app.and.lwp.G;
import app.and.lwp.Wallpaper;

/**
 * Handles the clicks of the launcher screen's views.
 *
 */
public final class ClickHandler
{
    /**
     * The settings button's pulse. LauncherActivity sets it in onResume and ends it in onPause.
     */
    public static ObjectAnimator animator;

    public static void onClick(View view, Activity activity)
    {
        // The case labels need compile-time constants, which the ViewIds fields provide.
        switch (view.getId())
        {
            case ViewIds.buttonSettings:
            {
                final Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                // Naming the component lets the system open a preview of this wallpaper rather
                // than a list of all wallpapers.
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity, Wallpaper.class));
                activity.startActivity(intent);
                break;
            }
            case ViewIds.buttonRate:
                AppUtils.openUrlResource(activity, StringIds.appGPlay);
                break;
            case ViewIds.buttonOtherApps:
                AppUtils.openUrlResource(activity, StringIds.studioGPlay);
                break;
            case ViewIds.buttonTwitter:
                AppUtils.openUrlResource(activity, StringIds.appTwitter);
                break;
            case ViewIds.buttonGPlus:
                AppUtils.openUrlResource(activity, StringIds.appGPlus);
                break;
            case ViewIds.buttonShare:
                AppUtils.shareApp(activity);
                break;
            case ViewIds.buttonFeedback:
            {
                // The app's name is the subject, its version the body.
                final String version = AppUtils.expandTemplate(activity, activity.getString(StringIds.appVersionDeco));
                AppUtils.sendFeedbackEmail(activity, G.appName, version);
                break;
            }
            case ViewIds.appVersionText:
                // true forces the dialog even when the current version was already recorded; the
                // launcher test shows that a forced showing leaves the recorded version unchanged.
                AppUtils.showWhatsNewDialog(activity, true);
                break;
        }
    }
}
