/*
 * Parses file names with bracketed tags into display data, and builds compact keys for matching
 * titles. parseTitle drops the extension and pulls out the bracketed tags. It then tidies the
 * spacing, moves a trailing article to the front and sorts the tags into regions, a revision flag
 * and an unofficial flag. normalizeKey and the sortable title both go through stripArticle. The
 * patterns and word lists are all built once in the static block.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

public final class GameTitles {
    public static final Regex parenthesisPattern;
    public static final Regex articlePattern;
    public static final Set regionNames;
    public static final List unofficialTags;
    public static final List revisionTags;
    public static final Regex extensionPattern;

    /**
     * Builds a loose matching key: bracketed tags are removed, then stripArticle lowercases, trims
     * and drops one leading article, & becomes "and", and every character outside a-z and 0-9 is
     * removed. The filter depends on the earlier lowercasing, or capitals would be lost. Example:
     * "The Legend of Zelda & Link (USA)" gives "legendofzeldaandlink".
     */
    public static final String normalizeKey(String title) {
        title.getClass();
        String str = stripArticle(GameTitles.parenthesisPattern.replace(title, "")).replace("&", "and");
        Pattern pattern = Pattern.compile("[^a-z0-9]");
        pattern.getClass();
        Matcher matcher = pattern.matcher(str);
        String string = matcher.replaceAll("");
        string.getClass();
        return string;
    }

    public static final ParsedTitle parseTitle(String rawName) {
        rawName.getClass();
        // Only the last extension is dropped; a name with no dot is kept whole.
        String baseName = StringsKt.substringBeforeLast(rawName, '.', rawName);
        // An inner .xiso or .nkit suffix is removed next, so "Halo.xiso.iso" ends as "Halo".
        String stripped = extensionPattern.replace(baseName, "");

        Sequence<MatchResult> matches =
            parenthesisPattern.findAll(stripped, 0);

        Function1<MatchResult, String> mapper =
            match -> match.getGroupValues().get(1);

        List tags =
            SequencesKt.toList(SequencesKt.map(matches, mapper));

        String cleaned =
            parenthesisPattern.replace(stripped, "");

        // Underscores count as spaces, and runs of whitespace collapse to one space before the
        // trim, which also clears the gaps left by the removed tags.
        String withSpaces =
            cleaned.replace('_', ' ');
        Pattern pattern = Pattern.compile("\\s+");
        pattern.getClass();
        Matcher matcher = pattern.matcher(withSpaces);
        String normalized = matcher.replaceAll(" ");
        normalized.getClass();

        String initial =
            StringsKt.trim((CharSequence) normalized).toString();

        MatchResult match =
            articlePattern.find(initial, 0);

        // Moves a trailing article ("Title, The") to the front.
        String displayTitle = initial;
        // Example: "Zelda, The (USA, Europe) (Rev 1).zip" leaves "Zelda, The", so displayTitle
        // becomes "The Zelda"; an unmatched third group adds an empty string.
        if (match != null) {
            displayTitle =
                match.getGroupValues().get(2) + " " + match.getGroupValues().get(1) +
                    match.getGroupValues().get(3);
        }

        ArrayList<String> tokens = new ArrayList<>();

        // Each tag is split on commas and trimmed, so "USA, Europe" yields the tokens "USA" and
        // "Europe".
        for (String tag : (List<String>) tags) {
            Iterable tokenParts =
                StringsKt.split(tag, new char[]{','}, false, 0);

            ArrayList cleanedTokens =
                new ArrayList(CollectionsKt.collectionSizeOrDefault(tokenParts, 10));

            for (String token : (Iterable<String>) tokenParts) {
                String cleanedToken =
                    StringsKt.trim((CharSequence) token).toString();
                cleanedTokens.add(cleanedToken);
            }

            tokens.addAll(cleanedTokens);
        }

        ArrayList regions = new ArrayList();
        for (String token : tokens) {
            String lower =
                token.toLowerCase(Locale.ROOT);
            lower.getClass();
            // Region matching ignores case, but the token is kept as written, so the example gives
            // the regions ["USA", "Europe"].
            if (regionNames.contains(lower)) {
                regions.add(token);
            }
        }

        ArrayList<String> lowerTags =
            new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));

        for (String tag : (List<String>) tags) {
            String lower =
                tag.toLowerCase(Locale.ROOT);
            lower.getClass();
            lowerTags.add(lower);
        }

        String sortableTitle =
            stripArticle(displayTitle);

        // A lowercased tag marks a revision when it contains any revision word, for example "rev
        // 1" against "rev ". The inner break only ends the scan of the current tag.
        boolean isRevision = false;
        if (!lowerTags.isEmpty()) {
            for (String tag : lowerTags) {
                for (String rev : (List<String>) revisionTags) {
                    if (StringsKt.startsWith(tag, rev, false) ||
                        StringsKt.contains(tag, rev, false)) {
                        isRevision = true;
                        break;
                    }
                }
            }
        }

        boolean isUnofficial = false;
        if (!lowerTags.isEmpty()) {
            // This is substring matching, so a tag such as "beta 2" sets the flag; the labeled
            // break stops at the first hit.
            outer:
            for (String tag : lowerTags) {
                for (String flag : (List<String>) unofficialTags) {
                    if (StringsKt.contains(tag, flag, false)) {
                        isUnofficial = true;
                        break outer;
                    }
                }
            }
        }

        return new ParsedTitle(displayTitle, sortableTitle, regions, tags, isRevision, isUnofficial);
    }

    /**
     * Checks "the ", "a " and "an " in that order against the lowercased title and removes at most
     * one of them. So "A Boy" gives "boy", while "Another" is kept as "another".
     */
    public static final String stripArticle(String title) {
        title.getClass();

        String lower =
            title.toLowerCase(Locale.ROOT);
        lower.getClass();

        String prefix = null;

        for (String candidate : (List<String>) CollectionsKt.listOf(
            new String[]{"the ", "a ", "an "})) {
            if (StringsKt.startsWith(lower, candidate, false)) {
                prefix = candidate;
                break;
            }
        }

        String result = prefix != null ? title.substring(prefix.length()) : title;

        String trimmed =
            StringsKt.trim((CharSequence) result).toString();

        String lowerCase =
            trimmed.toLowerCase(Locale.ROOT);

        lowerCase.getClass();
        return lowerCase;
    }

    static {
        // Either ( or [ opens a tag and the first ) or ] closes it; group 1 is the text between
        // them.
        parenthesisPattern =
            new Regex("[(\\[]([^)\\]]*)[)\\]]");
        articlePattern =
            new Regex("^(.*), (The|A|An)( - .*)?$", RegexOption.IGNORE_CASE);
        regionNames =
            SetsKt.setOf(new String[]{"usa", "europe", "japan", "world", "asia", "australia", "brazil", "canada", "china", "france", "germany", "italy", "korea", "netherlands", "spain", "sweden", "uk", "en"});
        unofficialTags =
            CollectionsKt.listOf(new String[]{"hack", "beta", "proto", "demo", "sample", "pirate", "unl", "homebrew", "aftermarket"});
        revisionTags =
            CollectionsKt.listOf(new String[]{"rev ", "v1.", "v2.", "alt", "virtual console", "switch online", "re-release"});
        extensionPattern =
            new Regex("\\.(xiso|nkit)$", RegexOption.IGNORE_CASE);
    }
}
