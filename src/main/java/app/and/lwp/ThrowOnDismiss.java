/*
 * A dialog dismiss listener that throws a RuntimeException carrying the given message each time
 * its dialog is dismissed.
 */
package app.and.lwp;

import android.content.DialogInterface;

final class ThrowOnDismiss implements DialogInterface.OnDismissListener {
    private final String message;

    ThrowOnDismiss(final String message) {
        this.message = message;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        throw new RuntimeException(this.message);
    }
}
