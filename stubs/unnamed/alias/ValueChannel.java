// Compile-time declaration of kotlin.coroutines.Continuation as RegisterPalettesAction names it (the
// frame its emit takes): the tree's ValueChannel is a Continuation subtype of its own
// (stubs/unnamed/ValueChannel.java), which an override of FlowCollector.emit cannot take, so that
// file imports this one; the build renames it (src/main/mapping/AliasValueChannel.txt) and drops
// this declaration.
package unnamed.alias;

public interface ValueChannel {
}
