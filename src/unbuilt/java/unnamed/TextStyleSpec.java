/*
 * Holds two floats and an optional positional object, and builds an AnimationStateHolder from
 * them. Equality and hashing cover all three fields.
 */
package unnamed;

public final class TextStyleSpec implements jh1 {
    public final float stiffness;
    public final float visibilityThreshold;
    public final Object positionalSpec;

    public TextStyleSpec(Object value) {
        // The one-argument form defaults the floats to 1.0f and 1500.0f.
        this(1.0f, 1500.0f, value);
    }

    @Override
    public final i96 a(s36 animationSet) {
        // positionalSpec is converted through animationSet.a.a only when it is non-null; otherwise
        // null is passed.
        return new AnimationStateHolder(
                stiffness,
                visibilityThreshold,
                positionalSpec == null ? null : (AnimationVector2) animationSet.a.a(positionalSpec));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TextStyleSpec) {
            TextStyleSpec sp = (TextStyleSpec) other;
            // Floats are compared with ==, so an instance holding NaN never equals another one.
            return sp.stiffness == stiffness && sp.visibilityThreshold == visibilityThreshold
                    && Objects2.equal(sp.positionalSpec, positionalSpec);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(visibilityThreshold)
                + u3.b(
                stiffness,
                (positionalSpec != null ? positionalSpec.hashCode() : 0) * 31,
                31);
    }

    public TextStyleSpec(float stiffness, float visibilityThreshold, Object positionalSpec) {
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
        this.positionalSpec = positionalSpec;
    }
}
