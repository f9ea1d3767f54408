/*
 * Holds one registered preference: its name, its one-letter type, and the stored key built as name
 * + ":prefkey:" + type, for example "speed:prefkey:f".
 */
package app.and.lwp;

final class PrefKey {

    final PrefChangeHandler owner;
    public final char type;
    public final String name;

    public PrefKey(final PrefChangeHandler owner, final String name, final char type) {
        this.owner = owner;
        this.type = type;
        this.name = name;
        this.prefKey = this.name + ":prefkey:" + this.type;
    }

    public final String prefKey;
}
