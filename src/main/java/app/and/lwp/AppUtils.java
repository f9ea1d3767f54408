/*
 * Helpers for the wallpaper's screens: expanding {name} placeholders from string resources,
 * reading a text file with a fallback, showing a styled What's New dialog once per app version,
 * and sending share, view and feedback intents. expandTemplate finds the placeholders and
 * getStringByName resolves each one by resource name. showWhatsNewDialog builds its title and
 * message through them and gives the installed version to WhatsNewClickListener, which records it.
 */
package app.and.lwp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

import net.zalbetia.lwp.fireball.common.StringIds;

public final class AppUtils {

    /**
     * Replaces the first {id} placeholder, and every repeat of it, with the string resource named
     * id, then recurses on the whole result, so values that contain placeholders are expanded too.
     * For example, "Get {app_name}!" with app_name set to "Fireball" gives "Get Fireball!". When
     * the lookup throws, the text up to the closing brace is kept as it is and scanning continues
     * from that brace, so an unknown {x} stays in the output. Text with no '{', or with no '}'
     * after it, comes back unchanged.
     */
    public static String expandTemplate(Context ctx, String in) {
        int iOpen = in.indexOf('{');
        if (iOpen != -1) {
            int iClose = in.indexOf('}', iOpen);
            if (iClose != -1) {
                String id = in.substring(iOpen + 1, iClose);
                try {
                    // Throws for an unknown name: getIdentifier then returns 0, and getString(0)
                    // raises Resources.NotFoundException.
                    String value = getStringByName(ctx, id);
                    in = expandTemplate(ctx, in.replace("{" + id + "}", value));
                } catch (Exception e) {
                    in = in.substring(0, iClose) + expandTemplate(ctx, in.substring(iClose));
                }
            }
        }
        return in;
    }

    /**
     * Reads the whole file under G.filesDir, since the "\\A" delimiter makes next() return
     * everything. The default is returned when the file is not found or empty.
     */
    public static String readFileOrDefault(final String fileName, final String defaultValue) {
        String string = defaultValue;
        try {
            final Scanner scanner = new Scanner(new File(G.filesDir + "/" + fileName));
            string = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : defaultValue;
            scanner.close();
        } catch (FileNotFoundException ex) {
        }
        return string;
    }

    public static void showWhatsNewDialog(final Activity activity, final boolean forceShow) {
        boolean newVersion = false;
        final String title = getTemplatedString(activity, StringIds.whatsnew_title);
        // Drops one space after each newline. All span offsets below are taken from this cleaned
        // text.
        final String text = getTemplatedString(activity, StringIds.whatsnew_msg).replace("\n ", "\n");
        final SpannableString message = new SpannableString(text);
        // The whole text is shrunk to 0.8x before the inner spans are added.
        message.setSpan(new RelativeSizeSpan(0.8f), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int startPos = 0;
        while (true) {
            final int versionStart = text.indexOf("Version ", startPos);
            if (versionStart == -1) {
                break;
            }
            // A header runs from "Version " to the end of its line, not counting the newline. A
            // header on the last line with no newline gets no style and ends the loop.
            final int endPos = text.indexOf("\n", versionStart + 2);
            if (endPos == -1) {
                break;
            }
            startPos = endPos;
            message.setSpan(new ForegroundColorSpan(Color.argb(255, 0, 160, 255)), versionStart, startPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            message.setSpan(new StyleSpan(Typeface.BOLD), versionStart, startPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // This size applies on top of the outer 0.8x span, so headers come out at about 0.96x
            // of normal text.
            message.setSpan(new RelativeSizeSpan(1.2f), versionStart, startPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int iPro = 0;
        while (true) {
            iPro = text.indexOf("(PRO)", iPro);
            if (iPro == -1) {
                break;
            }
            final int startAt = iPro;
            // "(PRO)" is five characters, so iPro now points just past it. That ends the span and
            // moves the next search forward.
            iPro += 5;
            message.setSpan(new ForegroundColorSpan(Color.argb(255, 0, 160, 255)), startAt, iPro, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            message.setSpan(new RelativeSizeSpan(0.75f), startAt, iPro, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        final WhatsNewContent whatsNewContent = new WhatsNewContent(activity, title, message);
        try {
            final PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_ACTIVITIES);
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            // A missing entry reads as 0, so a first run counts as a new version unless
            // versionCode is itself 0.
            final long lastSeenVersion = prefs.getLong("whats_new_screen_last_version_code", 0);
            if (packageInfo.versionCode != lastSeenVersion) {
                newVersion = true;
            }
            if (newVersion || forceShow) {
                AlertDialog.Builder builder = new AlertDialog.Builder(whatsNewContent.activity);
                builder.setTitle(whatsNewContent.title);
                builder.setMessage(whatsNewContent.message);
                // The listener stores packageInfo.versionCode on OK, unless the dialog was forced,
                // so the dialog does not return until the version changes.
                builder.setPositiveButton(android.R.string.ok, new WhatsNewClickListener(whatsNewContent, forceShow, prefs, packageInfo));
                builder.create().show();
            }
        } catch (Exception ex) {
            // Any failure, such as the package not being found, is only printed, and no dialog is
            // shown.
            ex.printStackTrace();
        }
    }

    /**
     * Opens a chooser to share a plain-text message. {appName} and {appGPlay} in the resource
     * strings are filled from G.appName and the appGPlay resource.
     */
    public static void shareApp(Context ctx) {
        Intent sendIntent = new Intent();
        sendIntent.setAction("android.intent.action.SEND");

        String gPlay = ctx.getString(StringIds.appGPlay);
        String chooserTitle = ctx.getString(StringIds.appShareChooserTitle).replace("{appName}", G.appName);
        String sharedText = ctx.getString(StringIds.appShareText).replace("{appName}", G.appName).replace("{appGPlay}", gPlay);

        sendIntent.putExtra("android.intent.extra.SUBJECT", G.appName);
        sendIntent.putExtra("android.intent.extra.TEXT", sharedText);
        sendIntent.setType("text/plain");

        try {
            ctx.startActivity(Intent.createChooser(sendIntent, chooserTitle));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(ctx, "There are no text clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Views the URL stored in the given string resource. Nothing is caught here, so a missing
     * handler raises ActivityNotFoundException to the caller.
     */
    public static void openUrlResource(Context ctx, int id) {
        Intent intentUrl = new Intent("android.intent.action.VIEW");
        intentUrl.setData(Uri.parse(ctx.getString(id)));
        ctx.startActivity(intentUrl);
    }

    public static void sendFeedbackEmail(Context ctx, String title, String text) {
        Intent send = new Intent("android.intent.action.SEND");
        // The message/rfc822 type limits the chooser to apps that send email, addressed to
        // G.appMail.
        send.setType("message/rfc822");
        send.putExtra("android.intent.extra.EMAIL", new String[]{G.appMail});
        send.putExtra("android.intent.extra.SUBJECT", title);
        send.putExtra("android.intent.extra.TEXT", text);
        try {
            ctx.startActivity(Intent.createChooser(send, ctx.getString(StringIds.appFeedbackChooserTitle)));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(ctx, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    private static String getTemplatedString(Context ctx, int stringId) {
        return expandTemplate(ctx, ctx.getString(stringId));
    }

    public static String getStringByName(Context ctx, String id) {
        Resources res = ctx.getResources();
        int stringId = res.getIdentifier(id, "string", ctx.getPackageName());
        return ctx.getString(stringId);
    }
}
