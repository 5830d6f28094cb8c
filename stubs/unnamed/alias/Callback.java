// Compile-time declaration of kotlin.jvm.functions.Function0 as SessionTask names it: the no-arg
// callback it holds and hands to HomeViewModel.startDownload (the first commit also gives the name
// Callback to a merged lambda class that GameListRows.2 constructs). A Java file cannot alias a
// name, so SessionTask imports this one; the build renames it (src/main/mapping/AliasCallback.txt)
// and drops this declaration.
package unnamed.alias;

public interface Callback extends kotlin.jvm.functions.Function0<Object> {
}
