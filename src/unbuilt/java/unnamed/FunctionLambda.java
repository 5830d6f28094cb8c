/*
 * Applies the behaviour picked by the variant byte to one argument, using the captured object.
 * Cases 0 to 6 each have their own branch, and any other variant takes the default, which, like
 * cases 5 and 6, compares obj with the capture by reference.
 */
package unnamed;

public final class FunctionLambda extends tv2 implements hp1 {
    public final Object $transformFrame;
    public final byte $tmp0_rcvr;

    public FunctionLambda(Object capture, byte variant) {
        super(1);
        this.$tmp0_rcvr = variant;
        this.$transformFrame = capture;
    }

    @Override
    public final Object a(Object obj) {
        byte b = this.$tmp0_rcvr;
        String str = "(this)";
        Object capture = this.$transformFrame;
        switch (b) {
            // Clamps b to 0..1, c and d to -0.5..0.5 and a to 0..1, so (a -0.1, b 1.3, c -0.7, d
            // 0.2) becomes (0, 1, -0.5, 0.2) before ss4.b and jc0.a with the capture as uc0.
            case 0:
                {
                    xh components = (xh) obj;
                    float clampedB = components.b;
                    if (clampedB < 0.0f) {
                        clampedB = 0.0f;
                    }
                    if (clampedB > 1.0f) {
                        clampedB = 1.0f;
                    }
                    float clampedC = components.c;
                    if (clampedC < -0.5f) {
                        clampedC = -0.5f;
                    }
                    if (clampedC > 0.5f) {
                        clampedC = 0.5f;
                    }
                    float clampedD = components.d;
                    if (clampedD < -0.5f) {
                        clampedD = -0.5f;
                    }
                    if (clampedD > 0.5f) {
                        clampedD = 0.5f;
                    }
                    float clampedA = components.a;
                    if (clampedA < 0.0f) {
                        clampedA = 0.0f;
                    }
                    return new jc0(jc0.a(ss4.b(clampedB, clampedC, clampedD, clampedA > 1.0f ? 1.0f : clampedA, wc0.x), (uc0) capture));
                }
            case 1:
                // Yields the negation of fp2.m between obj and the capture's d value, boxed as a
                // Boolean.
                return !fp2.m(obj, ((d26) capture).d.getValue());
            case 2:
                {
                    // Only the high 32 bits of packed go to the xh3, and the low half of the
                    // result is zero: packed 0x0000000500000009 passes 5, and a returned 7 gives
                    // 0x0000000700000000.
                    long packed = ((zn2) obj).a;
                    long shifted = (long) ((Number) ((xh3) capture).a((int) (packed >> 32))).intValue() << 32;
                    return new rn2(shifted);
                }
            // Same computation as case 2.
            case 3:
                {
                    long packed = ((zn2) obj).a;
                    long shifted = (long) ((Number) ((xh3) capture).a((int) (packed >> 32))).intValue() << 32;
                    return new rn2(shifted);
                }
            // Calls cancel(false) on the capture and returns e66.a whatever the outcome.
            case 4:
                ((e60) capture).cancel(false);
                return e66.a;
            // Reference identity, not equals, decides the "(this)" text; anything else, null
            // included, goes through String.valueOf.
            case 5:
                if (obj == ((so3) capture)) {
                    return str;
                }
                return String.valueOf(obj);
            case 6:
                if (obj == ((to3) capture)) {
                    return str;
                }
                return String.valueOf(obj);
            default:
                if (obj == ((ep3) capture)) {
                    return str;
                }
                return String.valueOf(obj);
        }
    }
}
