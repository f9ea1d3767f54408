/*
 * Checks AppUtils against the app's real resources: string lookup by name, {name} template
 * expansion, reading a file from the files directory with a fallback, and the fields of the
 * feedback mail.
 */
package app.and.lwp;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.FileWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void init() {
        // Fills G before each test; the file checks below resolve "notes.txt" against G.filesDir.
        AppConfig.init(this.ctx);
    }

    @Test
    public void expandsTemplatesAndReadsStringsAndFiles() throws Exception {
        assertEquals("Fireball Pro", AppUtils.getStringByName(this.ctx, "appName"));
        assertEquals("Hi Fireball Pro, Version 1.2 PRO!", AppUtils.expandTemplate(this.ctx, "Hi {appName}, {appVersionDeco}!"));

        assertEquals("none", AppUtils.readFileOrDefault("notes.txt", "none"));
        new File(G.filesDir, "notes.txt").createNewFile();
        // An empty file returns the default, just as a missing one does.
        assertEquals("none", AppUtils.readFileOrDefault("notes.txt", "none"));
        try (FileWriter out = new FileWriter(new File(G.filesDir, "notes.txt"))) {
            out.write("first\nsecond\n");
        }
        // The content comes back whole, trailing newline included.
        assertEquals("first\nsecond\n", AppUtils.readFileOrDefault("notes.txt", "none"));
    }

    @Test
    public void feedbackMailTakesTheTitleAsSubjectAndTheTextAsBody() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils.sendFeedbackEmail(activity, "Title", "Text");
        // The started activity is a chooser; the mail intent sits in its EXTRA_INTENT.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Title", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Text", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void expandTemplateKeepsUnknownAndUnclosedPlaceholders() {
        // Unknown names stay as written while known ones in the same text are still replaced; a
        // brace that is never closed is left alone.
        assertEquals("{nope} and Fireball Pro", AppUtils.expandTemplate(this.ctx, "{nope} and {appName}"));
        assertEquals("{appName", AppUtils.expandTemplate(this.ctx, "{appName"));
    }
}
