// Stands for kotlin.jvm.functions.Function3 as the setup's merged content lambda (SetupScreens)
// implements it for composable content (scope, composer, changed), its invoke named render.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TriAction extends Function3<Object, Object, Object, Object> {
    Object render(Object scope, Object composer, Object changed);

    @Override
    default Object invoke(Object scope, Object composer, Object changed) {
        return render(scope, composer, changed);
    }
}
