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
     * @param activity The calling activity.
     * @param title    The title for the dialog.
     * @param message  The message for the dialog.
     */
    public WhatsNewContent(Activity activity, CharSequence title, CharSequence message) {
        this.activity = activity;
        this.title = title;
        this.message = message;
    }
}
