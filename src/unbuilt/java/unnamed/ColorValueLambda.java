/*
 * Maps a TransitionPhase to a Float for one animated property, chosen by the kind byte: kind 0
 * reads floatBox values and other kinds read colorParams values. Ordinal 0 takes the value from
 * transition, ordinal 1 is always 1.0, and ordinal 2 takes it from scaleTransition, falling back
 * to the interaction's scaleX or scaleY.
 */
package unnamed;

public final class ColorValueLambda extends Function1Base implements Transformer {
    public final TransitionSpec transition;
    public final ScaleTransitionSpec scaleTransition;
    public final InteractionState interaction;
    public final byte kind;

    public ColorValueLambda(TransitionSpec transitionSpec, ScaleTransitionSpec scaleTransitionSpec, InteractionState interactionState, byte b) {
        super(1);
        this.kind = b;
        this.transition = transitionSpec;
        this.scaleTransition = scaleTransitionSpec;
        this.interaction = interactionState;
    }

    @Override
    public final Object transform(Object state) {
        int i;
        Float f;
        switch (this.kind) {
            case 0:
                i = ((TransitionPhase) state).ordinal();
                // When transition's data has no floatBox, ordinal 0 yields 1.0f, the same as
                // ordinal 1.
                if (i == 0) {
                    FloatBox floatBox = this.transition.data.floatBox;
                    f = Float.valueOf(floatBox != null ? floatBox.value : 1.0f);
                    return f;
                } else if (i != 1) {
                    if (i == 2) {
                        FloatBox floatBox2 = this.scaleTransition.data.floatBox;
                        // For ordinal 2 the fallback is the live interaction scaleX, not 1.0, e.g.
                        // scaleX 0.8 with no box gives 0.8f.
                        f = Float.valueOf(floatBox2 != null ? floatBox2.value : this.interaction.scaleX);
                        return f;
                    }
                    // Any other ordinal goes to Assertions.noBranch; the null return after it is
                    // reached only if that call returns.
                    Assertions.noBranch();
                    return null;
                } else {
                    f = Float.valueOf(1.0f);
                    return f;
                }
            default:
                i = ((TransitionPhase) state).ordinal();
                if (i == 0) {
                    ColorParams colorParams = this.transition.data.colorParams;
                    f = Float.valueOf(colorParams != null ? colorParams.value : 1.0f);
                    return f;
                } else if (i != 1) {
                    if (i == 2) {
                        ColorParams colorParams2 = this.scaleTransition.data.colorParams;
                        // The colorParams branch mirrors the floatBox one but falls back to
                        // scaleY, e.g. scaleY 1.2 with no params gives 1.2f.
                        f = Float.valueOf(colorParams2 != null ? colorParams2.value : this.interaction.scaleY);
                        return f;
                    }
                    Assertions.noBranch();
                    return null;
                } else {
                    f = Float.valueOf(1.0f);
                    return f;
                }
        }
    }
}
