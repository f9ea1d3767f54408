/*
 * Sets up the activity: onCreate initializes AppConfig, may show a what's-new dialog, loads the
 * main layout and hides the feedback sub-button group. Once the window is attached, the version
 * text is expanded as a template, and non-release builds tint the title yellow. onResume checks
 * whether the active live wallpaper belongs to this package and, if not, pulses the settings
 * button's background color endlessly. onPause ends that pulse and restores the button color. The
 * running animator lives in the static ClickHandler.animator, which onResume sets and onPause ends
 * and clears, and view clicks are forwarded to ClickHandler.onClick.
 */
package net.zalbetia.lwp.fireball.pro;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.zalbetia.lwp.fireball.common.ClickHandler;
import net.zalbetia.lwp.fireball.common.ColorIds;
import net.zalbetia.lwp.fireball.common.LayoutIds;
import net.zalbetia.lwp.fireball.common.ViewIds;

import app.and.lwp.AppConfig;
import app.and.lwp.AppUtils;

public class LauncherActivity
    extends Activity
{
    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        {
            // The layout's text serves as the template for AppUtils.expandTemplate and is replaced
            // by its result. This relies on onCreate having set the content view; otherwise
            // findViewById returns null and tv.getText() throws.
            final TextView tv = findViewById(ViewIds.appVersionText);
            final String str = tv.getText().toString();
            final CharSequence sstr = AppUtils.expandTemplate(this,str);
            tv.setText(sstr);
        }

// Non-release builds get a yellow title

        if (!AppConfig.isRelease) {
            final TextView tv = findViewById(ViewIds.appTitle);
            tv.setTextColor(Color.YELLOW);
        }

    }


    /**
     * It is public and takes a View, so layout XML onClick attributes can target it; all handling
     * goes to ClickHandler with this activity passed along.
     */
    public void onClick(View view) {
        ClickHandler.onClick(view, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


        AppConfig.init(this);

        AppUtils.showWhatsNewDialog(this, false);

        setContentView(LayoutIds.activity_main);

        {
            // GONE hides the group without keeping its layout space, and the null check lets a
            // layout without that view load without a crash.
            final int id = ViewIds.buttonFeedbackSubsButtons;
            final View view = findViewById(id);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        // ClickHandler.animator is static, so it outlives this activity instance; clearing it here
        // stops an animator that targets this activity's button from running on after the pause.
        if (ClickHandler.animator != null)
        {
            final ObjectAnimator animator = ClickHandler.animator;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            {
                if (animator !=null)
                {
                    // After end() stops the pulse, the background is set back to
                    // previewButtonColor, the darker of the two colors the pulse alternates
                    // between.
                    animator.end();

                    final View view = findViewById(ViewIds.buttonSettings);
                    try {
                        // A missing color resource throws Resources.NotFoundException; catching it
                        // lets onPause still reach the line that clears ClickHandler.animator.
                        int restoreColor = getResources().getColor(ColorIds.previewButtonColor);
                        if (view != null) view.setBackgroundColor(restoreColor);

                    } catch (Resources.NotFoundException nfe) {
                        // color resource missing: leave the button as it is
                    }
                }
            }

            ClickHandler.animator = null;
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        final boolean isLiveWallpaper;
        {
            final WallpaperManager wm = WallpaperManager.getInstance(this);
            final WallpaperInfo info = wm.getWallpaperInfo();
            // Only a live wallpaper from this app's own package counts. getWallpaperInfo returns
            // null when the current wallpaper is not a live wallpaper, and that case counts as not
            // active.
            isLiveWallpaper = (info != null) && (info.getPackageName().equals(getPackageName()));
        }

        ObjectAnimator animator;

        // Pulse the settings button while this wallpaper is not the active one
        if (!isLiveWallpaper)
        {
            final int delay = 800;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            {
                final View view = findViewById(ViewIds.buttonSettings);
                final int color = getResources().getColor(ColorIds.previewButtonColor);
                final float[] hsv = new float[3];
                Color.colorToHSV(color, hsv);
                // Doubling V gives the bright end of the pulse: a base color with V 0.4 starts the
                // animation at V 0.8.
                hsv[2] *= 2.0f;
                animator = ObjectAnimator.ofObject(

                        view,
                        "backgroundColor",
                        new ArgbEvaluator(),

                        Integer.valueOf(Color.HSVToColor(hsv)),
                        Integer.valueOf(color)

                );
            } else {
                animator = null;
            }

            if (animator != null)
            {
                // With REVERSE and INFINITE repeat, the color runs bright to base and back, 800 ms
                // per leg, until onPause ends it.
                animator.setRepeatMode(ValueAnimator.REVERSE);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setDuration(delay);
                animator.start();
            }

            // The animator is stored even when null on versions below Honeycomb, so the null check
            // in onPause skips the cleanup there.
            ClickHandler.animator = animator;
        }
    }
}
