// Compile-time declaration of kotlin.jvm.functions.Function0 as DefaultValueProvider names it: that
// merged lambda class gives its default by produce() where Function0 has invoke(), while the build's
// unnamed.Function0 is Function0 under its own invoke. A Java file cannot alias a name, so that file
// imports this one; the build renames it (src/main/mapping/AliasFunction0.txt) and drops this
// declaration.
package unnamed.alias;

public interface Function0 {
    Object produce();
}
