/*
 * Holds three mutable floats behind the yh index interface: indices 0, 1 and 2 map to v1, v2 and
 * v3, and b() reports a size of 3. Instances are mutable but compared by value, so one must not be
 * changed while it serves as a hash key.
 */
package unnamed;

public final class AnimationVector3D extends yh {

    public float v1;

    public float v2;

    public float v3;

    public AnimationVector3D(float f, float f2, float f3) {
        this.v1 = f;
        this.v2 = f2;
        this.v3 = f3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AnimationVector3D) {
            AnimationVector3D animationVector3D = (AnimationVector3D) obj;
            // Each component is compared with primitive float ==.
            if (animationVector3D.v1 == this.v1 && animationVector3D.v2 == this.v2 && animationVector3D.v3 == this.v3) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final float a(int i) {
        if (i == 0) {
            return this.v1;
        }
        if (i == 1) {
            return this.v2;
        }
        if (i != 2) {
            // Any index other than 0, 1 or 2, including a negative one, reads as 0 instead of
            // throwing.
            return 0.0f;
        }
        return this.v3;
    }

    @Override
    public final int b() {
        return 3;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.v3) + u3.b(this.v2, Float.hashCode(this.v1) * 31, 31);
    }

    @Override
    public final yh c() {
        // Allocates a fresh zero vector and leaves this instance unchanged, whereas d() zeroes
        // this instance in place.
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void d() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    @Override
    public final void e(float f, int i) {
        if (i == 0) {
            this.v1 = f;
        } else {
            if (i != 1) {
                if (i != 2) {
                    // Writes to any index other than 0, 1 or 2 are dropped without effect.
                    return;
                }
                this.v3 = f;
                return;
            }
            this.v2 = f;
        }
    }

    @Override
    public final String toString() {
        final StringBuilder builder = CommonUtils.buildFloatPair("AnimationVector3D: v1 = ", this.v1, ", v2 = ", this.v2, ", v3 = ");
        // v3 is appended last, after the trailing label the helper has already added.
        builder.append(this.v3);
        return builder.toString();
    }
}
