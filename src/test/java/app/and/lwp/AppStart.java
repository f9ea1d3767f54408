/*
 * Drives the app under Robolectric with native graphics, so what it shows can be inspected without
 * a device. The start property picks the entry point. For the wallpaper it only reports what
 * reached NativeRenderer.values. For the two screens it prints the visible texts of the window and
 * of any latest dialog, then renders the decor view into a PNG.
 */
package app.and.lwp;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import net.zalbetia.lwp.fireball.pro.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Starts the app as the host would: the launcher screen, or with -Dstart=settings the wallpaper
 * settings, or with -Dstart=wallpaper the wallpaper service and its engine. It prints what they
 * show and saves the screen as target/<start>.png. Run it with -Dtest=AppStart (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        final String start = System.getProperty("start", "launcher");
        if (start.equals("wallpaper")) {
            Robolectric.setupService(Wallpaper.class).onCreateEngine().onCreate(new ShadowSurfaceView.FakeSurfaceHolder());
            // Polls up to 500 times at 10 ms, about five seconds, and stops as soon as any value
            // has arrived.
            for (int i = 0; i < 500 && NativeRenderer.values.isEmpty(); i++) {
                Thread.sleep(10);
            }
            System.out.println("renderer: " + NativeRenderer.values);
            return;
        }
        final Class<? extends Activity> screenClass = start.equals("settings") ? WallpaperSettings.class : LauncherActivity.class;
        // setup() runs the lifecycle up to resumed and visible, so the decor view is laid out
        // before it is drawn.
        final Activity activity = Robolectric.buildActivity(screenClass).setup().get();
        final View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        // Null when no dialog was shown; on the launcher screen the what's new dialog can appear
        // here.
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (dialog != null) {
            System.out.println("dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        final Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        final File png = new File("target", start + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath());
    }

    private static void printTexts(final View view) {
        // isShown also checks every ancestor, so texts inside a hidden group are skipped; buttons
        // are TextViews and print as well.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
