// The float form of the data-class hash step that R8 outlined under this name (CommonUtils.hashCombine
// is the int form): (Float.hashCode(value) + hash) * multiplier. Missing from the first commit.
package unnamed;

public final class ComposeRuntimeException {
    private ComposeRuntimeException() {
    }

    public static int hashCombine(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /**
     * The error of a when over an enum that met no branch (NotificationsPanelContent's tab switch),
     * after closing the group the composer opened for it. Missing from the first commit; written
     * from that call.
     */
    public static RuntimeException newError(int key, Composer composer, boolean changed) {
        composer.startReplaceGroup(key);
        composer.endGroup(false);
        return new kotlin.NoWhenBranchMatchedException();
    }

    // FocusRoom's hash step: hashCombine under the name it calls
    public static int mixHash(float value, int hash, int multiplier) {
        return hashCombine(value, hash, multiplier);
    }

    // Plan's toString tail (R8's outline, as u3.f): the last long value and the closing text
    public static String appendWithSuffix(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    // ComposeUtils.lerp's step: FloatHashing.lerp's outline, (stop - start) * fraction + base, under
    // the name ComposeUtils calls it by
    public static float interpolate(float stop, float start, float fraction, float base) {
        return FloatHashing.lerp(stop, start, fraction, base);
    }
}
