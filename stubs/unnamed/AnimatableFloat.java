// Compile-time declaration of Compose's snapshot float state (androidx.compose.runtime.SnapshotMutableFloatStateImpl,
// what mutableFloatStateOf makes) under the name the drag state's bounds (AnchoredDragState) and the
// frame-driven rotation (TaggedFunction: h, the setter; OffsetSettleAnimation: get) give it; the
// build renames it (src/main/mapping/AnimatableFloat.txt) and drops this declaration.
package unnamed;

public class AnimatableFloat {
    public AnimatableFloat(float value) {
    }

    public native float get();

    public native void h(float value);

    // The setter under the name SliderCoroutine gives it.
    public native void setFloat(float value);
}
