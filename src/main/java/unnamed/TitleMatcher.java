/*
 * Finds candidate titles for a search query from a fixed list of known titles. The constructor
 * indexes the list in two ways up front: a set for exact-name lookups, and a map grouping titles
 * by GameTitles.normalizeKey. It also prepares a lazy list of tokenized titles, which is built
 * only when findMatches first needs a similarity pass. findMatches layers exact, same-key and
 * similar candidates into one ordered, duplicate-free result, ranking them with comparators given
 * the query's tokens. score rates a single name against a set of required tokens.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class TitleMatcher {

    // Tags of non-retail releases; a title carrying one that was not asked for scores lower.
    public static final Set PENALIZED_TAGS = SetsKt.setOf(new String[]{"beta", "proto", "demo", "sample", "kiosk", "pirate", "unl", "aftermarket", "hack"});

    /**
     * Membership set for exact-name checks; titles repeated in the input collapse to one entry.
     */
    public final HashSet titles;

    /**
     * Maps each normalized key to the original titles sharing it, in input order. Keys keep the
     * order in which they were first seen.
     */
    public final LinkedHashMap titlesByKey;

    /**
     * Holds (title, tokens) pairs in input order. It is computed once on the first getValue call
     * and then reused.
     */
    public final Lazy titleTokens;

    public TitleMatcher(ArrayList arrayList) {
        this.titles = CollectionsKt.toHashSet(arrayList);
        Regex regex = GameTitles.parenthesisPattern;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // Titles whose keys normalize to the same string share one list. An exact duplicate in
            // the input appears twice in that list, but only once in titles.
            String key = GameTitles.normalizeKey(str);
            Object obj = linkedHashMap.get(key);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(key, obj);
            }
            ((List) obj).add(str);
        }
        this.titlesByKey = linkedHashMap;
        // The lambda reads the constructor's list when it is first evaluated, so the list's
        // contents at that moment are what gets tokenized.
        this.titleTokens = LazyKt.lazy(() -> {
            ArrayList tokenized = new ArrayList(arrayList.size());
            for (Object title : arrayList) {
                tokenized.add(new Pair(title, TitleSimilarity.tokenize((String) title)));
            }
            return tokenized;
        });
    }

    // Returns at most 12 candidate titles: exact match first, then same-key titles, then similar ones.
    public static List findMatches(TitleMatcher titleMatcher, String query, String fallbackQuery) {
        LinkedHashMap linkedHashMap = titleMatcher.titlesByKey;
        // Builds the exact-name form by replacing every separator match with an underscore, then
        // looks it up in titles.
        String exactName = TitleUtils.SEPARATOR_REGEX.replace(query, "_");
        Set queryTokens = TitleUtils.tokens(query);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        if (titleMatcher.titles.contains(exactName)) {
            linkedHashSet.add(exactName);
        }
        // The fallback query's key is consulted only when the query's own key has no group.
        List list = (List) linkedHashMap.get(GameTitles.normalizeKey(query));
        if (list == null) {
            list = (List) linkedHashMap.get(GameTitles.normalizeKey(fallbackQuery));
        }
        if (list != null) {
            // The group is sorted by SortComparator against the query tokens. Because the result
            // is a LinkedHashSet, an exact match added earlier stays first and is not repeated if
            // the group contains it.
            CollectionsKt.addAll(linkedHashSet, CollectionsKt.sortedWith(list, new SortComparator(titleMatcher, queryTokens)));
        }
        // Returning once 12 candidates exist skips tokenizing and the similarity scan entirely.
        if (linkedHashSet.size() >= 12) {
            return CollectionsKt.take(linkedHashSet, 12);
        }
        ArrayList fallbackTokens = TitleSimilarity.tokenize(fallbackQuery);
        // An empty token list from the fallback query means no similarity pass, so only the exact
        // and same-key results are returned.
        if (!fallbackTokens.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            // The first call to reach this line builds the lazy token list for every title. Later
            // calls reuse it.
            for (Pair pair : (List<Pair>) titleMatcher.titleTokens.getValue()) {
                String title = (String) pair.getFirst();
                double similarity = TitleSimilarity.similarity(fallbackTokens, (List) pair.getSecond());
                // Only titles with similarity of at least 0.75 to the fallback query's tokens
                // become candidates.
                if (similarity >= 0.75d) {
                    arrayList.add(new Pair(title, Double.valueOf(similarity)));
                }
            }
            Iterator it = CollectionsKt.sortedWith(arrayList, new TitleScoreComparator(new ScoreOrder((byte) 12), titleMatcher, queryTokens)).iterator();
            while (it.hasNext()) {
                String title = (String) ((Pair) it.next()).getFirst();
                // Candidates are added in ranked order until the set holds 12. A title already
                // present does not grow the set, so the next-ranked title can still fill the slot.
                if (linkedHashSet.size() < 12) {
                    linkedHashSet.add(title);
                }
            }
        }
        return CollectionsKt.take(linkedHashSet, 12);
    }

    // Favours matching tokens, preferred regions and retail releases; shorter names win ties.
    public static int score(String name, Set requiredTokens) {
        Set nameTokens = TitleUtils.tokens(name);
        Set tokenSet = nameTokens;
        ArrayList arrayList = new ArrayList();
        for (Object obj : tokenSet) {
            // Keeps only the name's tokens that also appear in requiredTokens.
            if (requiredTokens.contains((String) obj)) {
                arrayList.add(obj);
            }
        }
        int tokenScore = 0;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Each matched token is worth 6, except one starting with "rev ", which is worth 1.
            tokenScore += StringsKt.startsWith((String) it.next(), "rev ", false) ? 1 : 6;
        }
        // Only the strongest region counts: usa adds 3, world 2 and europe 1. A name with both usa
        // and europe tokens still gets just 3.
        int total = tokenScore + (nameTokens.contains("usa") ? 3 : nameTokens.contains("world") ? 2 : nameTokens.contains("europe") ? 1 : 0);
        Set tagSet = nameTokens;
        // An empty token set skips the tag scan.
        if (!(tagSet instanceof Collection) || !tagSet.isEmpty()) {
            Iterator it2 = tagSet.iterator();
            while (it2.hasNext()) {
                String token = (String) it2.next();
                // The 10-point penalty applies at most once because of the break. It is skipped
                // for a tag the caller listed in requiredTokens.
                if (PENALIZED_TAGS.contains(token) && !requiredTokens.contains(token)) {
                    total -= 10;
                    break;
                }
            }
        }
        // Worked example: two matched tokens (12), plus usa (3), and no penalty gives 15. For a
        // 20-character name that is 15 * 100 - 20 = 1480. The factor of 100 means a name length
        // under 100 can only break ties between equal totals.
        return (total * 100) - name.length();
    }
}
