/*
 * Composable content for one grid slot. From the slot index, its DataSource, a Dimension gap, the
 * Composer and change flags, it builds a padded, clickable Box node holding LibraryUiKt.itemCard.
 * The slot whose index equals the captured index gets a 3-wide border in the theme accent, and
 * every other slot gets a zero-width transparent one. The click lambda is remembered in the
 * composition and rebuilt only when the action changes or the flags mark the index as changed.
 */
package unnamed;

public final class SlotContentLambda implements Function5 {
    public final Integer index;
    public final ClamshellTheme theme;
    public final Transformer action;

    public SlotContentLambda(Integer index, ClamshellTheme theme, Transformer action) {
        
        this.index = index;
        this.theme = theme;
        this.action = action;
    }
    
    @Override
    public final Object invoke(Object slot, Object item, Object composed, Object composerArg, Object extra) {
        
        final int idx = (Integer) slot;

        final DataSource name = (DataSource) item;
        final Dimension dimension = (Dimension) composed;
        final Composer composer = (Composer) composerArg;
        final int changed = (Integer) extra;
        name.getClass();

        int rawFlags;
        // Each argument owns a pair of flag bits: index 6, item 0x30, gap 0x180. A pair the caller
        // left at 0 is filled by asking the composer, which sets the higher bit for changed and
        // the lower one for unchanged. Example: changed 0, with only the index differing, gives 4
        // | 16 | 128 = 148.
        if ((changed & 6) == 0) {
            rawFlags = (composer.changed(idx) ? 4 : 2) | changed;
        } else {
            rawFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            rawFlags |= (composer.changed(name) ? 32 : 16);
        }
        if ((changed & 0x180) == 0) {
            rawFlags |= (composer.changed(dimension.value) ? 256 : 128);
        }
        // The body is skipped when rawFlags & 0x493 equals 1170. Example: 148 & 0x493 = 144, so
        // the body runs.
        if (composer.shouldExecute(rawFlags & 1, (rawFlags & 0x493) != 1170)) {
            float gap = dimension.value;

            // Padding
            ChainableOp padded = SizeModifiers.paddingAll(Modifier.Companion, gap);
            // A second inset of 14% of gap sits inside the first padding (gap 20 gives 2.8 before
            // toDp).
            ChainableOp padded2 = ComposeLayout.padding(padded, TextStyleHolder.toDp(gap * 0.14f));

            // Selection border
            Integer selIdx = this.index;
            // The boxed index is unboxed for the comparison, and a null captured index selects no
            // slot.
            float borderWidth = (selIdx != null && selIdx == idx) ? 3.0f : 0.0f;
            long borderColor = (selIdx != null && selIdx == idx) ?
                    this.theme.accent : ColorUtils.TRANSPARENT;
            padded = ArtworkUtilsKt.selectionOverlay(padded2, borderWidth, borderColor,
                    TextStyleHolder.toDp(gap * 0.14f));

            // Click handler
            Transformer action = this.action;
            // (rawFlags & 0xe) == 4 means the index pair reports changed. The non-short-circuit |
            // makes composer.changed(action) run on every call.
            boolean controlFlow = (rawFlags & 0xe) == 4 | composer.changed(action);
            Object clickAction = composer.rememberedValue();
            // MiscHelpers.EMPTY marks that nothing has been remembered yet, so the first
            // composition always builds the lambda.
            if (controlFlow || clickAction == MiscHelpers.EMPTY) {
                clickAction = new ClickLambda(action, idx, (byte) 10);
                composer.updateRememberedValue(clickAction);
            }
            ChainableOp clickable = Button.button(padded, (Function0) clickAction, null, 6);

            // Card layout
            final MeasurePolicy measurePolicy = BoxMeasure.align(MiscHelpers.TOP_START, false);
            final int n = Long.hashCode(composer.compositeKeyHash);
            final PersistentKeyMap persistentKeyMap = composer.currentLocals();
            final ChainableOp materialize = Encoder.provideLocals(composer, clickable);
            ComposerKt.DEFAULT.getClass();
            // When inserting, a new node is created from ComposeNodes.CONSTRUCTOR, otherwise
            // skipCurrentGroup runs. Either way, the measure policy, locals, key hash and modifier
            // are set afterwards, in that order.
            composer.startReplaceableGroup();
            if (composer.inserting) {
                composer.createNode(ComposeNodes.CONSTRUCTOR);
            } else {
                composer.skipCurrentGroup();
            }
            NodeUpdater.set(MiscHelpers.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(MiscHelpers.SET_LOCALS, composer, persistentKeyMap);
            Integer keyHash = n;
            NodeUpdater.set(MiscHelpers.SET_KEY_HASH, composer, keyHash);
            NodeUpdater.update(composer);
            NodeUpdater.set(MiscHelpers.SET_MODIFIER, composer, materialize);
            // The shift moves the item pair (bits 4-5) to bits 1-2 and the gap pair (bits 7-8) to
            // bits 4-5, and the mask keeps bits 1-6. Example: 148 >> 3 = 18, and 18 & 0x7e = 18.
            LibraryUiKt.itemCard(name, gap, composer, rawFlags >> 3 & 0x7e);
            composer.endMovableGroup(true);
        } else {
            // Reached when the flags report nothing to redo, leaving the existing group in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
