/*
 * Layout node that animates a child's size, position and drawing layer during a visibility
 * transition. The lookahead pass measures the child and records its size in lastSize; the main
 * pass, when isActive says yes, starts from that size and builds alpha, scale, offset, size and
 * position animations from the shared state and the enter and exit specs, then hands them all to
 * SharedBoundsPlacement. onReset clears the recorded size, and cachedScope keeps one alignment for
 * the whole of a transition.
 */
package unnamed;

public final class SharedBoundsNode extends IndexMapper implements Cursor2Listener {
    public ParentNode transitionState;
    public AnimationSource enterBounds;
    public AnimationSource exitBounds;
    public AnimationSource sizeBounds;
    public TransitionSpec enterSpec;
    public ScaleTransitionSpec exitSpec;
    public InteractionState animatedSpec;
    public Task isActive;
    public SharedElementState sharedState;
    /**
     * Packed width in the high 32 bits and height in the low 32; written by the lookahead pass in
     * measure, and reset to the sentinel by the constructor and onReset.
     */
    public long lastSize;
    /**
     * Built once per node with bytes 0 and 1 and reused on every measure: enterAnimation drives
     * the enterBounds animation and exitAnimation the sizeBounds one.
     */
    public final BoundsSpecLambda enterAnimation;
    public final BoundsSpecLambda exitAnimation;
    /**
     * Alignment held while the transition is moving; set once by measure and cleared when the
     * current and target states match.
     */
    public ThemeSet cachedScope;

    public SharedBoundsNode(ParentNode transitionState, AnimationSource enterBounds, AnimationSource exitBounds, AnimationSource sizeBounds, TransitionSpec enterSpec, ScaleTransitionSpec exitSpec, InteractionState animatedSpec, Task isActive, SharedElementState sharedState) {
        super(((byte)1));
        this.transitionState = transitionState;
        this.enterBounds = enterBounds;
        this.exitBounds = exitBounds;
        this.sizeBounds = sizeBounds;
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
        this.animatedSpec = animatedSpec;
        this.isActive = isActive;
        this.sharedState = sharedState;
        // sentinel meaning no size has been recorded yet
        this.lastSize = 0x8000000080000000L;
        FlagsHelper.create(0, 0, 0, 0, 15);
        this.enterAnimation = new BoundsSpecLambda(this, ((byte)0));
        this.exitAnimation = new BoundsSpecLambda(this, ((byte)1));
    }

    @Override
    public final void drawOverlay(Cursor2 drawScope) {
    }

    @Override
    public final void onReset() {
        // Restores the sentinel, so the next non-lookahead measure starts its animations from the
        // fresh measured size instead of a stale lookahead size.
        this.lastSize = 0x8000000080000000L;
    }

    /**
     * Returns the changeSize alignment of the side that matches the transition's direction: when
     * the segment runs from PreEnter to Visible the enter spec is tried first and the exit spec
     * second, otherwise the order is reversed. For the first choice, a side with no changeSize or
     * a null alignment is skipped; the second choice's alignment is returned even if null, and
     * null comes back when neither spec has changeSize.
     */
    public final ThemeSet resolveTargetScope() {
        if(this.transitionState.segment().matches(VisibilityPhase.PreEnter, VisibilityPhase.Visible)) {
            ChangeSizeSpec enterChange = this.enterSpec.data.changeSize;
            if(enterChange != null) {
                ThemeSet alignment = enterChange.getAlignment();
                if(alignment != null) {
                    return alignment;
                }
            }

            ChangeSizeSpec exitChange = this.exitSpec.data.changeSize;
            if(exitChange != null) {
                return exitChange.getAlignment();
            }
        }
        else {
            ChangeSizeSpec exitChange = this.exitSpec.data.changeSize;
            if(exitChange != null) {
                ThemeSet alignment = exitChange.getAlignment();
                if(alignment != null) {
                    return alignment;
                }
            }

            ChangeSizeSpec enterChange = this.enterSpec.data.changeSize;
            if(enterChange != null) {
                return enterChange.getAlignment();
            }
        }

        return null;
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, LayoutChild child, long constraints) {
        // Resolved only on the first measure after the states diverge and kept until they match
        // again, so the alignment cannot switch partway through a transition; a null result falls
        // back to MiscHelpers.defaultScope.
        if(this.transitionState.currentState.get() == this.transitionState.targetState.getValue()) {
            this.cachedScope = null;
        }
        else if(this.cachedScope == null) {
            ThemeSet resolved = this.resolveTargetScope();
            if(resolved == null) {
                resolved = MiscHelpers.defaultScope;
            }

            this.cachedScope = resolved;
        }

        // Lookahead pass: measure without animating and remember the size for the main pass. Width
        // 300 and height 200 pack to 0x0000012C000000C8, and the shifts below unpack them back to
        // 300 and 200.
        if(scope.isLookahead()) {
            ModifierTarget placeable = child.measure(constraints);
            long size = (((long)placeable.width)) << 0x20 | (((long)placeable.height)) & 0xFFFFFFFFL;
            this.lastSize = size;
            return scope.layout(((int)(size >> 32)), ((int)(size & 0xFFFFFFFFL)), DefaultOverrides.EMPTY, new PlaceAction(placeable, ((byte)1)));
        }

        // When isActive reports false, the child is laid out at its own size with no animations,
        // and lastSize is left untouched.
        if(!((Boolean)this.isActive.invoke())) {
            ModifierTarget placeable = child.measure(constraints);
            return scope.layout(placeable.width, placeable.height, DefaultOverrides.EMPTY, new PlaceAction(placeable, ((byte)2)));
        }

        // Each animation below exists only if its source in the shared state is non-null; when the
        // state is released it starts from the stored alpha, scale or offset, otherwise from null.
        SharedElementState shared = this.sharedState;
        AnimationSource alphaSource = shared.alphaAnimation;
        InteractionState state = shared.state;
        AnimationSource scaleSource = shared.scaleAnimation;
        ParentNode transition = shared.transition;
        TransitionSpec enter = shared.enter;
        ScaleTransitionSpec exit = shared.exit;
        AnimationSource offsetSource = shared.offsetAnimation;
        AnimatedValue offset = null;
        AnimatedValue alpha = alphaSource != null ? AnimationSource.animateFrom(alphaSource, new TransitionSpecLambda(enter, exit, ((byte)0)), (state.isReleased() ? Float.valueOf(state.alpha) : null), new TargetValueLambda(enter, exit, state, ((byte)0))) : null;
        AnimatedValue scale;
        if(scaleSource != null) {
            TransitionSpecLambda scaleSpec = new TransitionSpecLambda(enter, exit, ((byte)1));
            Float scaleTarget = state.isReleased() ? Float.valueOf(state.scale) : null;
            FloatVector1 scaleVelocity;
            // The starting velocity comes from scaleProvider; a missing provider and a NaN value
            // both turn into 0, so NaN gives FloatVector1(0).
            if(state.isReleased()) {
                FloatProvider provider = state.scaleProvider;
                float velocityValue;
                if(provider != null) {
                    float raw = provider.value();
                    Float boxed = raw;
                    if(Float.isNaN(raw)) {
                        boxed = null;
                    }

                    velocityValue = boxed != null ? boxed.floatValue() : 0.0F;
                }
                else {
                    velocityValue = 0.0F;
                }

                scaleVelocity = new FloatVector1(velocityValue);
            }
            else {
                scaleVelocity = null;
            }

            scale = scaleSource.animateWith(scaleSpec, scaleTarget, scaleVelocity, new TargetValueLambda(enter, exit, state, ((byte)1)));
        }
        else {
            scale = null;
        }

        Clock origin = null;
        // The transform origin uses the same preference as resolveTargetScope: in PreEnter the
        // enter spec's transform wins and the exit spec's is the fallback, and in any other phase
        // the order flips; origin stays null when neither has a transform.
        if(transition.currentState.get() == VisibilityPhase.PreEnter) {
            TransformSpec enterTransform = enter.data.transform;
            if(enterTransform == null) {
                TransformSpec exitTransform = exit.data.transform;
                if(exitTransform != null) {
                    long originValue = exitTransform.origin;
                    origin = new Clock(originValue);
                }
            }
            else {
                long originValue = enterTransform.origin;
                origin = new Clock(originValue);
            }
        }
        else {
            TransformSpec exitTransform = exit.data.transform;
            if(exitTransform == null) {
                TransformSpec enterTransform = enter.data.transform;
                if(enterTransform != null) {
                    long originValue = enterTransform.origin;
                    origin = new Clock(originValue);
                }
            }
            else {
                long originValue = exitTransform.origin;
                origin = new Clock(originValue);
            }
        }

        if(offsetSource != null) {
            ShapeLambda sampler = ShapeLambda.SPRING_SPEC;
            Clock offsetTarget = state.isReleased() ? new Clock(state.offset) : null;
            // The offset uses the fixed SPRING_SPEC sampler, and its target lambda receives the
            // origin chosen above.
            offset = AnimationSource.animateFrom(offsetSource, sampler, offsetTarget, new OriginValueLambda(origin, enter, exit, state));
        }

        GraphicsLayerAnimations layerAnimations = new GraphicsLayerAnimations(state, alpha, scale, offset);
        ModifierTarget placeable = child.measure(constraints);
        long measuredSize = (((long)placeable.width)) << 0x20 | (((long)placeable.height)) & 0xFFFFFFFFL;
        long startSize;
        // Uses the lookahead size when one was recorded; while lastSize still holds the sentinel,
        // the size just measured is the starting point instead.
        if(!PackedSize.equal(this.lastSize, 0x8000000080000000L)) {
            startSize = this.lastSize;
        }
        else {
            startSize = measuredSize;
        }

        AnimationSource enterSource = this.enterBounds;
        AnimatedValue animatedSize;
        if(enterSource == null) {
            animatedSize = null;
        }
        else {
            BoundsTargetLambda sizeTarget = new BoundsTargetLambda(this, startSize, ((byte)0));
            animatedSize = enterSource.animate(this.enterAnimation, sizeTarget);
        }

        // The layout size is the animated size if enterBounds exists, otherwise the measured size,
        // clamped to the incoming constraints either way.
        long layoutSize = FlagsHelper.constrain(constraints, (animatedSize == null ? measuredSize : ((PackedSize)animatedSize.getValue()).packedValue));
        AnimationSource exitSource = this.exitBounds;
        long exitOffset;
        // Without exitBounds, the offset passed to placement is 0.
        if(exitSource == null) {
            exitOffset = 0L;
        }
        else {
            BoundsTargetLambda exitTarget = new BoundsTargetLambda(this, startSize, ((byte)2));
            exitOffset = ((PackedPair)exitSource.animate(ShapeLambda.defaultSizer, exitTarget).getValue()).packedValue;
        }

        AnimationSource sizeSource = this.sizeBounds;
        AnimatedValue animatedPosition = null;
        if(sizeSource != null) {
            InteractionState spec = this.animatedSpec;
            PackedPair startPosition = spec.isReleased() ? new PackedPair(spec.position) : null;
            FloatVector2 positionVelocity;
            // Both velocity components are read from a packed 0L, and a NaN component is replaced
            // by 0 before the FloatVector2 is built.
            if(this.animatedSpec.isReleased()) {
                float first = PackedFloats.first(0L);
                Float firstBoxed = first;
                if(Float.isNaN(first)) {
                    firstBoxed = null;
                }

                float firstValue = firstBoxed != null ? firstBoxed.floatValue() : 0.0F;
                float second = PackedFloats.second(0L);
                Float secondBoxed = second;
                if(Float.isNaN(second)) {
                    secondBoxed = null;
                }

                float secondValue = secondBoxed != null ? secondBoxed.floatValue() : 0.0F;
                positionVelocity = new FloatVector2(firstValue, secondValue);
            }
            else {
                positionVelocity = null;
            }

            BoundsTargetLambda positionTarget = new BoundsTargetLambda(this, startSize, ((byte)1));
            animatedPosition = sizeSource.animateWith(this.exitAnimation, startPosition, positionVelocity, positionTarget);
        }

        // SharedBoundsPlacement receives every value computed above; measure itself only decides
        // the reported layout size.
        LayoutResult result = scope.layout(((int)(layoutSize >> 32)), ((int)(layoutSize & 0xFFFFFFFFL)), DefaultOverrides.EMPTY, new SharedBoundsPlacement(this, animatedPosition, measuredSize, startSize, layoutSize, placeable, exitOffset, layerAnimations));
        return result;
    }
}
