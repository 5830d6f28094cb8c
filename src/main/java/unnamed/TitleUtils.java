package unnamed;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** The thumbnail title matching's name rules. */
public final class TitleUtils {
    /**
     * The characters the thumbnail server writes as '_' in its file names ('&', '*', '/', ':',
     * '`', '<', '>', '?', '\\', '|', '"'); a run of them becomes one '_'.
     */
    public static final Regex SEPARATOR_REGEX = new Regex("[&*/:`<>?\\\\|\"]+");

    private TitleUtils() {
    }

    /**
     * The tags of a name, lower case: the comma-separated parts inside its brackets, so
     * "Tetris (USA, Europe) (Rev 1)" gives "usa", "europe" and "rev 1".
     */
    public static Set tokens(String name) {
        LinkedHashSet tokens = new LinkedHashSet();
        for (MatchResult match : kotlin.sequences.SequencesKt.asIterable(GameTitles.parenthesisPattern.findAll(name, 0))) {
            for (String part : match.getGroupValues().get(1).split(",")) {
                String token = part.trim().toLowerCase(Locale.ROOT);
                if (!token.isEmpty()) tokens.add(token);
            }
        }
        return tokens;
    }
}
