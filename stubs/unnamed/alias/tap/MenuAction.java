// Compile-time declaration of kotlin.jvm.functions.Function0 as FunctionReferenceAdapter's kind 14
// runs a menu entry's action: b is invoke. Only a type in that file (the entry's action); the build
// renames it (src/main/mapping/AliasTapMenuAction.txt) and drops this declaration.
package unnamed.alias.tap;

public interface MenuAction {
    Object b();
}
