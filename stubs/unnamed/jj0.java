package unnamed;

// Stands for the colour helper under R8's name jj0, whose G gives the colour that contrasts with a
// colour: the text of PageListComponents' highlighted rows over the focus colour and ThemeLabel's dark
// label over the accent, as the built GameListRows takes its text over the accent
// (QuickSettingsParts.onAccent, white or black).
public final class jj0 {
    private jj0() {
    }

    public static long G(long color) {
        return QuickSettingsParts.onAccent(color);
    }
}
