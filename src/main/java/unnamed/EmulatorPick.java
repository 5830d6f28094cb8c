/*
 * Immutable value pairing a system with its list of emulator choices and the currently selected
 * one. Equality, hashing and the printed form cover all three fields, and withSelected makes a
 * copy in which only the selection differs.
 */
package unnamed;

import java.util.List;

/**
 * The emulators a system can launch with ({@code choices}) and the one currently
 * selected.
 */
public final class EmulatorPick {
    public final SystemDef system;
    public final List choices;
    public final String selected;

    public EmulatorPick(SystemDef system, List choices, String selected) {
        this.system = system;
        this.choices = choices;
        this.selected = selected;
    }

    /**
     * Builds a new pick that keeps the same system and the same choices list reference but has str
     * as its selection, and leaves the original unchanged.
     */
    public static EmulatorPick withSelected(EmulatorPick emulatorPick, String str) {
        SystemDef systemDef = emulatorPick.system;
        List list = emulatorPick.choices;
        emulatorPick.getClass();
        return new EmulatorPick(systemDef, list, str);
    }

    public final List getChoices() {
        return this.choices;
    }

    public final String getSelected() {
        return this.selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EmulatorPick) {
                EmulatorPick emulatorPick = (EmulatorPick) obj;
                // Two picks are equal only when system, choices and selected all match, checked in
                // that order.
                if (this.system.equals(emulatorPick.system) && this.choices.equals(emulatorPick.choices) && this.selected.equals(emulatorPick.selected)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The system hash times 31 is combined with the choices list by the helper, and the
        // selected hash is then added to that result.
        int m = ResourceHelper.hashWithList(this.system.hashCode() * 31, 31, this.choices);
        return this.selected.hashCode() + m;
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("EmulatorPick(system=").append(this.system).append(", choices=").append(this.choices).append(", selected=");
        return CommonUtils.appendTwoStrings(m, this.selected, ")");
    }
}
