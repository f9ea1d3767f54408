// Stand-in for the SliderPreference library, which no package registry serves: a dialog with a
// SeekBar that sets a float from 0 to 1, persisted as a float.
package app.and.lwp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

public class SliderPreference extends DialogPreference {
    private static final int STEPS = 100;
    private float value;
    private SeekBar seekBar;

    public SliderPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Object onGetDefaultValue(final TypedArray a, final int index) {
        return a.getFloat(index, 0f);
    }

    @Override
    protected void onSetInitialValue(final boolean restorePersistedValue, final Object defaultValue) {
        this.value = restorePersistedValue ? getPersistedFloat(this.value) : (Float) defaultValue;
        persistFloat(this.value);
    }

    @Override
    protected void onPrepareDialogBuilder(final AlertDialog.Builder builder) {
        builder.setMessage(getDialogMessage());
    }

    @Override
    protected View onCreateDialogView() {
        this.seekBar = new SeekBar(getContext());
        this.seekBar.setMax(STEPS);
        this.seekBar.setProgress(Math.round(this.value * STEPS));
        return this.seekBar;
    }

    @Override
    protected void onDialogClosed(final boolean positiveResult) {
        final float newValue = this.seekBar.getProgress() / (float) STEPS;
        if (positiveResult && callChangeListener(newValue)) {
            this.value = newValue;
            persistFloat(newValue);
        }
    }
}
