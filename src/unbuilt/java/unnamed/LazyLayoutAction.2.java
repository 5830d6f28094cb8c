// The rest of LazyLayoutAction: the default branch of transform (mode 1) and its constructor,
// compose-foundation's text field horizontal scroll placement, a library case that nothing built makes
// (LazyMeasureState, LayoutScope, ModifierTarget, Callback3, DisplayText and SectionHeader.measure over
// the library's internal scroll state). The built class is src/main/java/unnamed/LazyLayoutAction.java
// (mode 0, the focus move on a page change).
/*
    // transform, default branch:
            default: {
                LazyMeasureState measureState = (LazyMeasureState) obj2;
                LayoutScope layoutScope = (LayoutScope) obj1;
                ModifierTarget modifierTarget = (ModifierTarget) obj;
                Callback3 placement = (Callback3) a;
                int cursorIndex = measureState.cursorIndex;
                rw5 scroller = measureState.scroller;
                DisplayText text = measureState.text;
                xx5 layoutResult = (xx5) measureState.layoutProvider.b();
                // A null layout result is passed on as null. The Rtl flag lets the measured bounds
                // follow the text direction.
                RectF2 bounds = SectionHeader.measure(placement, cursorIndex, text, layoutResult != null ? layoutResult.a : null, layoutScope.getLayoutDirection() == jy2.Rtl, modifierTarget.width);
                // The scroller is updated to the new bounds before placement reads its offset.
                scroller.a(o14.Horizontal, bounds, i4, modifierTarget.width);
                // Content is placed at the negated, rounded scroll offset, so it moves against the
                // scroll.
                Callback3.place(placement, modifierTarget, Math.round(-scroller.a.g()), 0);
                break;
            }

    // constructor:
    public LazyLayoutAction(LazyMeasureState measureState, LayoutScope layoutScope, ModifierTarget modifierTarget, int i4) {
        mode = 1;
        this.target = measureState;
        this.scope = layoutScope;
        this.measurer = modifierTarget;
        this.scale = i4;
    }
*/
