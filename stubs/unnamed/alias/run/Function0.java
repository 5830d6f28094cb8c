// Compile-time declaration of kotlin.jvm.functions.Function0 as GameActionHandler names it: that
// merged class implements it by run() where Function0 has invoke(), while the build's
// unnamed.Function0 is Function0 under its own invoke. A Java file cannot alias a name, so that
// file imports this one; the build renames it (src/main/mapping/RunFunction0.txt) and drops this
// declaration.
package unnamed.alias.run;

public interface Function0 {
    Object run();
}
