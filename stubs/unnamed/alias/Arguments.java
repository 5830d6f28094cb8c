// Compile-time declaration of java.util.List under the name DispatchMapper's mode 19 gives a match's
// group values (unnamed.alias.Accessor.arguments, MatchResult.getGroupValues), read with get(index).
// The build renames it (src/main/mapping/AliasArguments.txt) and drops this declaration.
package unnamed.alias;

public interface Arguments {
    Object get(int index);
}
