// Compile-time declaration of the first commit's merged function reference MenuDismissAction
// (waiting in src/unbuilt): its panel kinds 9-12 are bound onto QuickRefs
// (src/main/mapping/MenuDismissAction.txt renames it and drops this file).
package unnamed;

public final class MenuDismissAction implements Function0 {
    public MenuDismissAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte id) {
    }

    @Override
    public native Object invoke();
}
