package unnamed;

import java.util.Map;

/**
 * Shared helpers for string building, int hashing, composer calls and closing resources.
 */
// The rest of CommonUtils (applyIntAndBind and applyAndRegister, which take a SwitchedLambda); the
// built part, resetAndSetTime and closeQuietly among it, is src/main/java/unnamed/CommonUtils.java
// (with its header, which implements Helpers).
public abstract class CommonUtils {

    public static final void applyIntAndBind(int i, Composer composer, int i2, SwitchedLambda switchedLambda) {
        composer.startGroup(i);
        composer.bind(switchedLambda, i2);
    }

    public static final void applyAndRegister(int i, Composer composer, SwitchedLambda switchedLambda, Composer composer2) {
        ComposeNodeSetter.applyNode(switchedLambda, composer, i);
        ComposeNodeSetter.registerNode(composer2);
    }
}
