/*
 * Composition lambda that lays out a paged grid of game cards inside the i10 scope. It sizes cards
 * from the available width and height and emits a box node carrying the grid's input modifier. It
 * shows an empty-state message when the section has no items and is not loading. It composes only
 * the cards on the pages around the scroll position, then adds a page indicator. Each card is
 * placed by its seat position, pushed away from the focused card on the same page, and wired to
 * remembered actions. Remembered objects are rebuilt only when the composer reports that one of
 * their inputs changed.
 */
package unnamed;

import java.util.List;

public final class GameGridContent implements wp1 {
    public final FreeFallSimulation actions;
    public final StaggerState scrollState;
    /**
     * Number list used for seat geometry: its size sets the number of width slots and its last
     * value sets the row-height divisor.
     */
    public final List items;
    /**
     * Used as the item count per page: page p covers item indices p*columns up to (p+1)*columns,
     * and i4 % columns gives an item's place within its page.
     */
    public final int columns;
    public final HomeState section;
    public final SeatPosition focusedCell;
    public final SeatAllocation layout;
    public final int pageCount;
    public final boolean pushEnabled;
    public final boolean enabled;
    /**
     * Fractional page position; after StaggerEffects.round and clamping, it picks the page whose
     * neighbours are composed.
     */
    public final float scrollPosition;
    public final WindowConfig density;
    public final HighlightSource highlight;
    public final SelectHandler onGameSelected;

    public GameGridContent(WindowConfig theme, List list, SeatAllocation seatAllocation,
                   HomeState homeState, SeatPosition seatPosition, int i,
                   FreeFallSimulation freeFallSimulation, boolean z, float f, int i2,
                   boolean z2, StaggerState staggerState, HighlightSource highlightSource, SelectHandler selectHandler) {
        this.density = theme;
        this.items = list;
        this.layout = seatAllocation;
        this.section = homeState;
        this.focusedCell = seatPosition;
        this.columns = i;
        this.actions = freeFallSimulation;
        this.enabled = z;
        this.scrollPosition = f;
        this.pageCount = i2;
        this.pushEnabled = z2;
        this.scrollState = staggerState;
        this.highlight = highlightSource;
        this.onGameSelected = selectHandler;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        WindowConfig windowConfig = this.density;
        float f = windowConfig.scale;
        i10 boxWithConstraintsScopeImpl = (i10) obj;
        mt1 composer = (mt1) obj2;
        int intValue = ((Integer) obj3).intValue();
        EmptyMarker emptyMarker = MiscHelpers.EMPTY;
        boxWithConstraintsScopeImpl.getClass();
        // When the caller left both bits under mask 6 clear, the scope itself is tested: 4 is set
        // if it changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(boxWithConstraintsScopeImpl) ? 4 : 2;
        }
        // composer.N decides whether to run the body from the lowest bit and from whether the
        // flags under mask 19 differ from 18; when it returns false, composer.Q skips all the
        // content below.
        if (composer.N(intValue & 1, (intValue & 19) != 18)) {
            // f2, 28 scaled units, is taken off the available height and reused later as the page
            // indicator's start padding.
            float f2 = 28.0f * f;
            float maxHeight = boxWithConstraintsScopeImpl.d() - f2;
            float maxWidth = boxWithConstraintsScopeImpl.c();
            List list = this.items;
            int size = list.size();
            int intValue2 = ((Number) CollectionUtils.last(list)).intValue();
            float f7 = 20.0f * f;
            // Worked example with scale 1, width 1000, height 528, five list entries and a last
            // entry of 4: f7 = 20, f3 = (1000 - 40) / 5 = 192, maxHeight = 500, and f4 = 500 / 4.2
            // = 119.05.
            float f3 = (maxWidth - f7 * 2.0f) / size;
            float f4 = maxHeight / (intValue2 + 0.2f);
            Dimension dimension = new Dimension(1.04f * f3);
            Dimension dimension2 = new Dimension(f4 * 0.9f);
            // The card takes the smaller of the width-based and height-based sizes so it fits both
            // ways; in the example, 1.04 * 192 = 199.68 against 0.9 * 119.05 = 107.14 picks
            // 107.14.
            if (dimension.compareTo(dimension2) > 0) {
                dimension = dimension2;
            }
            UnitConverter unitConverter = (UnitConverter) composer.j(DensityLocal.CONVERTER);
            float f5 = unitConverter.convert(maxWidth);
            FillModifier fillSize = Sizing.FillSize;
            HomeState section = this.section;
            // K reads the next remembered slot and f0 stores into it; the SectionAction is rebuilt
            // only when section changed or the slot still holds the empty marker, and is reused
            // otherwise.
            boolean sectionChanged = composer.f(section);
            Object K0 = composer.K();
            if (sectionChanged || K0 == emptyMarker) {
                K0 = new SectionAction(section, (byte) 8);
                composer.f0(K0);
            }
            Action sectionAction = (Action) K0;
            SeatPosition focusedCell = this.focusedCell;
            boolean h = composer.h(focusedCell);
            int columns = this.columns;
            // Bitwise | instead of || keeps every composer check running on each pass, so the
            // sequence of checks stays the same whatever the earlier ones return.
            boolean moverChanged = h | composer.d(columns) | composer.f(section);
            FreeFallSimulation actions = this.actions;
            boolean moverChanged2 = moverChanged | composer.f(actions);
            Object K1 = composer.K();
            if (moverChanged2 || K1 == emptyMarker) {
                K1 = new FocusMover(focusedCell, columns, section, actions);
                composer.f0(K1);
            }
            Transformer focusMover = (Transformer) K1;
            ChainableOp paint = SizeModifiers.paint(fillSize, this.layout, o14.Vertical, f5, f5, sectionAction, focusMover, this.enabled, null, 384);
            uf3 uf = BoxMeasure.create(MiscHelpers.BOX_ALIGNMENT, false);
            int hashCode = Long.hashCode(composer.T);
            PersistentKeyMap I = composer.l();
            ChainableOp g0 = Encoder.materialize(composer, paint);
            zg0.c.getClass();
            // Box node emission: after Z, the node is created through k with
            // LayoutNodes.CONSTRUCTOR when composer.S is true, otherwise i0 is called. The setters
            // then store the measure policy, locals, key hash and modifier, and p(true) at the end
            // of the body closes the node.
            composer.Z();
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            NodeSetter setMeasurePolicy = MiscHelpers.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setMeasurePolicy, composer, uf);
            NodeSetter setLocals = MiscHelpers.SET_LOCALS;
            ComposeNodeSetter.set(setLocals, composer, I);
            Integer integer = hashCode;
            NodeSetter setKeyHash = MiscHelpers.SET_KEY_HASH;
            ComposeNodeSetter.set(setKeyHash, composer, integer);
            ComposeNodeSetter.update(composer);
            NodeSetter setModifier = MiscHelpers.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, g0);
            List sectionItems = section.items;
            // Both branches open a group with a different key and close it with p(false), which
            // keeps the group structure balanced whichever branch runs.
            if (sectionItems.isEmpty() && !section.loading) {
                composer.W(920571159);
                uf3 uf2 = BoxMeasure.create(MiscHelpers.EMPTY_STATE_ALIGNMENT, false);
                int hashCode2 = Long.hashCode(composer.T);
                PersistentKeyMap I2 = composer.l();
                ChainableOp g02 = Encoder.materialize(composer, fillSize);
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.i0();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, uf2);
                ComposeNodeSetter.set(setLocals, composer, I2);
                CommonUtils.applyKeyHash(hashCode2, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, g02);
                LibraryUiKt.libraryEmptyState(section, "Nothing here yet", "Add games and apps from their Options menu.", windowConfig.scaledSize(14.0f), null, composer, 432, 16);
                composer.p(true);
                composer.p(false);
            } else {
                composer.W(920829668);
                composer.p(false);
            }
            float scrollPosition = this.scrollPosition;
            int x = StaggerEffects.round(scrollPosition);
            int pageCount = this.pageCount;
            int lastPage = pageCount - 1;
            // The page is clamped to 0..pageCount-1, and the window then spans one page either
            // side, also clamped to that range.
            int l = MathUtils.clamp(x, 0, lastPage);
            int i2 = l - 1;
            if (i2 < 0) {
                i2 = 0;
            }
            int i3 = l + 1;
            int l2 = i3 <= lastPage ? i3 : lastPage;
            composer.W(-801568127);
            // With page 2 of 5 pages and columns 6, indices 6 to 23 are composed, or fewer when
            // the section's item list ends sooner.
            int min = Math.min((l2 + 1) * columns, sectionItems.size());
            Companion emptyChain = Companion.INSTANCE;
            for (int i4 = i2 * columns; i4 < min; i4++) {
                DataSource dataSource = (DataSource) sectionItems.get(i4);
                // Each card is a group keyed by its data source's key and closed by p(false) at
                // the end of the loop body, so remembered state follows the item rather than its
                // position.
                composer.U(-801563034, dataSource.getKey());
                SeatPosition positionFromIndex = SeatLayout.positionFromIndex(i4, list);
                int page = positionFromIndex.page;
                // z marks the section's selected item, which gets elevation 1, a bob target of 0,
                // stagger index -1 and the Closer.attach modifier built from onGameSelected.
                boolean z = i4 == section.index;
                float f10 = maxHeight / 2.0f;
                // Card corner: on one axis the centre sits at maxHeight/2 plus the seat's
                // column-centre offset times f4, on the other at the middle of its column slot
                // past the f7 margin; half the card size is then subtracted. For column 2 in the
                // example: 2.5 * 192 + 20 - 53.57 = 446.43.
                float columnCenterOffset = SeatLayout.columnCenterOffset(positionFromIndex, list) * f4 + f10;
                float f13 = dimension.value;
                float half = f13 / 2.0f;
                float f15 = columnCenterOffset - half;
                float f16 = (positionFromIndex.column + 0.5f) * f3 + f7 - half;
                // The focused cell's corner is computed the same way so that the two corners can
                // be compared for the push.
                float columnCenterOffset2 = SeatLayout.columnCenterOffset(focusedCell, list);
                int focusedPage = focusedCell.page;
                float f18 = columnCenterOffset2 * f4 + f10 - half;
                float f19 = (focusedCell.column + 0.5f) * f3 + f7 - half;
                boolean pushEnabled = this.pushEnabled;
                long j = 0L;
                // Only unselected cards on the focused card's page are pushed; otherwise j stays
                // 0, and both of its halves read back as 0.0f.
                if (pushEnabled && !z && page == focusedPage) {
                    float f20 = f15 - f18;
                    float f21 = f16 - f19;
                    float hypot = (float) Math.hypot(f20, f21);
                    // Cards closer than 1 unit or farther than twice the card size get no push,
                    // which also avoids dividing by a near-zero distance.
                    if (!(hypot < 1.0f)) {
                        float f17 = f13 * 2.0f;
                        if (!(hypot > f17)) {
                            // Push strength falls linearly from 14 at zero distance to 0 at twice
                            // the card size: with card 100 and distance 50, (1 - 50/200) * 14 =
                            // 10.5 along the unit vector pointing away from the focused card.
                            float f22 = (1.0f - hypot / f17) * 7.0f * 2.0f;
                            // push offset away from the focused card, packed as two floats in one long
                            j = (long) Float.floatToRawIntBits(f20 / hypot * f22) << 32
                                    | Float.floatToRawIntBits(f21 / hypot * f22) & 0xffffffffL;
                        }
                    }
                }
                // The high and low 32 bits of j are unpacked back into the two push components,
                // each animated with the same 220, 6 spec.
                Valued b = StateRef.animateFloat(Float.intBitsToFloat((int) (j >> 32)), ScreenContent5.animationSpec(220, 6, null), "push x", composer, 3120);
                Valued b2 = StateRef.animateFloat(Float.intBitsToFloat((int) (j & 0xffffffffL)), ScreenContent5.animationSpec(220, 6, null), "push y", composer, 3120);
                float stagger = i4 * 0.9f;
                // The selected card animates toward 0 and every other card toward 3.
                Valued b3 = StateRef.animateFloat(z ? 0.0f : 3.0f, ScreenContent5.animationSpec(220, 6, null), "bob", composer, 3120);
                boolean z2 = page == focusedPage;
                ChainableOp Q = ComposeLayout.placeAt(StateCollector.elevate(emptyChain, z ? 1.0f : 0.0f), f15, f16);
                // Same non-short-circuit checks as above; the CardTransform is rebuilt when any of
                // these inputs changes.
                boolean f23 = composer.f(b) | composer.f(unitConverter) | composer.g(z2) | composer.c(stagger) | composer.f(b3)
                        | composer.h(positionFromIndex) | composer.c(scrollPosition) | composer.c(f5) | composer.f(b2);
                Object K = composer.K();
                if (f23 || K == emptyMarker) {
                    K = new CardTransform(unitConverter, z2, this.highlight, stagger, positionFromIndex, scrollPosition, f5, b, b3, b2);
                    composer.f0(K);
                }
                ChainableOp x2 = ListUtils.transformed(Q, (Transformer) K);
                // The selected card passes -1 to staggerInView; every other card passes its place
                // within the page, i4 % columns.
                int i7 = z ? -1 : i4 % columns;
                ChainableOp staggerInView = StaggerEffects.staggerInView(x2, this.scrollState, i7, StaggerSpec.DEFAULT, composer, 0);
                // Two BoardActionRunner objects, kinds 2 and 3, are remembered per item and
                // rebuilt when actions or the index changes; pressable receives them in that
                // order.
                boolean z6 = composer.f(actions) | composer.d(i4);
                Object K3 = composer.K();
                if (z6 || K3 == emptyMarker) {
                    K3 = new BoardActionRunner(actions, i4, (byte) 2);
                    composer.f0(K3);
                }
                Action firstAction = (Action) K3;
                boolean z7 = composer.f(actions) | composer.d(i4);
                Object K4 = composer.K();
                if (z7 || K4 == emptyMarker) {
                    K4 = new BoardActionRunner(actions, i4, (byte) 3);
                    composer.f0(K4);
                }
                ChainableOp ol = ButtonUi.pressable(staggerInView, firstAction, (Action) K4, true);
                ChainableOp ol2;
                if (z) {
                    composer.W(-801485363);
                    // Created only while the slot is empty; there is no change check here.
                    Object K5 = composer.K();
                    if (K5 == emptyMarker) {
                        K5 = new ActionSet(this.onGameSelected, (byte) 2);
                        composer.f0(K5);
                    }
                    ol2 = Closer.attach(emptyChain, (Transformer) K5);
                    composer.p(false);
                } else {
                    composer.W(-801481722);
                    composer.p(false);
                    ol2 = emptyChain;
                }
                // The transition flag is true only for the selected card while section.gamePage is
                // null; the transition size is f13 in both directions.
                ContentLayoutCall.item(dataSource, f13, z, DisplayTransitionKt.transition(ol.then(ol2), dataSource, z && section.gamePage == null, DisplayTransitionKt.size(f13, f13, true), composer, 0), composer, 0);
                composer.p(false);
            }
            // Closes the group opened with key -801568127 before the loop.
            composer.p(false);
            int i10 = focusedCell.page;
            // The page-change function is rebuilt when columns, section or actions changes, and is
            // passed to the indicator along with pageCount and the focused page.
            boolean f26 = composer.d(columns) | composer.f(section) | composer.f(actions);
            Object K2 = composer.K();
            if (f26 || K2 == emptyMarker) {
                K2 = new MultiStepFunction(columns, actions, section);
                composer.f0(K2);
            }
            Transformer pageChange = (Transformer) K2;
            AlignmentSpec indicatorAlignment = MiscHelpers.INDICATOR_ALIGNMENT;
            ContentLayoutCall.indicator(pageCount, i10, pageChange, Sizing.paddingStart(AlignScope.INSTANCE.align(emptyChain, indicatorAlignment), f2), composer, 0);
            // Closes the box node emitted at the start of the body.
            composer.p(true);
        } else {
            composer.Q();
        }
        return e66.a;
    }
}
