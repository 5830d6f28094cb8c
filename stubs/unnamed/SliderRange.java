// Compile-time declaration: the drag state (AnchoredDragState.kt) under the name SliderCoroutine
// gives it, its bounds (lowerBound, set to 0, and upperBound, set to the new end, the two values
// the drag state starts from) as offset and limit; the build renames it
// (src/main/mapping/SliderRange.txt) and drops this declaration.
package unnamed;

public final class SliderRange {
    public AnimatableFloat offset;
    public AnimatableFloat limit;
}
