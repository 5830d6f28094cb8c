package unnamed.keycallback;

import unnamed.KeyButton;

/**
 * The case table of KeyEventCallback kind 0 (the art picker's keys) over the launcher buttons, by
 * ordinal: case 1 steps the art kind back, case 2 steps it on, case 3 closes the picker; other
 * buttons are 0 (no case). Missing from the first commit, written from that switch and the picker's
 * hints (CoverArtPicker names the kind step by PrevSystem and closing by Back), with NextSystem the
 * step on. KeyEventHandler2's controller branch reads another table under the same name.
 */
public final class KeyButtonSwitchMap {
    public static final int[] $SwitchMap$unnamed$KeyButton = new int[KeyButton.values().length];

    static {
        $SwitchMap$unnamed$KeyButton[KeyButton.PrevSystem.ordinal()] = 1;
        $SwitchMap$unnamed$KeyButton[KeyButton.NextSystem.ordinal()] = 2;
        $SwitchMap$unnamed$KeyButton[KeyButton.Back.ordinal()] = 3;
    }

    private KeyButtonSwitchMap() {
    }
}
