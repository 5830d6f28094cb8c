// Compile-time declaration of kotlin.jvm.functions.Function0 under the name DeveloperNames' card and
// menu buttons take their actions by (Play, Options); the build renames it
// (src/main/mapping/ClickAction.txt) and drops this declaration.
package unnamed;

public interface ClickAction extends Function0 {
}
