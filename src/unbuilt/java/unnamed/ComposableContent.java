/*
 * Composable body run inside a BoxWithConstraints scope that lays out a layered view of
 * measureResult. It packs the box's constraint size into boxSize and paints a full-size background
 * layer. It then opens three nested box nodes: an outer top-start box carrying offset and alpha
 * modifiers plus an optional highlight layer, a centered box, and an inner box sized to the
 * content scaled to the box, where DrawLabels runs. Each modifier lambda comes from composer.K()
 * and is rebuilt only when one of its inputs reports a change or the slot equals the empty marker.
 * When composer.N returns false, composer.Q() runs instead.
 */
package unnamed;

public final class ComposableContent implements Function3 {
    public final Animatable startContent;
    public final Animatable endContent;
    public final AppTheme layoutInfo;
    public final MeasureResult measureResult;
    public final Animatable trailingContent;
    public final boolean enabled;
    public final long duration;
    public final float elevation;
    public final MutableState2 scope;
    public final float spacing;
    public final UnitConverter density;
    public final FeedbackStyle config;

    public ComposableContent(Animatable startContent, Animatable endContent, AppTheme layoutInfo, MeasureResult measureResult,
            Animatable trailingContent, boolean enabled, long duration, float elevation, MutableState2 scope, float spacing,
            UnitConverter density, FeedbackStyle config) {
        this.startContent = startContent;
        this.endContent = endContent;
        this.layoutInfo = layoutInfo;
        this.measureResult = measureResult;
        this.trailingContent = trailingContent;
        this.enabled = enabled;
        this.duration = duration;
        this.elevation = elevation;
        this.scope = scope;
        this.spacing = spacing;
        this.density = density;
        this.config = config;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScopeImpl boxScope = (BoxWithConstraintsScopeImpl) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Compared against each object returned by composer.K(); an equal result forces that
        // lambda to be built anew.
        EmptyValue empty = MiscHelpers.Variant16Alt;
        boxScope.getClass();
        // When neither 2 nor 4 is set in changed, one of them is added from composer.f(boxScope):
        // 4 when it returns true, 2 otherwise. The second argument to composer.N is false only
        // when changed & 0x13 equals 18, for example when changed is 18. A starting value of 0
        // becomes 4 or 2, which always yields true.
        if ((changed & 6) == 0) {
            changed |= composer.f(boxScope) ? 4 : 2;
        }

        if (composer.N(changed & 1, (changed & 0x13) != 18)) {
            long constraints = boxScope.constraints;
            float maxWidth = ConstraintsHelper.h(constraints);
            float maxHeight = ConstraintsHelper.g(constraints);
            // Width in the high 32 bits, height in the low 32 bits.
            long boxSize = (long) Float.floatToRawIntBits(maxWidth) << 32 | Float.floatToRawIntBits(maxHeight) & 0xffffffffL;
            // bounds is built from a zero offset and boxSize, and it is an input of every cached
            // lambda below except the artwork one.
            RectF2 bounds = ContextDispatcher.b(0L, boxSize);
            Alignment fillSize = sizeModifiers.FillSize;
            Animatable startContent = this.startContent;
            boolean startChanged = composer.h(startContent);
            Animatable endContent = this.endContent;
            boolean artworkInvalid = startChanged | composer.h(endContent);
            Object artwork = composer.K();
            // Rebuilt when startContent or endContent reports a change; the checks are joined with
            // | rather than ||, so every composer.h call runs on each pass.
            if (artworkInvalid || artwork == empty) {
                artwork = new ArtworkFactory(startContent, endContent, (byte) 25);
                composer.f0(artwork);
            }

            ChainableOp artworkModifier = ListUtils.x(fillSize, (Transformer) artwork);
            long background = this.layoutInfo.background;
            ColorScheme colorScheme = AnimationDefaults.p;
            // Full-size background layer painted with layoutInfo.background and colorScheme,
            // emitted before any of the box nodes.
            BoxMeasure.a(Objects2.r(artworkModifier, background, colorScheme), composer, 0);
            MeasureResult measureResult = this.measureResult;
            boolean offsetInvalid = composer.h(measureResult) | composer.f(bounds) | composer.h(startContent) | composer.e(boxSize);
            Animatable trailingContent = this.trailingContent;
            boolean offsetInvalidAll = offsetInvalid | composer.h(trailingContent) | composer.h(endContent);
            Object offsetLambda = composer.K();
            MutableState2 state = this.scope;
            // Any new constructor input to OffsetLambda must also join this check; otherwise the
            // object from composer.K() is reused with its old value.
            if (offsetInvalidAll || offsetLambda == empty) {
                offsetLambda = new OffsetLambda(boxSize, trailingContent, measureResult, startContent, endContent, bounds, state);
                composer.f0(offsetLambda);
            }

            ChainableOp offsetModifier = ListUtils.x(fillSize, (Transformer) offsetLambda);
            boolean alphaInvalid = composer.h(startContent) | composer.h(measureResult);
            boolean enabled = this.enabled;
            alphaInvalid = alphaInvalid | composer.g(enabled) | composer.f(bounds);
            long duration = this.duration;
            alphaInvalid |= composer.e(duration);
            float elevation = this.elevation;
            alphaInvalid |= composer.c(elevation);
            Object alphaLambda = composer.K();
            if (alphaInvalid || alphaLambda == empty) {
                AlphaLambda created = new AlphaLambda(startContent, measureResult, enabled, duration, elevation, bounds, state);
                composer.f0(created);
                alphaLambda = created;
            }

            // The alpha lambda is applied on top of the offset modifier, so the outer box gets
            // both; AlphaLambda also depends on enabled, duration and elevation.
            ChainableOp contentModifier = AnimationDefaults.E(offsetModifier, (Transformer) alphaLambda);
            AlignmentSpec topStart = MiscHelpers.TopStart;
            MeasurePolicy outerPolicy = BoxMeasure.c(topStart, false);
            int outerKeyHash = Long.hashCode(composer.T);
            PersistentKeyMap outerLocals = composer.l();
            ChainableOp outerModifier = Encoder.g0(composer, contentModifier);
            ComposerKt.c.getClass();
            // Opening a node: the branch on composer.S calls either composer.k with the node
            // factory or composer.i0. The setters then run in a fixed order: measure policy,
            // locals, key hash, ComposeNodeSetter.m, then modifier. The two nested boxes below
            // repeat this sequence, using CommonUtils.w for the key hash step.
            composer.Z();
            boolean inserting = composer.S;
            LocalDefaultProvider nodeFactory = ComposeNodes.c0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }

            Function2 setMeasurePolicy = MiscHelpers.Variant15Alt;
            ComposeNodeSetter.o(setMeasurePolicy, composer, outerPolicy);
            Function2 setLocals = MiscHelpers.Variant14;
            ComposeNodeSetter.o(setLocals, composer, outerLocals);
            Integer outerKey = outerKeyHash;
            Function2 setKeyHash = MiscHelpers.Variant16;
            ComposeNodeSetter.o(setKeyHash, composer, outerKey);
            ComposeNodeSetter.m(composer);
            Function2 setModifier = MiscHelpers.Variant13;
            ComposeNodeSetter.o(setModifier, composer, outerModifier);
            ColorUtils highlight = measureResult.d.h;
            float spacing = this.spacing;
            // A highlight layer is emitted only when measureResult.d.h is non-null; each branch
            // passes its own integer to composer.W before calling composer.p(false).
            if (highlight != null) {
                composer.W(2068598581);
                boolean spacingInvalid = composer.h(measureResult) | composer.f(bounds) | composer.h(startContent) | composer.c(spacing) | composer.h(trailingContent);
                Object spacingLambda = composer.K();
                if (spacingInvalid || spacingLambda == empty) {
                    spacingLambda = new SpacingLambda(measureResult, startContent, bounds, spacing, trailingContent, state);
                    composer.f0(spacingLambda);
                }

                BoxMeasure.a(Objects2.r(ListUtils.x(fillSize, (Transformer) spacingLambda), highlight.a, colorScheme), composer, 0);
                composer.p(false);
            } else {
                composer.W(2069004123);
                composer.p(false);
            }

            RectF2 frame = measureResult.c;
            // Content size is the frame less twice measureResult.f on each axis, never below 1. A
            // 200 by 100 frame with f = 10 gives 180 by 80, and a frame narrower than the inset
            // gives a width of 1.
            float inset = 2.0F * measureResult.f;
            float availableWidth = frame.right - frame.left - inset;
            float width = availableWidth < 1.0F ? 1.0F : availableWidth;
            float availableHeight = frame.bottom - frame.top - inset;
            float height = availableHeight < 1.0F ? 1.0F : availableHeight;
            long contentSize = Float.floatToRawIntBits(height) & 0xffffffffL | (long) Float.floatToRawIntBits(width) << 32;
            // Both dimensions are multiplied by this one scale, so the content keeps its
            // proportions; with scale 2, 180 by 80 becomes 360 by 160, which is then converted to
            // dp for the inner box size.
            float scale = UiHelpersKt.maxScaleRatio(contentSize, boxSize);
            int widthBits = (int) (contentSize >> 32);
            float scaledWidth = Float.intBitsToFloat(widthBits) * scale;
            float scaledHeight = Float.intBitsToFloat((int) (contentSize & 0xffffffffL)) * scale;
            // Packed the same way as boxSize: width in the high bits, height in the low bits.
            long scaledSize = Float.floatToRawIntBits(scaledHeight) & 0xffffffffL | (long) Float.floatToRawIntBits(scaledWidth) << 32;
            int scaledWidthBits = (int) (scaledSize >> 32);
            UnitConverter density = this.density;
            float widthDp = density.pxToDp(Float.intBitsToFloat(scaledWidthBits));
            float heightDp = density.pxToDp(Float.intBitsToFloat((int) (scaledSize & 0xffffffffL)));
            boolean alignInvalid = composer.h(measureResult) | composer.h(startContent) | composer.f(bounds) | composer.f(highlight) | composer.c(spacing) | composer.h(trailingContent);
            Object alignLambda = composer.K();
            if (alignInvalid || alignLambda == empty) {
                AlignLambda created = new AlignLambda(measureResult, startContent, highlight, bounds, spacing, trailingContent, state);
                composer.f0(created);
                alignLambda = created;
            }

            ChainableOp alignModifier = ListUtils.x(fillSize, (Transformer) alignLambda);
            MeasurePolicy centerPolicy = BoxMeasure.c(MiscHelpers.Center, false);
            int centerKeyHash = Long.hashCode(composer.T);
            PersistentKeyMap centerLocals = composer.l();
            ChainableOp centerModifier = Encoder.g0(composer, alignModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }

            ComposeNodeSetter.o(setMeasurePolicy, composer, centerPolicy);
            ComposeNodeSetter.o(setLocals, composer, centerLocals);
            CommonUtils.w(centerKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.o(setModifier, composer, centerModifier);
            // The inner box takes the scaled size in dp, and FittedSizeLambda adds its own
            // modifier on top.
            ChainableOp sizedModifier = sizeModifiers.g(Companion.k, widthDp, heightDp);
            boolean fitInvalid = composer.h(measureResult) | composer.f(bounds) | composer.h(startContent) | composer.e(scaledSize) | composer.e(boxSize);
            Object fitLambda = composer.K();
            if (fitInvalid || fitLambda == empty) {
                FittedSizeLambda created = new FittedSizeLambda(scaledSize, boxSize, measureResult, bounds, startContent, state);
                composer.f0(created);
                fitLambda = created;
            }

            ChainableOp fitModifier = ListUtils.x(sizedModifier, (Transformer) fitLambda);
            MeasurePolicy innerPolicy = BoxMeasure.c(topStart, false);
            int innerKeyHash = Long.hashCode(composer.T);
            PersistentKeyMap innerLocals = composer.l();
            ChainableOp innerModifier = Encoder.g0(composer, fitModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }

            ComposeNodeSetter.o(setMeasurePolicy, composer, innerPolicy);
            ComposeNodeSetter.o(setLocals, composer, innerLocals);
            CommonUtils.w(innerKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.o(setModifier, composer, innerModifier);
            // Scaled width divided by unscaled width, which is the scale factor itself up to float
            // rounding; the width was clamped to at least 1, so this never divides by zero.
            float aspectRatio = Float.intBitsToFloat(scaledWidthBits) / Float.intBitsToFloat(widthBits);
            DisplayTransitionKt.DrawLabels(measureResult, this.config, widthDp, heightDp, aspectRatio, composer, 0);
            CommonUtils.y(composer, true, true, true);
        } else {
            // Runs when composer.N returned false; nothing above is emitted on that pass.
            composer.Q();
        }

        return Unit.a;
    }
}
