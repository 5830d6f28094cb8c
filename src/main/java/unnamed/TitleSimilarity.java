package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * How alike two game titles are, word by word: tokenize lower-cases a title and splits it into its
 * runs of letters and digits; similarity is the share of words the two lists have in common
 * (twice the common words over both counts, so 1.0 for the same words and 0.5 for "Tetris" against
 * "Tetris DX Deluxe").
 */
public final class TitleSimilarity {
    private TitleSimilarity() {
    }

    public static ArrayList tokenize(String title) {
        ArrayList tokens = new ArrayList();
        for (String part : title.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!part.isEmpty()) tokens.add(part);
        }
        return tokens;
    }

    public static Double similarity(List first, List second) {
        if (first.isEmpty() && second.isEmpty()) return 0.0;
        List rest = new ArrayList(second);
        int common = 0;
        for (Object token : first) {
            if (rest.remove(token)) common++;
        }
        return 2.0 * common / (first.size() + second.size());
    }
}
