// The rest of MultiStepFunction.transform (src/main/java/unnamed/MultiStepFunction.java): modes
// 1 and 2 and the default, which name what the build lacks (see src/unbuilt/reasons.tsv).
    // transform, modes 1, 2 and the default:
            case 1: {
                // Mode 1 treats the input as a scroll offset and focuses the populated grid cell
                // whose center lies nearest to the offset plus half of factor.
                HomeViewModel homeViewModel2 = (HomeViewModel) second;
                Valued valued = (Valued) first;
                int offset = ((Integer) input).intValue();
                HomeState homeState2 = (HomeState) valued.getValue();
                GridLayout gridLayout = homeState2.grid;
                int nearest = -1;
                if (gridLayout != null) {
                    // Float division keeps a half step for odd factors, e.g. offset 100 and factor
                    // 45 give center 122.5.
                    float center = (float) offset + (i / 2.0f);
                    ArrayList cells = gridLayout.cells;
                    int size = cells.size();
                    float bestDistance = Float.MAX_VALUE;
                    int index = -1;
                    int position = 0;
                    int cursor = 0;
                    // Pick the populated cell whose center lies closest to the scroll center
                    while (cursor < size) {
                        Object next = cells.get(cursor);
                        cursor++;
                        int nextPosition = position + 1;
                        // The position counter is checked for wrap-around into negatives before it
                        // is used as an index.
                        if (position < 0) {
                            ListUtils.throwIndexOverflow();
                        }
                        GridSlot gridSlot = (GridSlot) next;
                        if (gridSlot.item != null) {
                            GridCell gridCell = gridSlot.cell;
                            float cellCenter = gridLayout.vertical ? gridCell.column + (gridCell.width / 2.0f) : gridCell.row + (gridCell.height / 2.0f);
                            float distance = Math.abs(cellCenter - center);
                            // The strict comparison keeps the earliest cell on ties, and cells
                            // without an item are never candidates.
                            if (distance < bestDistance) {
                                index = position;
                                bestDistance = distance;
                            }
                        }
                        position = nextPosition;
                    }
                    // With no populated cell the choice falls back to index 0; with no grid,
                    // nearest stays -1 and nothing is focused.
                    nearest = index != -1 ? index : 0;
                }
                // focusItem runs only when the choice differs from the current index and lies
                // within the cell list.
                if (gridLayout != null && nearest != homeState2.index && nearest >= 0 && nearest < gridLayout.cells.size()) {
                    homeViewModel2.focusItem(nearest);
                }
                return unit;
            }
            case 2: {
                SizeHolder sizeHolder = (SizeHolder) first;
                Valued valued2 = (Valued) second;
                ColorState colorState = (ColorState) input;
                Transformer transformer = (Transformer) valued2.getValue();
                // Both values come from the upper 32 bits of packed longs: the offset bits are
                // reinterpreted as a float, while the width is a plain int.
                float offsetX = Float.intBitsToFloat((int) (colorState.packedValue >> 32));
                int width = (int) (((SizedNode) sizeHolder).packedSize >> 32);
                // A width below 1 is treated as 1 so the division never divides by zero; offset
                // 150, width 300 and factor 10 give 5, and the result is clamped to 0..factor
                // before it goes to the transformer read fresh from valued2.
                transformer.transform(MathUtils.coerceIn(NodeHelpers.toInt(offsetX / (width >= 1 ? width : 1) * i), 0, i));
                return unit;
            }
            default: {
                ScrollRequest scrollRequest = (ScrollRequest) first;
                ModifierTarget modifierTarget = (ModifierTarget) second;
                LayoutPlacer anchorPos = (LayoutPlacer) input;
                int sectionIndex = scrollRequest.index;
                SectionScroller scroller = scrollRequest.scrollState;
                BoundsHolder bounds = scrollRequest.bounds;
                // The holder may be empty, in which case computeRect gets a null text size.
                TextLayoutInfo textLayoutInfo = (TextLayoutInfo) scrollRequest.holder.get();
                LinkRect linkBounds = SectionHeader.computeRect(anchorPos, sectionIndex, bounds, textLayoutInfo != null ? textLayoutInfo.size : null, false, modifierTarget.kind);
                scroller.scrollTo(Orientation.Vertical, linkBounds, i, modifierTarget.scope);
                // The dispatched offset is the negated, rounded scroll offset read after scrollTo,
                // e.g. 12.6 gives -13.
                LayoutPlacer.dispatch(anchorPos, modifierTarget, 0, Math.round(-scroller.scrollOffset.get()));
                return unit;
            }
