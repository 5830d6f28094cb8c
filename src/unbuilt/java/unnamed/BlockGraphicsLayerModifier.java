/*
 * Layout modifier node that runs a graphics-layer block to find the node's shape and clip, adds
 * shape semantics when clipping is on, and measures its child at the child's own size.
 */
package unnamed;

public final class BlockGraphicsLayerModifier extends ModifierNode implements Attachable, SemanticsSource {

    public ValueMapper block;

    public BlockGraphicsLayerModifier(ValueMapper transformer) {
        this.block = transformer;
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }

    @Override
    public final void attach(PropertyReceiver receiver) {
        // When the coordinator already has a cached layer, its shape and clip are used instead of
        // running the block again.
        LayoutCoordinator coordinator = NodeUtils.requireCoordinator(this, 2);
        ShapeFactory shapeFactory;
        boolean z;
        if (!coordinator.layerCached) {
            // one shared scope is reused and reset before each use
            LayerScopeState cachedScope = SharedStates.sharedLayerScope;
            if (cachedScope == null) {
                SharedStates.sharedLayerScope = new LayerScopeState();
            } else {
                // Reusing one scope means it is reset first, so values the block does not set
                // would not carry over from the previous run.
                cachedScope.reset();
            }
            LayerScopeState scope = SharedStates.sharedLayerScope;
            scope.getClass();
            // Density and size come from the coordinator so the block sees this node's measured
            // size.
            scope.density = coordinator.layoutNode.density;
            scope.size = Objects2.toSize(coordinator.measuredSize);
            SnapshotFrame frame = ObserverScope.current();
            ValueMapper readObserver;
            if (frame != null) {
                readObserver = frame.getReadObserver();
            } else {
                readObserver = null;
            }
            // The block runs in an ObserverScope entered for the current frame; the finally
            // restores the previous frame and read observer even if the block throws.
            SnapshotFrame previous = ObserverScope.enter(frame);
            try {
                this.block.transform(scope);
            } finally {
                ObserverScope.restore(frame, previous, readObserver);
            }
            shapeFactory = scope.shape;
            z = scope.clip;
        } else {
            shapeFactory = coordinator.shape;
            z = coordinator.clip;
        }
        // Shape semantics are added only when clip is set; an unclipped layer contributes nothing.
        if (z) {
            ShapeSemantics.apply(receiver, shapeFactory);
        }
    }

    @Override
    public final boolean isInteractive() {
        return false;
    }

    @Override
    public final boolean getTrackIntrinsicUsage() {
        return false;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext measureContext, MeasurableChild measurable, long j) {
        // The child is measured with the incoming constraints j and laid out at exactly its width
        // and height, with TaskLambda placing it.
        PlaceableItem placeable = measurable.measureWith(j);
        return measureContext.layout(placeable.width, placeable.height, DefaultOverrides.INSTANCE, new TaskLambda(placeable, this, (byte) 2));
    }
}
