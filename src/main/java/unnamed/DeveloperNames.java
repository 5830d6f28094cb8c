package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * UI pieces for headers, menus, labels and game lists, plus static data for shortening developer
 * names.
 */
public abstract class DeveloperNames {

    // Long studio names mapped to their short display forms.
    public static final Map developerAliases;

    // Matches a trailing legal-form suffix such as "Inc." or "Co., Ltd.".
    public static final RegexHolder companySuffixPattern;

    static {
        // Keys are full spellings. Both the "&" and the "and" form of the first name map to
        // "Nintendo EAD", so either spelling shortens the same way.
        developerAliases = MapBuilders.ofPairs(new Pair2("Nintendo Entertainment Analysis & Development", "Nintendo EAD"),
                new Pair2("Nintendo Entertainment Analysis and Development", "Nintendo EAD"),
                new Pair2("Nintendo Entertainment Planning & Development", "Nintendo EPD"),
                new Pair2("Nintendo Research & Development 1", "Nintendo R&D1"));
        // The comma is optional but the single space is not, and $ anchors at the end. "Foo, Inc."
        // and "Foo Co., Ltd." match; "Foo inc." and "Foo Inc. " with a trailing space do not.
        // Matching starts at the leftmost position, so "Foo Co., Ltd." matches from " Co." and the
        // whole suffix is covered, not just " Ltd.".
        companySuffixPattern = new RegexHolder(",? (Co\\., Ltd\\.|Inc\\.|Ltd\\.|LLC|Corporation)$");
    }
}
