// Compile-time declaration of kotlin.jvm.functions.Function0 as DeferredTask names it: that merged
// class implements it and calls a wrapped one by run() where Function0 has invoke(), while the
// build's unnamed.Thunk is Function0 under its own invoke. A Java file cannot alias a name, so that
// file imports this one; the build renames it (src/main/mapping/AliasThunk.txt) and drops this
// declaration.
package unnamed.alias;

public interface Thunk {
    Object run();
}
