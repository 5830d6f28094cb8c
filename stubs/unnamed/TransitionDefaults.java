// The value of TransitionFactory.defaults, which the motion specs read into a local and never use;
// what R8 left there is not known, and nothing reads it.
package unnamed;

public final class TransitionDefaults {
    public static final TransitionDefaults INSTANCE = new TransitionDefaults();

    private TransitionDefaults() {
    }
}
