/*
 * Ranking helpers for file names: indexOfFirstMatch finds the earliest position in a list that
 * matches any preferred string, and revisionRank turns a revision tag in parentheses into a number
 * for ordering. Both are static and share no mutable state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

public abstract class RevisionParser {
   public static final List regionNames;
   public static final Regex revisionPattern;

   /**
    * Returns available.size() when nothing matches, so a miss sorts after every real index.
    * Example: preferred [Europe, USA] and available [USA, Europe] give 1 for Europe, then 0 for
    * USA, so 0.
    */
   public static int indexOfFirstMatch(ArrayList preferred, List available) {
      if (preferred.isEmpty()) {
         return available.size();
      } else {
         int best = available.size();
         Iterator preferredIterator = preferred.iterator();

         while(preferredIterator.hasNext()) {
            String wanted = (String)preferredIterator.next();
            Iterator availableIterator = available.iterator();
            int index = 0;

            while(true) {
               if (availableIterator.hasNext()) {
                  // Matching ignores case.
                  if (!StringsKt.equals((String)availableIterator.next(), wanted, true)) {
                     index = index + 1;
                     continue;
                  }
               } else {
                  index = -1;
               }
               break;
            }

            if (index >= 0 && index < best) {
               best = index;
            }
         }

         return best;
      }
   }

   // Numeric revisions rank as value * 100 + 1, letter revisions A-Z as 1-26.
   public static final int revisionRank(String name) {
      MatchResult match = revisionPattern.find(name, 0);
      if (match != null) {
         String revision = (String)match.getGroupValues().get(1);
         Number number = StringsKt.toDoubleOrNull(revision);
         if (number != null) {
            return (int)(number.doubleValue() * 100.0) + 1;
         }
         // IGNORE_CASE lets the letter group match lower case, so it is upper-cased before the A-Z
         // check; Locale.ROOT keeps this independent of the device locale. Example: (rev b) gives
         // B, 66 - 64 = 2, while (v1.1) gives 110 + 1 = 111.
         String upper = revision.toUpperCase(Locale.ROOT);
         Character letter = StringsKt.firstOrNull(upper);
         if (letter != null) {
            int code = letter.charValue();
            if (65 <= code && code < 91) {
               code -= 64;
               return code;
            }
         }
      }
      return 0;
   }

   static {
      regionNames = CollectionsKt.listOf(new String[]{"USA", "World", "Europe", "Japan"});
      revisionPattern = new Regex("\\((?:Rev|v)\\s*([0-9]+(?:\\.[0-9]+)?|[A-Z])\\)", RegexOption.IGNORE_CASE);
   }
}
