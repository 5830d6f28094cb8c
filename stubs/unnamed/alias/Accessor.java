// Compile-time declaration of kotlin.text.MatchResult (kotlin-stdlib) under the name DispatchMapper's
// mode 19 reads a regex match by, its groups as arguments(): the built GameMetadataParser moves a
// trailing ", The" to the front with the same lambda ("The " + group 1 + group 2 of each match of
// articleSuffixPattern), there by MatchResult.getGroupValues. The waiting kotlin-stdlib copy
// MatchNextFunction names MatchResult Accessor too. The build renames it
// (src/main/mapping/AliasAccessor.txt) and drops this declaration.
package unnamed.alias;

import java.util.List;

public interface Accessor {
    List arguments();
}
