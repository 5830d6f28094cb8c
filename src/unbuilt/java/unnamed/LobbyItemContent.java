/*
 * Composes one of two bodies, picked by the constructor that built the instance, inside a
 * constraints scope. Variant 0 paints a full-size backdrop, either the image at imageUrl or a
 * vertical gradient from the game's accent colour into the palette surface, darkens it with a
 * four-stop scrim, then stacks the artwork backdrop, a bottom-aligned summary area and a footer in
 * a padded column. Any other variant builds a detail column: a shared-element cover sized from the
 * constraints, an uppercase metadata line, the title, an optional description and a chip row. Both
 * bodies emit layout nodes with the same create-or-reuse sequence.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class LobbyItemContent implements ActionCallback {
    // Selects which of the composable bodies in invoke() this instance renders.
    public final byte variant;
    /**
     * Per-variant arguments: variant 0 stores imageUrl, artwork, changeSet and onAction in first
     * to fourth, variant 1 the GameTile, Clip, LauncherState and list.
     */
    public final Object first;
    public final Object second;
    /**
     * Read by both bodies: variant 0 for accentColor, variant 1 for the cover, metadata, title and
     * description.
     */
    public final GameDetails details;
    public final Object third;
    /**
     * Supplies accent, surface and text colours to both bodies.
     */
    public final ColorPalette palette;
    public final Object fourth;
    /**
     * Variant 0: true aligns the summary area to the bottom end and adds a 200-high preview beside
     * the summary; variant 1: true shows the chip row even when the list is empty.
     */
    public final boolean flag;

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Factory passed to createNode for each layout node emitted below.
        ColorSpecFactory nodeFactory = Scope.nodeFactory;
        boolean flag = this.flag;
        Object fourth = this.fourth;
        ColorPalette palette = this.palette;
        Object third = this.third;
        GameDetails details = this.details;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0: {
                String imageUrl = (String) first;
                ArtworkBitmap artwork = (ArtworkBitmap) second;
                ChangeSet changeSet = (ChangeSet) third;
                Task onAction = (Task) fourth;
                ConstraintsScope constraintsScope = (ConstraintsScope) receiver;
                Composer2 composer2 = (Composer2) composerObject;
                int intValue = (Integer) changedObject;
                // Bits 1 and 2 hold the receiver's changed state; when both are clear the scope is
                // compared now, adding 4 if it differs and 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer2.changed(constraintsScope) ? 4 : 2;
                }
                // With 0x13 the check looks at bits 0, 1 and 4: a mask of 18 (receiver unchanged,
                // bit 4 set, no forced run) passes false, while 20 or 19 pass true.
                if (composer2.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    ColorKey fillMaxSize;
                    // A non-null URL loads an image sized to the scope's max width and height and
                    // cropped to fill; otherwise the accent colour (details.accentColor converted
                    // to ARGB, or palette.accent when it is null) fades into palette.surface.
                    if (imageUrl != null) {
                        composer2.startGroup(-709229754);
                        LoadedImage image = ImageLoading.rememberImage(imageUrl, constraintsScope.maxWidth(), constraintsScope.maxHeight(), composer2, 0, 0);
                        // fillMaxSize is assigned on both branches because the scrim and the
                        // padded column below reuse it.
                        fillMaxSize = SizeModifiers.fillMaxSize;
                        ButtonLayerKt.image(image, null, fillMaxSize, null, ContentScales.crop, composer2, 1573296, 1976);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(-709053891);
                        Number accentColor = details.accentColor;
                        long startColor = accentColor != null ? Coroutines.argbColor(accentColor.intValue()) : palette.accent;
                        fillMaxSize = SizeModifiers.fillMaxSize;
                        AlphaUtils[] colors = new AlphaUtils[2];
                        colors[0] = new AlphaUtils(startColor);
                        long surface = palette.surface;
                        colors[1] = new AlphaUtils(surface);
                        BoxMeasure.box(ArtworkUtilsKt.backgroundBrush(fillMaxSize, ModifierKey.verticalGradient(ListUtils.asList(colors), 0.0F, 0.0F, 14)), composer2, 0);
                        composer2.endGroup(false);
                    }
                    // Scrim stops over the surface colour: at 0 alpha 0.25, at 0.45 alpha 0.55, at
                    // 0.78 alpha 0.96 and at 1.0 the surface value unchanged, so coverage grows
                    // along the gradient.
                    Pair2[] stops = new Pair2[4];
                    Float stop0 = 0.0F;
                    long surface0 = palette.surface;
                    long surface1 = palette.surface;
                    long color0 = AlphaUtils.withAlpha(0.25F, surface0);
                    AlphaUtils alpha0 = new AlphaUtils(color0);
                    stops[0] = new Pair2(stop0, alpha0);
                    Float stop1 = 0.45F;
                    long color1 = AlphaUtils.withAlpha(0.55F, surface1);
                    AlphaUtils alpha1 = new AlphaUtils(color1);
                    stops[1] = new Pair2(stop1, alpha1);
                    Float stop2 = 0.78F;
                    long color2 = AlphaUtils.withAlpha(0.96F, surface1);
                    AlphaUtils alpha2 = new AlphaUtils(color2);
                    stops[2] = new Pair2(stop2, alpha2);
                    Float stop3 = 1.0F;
                    AlphaUtils alpha3 = new AlphaUtils(surface1);
                    stops[3] = new Pair2(stop3, alpha3);
                    BoxMeasure.box(ArtworkUtilsKt.backgroundBrush(fillMaxSize, ModifierKey.verticalGradientStops(stops, 0.0F, 0.0F, 14)), composer2, 0);
                    Modifier2 padded = GeneralUtils.safePadding(fillMaxSize);
                    ColumnPolicy columnPolicy = RememberHelper.columnPolicy(SpaceLayout.evenSpacer, ComposeKeys.start, composer2, 0);
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    LocalsMap locals = composer2.currentLocals();
                    Modifier2 materialized = ThreadReviser.materialize(composer2, padded);
                    // First composition creates the column node, later ones reuse it; the setters
                    // then apply measure policy, locals, key hash and modifier, and the
                    // endGroup(true) after the footer closes the node.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer2, columnPolicy);
                    NodeSetter setLocals = ComposeKeys.setLocals;
                    NodeUpdater.set(setLocals, composer2, locals);
                    Integer keyHash = hashCode;
                    NodeSetter setKeyHash = ComposeKeys.setKeyHash;
                    NodeUpdater.set(setKeyHash, composer2, keyHash);
                    NodeUpdater.syncKeyHash(composer2);
                    NodeSetter setModifier = ComposeKeys.setModifier;
                    NodeUpdater.set(setModifier, composer2, materialized);
                    QuietModeKt.backdrop(artwork, false, composer2, 0, 2);
                    // A weight of 1 lets this box take the column height left over by the backdrop
                    // and the footer.
                    Modifier2 contentModifier = ArtworkUtilsKt.paddingWithDefaults(SizeModifiers.fillMaxWidth(new LayoutWeight(1.0F, true), 1.0F), 28.0F, 0.0F, 2);
                    BoxPolicy boxPolicy = BoxMeasure.measurePolicy(flag ? ComposeKeys.bottomEnd : ComposeKeys.bottomStart, false);
                    int hashCode1 = Long.hashCode(composer2.compoundKeyHash);
                    LocalsMap locals1 = composer2.currentLocals();
                    Modifier2 materialized1 = ThreadReviser.materialize(composer2, contentModifier);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer2, boxPolicy);
                    NodeUpdater.set(setLocals, composer2, locals1);
                    NodeHelpers.setKeyHash(hashCode1, composer2, setKeyHash, composer2);
                    NodeUpdater.set(setModifier, composer2, materialized1);
                    // The row places the preview and the summary 28 apart, centred vertically; its
                    // node and its group are both closed before the box is.
                    if (flag) {
                        composer2.startGroup(-633703480);
                        RowPolicy rowPolicy = ContentLayoutCall.rowPolicy(new Spacing(28.0F, true, new SpacingAlignment((byte) 28)), ComposeKeys.centerVertically, composer2, 54);
                        int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
                        LocalsMap locals2 = composer2.currentLocals();
                        ModifierBase none = ModifierBase.none;
                        Modifier2 materialized2 = ThreadReviser.materialize(composer2, none);
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer2, rowPolicy);
                        NodeUpdater.set(setLocals, composer2, locals2);
                        NodeHelpers.setKeyHash(hashCode2, composer2, setKeyHash, composer2);
                        NodeUpdater.set(setModifier, composer2, materialized2);
                        QuietModeKt.preview(artwork, SizeModifiers.height(none, 200.0F), composer2, 48);
                        QuietModeKt.summary(artwork, composer2, 0);
                        composer2.endGroup(true);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(-633447916);
                        QuietModeKt.summary(artwork, composer2, 0);
                        composer2.endGroup(false);
                    }
                    // Closes the box node, so the footer becomes the column's last child.
                    composer2.endGroup(true);
                    QuietModeKt.footer(changeSet, onAction, composer2, 0);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                GameTile gameTile = (GameTile) first;
                Clip clip = (Clip) second;
                LauncherState launcherState = (LauncherState) third;
                Collection collection = (List) fourth;
                ConstraintsScope constraintsScope2 = (ConstraintsScope) receiver;
                Composer2 composer22 = (Composer2) composerObject;
                int intValue2 = (Integer) changedObject;
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer22.changed(constraintsScope2) ? 4 : 2;
                }
                if (composer22.shouldExecute(intValue2 & 1, (intValue2 & 0x13) != 18)) {
                    // min, passed to cover with the width, is the smaller of a 16:9 height for the
                    // full width and half the available height, e.g. width 400 and height 600 give
                    // min(225, 300) = 225.
                    float width = constraintsScope2.maxWidth();
                    float min = Math.min(0.5625F * width, constraintsScope2.maxHeight() * 0.5F);
                    String key = gameTile.getKey();
                    ModifierBase none = ModifierBase.none;
                    // Keys the column's shared-element modifier by the tile key.
                    Modifier2 shared = GroupBoxKt.sharedElement(none, key, 0.0F, 0.0F, 0.0F, 0.3F, 160, 0, null, null, composer22, 1769478, 974);
                    // Child spacing scales with clip.scale, e.g. 1.5 gives 12.
                    float spacing = clip.scale * 8.0F;
                    ColumnPolicy columnPolicy = RememberHelper.columnPolicy(new Spacing(spacing, true, new SpacingAlignment((byte) 28)), ComposeKeys.start, composer22, 0);
                    int hashCode = Long.hashCode(composer22.compoundKeyHash);
                    LocalsMap locals = composer22.currentLocals();
                    Modifier2 materialized = ThreadReviser.materialize(composer22, shared);
                    composer22.startNode();
                    if (composer22.inserting) {
                        composer22.createNode(nodeFactory);
                    } else {
                        composer22.useNode();
                    }
                    NodeUpdater.set(ComposeKeys.setMeasurePolicy, composer22, columnPolicy);
                    NodeUpdater.set(ComposeKeys.setLocals, composer22, locals);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(ComposeKeys.setKeyHash, composer22, keyHash);
                    NodeUpdater.syncKeyHash(composer22);
                    NodeUpdater.set(ComposeKeys.setModifier, composer22, materialized);
                    QuietModeKt.cover(details, width, min, composer22, 0);
                    // Null parts are dropped by listOfNotNull before joining, e.g. platform
                    // "Arcade", year 1994, no publisher and players "2" give "ARCADE · 1994 · 2
                    // PLAYERS"; Locale.ROOT keeps the upper-casing independent of the device
                    // locale.
                    String platformName = launcherState.platformName(details.platform);
                    Integer year = details.year;
                    String yearText = year != null ? String.valueOf(year.intValue()) : null;
                    String publisher = details.publisher;
                    String players = details.players;
                    String meta = CollectionHelpers.joinToString(ListBuilder.listOfNotNull(new String[]{platformName, yearText, publisher, players != null ? players.concat(" players") : null}),
                            " \u00b7 ", null, null, null, 62).toUpperCase(Locale.ROOT);
                    long secondaryColor = palette.onSurfaceVariant;
                    long metaSize = clip.scaledSp(11.0F);
                    long metaSpacing = ColorUtils.letterSpacing(0.6);
                    Label.text(meta, ArtworkUtilsKt.paddingEdges(none, 0.0F, 4.0F * clip.scale, 0.0F, 0.0F, 13), secondaryColor, metaSize, null, metaSpacing, null, 0L, 2, false, 1, 0,
                            null, composer22, 100663296, 24960, 241384);
                    String title = details.title;
                    long primaryColor = palette.onSurface;
                    long titleSize = clip.scaledSp(20.0F);
                    long titleLineBase = clip.scaledSp(20.0F);
                    // The line height keeps the size's unit bits (the masked upper byte) and
                    // scales its value by 1.15, so a value of 20 becomes 23.
                    ColorUtils.checkTextUnit(titleLineBase);
                    long titleLineHeight = ColorUtils.packTextUnit(PlatformRecord.valueOf(titleLineBase) * 1.15F, titleLineBase & 0xff00000000L);
                    Label.text(title, null, primaryColor, titleSize, FontWeights.bold, 0L, null, titleLineHeight, 2, false, 2, 0, null, composer22, 1572864, 24960, 239530);
                    String description = details.description;
                    // A null description still opens and closes its own keyed group, so both
                    // outcomes keep a group at this position.
                    if (description == null) {
                        composer22.startGroup(1158802537);
                        composer22.endGroup(false);
                    } else {
                        composer22.startGroup(1158802538);
                        long descriptionColor = palette.onSurfaceVariant;
                        // The description line height uses a 1.45 factor, e.g. 12.5 becomes
                        // 18.125.
                        long descriptionSize = clip.scaledSp(12.5F);
                        long descriptionLineBase = clip.scaledSp(12.5F);
                        ColorUtils.checkTextUnit(descriptionLineBase);
                        Label.text(description, null, descriptionColor, descriptionSize, null, 0L, null, ColorUtils.packTextUnit(PlatformRecord.valueOf(descriptionLineBase) * 1.45F, descriptionLineBase & 0xff00000000L), 2,
                                false, 3, 0, null, composer22, 0, 24960, 239594);
                        composer22.endGroup(false);
                    }
                    // The chip row is skipped only when the list is empty and flag is false; with
                    // flag true it is composed even for an empty list, and ChipsContent receives
                    // flag, the list and clip.
                    if (collection.isEmpty() && !flag) {
                        composer22.startGroup(1159612971);
                        composer22.endGroup(false);
                    } else {
                        composer22.startGroup(1159173794);
                        Coroutines.flowRow(null, new Spacing(6.0F, true, new SpacingAlignment((byte) 28)), new Spacing(6.0F, true, new SpacingAlignment((byte) 28)),
                                ComposeKeys.top, 0, 2, ImageKt.composableLambda(-1310752201, new ChipsContent(flag, collection, clip, (byte) 1), composer22), composer22,
                                1772976, 17);
                        composer22.endGroup(false);
                    }
                    // Closes the detail column node.
                    composer22.endGroup(true);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds variant 1, the detail column, storing the tile, clip, state and list in first to
     * fourth.
     */
    public LobbyItemContent(GameTile gameTile, Clip clip, GameDetails details, LauncherState launcherState, ColorPalette palette, List list, boolean flag) {
        this.variant = (byte) 1;
        this.first = gameTile;
        this.second = clip;
        this.details = details;
        this.third = launcherState;
        this.palette = palette;
        this.fourth = list;
        this.flag = flag;
    }

    /**
     * Builds variant 0, the backdrop, storing imageUrl, artwork, changeSet and onAction in first
     * to fourth.
     */
    public LobbyItemContent(String imageUrl, GameDetails details, ColorPalette palette, ArtworkBitmap artwork, boolean flag, ChangeSet changeSet, Task onAction) {
        this.variant = (byte) 0;
        this.first = imageUrl;
        this.details = details;
        this.palette = palette;
        this.second = artwork;
        this.flag = flag;
        this.third = changeSet;
        this.fourth = onAction;
    }
}
