// The float form of the data-class hash step that R8 outlined under this name (CommonUtils.hashCombine
// is the int form): (Float.hashCode(value) + hash) * multiplier. Missing from the first commit.
package unnamed;

public final class ComposeRuntimeException {
    private ComposeRuntimeException() {
    }

    public static int hashCombine(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }
}
