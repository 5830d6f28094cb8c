/*
 * Describes a staggered animation: a duration, a stagger delay, a starting scale and x/y offset,
 * an optional ArriveOvershoot and an easing. The static block builds the named presets through the
 * mask constructor, whose bits replace passed arguments with defaults. equals compares the seven
 * stored fields. hashCode and toString also fold in two fixed numbers, 420 and 64, which toString
 * labels maxDelayMs and maxAnimated.
 */
package unnamed;

public final class StaggerSpec {
    public static final StaggerSpec defaultSpec;
    public static final StaggerSpec compactSpec;
    public static final StaggerSpec hiddenSpec;
    public static final StaggerSpec expandedSpec;
    public static final StaggerSpec collapsedSpec;
    public final short durationMs;
    public final byte staggerMs;
    public final float fromScale;
    public final float fromX;
    public final float fromY;
    public final ArriveOvershoot overshoot;
    public final androidx.compose.animation.core.Easing easing;

    static {
        BezierEasing easing;
        // Mask 392 is 256+128+8, and the constructor tests only bits 4, 8, 16, 32 and 64, so only
        // bit 8 applies here and fromX becomes 0. Overshoot mask 10 gives scale 1.01, offsetX 0,
        // offsetY -2 and at 0.7. The local easing is reused by the later presets.
        defaultSpec = new StaggerSpec(340, 18, 0.92f, 0.0f, 16.0f, new ArriveOvershoot(1.01f, 10), easing = MotionSpecs.tintFive, 392);
        new StaggerSpec(340, 24, 0.94f, 34.0f, 0.0f, new ArriveOvershoot(1.01f, 12), easing, 400);
        // Mask 492 sets bits 4, 8, 32 and 64, so fromScale becomes 1.0 instead of the 0.0 passed,
        // fromX becomes 0 and overshoot stays null. The null easing is replaced by
        // MotionSpecs.tintSix before the null check; only fromY keeps its 14.
        compactSpec = new StaggerSpec(260, 28, 0.0f, 0.0f, 14.0f, null, null, 492);
        // Mask 500 sets bits 4, 16, 32 and 64 but not 8. The result is fromScale 1.0, fromX -14 as
        // passed, fromY 0, no overshoot and the easing tintSix.
        hiddenSpec = new StaggerSpec(240, 16, 0.0f, -14.0f, 0.0f, null, null, 500);
        // Mask 408 sets bits 8 and 16, so both offsets are 0 while fromScale keeps 0.5. Overshoot
        // mask 6 gives scale 1.05, both offsets 0 and at 0.65.
        expandedSpec = new StaggerSpec(360, 22, 0.5f, 0.0f, 0.0f, new ArriveOvershoot(1.05f, 6), easing, 408);
        // Mask 400 sets only bit 16 among the tested bits, so fromX keeps 24 and fromY is 0.
        // Overshoot mask 14 gives scale 1.01, both offsets 0 and at 0.7.
        collapsedSpec = new StaggerSpec(300, 18, 0.94f, 24.0f, 0.0f, new ArriveOvershoot(1.01f, 14), easing, 400);
        new StaggerSpec(300, 16, 0.96f, 0.0f, 16.0f, new ArriveOvershoot(0.0f, 11), easing, 392);
    }

    // The mask's bits select the defaults for the optional parameters
    public StaggerSpec(int durationMs, int staggerMs, float fromScale, float fromX, float fromY, ArriveOvershoot overshoot, androidx.compose.animation.core.Easing easing, int mask) {
        if ((mask & 4) != 0) {
            fromScale = 1.0f;
        }
        if ((mask & 8) != 0) {
            fromX = 0.0f;
        }
        if ((mask & 16) != 0) {
            fromY = 0.0f;
        }
        if ((mask & 32) != 0) {
            overshoot = null;
        }
        if ((mask & 64) != 0) {
            easing = MotionSpecs.tintSix;
        }
        // Runs after the defaults are applied, so a null easing throws here only when mask bit 64
        // was not set; after this line easing is never null.
        easing.getClass();
        // Duration is narrowed to short and stagger to byte, so values above 32767 or 127 wrap
        // around; the presets stay within 240-360 and 16-28.
        this.durationMs = (short) durationMs;
        this.staggerMs = (byte) staggerMs;
        this.fromScale = fromScale;
        this.fromX = fromX;
        this.fromY = fromY;
        this.overshoot = overshoot;
        this.easing = easing;
    }

    public final int getDurationMs() {
        return this.durationMs;
    }

    public final androidx.compose.animation.core.Easing getEasing() {
        return this.easing;
    }

    public final float getFromScale() {
        return this.fromScale;
    }

    public final float getFromX() {
        return this.fromX;
    }

    public final float getFromY() {
        return this.fromY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof StaggerSpec) {
            StaggerSpec staggerSpec = (StaggerSpec) other;
            // fromX and fromY are compared through Dimension.areEqual and fromScale through
            // Float.compare. The possibly null overshoot goes through Objects2.areEqual, and
            // easing can be called directly because construction rejects null.
            if (this.durationMs == staggerSpec.durationMs && this.staggerMs == staggerSpec.staggerMs && Float.compare(this.fromScale, staggerSpec.fromScale) == 0 && Dimension.areEqual(this.fromX, staggerSpec.fromX) && Dimension.areEqual(this.fromY, staggerSpec.fromY) && Objects2.areEqual(this.overshoot, staggerSpec.overshoot) && this.easing.equals(staggerSpec.easing)) {
                return true;
            }
        }
        return false;
    }

    public final ArriveOvershoot getOvershoot() {
        return this.overshoot;
    }

    public final int getStaggerMs() {
        return this.staggerMs;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.durationMs) * 31;
        int hash1 = CommonUtils.hashCombine(this.staggerMs, hash, 31);
        int hash2 = ComposeRuntimeException.hashCombine(this.fromScale, hash1, 31);
        int hash3 = ComposeRuntimeException.hashCombine(this.fromX, hash2, 31);
        int hash4 = ComposeRuntimeException.hashCombine(this.fromY, hash3, 31);
        ArriveOvershoot overshoot = this.overshoot;
        // A null overshoot contributes 0 to the hash.
        int hash5 = (hash4 + (overshoot == null ? 0 : overshoot.hashCode())) * 31;
        // The fixed 420 and 64 are folded in after the easing, matching the maxDelayMs and
        // maxAnimated values that toString prints.
        int hash6 = CommonUtils.hashCombine(420, (this.easing.hashCode() + hash5) * 31, 31);
        return Integer.hashCode(64) + hash6;
    }

    @Override
    public final String toString() {
        String strC = Dimension.format(this.fromX);
        String strC2 = Dimension.format(this.fromY);
        StringBuilder sbBuildIntIntStrings = CommonUtils.buildIntIntStrings(this.durationMs, this.staggerMs, "StaggerSpec(durationMs=", ", staggerMs=", ", fromScale=");
        sbBuildIntIntStrings.append(this.fromScale);
        sbBuildIntIntStrings.append(", fromX=");
        sbBuildIntIntStrings.append(strC);
        sbBuildIntIntStrings.append(", fromY=");
        sbBuildIntIntStrings.append(strC2);
        sbBuildIntIntStrings.append(", overshoot=");
        sbBuildIntIntStrings.append(this.overshoot);
        sbBuildIntIntStrings.append(", easing=");
        sbBuildIntIntStrings.append(this.easing);
        sbBuildIntIntStrings.append(", maxDelayMs=420, maxAnimated=64)");
        return sbBuildIntIntStrings.toString();
    }
}
