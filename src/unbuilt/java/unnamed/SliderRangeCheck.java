/*
 * Reports whether a scroll position can still move: mode 0 checks room ahead, any other mode
 * checks room behind. Offsets are read on each invoke, so the answer follows the current state.
 */
package unnamed;

public final class SliderRangeCheck implements ValueProducer {

    public final ScrollPosition sliderState;

    public final byte mode;

    public SliderRangeCheck(ScrollPosition scrollPosition, byte b2) {
        this.mode = b2;
        this.sliderState = scrollPosition;
    }

    @Override
    public final Object invoke() {
        boolean z;
        switch (this.mode) {
            // True while scrollOffset is below contentSize; offset 0 and size 100 gives true,
            // offset 100 gives false.
            case 0:
                if (this.sliderState.scrollOffset.getFloatValue() < this.sliderState.contentSize.getFloatValue()) {
                    z = true;
                    break;
                } else {
                    z = false;
                    break;
                }
            // True once scrollOffset is above zero; at offset 0 this returns false.
            default:
                if (this.sliderState.scrollOffset.getFloatValue() > 0.0f) {
                    z = true;
                    break;
                } else {
                    z = false;
                    break;
                }
        }
        return Boolean.valueOf(z);
    }
}
