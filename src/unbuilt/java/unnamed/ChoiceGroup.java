/*
 * Groups ChoiceOption values; the cast keeps only the low eight bits of flags.
 */
package unnamed;

public final class ChoiceGroup {

    public final byte flags;
    public final ChoiceOption[] options;

    public ChoiceGroup(int flags, ChoiceOption... options) {
        this.flags = (byte) flags;
        this.options = options;
    }
}
