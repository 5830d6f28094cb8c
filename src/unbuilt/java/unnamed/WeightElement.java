/*
 * Stateless BoxLayoutScope singleton that checks a layout weight and turns it into a
 * WeightModifier.
 */
package unnamed;

public final class WeightElement implements BoxLayoutScope {
    public static final WeightElement INSTANCE = new WeightElement();

    @Override
    public final ChainableOp weight(float weight) {
        // The negated test also catches NaN, since NaN > 0 is false. Zero and negative weights
        // call Checks.fail as well.
        if (!(weight > 0.0d)) {
            Checks.fail("invalid weight; must be greater than zero");
        }
        float f;
        // For a float, only positive infinity exceeds MAX_VALUE, so infinity is capped to
        // MAX_VALUE.
        if (weight > Float.MAX_VALUE) {
            f = Float.MAX_VALUE;
        } else {
            f = weight;
        }
        return new WeightModifier(f, true);
    }
}
