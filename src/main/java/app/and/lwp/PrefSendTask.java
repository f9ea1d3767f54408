/*
 * A Runnable that passes one serialized batch of preference records, built by PrefChangeHandler,
 * to the owner's engine through sendPrefChange.
 */
package app.and.lwp;

final class PrefSendTask implements Runnable {
    private final StringBuilder builder;
    final PrefChangeHandler owner;

    PrefSendTask(final PrefChangeHandler owner, final StringBuilder builder) {
        this.owner = owner;
        this.builder = builder;
    }

    @Override
    public final void run() {
        this.owner.engine.sendPrefChange(this.builder.toString());
    }
}
