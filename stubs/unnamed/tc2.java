package unnamed;

// Stands for the Kotlin compiler's when-mapping of KeyButton (R8's rn5) that the launcher screen's
// keyCodeToAction switches on: a button's ordinal gives the case of its navigation action (1 Confirm,
// 2 Options, 3 Search, 4 Menu, 5 Apps, 6 the previous tab, 7 the next tab; 10, no action, for Back,
// which the activity handles). Cases 8 and 9 (zoom out, zoom in) have no button in KeyMapper.
public final class tc2 {
    public static final int[] $SwitchMap$unnamed$rn5 = new int[KeyButton.values().length];

    static {
        $SwitchMap$unnamed$rn5[KeyButton.Confirm.ordinal()] = 1;
        $SwitchMap$unnamed$rn5[KeyButton.Options.ordinal()] = 2;
        $SwitchMap$unnamed$rn5[KeyButton.Search.ordinal()] = 3;
        $SwitchMap$unnamed$rn5[KeyButton.Menu.ordinal()] = 4;
        $SwitchMap$unnamed$rn5[KeyButton.Apps.ordinal()] = 5;
        $SwitchMap$unnamed$rn5[KeyButton.PrevSystem.ordinal()] = 6;
        $SwitchMap$unnamed$rn5[KeyButton.NextSystem.ordinal()] = 7;
        $SwitchMap$unnamed$rn5[KeyButton.Back.ordinal()] = 10;
    }

    private tc2() {
    }
}
