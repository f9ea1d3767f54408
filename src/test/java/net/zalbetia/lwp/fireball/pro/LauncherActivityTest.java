/*
 * Tests the launcher screen under Robolectric. It covers the version label and the debug title
 * colour, when the what's new dialog appears and what it records, and the settings button's pulse
 * depending on the active wallpaper. It also checks the intents each button starts and the toasts
 * shown when nothing can handle share or feedback.
 */
package net.zalbetia.lwp.fireball.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import app.and.lwp.Wallpaper;

import net.zalbetia.lwp.fireball.common.ClickHandler;
import net.zalbetia.lwp.fireball.common.ColorIds;
import net.zalbetia.lwp.fireball.common.StringIds;
import net.zalbetia.lwp.fireball.common.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * Preference key under which the what's new dialog records the version code it last showed.
     */
    private static final String LAST_VERSION = "whats_new_screen_last_version_code";

    private static LauncherActivity start() {
        // setup() takes the activity to resumed and visible, so any dialog shown at start already
        // exists.
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private static void click(final LauncherActivity activity, final int id) {
        activity.findViewById(id).performClick();
        // Idles the main looper so the click's queued effects, such as a dialog or toast, have
        // happened before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsWithItsVersionExpandedAndAYellowTitleOnlyWhenNotARelease() {
        LauncherActivity activity = start();
        assertEquals("Version 1.2 PRO", ((TextView) activity.findViewById(ViewIds.appVersionText)).getText().toString());
        // The default test app is not debuggable, so the title keeps its normal colour.
        assertNotEquals(Color.YELLOW, ((TextView) activity.findViewById(ViewIds.appTitle)).getCurrentTextColor());

        // Marks the app debuggable; the next activity started reads the flag and colours the title
        // yellow.
        activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        activity = start();
        assertEquals(Color.YELLOW, ((TextView) activity.findViewById(ViewIds.appTitle)).getCurrentTextColor());
    }

    @Test
    public void whatsNewShowsForANewVersionAndWhenForcedRecordingOnlyTheFirst() {
        final LauncherActivity activity = start();
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // A first start with no recorded version shows the dialog once.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        click((AlertDialog) ShadowDialog.getLatestDialog());
        // Confirming stores the current version code, 12.
        assertEquals(12, prefs.getLong(LAST_VERSION, 0));

        final LauncherActivity again = start();
        // The count stays 1: the recorded version matches, so a second start shows nothing.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        prefs.edit().putLong(LAST_VERSION, 7).commit();
        // With 7 recorded, the version label still shows the dialog, and confirming that forced
        // showing leaves 7 unchanged.
        click(again, ViewIds.appVersionText);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        click((AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals(7, prefs.getLong(LAST_VERSION, 0));
    }

    private static void click(final AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsButtonPulsesOnlyWhileAnotherWallpaperIsActive() throws Exception {
        // Robolectric runs an infinite animator once, so the pulse is checked before the screen idles.
        final ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).create().start().resume();
        final LauncherActivity activity = controller.get();
        assertTrue(ClickHandler.animator.isRunning());
        assertEquals(ValueAnimator.INFINITE, shadowOf(ClickHandler.animator).getActualRepeatCount());

        // Pausing ends the pulse, clears the shared animator and restores the button's preview
        // colour.
        controller.pause();
        assertNull(ClickHandler.animator);
        final ColorDrawable background = (ColorDrawable) activity.findViewById(ViewIds.buttonSettings).getBackground();
        assertEquals(activity.getColor(ColorIds.previewButtonColor), background.getColor());

        // Robolectric requires this permission before it sets the wallpaper component.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.getInstance(activity).setWallpaperComponent(new ComponentName(activity, Wallpaper.class));
        // Resuming with this wallpaper already active starts no pulse.
        controller.resume();
        assertNull(ClickHandler.animator);
    }

    @Test
    public void buttonsStartTheirIntents() {
        final LauncherActivity activity = start();
        click(activity, ViewIds.buttonSettings);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        assertEquals(new ComponentName(activity, Wallpaper.class), intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // Each row pairs a button's view id with the string resource that holds its URL.
        final int[][] urls = {
            {ViewIds.buttonRate, StringIds.appGPlay}, {ViewIds.buttonOtherApps, StringIds.studioGPlay},
            {ViewIds.buttonTwitter, StringIds.appTwitter}, {ViewIds.buttonGPlus, StringIds.appGPlus},
        };
        for (final int[] url : urls) {
            click(activity, url[0]);
            intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            // The intent's data must equal the resource string exactly.
            assertEquals(activity.getString(url[1]), intent.getDataString());
        }

        click(activity, ViewIds.buttonShare);
        intent = shadowOf(activity).getNextStartedActivity();
        // Share opens a chooser titled with the app name; the text to share sits in its inner
        // intent and ends with the appGPlay string.
        assertEquals("Share Fireball Pro", intent.getStringExtra(Intent.EXTRA_TITLE));
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Try Fireball Pro, a live wallpaper of fireballs: " + activity.getString(StringIds.appGPlay), inner.getStringExtra(Intent.EXTRA_TEXT));

        click(activity, ViewIds.buttonFeedback);
        inner = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The feedback mail goes to the configured address, with the app name as subject and the
        // expanded version as body.
        assertEquals("feedback@example.com", inner.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Fireball Pro", inner.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Version 1.2 PRO", inner.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareAndFeedbackWithoutAClientShowAToast() {
        final LauncherActivity activity = start();
        // With activity checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, so share and feedback fall back to these toasts.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(activity, ViewIds.buttonShare);
        assertEquals("There are no text clients installed.", ShadowToast.getTextOfLatestToast());
        click(activity, ViewIds.buttonFeedback);
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }
}
