// Compile-time declaration of the tree's TitleSimilarity under the name SectionBuilder gives it: the
// first commit's TitleMatcher builds SectionBuilder's kind 1 as its lazy title tokens, and the built
// TitleMatcher makes those pairs with TitleSimilarity.tokenize at the same step; the build renames it
// (src/main/mapping/Tokenizer.txt) and drops this declaration.
package unnamed;

import java.util.ArrayList;

public final class Tokenizer {
    public static ArrayList tokenize(String title) {
        throw new UnsupportedOperationException();
    }
}
