/*
 * Draws the library's app cards and download overlays through a composer, and holds small lookups
 * that the row code shares. drawItemCard builds a box and a column around drawDownloadBadgeLayer.
 * That method asks loadCover for artwork and falls back to a tinted initials tile when there is
 * none. drawDownloadStatus lays a state label or a cloud badge over a tile, plus a progress track
 * while downloading. Each drawing method opens a restart group, folds its parameters into dirty
 * bits, then either runs its body or skips to the group end, and stores an action holding its
 * arguments in the scope it gets back.
 */
package unnamed;

import java.util.Map;

public abstract class GameListRows {

    /**
     * Read through composer.consume as a Set of picked game ids: drawDetailedRow shows a check box
     * on each tile while the set is non-null. LocalSelection exposes the same object.
     */
    public static final StaticLocal smallShape = new StaticLocal(new FactoryLambda((byte) 4), (byte) 0);

    /**
     * Read as a LayoutMode2 by the art, download and collection chips. COMPACT removes their text,
     * and STANDARD chooses the shorter wording over the longer one.
     */
    public static final StaticLocal mediumShape = new StaticLocal(new FactoryLambda((byte) 5), (byte) 0);

    /**
     * Read as a RowState. drawCollectionRow uses its apps to hide a chip for a game the row
     * already shows, and drawBanner needs it non-null before it swaps in the chip body.
     */
    public static final StaticLocal largeShape = new StaticLocal(new FactoryLambda((byte) 6), (byte) 0);

    /**
     * Read by drawBanner as the ChipClickHandler given to the chip body. Without it, or without
     * the RowState, the banner keeps the content it was passed.
     */
    public static final StaticLocal pillShape = new StaticLocal(new FactoryLambda((byte) 7), (byte) 0);

    /**
     * smallShape under the name the library's game card (LibraryUiKt) reads and provides it by.
     */
    public static final CompositionLocalKey LocalSelection = (CompositionLocalKey) (Object) smallShape;

    /**
     * True only for the PLATFORM and ROMM_PLATFORM categories. A null info gives a null category,
     * which equals neither, so the result is false rather than an exception.
     */
    public static final boolean isPlatform(AppInfo lm) {
        return (lm != null ? lm.category : null) == AppCategory.PLATFORM || (lm != null ? lm.category : null) == AppCategory.ROMM_PLATFORM;
    }

    /**
     * Chooses a secondary line from detail by category ordinal. Ordinal 4 returns detail as it is,
     * even when null. Ordinal 9 returns null for a missing detail; otherwise it passes detail to
     * StringSearch.after with ':' and with detail itself as the third argument. Every other
     * ordinal returns null. These are the same two ordinals that iconFor maps to no icon.
     */
    public static final String subtitleOf(AppInfo lm) {
        // getClass() works as a null check: a null lm throws NullPointerException here, before any
        // field is read.
        lm.getClass();
        String detail = lm.detail;
        // Categories are matched by ordinal, so reordering AppCategory's constants changes which
        // categories get a subtitle and which icons they get.
        int ordinal = lm.category.ordinal();
        if (ordinal != 4) {
            if (ordinal != 9 || detail == null) {
                return null;
            }
            return StringSearch.after(detail, ':', detail);
        }
        return detail;
    }

    /**
     * Maps a category ordinal to its icon. Ordinals 0 and 5 share Folder, and ordinals 4 and 9
     * give null, so callers must accept a missing icon. An ordinal above 15 is reported through
     * Logger.noBranch and, if that call returns, also gives null.
     */
    public static final StyleIcon iconFor(AppCategory xm) {
        xm.getClass();
        switch (xm.ordinal()) {
            case 0:
            case 5:
                return StyleIcon.Folder;
            case 1:
                return StyleIcon.Clock;
            case 2:
                return StyleIcon.Star;
            case 3:
                return StyleIcon.Spark;
            case 4:
            case 9:
                return null;
            case 6:
                return StyleIcon.Pad;
            case 7:
                return StyleIcon.Grid;
            case 8:
                return StyleIcon.Cloud;
            case 10:
                return StyleIcon.Handheld;
            case 11:
                return StyleIcon.Bell;
            case 12:
                return StyleIcon.Sliders;
            case 13:
                return StyleIcon.Bookmark;
            case 14:
                return StyleIcon.Play;
            case 15:
                return StyleIcon.Check;
            default:
                Logger.noBranch();
                return null;
        }
    }
    /** subtitleOf under the name the library's game card calls it by: a platform folder's platform. */
    public static final String platformShortName(FolderNode folder) {
        return subtitleOf((AppInfo) (Object) folder);
    }

    /**
     * A folder's brush, which FolderStyles.folderBackground draws over the folder's colour: the
     * first commit has no body for it, and no folder has one here.
     */
    public static final Object folderBrush(FolderNode folder) {
        return null;
    }

    /** An installed app's icon (LibraryCardParts.AppIcon, bound by src/main/mapping/GameListRows.txt). */
    public static native void appIcon(AndroidApp app, float size, boolean selected, ChainableOp modifier, boolean focusable,
            Composer composer, int changed, int defaults);

    // a section's header row (missing from the first commit; CollectionScreenParts.sectionHeader,
    // bound by src/main/mapping/GameListRows.txt): modifier, font size, optional header, content.
    public static native void sectionHeader(ChainableOp modifier, long fontSize, Object header, Object content, Composer composer,
            int changed, int defaults);

    /**
     * Threshold in drawItemCard: cards at least this size get the GAME, EMULATOR or APP tag in the
     * top-end corner.
     */
    public static final float cardSizeLarge = 120.0F;

    /**
     * Threshold in drawDetailedRow: the platform tag appears only when the tile's shorter side
     * reaches this value.
     */
    public static final float cardSize = 64.0F;

    /**
     * Draws an app card as a full-size box. Inside is a column holding the artwork from
     * drawDownloadBadgeLayer and the title, and large cards also get a kind tag. The selected
     * argument is what drawSelectableItem passes as its compact flag, and in the body its only
     * effect is to tighten the column spacing from 8 to 4.
     */
    public static final void drawItemCard(AndroidApp item, float size, boolean selected, UiComposer composer, int changed) {
        item.getClass();
        composer.startRestartGroup(-1681840828);
        // Each parameter owns a three-bit slot of dirty. item adds 4 (changed) or 2 (unchanged) in
        // the first slot, and size adds 32 or 16 in the second. The caller's changed bits are
        // merged in without masking.
        int dirty = (composer.changed(item) ? 4 : 2) | changed | (composer.changedFloat(size) ? 32 : 16);
        // selected is compared only when the caller left its slot (0x180) empty; otherwise the
        // caller's verdict stands.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(selected) ? 256 : 128;
        }
        // The second argument is false only when bit 0 is clear and every slot reads unchanged. In
        // that case dirty holds 2|16|128 = 146, which survives the 0x93 mask as 146. Any changed
        // parameter sets 4, 32 or 256 instead of the unchanged bit and makes the body run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ClamshellTheme colors = (ClamshellTheme) composer.consume(ThemeLocals.colors);
            FillModifier fill = SizeModifiers.fillMaxSize;
            BoxPolicy boxPolicy = BoxMeasure.rememberPolicy(MiscHelpers.topStart, false);
            // The key hash, the current local map and the materialized modifier are taken before
            // the node starts, because the setters below write them into whichever node is created
            // or reused.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 boxModifier = Layout2.materialize(composer, fill);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            FactoryLambda nodeFactory = ComposeNodes.nodeFactory;
            // A new node is created only while the composer is inserting. On recomposition the
            // existing node is used, and the same setters then write into it.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = MiscHelpers.setMeasurePolicy;
            ComposeNodeSetter.update(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = MiscHelpers.setLocalMap;
            ComposeNodeSetter.update(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = MiscHelpers.setKeyHash;
            ComposeNodeSetter.update(setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.finishKeyHash(composer);
            NodeSetter setModifier = MiscHelpers.setModifier;
            ComposeNodeSetter.update(setModifier, composer, boxModifier);
            HorizontalAlign centerHorizontally = MiscHelpers.centerHorizontally;
            // Spacing is 4 when the flag is set and 8 otherwise, between children that are centred
            // vertically in the column.
            float spacing = selected ? 4.0F : 8.0F;
            VerticalAlign centerVertically = MiscHelpers.centerVertically;
            SpacedArrangement arrangement = new SpacedArrangement(spacing, false, new AlignLambda(centerVertically, (byte) 2));
            Modifier2 columnModifier = Objects2.paddingPartial(fill, 6.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = ColumnLayout.rememberPolicy(arrangement, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
            Modifier2 columnMaterialized = Layout2.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.update(setPolicy, composer, columnPolicy);
            ComposeNodeSetter.update(setLocals, composer, columnLocalMap);
            ComposeShared.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.update(setModifier, composer, columnMaterialized);
            // The artwork is 48% of the card, so a 100 card gets a 48 square. Only item's slot
            // (dirty & 0xe) is forwarded. defaults 28 = 4|8|16 tells the callee to replace
            // selected, modifier and focusable with its own defaults, so the false, null, false
            // passed here are not used.
            drawDownloadBadgeLayer(item, size * 0.48F, false, null, false, composer, dirty & 0xe, 28);
            // Title size is 10% of the card, clamped to 12..13. Size 100 gives 10, which is raised
            // to 12; size 200 gives 20, which is cut to 13.
            Label.text(item.title, null, colors.textPrimary, ColorUtils.textUnit(MathUtils.clamp(0.1F * size, 12.0F, 13.0F), 4294967296L),
                    FontStyleSpec.medium, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241578);
            // Closes the column node. The box stays open, so the kind tag can align itself to the
            // box's top end.
            composer.end(true);
            // Cards at or above cardSizeLarge (120) get the kind tag. Each branch opens and ends
            // its own keyed replace group, so the groups stay balanced whichever way the size test
            // goes.
            if (Dimension.compare(size, GameListRows.cardSizeLarge) >= 0) {
                composer.startReplaceGroup(1587741795);
                // Kind ordinals 0, 1 and 2 become GAME, EMULATOR and APP; any other ordinal goes
                // to Logger.noBranch.
                int ordinal = item.kind.ordinal();
                String kindLabel;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Logger.noBranch();
                            return;
                        }
                        kindLabel = "APP";
                    } else {
                        kindLabel = "EMULATOR";
                    }
                } else {
                    kindLabel = "GAME";
                }
                long secondary = colors.textSecondary;
                FontStyleSpec bold = FontStyleSpec.bold;
                // Tag size is 8% of the card with a floor of 12. A 120 card gives 9.6, which is
                // raised to 12; a 200 card gives 16.
                float scaled = 0.08F * size;
                long fontSize = ColorUtils.textUnit(scaled < 12.0F ? 12.0F : scaled, 4294967296L);
                BoxAlign topEnd = MiscHelpers.topEnd;
                Label.text(kindLabel, Objects2.paddingMasked(BoxScopeImpl.INSTANCE.align(ModifierBase.EMPTY, topEnd), 6.0F, 0.0F, 0.0F, 4.0F, 6),
                        secondary, fontSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262056);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1588161752);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, its block gets an action holding item, size, selected and the
        // caller's changed bits, not dirty, so a restart starts from the same inputs.
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FloatTransitionAction(item, size, selected, changed);
        }
    }

    /**
     * Draws an app's artwork square: the cover from loadCover, or, when loadCover gives null, a
     * tinted tile with initials. The defaults mask uses 4 for selected, 8 for modifier and 16 for
     * focusable. A set bit marks that slot as settled (0x180, 0xc00, 0x6000), and once the body
     * runs it substitutes false, ModifierBase.EMPTY or false.
     */
    public static final void drawDownloadBadgeLayer(AndroidApp item, float size, boolean selected, Modifier2 modifier, boolean focusable,
            UiComposer composer, int changed, int defaults) {
        item.getClass();
        String appId = item.id;
        composer.startRestartGroup(968816467);
        int dirty;
        // A non-zero changed & 6 means the caller already knows whether item changed, so the
        // composer comparison is skipped. The same rule applies to each of the later slots.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFloat(size) ? 32 : 16;
        }
        int selectedDefault = defaults & 4;
        if (selectedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(selected) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int focusableDefault = defaults & 0x10;
        if (focusableDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(focusable) ? 16384 : 8192;
        }
        // Five slots are tested here. 0x2493 keeps bit 0 plus the low bit of each slot.
        // All-unchanged gives 2|16|128|1024|8192 = 9362, the one value that lets the body be
        // skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            if (modifierDefault != 0) {
                actualModifier = ModifierBase.EMPTY;
            }
            if (focusableDefault != 0) {
                focusable = false;
            }
            ClamshellTheme colors = (ClamshellTheme) composer.consume(ThemeLocals.colors);
            composer.startReplaceGroup(-975270061);
            ArtworkBitmap cover = loadCover(appId, composer);
            composer.end(false);
            // The corner radius is 24% of the side, so 48 gives 11.52. The same shape clips the
            // placeholder and outlines the focus state.
            RoundedShape shape = Shapes.rounded(0.24F * size);
            Modifier2 sized = SizeModifiers.size(actualModifier, size);
            FocusHighlight defaultHighlight = FocusHighlight.DEFAULT;
            FocusHighlight highlight = Highlights.standard();
            // dirty >> 3 & 0x70 moves selected's slot (0x380) into the callee's second slot, where
            // its selected argument sits. The standard highlight is passed only when focusable is
            // true; otherwise the callee gets null.
            Modifier2 focusModifier = SharedHelpers2.focusable(sized, selected, shape, false, null, false, !focusable ? null : highlight, composer,
                    dirty >> 3 & 0x70, 92);
            BoxAlign center = MiscHelpers.center;
            BoxPolicy boxPolicy = BoxMeasure.rememberPolicy(center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 boxModifier = Layout2.materialize(composer, focusModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            FactoryLambda nodeFactory = ComposeNodes.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = MiscHelpers.setMeasurePolicy;
            ComposeNodeSetter.update(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = MiscHelpers.setLocalMap;
            ComposeNodeSetter.update(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = MiscHelpers.setKeyHash;
            ComposeNodeSetter.update(setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.finishKeyHash(composer);
            NodeSetter setModifier = MiscHelpers.setModifier;
            ComposeNodeSetter.update(setModifier, composer, boxModifier);
            // A non-null cover fills the box. Otherwise the placeholder branch runs, so a cover
            // that arrives later moves the tile from one replace group to the other.
            if (cover != null) {
                composer.startReplaceGroup(-150082257);
                ListUtils.cover(cover, item.title, SizeModifiers.fillMaxSize, composer, 384, 248);
                composer.end(false);
            } else {
                // No cover yet: tinted placeholder with the title's initials
                composer.startReplaceGroup(-149968146);
                Modifier2 clipped = ComposeLayout.clip(SizeModifiers.fillMaxSize, shape);
                Map palette = LibraryColorPalette.colors;
                // The tint is the colour PlatformPalette derives from the app id, at 40% alpha.
                // The initials on top are 34% of the side, so a side of 48 gives 16.32.
                Modifier2 tinted = Objects2.background(clipped, ColorValue.withAlpha(0.4F, PlatformPalette.colorOf(appId, composer)),
                        ShapeDefaults.RECTANGLE);
                BoxPolicy innerPolicy = BoxMeasure.rememberPolicy(center, false);
                int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap innerLocalMap = composer.currentLocalMap();
                Modifier2 innerModifier = Layout2.materialize(composer, tinted);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.update(setPolicy, composer, innerPolicy);
                ComposeNodeSetter.update(setLocals, composer, innerLocalMap);
                ComposeShared.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.update(setModifier, composer, innerModifier);
                String title = item.title;
                title.getClass();
                String initials = WidgetKit.initials(title);
                long textColor = colors.textPrimary;
                FontStyleSpec bold = FontStyleSpec.bold;
                Label.text(initials, null, textColor, ColorUtils.textUnit(0.34F * size, 4294967296L), bold, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1572864, 0, 262058);
                // end(true) closes the inner tinted box node and end(false) closes the
                // placeholder's replace group. The outer box is closed after the if/else.
                composer.end(true);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The action keeps the raw defaults mask, so a restart applies the same default
            // substitutions again.
            scope.block = new BadgeLayerAction(item, size, selected, actualModifier, focusable, changed, defaults);
        }
    }

    /**
     * Returns an app's artwork, from the view model's cover cache or else from a background
     * loader. The cache lookup is remembered per rawId, so the map is read again only when the id
     * changes. A miss is remembered as null and falls through to the loader.
     */
    public static final ArtworkBitmap loadCover(String rawId, UiComposer composer) {
        EmptyMarker empty = MiscHelpers.EMPTY;
        composer.startReplaceGroup(918177612);
        // The cache is reached through the view model that ThemeLocal.viewModel provides.
        CoverCache cache = ((LauncherViewModel) composer.consume(ThemeLocal.viewModel)).coverCache;
        boolean idChanged = composer.changed(rawId);
        Object remembered = composer.rememberedValue();
        // The lookup refreshes when the id changes, or on first composition, when the slot still
        // holds the EMPTY marker.
        if (idChanged || remembered == empty) {
            cache.getClass();
            remembered = (ArtworkBitmap) cache.entries.get(rawId);
            composer.updateRememberedValue(remembered);
        }
        ArtworkBitmap cached = (ArtworkBitmap) remembered;
        // A cache hit returns early but ends the replace group first, so both paths leave the
        // group balanced.
        if (cached != null) {
            composer.end(false);
            return cached;
        }
        // Not cached yet: load it in the background and return the produced value
        boolean loaderChanged = composer.changedInstance(cache) | composer.changed(rawId);
        Object loader = composer.rememberedValue();
        if (loaderChanged || loader == empty) {
            loader = new CoverLoader(cache, rawId, null, (byte) 13);
            composer.updateRememberedValue(loader);
        }
        // produceValue runs the remembered loader keyed on rawId and returns its current value.
        // drawDownloadBadgeLayer draws the placeholder for as long as that value is null.
        ArtworkBitmap value = (ArtworkBitmap) ColorUtils.produceValue(null, rawId, (Action2) loader, composer, 6).getValue();
        composer.end(false);
        return value;
    }

    /**
     * Lays an app's download state over its tile. This is a rounded label in the bottom-end
     * corner, or a cloud badge when the state has no label, plus a progress track along the bottom
     * while downloading. drawDetailedRow calls it with 8 set in changed.
     */
    public static final void drawDownloadStatus(DownloadInfo download, boolean compact, Modifier2 modifier, UiComposer composer, int changed) {
        BoxAlign bottomEnd = MiscHelpers.bottomEnd;
        download.getClass();
        composer.startRestartGroup(-506599902);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects changedInstance for comparing download; without it the
            // composer's changed comparison is used.
            dirty = (((changed & 8) == 0 ? composer.changed(download) : composer.changedInstance(download)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(compact) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ClamshellTheme colors = (ClamshellTheme) composer.consume(ThemeLocals.colors);
            // Label text is fixed at 12 sp and does not scale with the tile.
            long labelSize = ColorUtils.sp(12);
            BoxAlign topStart = MiscHelpers.topStart;
            BoxPolicy boxPolicy = BoxMeasure.rememberPolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 boxMaterialized = Layout2.materialize(composer, modifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            FactoryLambda nodeFactory = ComposeNodes.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = MiscHelpers.setMeasurePolicy;
            ComposeNodeSetter.update(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = MiscHelpers.setLocalMap;
            ComposeNodeSetter.update(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = MiscHelpers.setKeyHash;
            ComposeNodeSetter.update(setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.finishKeyHash(composer);
            NodeSetter setModifier = MiscHelpers.setModifier;
            ComposeNodeSetter.update(setModifier, composer, boxMaterialized);
            // State ordinals map to labels as follows: 0 gives no label, 1 gives 'On device', 2
            // 'Queued', 3 a percentage, 4 'Paused' and 5 "Didn't download". Any other ordinal goes
            // to Logger.noBranch.
            int ordinal = download.state().ordinal();
            String label;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    Logger.noBranch();
                                    return;
                                }
                                label = "Didn't download";
                            } else {
                                label = "Paused";
                            }
                        } else {
                            // Progress is scaled and truncated, not rounded: 0.456 gives 45.6,
                            // then 45, which is shown with '%'.
                            label = ComposeShared.suffix((int) (download.progress() * 100.0F), "%");
                        }
                    } else {
                        label = "Queued";
                    }
                } else {
                    label = "On device";
                }
            } else {
                label = null;
            }
            DownloadState downloading = DownloadState.DOWNLOADING;
            ModifierBase base = ModifierBase.EMPTY;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            if (label != null) {
                composer.startReplaceGroup(-1533910355);
                int accented;
                // ON_DEVICE and DOWNLOADING labels sit on the accent colour, with text chosen by
                // contrastOn. Every other label is white on the fixed ColorPack colour.
                if (download.state() != DownloadState.ON_DEVICE && download.state() != downloading) {
                    accented = 0;
                } else {
                    accented = 1;
                }
                long textColor;
                if (accented != 0) {
                    textColor = GeneralUtils.contrastOn(colors.accent);
                } else {
                    textColor = ColorValue.WHITE;
                }
                FontStyleSpec bold = FontStyleSpec.bold;
                // The label is aligned to the box's bottom end with 4 of padding. It then gets a
                // rounded background of radius 6 and inner padding of 5 by 1.
                Modifier2 corner = Objects2.padding(boxScope.align(base, bottomEnd), 4.0F);
                long background = accented != 0 ? colors.accent : ColorPack.argb(3003121664L);
                Label.text(label, Objects2.paddingSymmetric(Objects2.background(corner, background, Shapes.rounded(6.0F)), 5.0F, 1.0F), textColor,
                        labelSize, bold, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241576);
                composer.end(false);
            } else {
                // Not on the device: cloud badge
                composer.startReplaceGroup(-1533227301);
                Modifier2 badgeModifier = Objects2.padding(Objects2.background(Objects2.padding(boxScope.align(base, bottomEnd), 4.0F),
                        ColorPack.argb(2566914048L), Shapes.circle), 3.0F);
                BoxPolicy badgePolicy = BoxMeasure.rememberPolicy(topStart, false);
                int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap badgeLocalMap = composer.currentLocalMap();
                Modifier2 badgeMaterialized = Layout2.materialize(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.update(setPolicy, composer, badgePolicy);
                ComposeNodeSetter.update(setLocals, composer, badgeLocalMap);
                ComposeShared.setKeyHash(badgeKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.update(setModifier, composer, badgeMaterialized);
                StyleIcon cloud = StyleIcon.Cloud;
                // The cloud icon is 10 in compact tiles and 13 otherwise. It sits in a circle with
                // 3 of padding in the bottom-end corner.
                float iconSize = compact ? 10.0F : 13.0F;
                WidgetKit.icon(cloud, iconSize, ColorValue.WHITE, null, composer, 390, 8);
                composer.end(true);
                composer.end(false);
            }
            // The track is added only while downloading. It spans the full width at height 4,
            // along the bottom centre.
            if (download.state() == downloading) {
                composer.startReplaceGroup(-1532939776);
                Modifier2 track = SizeModifiers.height(SizeModifiers.fillMaxWidth(boxScope.align(base, MiscHelpers.bottomCenter), 1.0F), 4.0F);
                long shade = ColorPack.argb(2566914048L);
                RectShape rectangle = ShapeDefaults.RECTANGLE;
                Modifier2 trackModifier = Objects2.background(track, shade, rectangle);
                BoxPolicy trackPolicy = BoxMeasure.rememberPolicy(topStart, false);
                int trackKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap trackLocalMap = composer.currentLocalMap();
                Modifier2 trackMaterialized = Layout2.materialize(composer, trackModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.update(setPolicy, composer, trackPolicy);
                ComposeNodeSetter.update(setLocals, composer, trackLocalMap);
                ComposeShared.setKeyHash(trackKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.update(setModifier, composer, trackMaterialized);
                // The fill's width fraction is progress clamped to 0.02..1. A download at 0% still
                // shows a 2% sliver, and a value above 1 cannot spill past the track.
                BoxMeasure.box(Objects2.background(SizeModifiers.fillMaxWidth(SizeModifiers.fillMaxHeight(base, 1.0F),
                        MathUtils.clamp(download.progress(), 0.02F, 1.0F)), colors.accent, rectangle), composer, 0);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1532687994);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart action keeps download, modifier and compact, together with the caller's
            // changed bits.
            scope.block = new DownloadAction((byte) 0, changed, download, modifier, compact);
        }
    }

    /**
     * drawDownloadStatus under the types its restart block (StateLambda2 kind 0) hands it: the remote
     * rom, modifier and composer by their other names, one signature with it once the build renames
     * them; declared after it, so the build keeps the one above.
     */
    public static native void drawDownloadStatus(RemoteGame2 download, boolean compact, ChainableOp modifier, Composer composer, int changed);
}
