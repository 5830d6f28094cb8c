/*
 * matches accepts only the AppCompat.DEFAULT key. resolve first fails unless
 * KeyConstants.EXPECTED_KEY is that same default, then returns the current value of the source's
 * state.
 */
package unnamed;

public final class CharClassifierImpl extends CharClassifier {
    public ValueSource source;

    @Override
    public final boolean matches(li4 key) {
        this.source.getClass();
        return key == AppCompat.DEFAULT;
    }

    @Override
    public final Object resolve() {
        li4 key = KeyConstants.EXPECTED_KEY;
        this.source.getClass();
        if (key != AppCompat.DEFAULT) {
            Preconditions2.failIllegalState("Check failed.");
        }
        return this.source.state.getValue();
    }
}
