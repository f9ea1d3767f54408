package app.and.lwp;

import android.app.Activity;

/**
 * Holds the activity, title and styled message that showWhatsNewDialog uses to build the dialog.
 */
public final class WhatsNewContent {
    Activity activity;
    CharSequence title;
    CharSequence message;

    /**
     * Constructs the content that will be displayed on the What's New dialog.
     *
     * @param int_activity The calling activity.
     * @param int_title    The title for the dialog.
     * @param int_message  The message for the dialog.
     */
    public WhatsNewContent(Activity int_activity, CharSequence int_title, CharSequence int_message) {
        activity = int_activity;
        title = int_title;
        message = int_message;
    }
}
