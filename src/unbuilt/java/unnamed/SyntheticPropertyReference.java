/*
 * Property reference over r55 whose reads all fail. a and get throw, and k throws
 * UnsupportedOperationException when q is set; otherwise it repeats the check on the reference
 * returned by i.
 */
package unnamed;

public final class SyntheticPropertyReference extends bp3 implements rs2, ss2 {
    public SyntheticPropertyReference(String simpleName, String signature) {
        super(x50.k, r55.class, simpleName, signature, 1);
    }

    @Override
    public final Object a(Object receiver) {
        k();
        throw null;
    }

    @Override
    public final ks2 e() {
        om4.a.getClass();
        return this;
    }

    @Override
    public final void k() {
        if (q) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        ks2 kProperty = i();
        // A reference that leads back to itself throws fo0 instead of recursing forever; any other
        // result must be a SyntheticPropertyReference, or the cast fails.
        if (kProperty == this) {
            throw new fo0();
        }
        ((SyntheticPropertyReference) (ss2) kProperty).k();
    }

    @Override
    public final Object get(Object receiver) {
        throw null;
    }
}
