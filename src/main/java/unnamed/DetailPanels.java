package unnamed;

import java.util.List;

/**
 * The game card's texts that the first commit calls and lacks (DeveloperNames.MetaLine, the details
 * of GameListContent, Pills.NowPillDisplay), written from their calls in their plainest form: each a
 * line of text (Label, material3 Text) in the theme's colours at the card's label size
 * (LabelState.labelSize; the pill at Text's own): the meta line and the details in the muted text colour, one line each, the
 * pill in the accent. The details' favorite flag (GameList's third argument) is passed on and not
 * shown: the first commit does not say how.
 */
public final class DetailPanels {
    /** Label's defaults mask with the text, colour, font size and max lines given (material3 Text's places). */
    private static final int GIVEN = 0x3FFFF & ~(1 | 1 << 2 | 1 << 4 | 1 << 14);

    private DetailPanels() {
    }

    public static void metaLine(String text, LabelState state, Composer composer) {
        final ClamshellTheme theme = (ClamshellTheme) composer.consume(ConfigLocal.theme);
        Label.show(text, null, theme.mutedText, state.labelSize, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, GIVEN);
    }

    public static void details(List details, boolean favorite, LabelState state, Composer composer) {
        final ClamshellTheme theme = (ClamshellTheme) composer.consume(ConfigLocal.theme);
        for (Object detail : details) {
            Label.show((String) detail, null, theme.mutedText, state.labelSize, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, GIVEN);
        }
    }

    public static void pill(String text, Composer composer) {
        final ClamshellTheme theme = (ClamshellTheme) composer.consume(ConfigLocal.theme);
        Label.show(text, null, theme.accent, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, GIVEN | 1 << 4);
    }
}
