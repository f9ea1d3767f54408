/*
 * Keeps an integer setting inside a range read from XML attributes. Every text handed to setText
 * is parsed and clamped by parseValue, and only the canonical number string is stored. After each
 * store, the summary and dialog message are rebuilt from their templates, and a toast reports any
 * change the clamp made.
 */
package app.and.lwp;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.EditTextPreference;
import android.util.AttributeSet;
import android.widget.Toast;

import net.zalbetia.lwp.fireball.common.StringIds;
import net.zalbetia.lwp.fireball.common.StyleableIds;

/**
 * An EditTextPreference that holds an int from min to max. Its summary, dialog and clamp
 * messages fill in {value}, {min} and {max}.
 */
public class EditTextPreferenceMinMaxInt extends EditTextPreference {
    /**
     * Bounds read from the styled attributes; they default to 0 and Integer.MAX_VALUE when the XML
     * omits them.
     */
    private final int min;
    private final int max;
    private final String dialogMessageBase;
    private final String summaryBase;
    private final String clampMessageBase;

    public EditTextPreferenceMinMaxInt(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.EditTextPreferenceMinMaxInt);
        this.min = a.getInt(StyleableIds.EditTextPreferenceMinMaxInt_min, 0);
        this.max = a.getInt(StyleableIds.EditTextPreferenceMinMaxInt_max, Integer.MAX_VALUE);
        this.dialogMessageBase = getString(a, StyleableIds.EditTextPreferenceMinMaxInt_dialogMessageBase, StringIds.editTextMinmax_dialMessage);
        // This one has no fallback: a null summary template leaves the summary as the XML set it.
        this.summaryBase = a.getString(StyleableIds.EditTextPreferenceMinMaxInt_summaryBase);
        this.clampMessageBase = getString(a, StyleableIds.EditTextPreferenceMinMaxInt_clampMessageBase, StringIds.editTextMinmax_clampMessage);
        // The TypedArray must be recycled once all attributes are read, so every read comes before
        // this line.
        a.recycle();
    }

    private String getString(final TypedArray a, final int index, final int defaultId) {
        final String s = a.getString(index);
        // An absent attribute falls back to the given string resource.
        return s != null ? s : getContext().getString(defaultId);
    }

    /**
     * The int of the text, clamped into min..max. Text that is no number gives min.
     */
    public int parseValue(final String text) {
        int value;
        try {
            value = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            value = this.min;
        }
        // With min 2 and max 5, "99" gives min(5, 99) = 5 and then max(2, 5) = 5, while "1" gives
        // 2.
        return Math.max(this.min, Math.min(this.max, value));
    }

    /**
     * Stores the clamped value, and tells the user when it differs from the text.
     */
    @Override
    public void setText(final String text) {
        final int value = parseValue(text);
        final String clamped = String.valueOf(value);
        // The check compares text, not value, so in-range input written differently, such as "04",
        // also shows the toast; with range 2..5, "99" shows the clamp template filled with 5, 2
        // and 5.
        if (!clamped.equals(text)) {
            Toast.makeText(getContext(), fill(this.clampMessageBase, value), Toast.LENGTH_SHORT).show();
        }
        // Only the canonical string is persisted, so stored values always parse back inside the
        // range.
        super.setText(clamped);
        if (this.summaryBase != null) {
            setSummary(fill(this.summaryBase, value));
        }
        setDialogMessage(fill(this.dialogMessageBase, value));
    }

    private String fill(final String base, final int value) {
        return base.replace("{value}", String.valueOf(value)).replace("{min}", String.valueOf(this.min)).replace("{max}", String.valueOf(this.max));
    }
}
