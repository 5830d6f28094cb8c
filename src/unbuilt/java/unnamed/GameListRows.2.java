/*
 * Draws the library's selectable tiles and its top-bar chips through a composer.
 * drawSelectableItem sizes, scales and outlines a tile, then hands it to drawGameRow for
 * collection cells, drawDetailedRow for game tiles or drawItemCard for apps, according to the
 * entry type. drawArtCount, drawDownloadQueue, drawOpenOn and drawCollectionRow each either return
 * early without drawing or draw a clickable chip with a small icon and optional text. These
 * methods share state through the view model and through composition locals read with
 * composer.consume, mainly mediumShape for the layout mode and largeShape for the current row.
 * Every drawing method opens a restart group, uses dirty bits to decide whether to run, and stores
 * an action holding its arguments in the scope it gets back.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class GameListRows {

    /**
     * Read by drawBanner as a Boolean that feeds the VisibilityLayer wrapped around the banner.
     */
    public static final StaticLocal circleShape = new StaticLocal(new SupplierLambda((byte) 12), (byte) 0);

    /**
     * Shows the artwork job as a chip: a progress canvas of size 14 and, outside COMPACT mode, a
     * label. Its data comes from a remembered flow collected into an ArtworkMeta. While that value
     * is null, the chip draws nothing.
     */
    public static final void drawArtCount(long offset, UiComposer composer, int changed) {
        composer.startRestartGroup(131107685);
        int dirty = (composer.changedLong(offset) ? 4 : 2) | changed;
        // With one parameter, the body is skipped only when offset's slot reads unchanged (2) and
        // bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ClamshellTheme colors = (ClamshellTheme) composer.consume(ThemeLocals.colors);
            LauncherViewModel viewModel = (LauncherViewModel) composer.consume(ThemeLocal.viewModel);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = MiscHelpers.EMPTY;
            // The flow is built only on first composition and is not keyed on anything, so later
            // recompositions keep collecting the same flow.
            if (remembered == empty) {
                Dispatcher io = Schedulers.io;
                remembered = ArtworkStateKt.flowOf(new FlowSource(io, (byte) 5));
                composer.updateRememberedValue(remembered);
            }
            ArtworkMeta meta = (ArtworkMeta) StateCollector.collect((FlowRef) remembered, null, composer, 48, 2).getValue();
            if (meta == null) {
                // The early return still ends the restart group and registers a restart action, so
                // the group opened above is closed and the chip can reappear once meta arrives.
                ComposerScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new CountAction((byte) 3, changed, offset);
                    return;
                }
                return;
            }
            int done = meta.done();
            int total = meta.total();
            boolean paused = meta.paused();
            boolean ownedOnly = meta.ownedOnly();
            int active;
            // active means work remains: the job is not paused and there is at least one item in
            // total.
            if (!paused && total > 0) {
                active = 1;
            } else {
                active = 0;
            }
            long iconColor;
            // Icon colour is textSecondary when paused, warning while active and accent when idle.
            // The chip background switches to warning at 14% alpha only while active.
            if (paused) {
                iconColor = colors.textSecondary;
            } else if (active != 0) {
                iconColor = colors.warning;
            } else {
                iconColor = colors.accent;
            }
            RoundedShape pill = Insets2.pill();
            ModifierBase base = ModifierBase.EMPTY;
            Modifier2 clipped = ComposeLayout.clip(base, pill);
            long background;
            if (active != 0) {
                background = ColorValue.withAlpha(0.14F, colors.warning);
            } else {
                background = colors.chipBackground;
            }
            Modifier2 backgroundModifier = Objects2.background(clipped, background, ShapeDefaults.RECTANGLE);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            if (viewModelChanged || onClick == empty) {
                // The click callback is rebuilt only when the view model instance changes, so
                // recompositions reuse the same handler.
                onClick = new Callback(viewModel, (byte) 13);
                composer.updateRememberedValue(onClick);
            }
            Modifier2 rowModifier = Objects2.padding4(WidgetKit.clickable(backgroundModifier, (Action0) onClick, null, 6), 6.0F, 3.0F, 10.0F, 3.0F);
            RowPolicy rowPolicy = RowLayout.rememberPolicy(new SpacedArrangement(6.0F, true, new ArrangementLambda((byte) 28)),
                    MiscHelpers.centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 rowMaterialized = Layout2.materialize(composer, rowModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodes.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.update(MiscHelpers.setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter.update(MiscHelpers.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.update(MiscHelpers.setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.finishKeyHash(composer);
            ComposeNodeSetter.update(MiscHelpers.setModifier, composer, rowMaterialized);
            float progress;
            // progress is done / total as a float, so 3 of 12 gives 0.25. A total of 0 gives 0
            // instead of dividing by zero.
            if (total > 0) {
                progress = (float) done / total;
            } else {
                progress = 0.0F;
            }
            Modifier2 iconModifier = SizeModifiers.size(base, 14.0F);
            // The drawing action is rebuilt when the theme, the icon colour or the progress
            // changes, so the canvas only gets a new action on those changes.
            boolean progressChanged = composer.changed(colors) | composer.changedLong(iconColor) | composer.changedFloat(progress);
            Object drawProgress = composer.rememberedValue();
            if (progressChanged || drawProgress == empty) {
                drawProgress = new ProgressAction(colors, iconColor, progress);
                composer.updateRememberedValue(drawProgress);
            }
            ListUtils.canvas(iconModifier, (Action1) drawProgress, composer, 6);
            LayoutMode2 mode = (LayoutMode2) composer.consume(GameListRows.mediumShape);
            String label;
            // Wording by mode: COMPACT gives '' and no text. When paused, the label is 'Art
            // paused'. With a total of 0, STANDARD says 'Art' and other modes 'Console art'.
            // Otherwise STANDARD shows '3/12', and other modes pass the counts to
            // ComposeShared.ratio with 'Your art ' when ownedOnly, or 'Art ', and '/'.
            if (mode == LayoutMode2.COMPACT) {
                label = "";
            } else if (paused) {
                label = "Art paused";
            } else {
                LayoutMode2 standard = LayoutMode2.STANDARD;
                if (total == 0) {
                    if (mode == standard) {
                        label = "Art";
                    } else {
                        label = "Console art";
                    }
                } else if (mode == standard) {
                    label = done + "/" + total;
                } else if (ownedOnly) {
                    label = ComposeShared.ratio(done, total, "Your art ", "/");
                } else {
                    label = ComposeShared.ratio(done, total, "Art ", "/");
                }
            }
            if (label.length() > 0) {
                composer.startReplaceGroup(816653263);
                long labelColor = active != 0 ? colors.warning : colors.textPrimary;
                // Text is 92% of offset's value with a floor of 12. A value of 14 gives 12.88; a
                // value of 12 gives 11.04, which is raised to 12.
                float scaled = FontSize.value(offset) * 0.92F;
                Label.text(label, null, labelColor, ColorUtils.textUnit(scaled < 12.0F ? 12.0F : scaled, 4294967296L), FontStyleSpec.bold, 0L, null,
                        0L, 0, false, 1, 0, null, composer, 1572864, 24576, 245674);
            } else {
                // Both branches open a replace group with its own key. The single end(false) below
                // closes whichever was opened, and end(true) then closes the row node.
                composer.startReplaceGroup(-453385407);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CountAction((byte) 4, changed, offset);
        }
    }

    /**
     * Draws a collection cell as a shelf tile. The tile gets a palette colour, an optional
     * category icon, a title for some categories, the cell's count and a badge of entries added
     * since the last stored count. Its artwork comes from ArtworkGroupLambda.
     */
    public static final void drawGameRow(CellNode cell, float size, boolean compact, Action1 labelFor, UiComposer composer, int changed) {
        composer.startRestartGroup(995705072);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(cell) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFloat(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(compact) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(labelFor) ? 2048 : 1024;
        }
        int showTitle = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            AppInfo collection = cell.collection;
            Integer knownCount = cell.count;
            AppCategory category = collection.category;
            long collectionId = collection.id;
            // Titles are kept for REGULAR and GENRE and for filter categories other than the two
            // platform ones. Every other category passes a null title to shelfTile.
            if (category != AppCategory.REGULAR && category != AppCategory.GENRE
                    && (!category.isFilter || category == AppCategory.PLATFORM || category == AppCategory.ROMM_PLATFORM)) {
                showTitle = 0;
            }
            Context context = (Context) composer.consume(DefaultLocals.context);
            boolean keysChanged = composer.changedLong(collectionId) | composer.changed(knownCount);
            Object remembered = composer.rememberedValue();
            // The badge count is recomputed only when the collection id or the cell's count
            // changes, so the stored-count lookup does not run on every recomposition.
            if (keysChanged || remembered == MiscHelpers.EMPTY) {
                // Entries added since the last stored count; the first visit stores the baseline
                int newEntries;
                if (knownCount != null) {
                    int currentCount = knownCount;
                    // Cells with no count, and categories that tracksNew rejects, show a badge of
                    // 0.
                    if (ComposeUtils.tracksNew(category)) {
                        Integer lastSeen = ComposeUtils.lastSeen(context, collectionId);
                        if (lastSeen == null) {
                            ComposeUtils.saveSeen(context, collectionId, currentCount);
                        }
                        // A stored 10 and a current 13 give 3. With nothing stored, the current
                        // count stands in, giving 0. A count that fell to 8 gives -2, which is
                        // clamped to 0. The stored value is written only when none exists, so this
                        // code never moves it forward.
                        newEntries = currentCount - (lastSeen != null ? lastSeen.intValue() : currentCount);
                        if (newEntries < 0) {
                            newEntries = 0;
                        }
                    } else {
                        newEntries = 0;
                    }
                } else {
                    newEntries = 0;
                }
                remembered = newEntries;
                composer.updateRememberedValue(remembered);
            }
            int newEntries = ((Number) remembered).intValue();
            long tileColor = LibraryColorPalette.colorFor(collection, composer);
            // isRecentEntry marks top-level CONTINUE, NEVER_PLAYED and ALL_APPS collections as
            // new.
            boolean newTag = isRecentEntry(collection);
            StyleIcon icon = iconFor(category);
            String title = collection.title;
            String nodeTitle = showTitle == 0 ? null : title;
            Integer panelCount = cell.count;
            ComposableBody artwork = ComposeGroupWrapper.lambda(-1767573641, new ArtworkGroupLambda(labelFor, collection, size), composer);
            // Shifting dirty left by 3 moves size's slot (0x70) to 0x380 and compact's slot
            // (0x380) to 0x1c00. Those are the third and fourth slots, where shelfTile takes size
            // and compact.
            int shifted = dirty << 3;
            GeneralUtils.shelfTile(tileColor, newTag, size, compact, icon, nodeTitle, panelCount, newEntries, artwork, composer,
                    shifted & 0x380 | 0x6000000 | shifted & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RowAction(cell, size, compact, labelFor, changed);
        }
    }

    /**
     * Draws a game tile: the cover or icon image over a platform tint, or, with no image, a drawn
     * title row behind the game's name. Layered on top are the platform tag, the download overlay
     * from drawDownloadStatus, a status badge when no download is attached, and the multi-select
     * check box. Each optional layer opens its own keyed replace group even when it draws nothing,
     * so the group sequence keeps one shape whatever is shown.
     */
    public static final void drawDetailedRow(GameTile tile, boolean compact, float width, float height, Action1 labelFor, UiComposer composer,
            int changed) {
        RectShape rectangle = ShapeDefaults.RECTANGLE;
        BoxAlign center = MiscHelpers.center;
        EmptyMarker empty = MiscHelpers.EMPTY;
        DownloadInfo download = tile.download;
        composer.startRestartGroup(-7675890);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(tile) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(compact) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedFloat(width) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFloat(height) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(labelFor) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 and five slots. Only 9362, with every slot unchanged, lets the body
        // be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ClamshellTheme colors = (ClamshellTheme) composer.consume(ThemeLocals.colors);
            ProviderState providerState = (ProviderState) composer.consume(LocalStateKey.local());
            ItemData game = tile.game;
            Map palette = LibraryColorPalette.colors;
            String platformId = game.platformId;
            long platformColor = LibraryColorPalette.colorForId(platformId, composer);
            String coverPath = game.coverPath;
            // A cover path is used first and the icon path is the fallback. With neither, the tile
            // is drawn in its text-only form.
            String imagePath = coverPath == null ? game.iconPath : coverPath;
            TextLayoutCache layoutCache = MiscUtils.remember(0, 1, composer);
            LauncherViewModel viewModel = (LauncherViewModel) composer.consume(ThemeLocal.viewModel);
            boolean idChanged = composer.changed(platformId);
            Object remembered = composer.rememberedValue();
            // The platform label is remembered per platformId. It is the catalog's short name when
            // the catalog, the entry and the name all exist. Otherwise it is labelFor's result, or
            // else the id upper-cased with Locale.ROOT so the result does not depend on the device
            // locale ('snes' gives 'SNES').
            if (idChanged || remembered == empty) {
                PlatformCatalog catalog = (PlatformCatalog) viewModel.platforms.registry.state.getValue();
                PlatformEntry entry;
                String name;
                if (catalog == null || (entry = catalog.find(platformId)) == null || (name = entry.shortName) == null) {
                    if (labelFor != null) {
                        name = (String) labelFor.invoke(platformId);
                    } else {
                        name = platformId.toUpperCase(Locale.ROOT);
                        name.getClass();
                    }
                }
                remembered = name;
                composer.updateRememberedValue(remembered);
            }
            String platformLabel = (String) remembered;
            long textColor = colors.textPrimary;
            boolean highContrast = providerState.highContrast();
            ModifierBase base = ModifierBase.EMPTY;
            Modifier2 backdrop;
            if (imagePath == null) {
                composer.startReplaceGroup(-1038251011);
                // (dirty & 0x70) == 32 means compact's slot reads changed. The other inputs of the
                // title row are compared directly by the composer.
                boolean titleChanged = (dirty & 0x70) == 32 | (composer.changed(layoutCache) | composer.changed(platformLabel))
                        | composer.changedLong(platformColor) | composer.changedBoolean(highContrast) | composer.changedLong(textColor);
                Object drawTitle = composer.rememberedValue();
                if (titleChanged || drawTitle == empty) {
                    TitleRow titleRow = new TitleRow(layoutCache, platformLabel, compact, platformColor, highContrast, textColor);
                    composer.updateRememberedValue(titleRow);
                    drawTitle = titleRow;
                }
                // Without an image, the TitleRow is drawn through drawContent on the box itself.
                // With an image, the box gets a flat platform tint at 22% alpha instead.
                backdrop = ShapeDefaults.drawContent(base, (Action1) drawTitle);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1036006921);
                composer.end(false);
                backdrop = Objects2.background(base, ColorValue.withAlpha(0.22F, platformColor), rectangle);
            }
            Modifier2 fill = SizeModifiers.fillMaxSize;
            Modifier2 boxModifier = fill.then(backdrop);
            BoxAlign topStart = MiscHelpers.topStart;
            BoxPolicy boxPolicy = BoxMeasure.rememberPolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 boxMaterialized = Layout2.materialize(composer, boxModifier);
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
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            if (imagePath != null) {
                composer.startReplaceGroup(-568215777);
                // dirty >> 3 & 0x3f0 moves width's slot (0x380) and height's slot (0x1c00) down by
                // one slot each, into the painter's second and third slots after imagePath.
                DisplayWidgets.image(ImageLoader.painter(imagePath, width, height, composer, dirty >> 3 & 0x3f0, 0), game.title, fill, null,
                        ImageFit.FILL, composer, 1573248, 1976);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-567942264);
                String title = game.title;
                long titleColor = colors.textPrimary;
                // Title text is 12 sp with a 15 sp line height in compact tiles and 14 with 17
                // otherwise. It is padded by 8 and centred in the box.
                long titleSize = compact ? ColorUtils.sp(12) : ColorUtils.sp(14);
                long lineHeight = ColorUtils.sp(compact ? 15 : 17);
                FontStyleSpec medium = FontStyleSpec.medium;
                Label.text(title, Objects2.padding(boxScope.align(base, center), 8.0F), titleColor, titleSize, medium, 0L, new AlignValue(3), lineHeight,
                        2, false, 4, 0, null, composer, 1572864, 24960, 238504);
                composer.end(false);
            }
            // The platform tag needs a labelFor, an image to sit on, and a shorter side of at
            // least cardSize (64). A 100 by 60 tile therefore gets no tag.
            if (labelFor != null && imagePath != null) {
                Dimension widthDim = new Dimension(width);
                Dimension heightDim = new Dimension(height);
                if (Dimension.compare((widthDim.compareTo(heightDim) > 0 ? heightDim : widthDim).value, GameListRows.cardSize) >= 0) {
                    composer.startReplaceGroup(-567208153);
                    String label = (String) labelFor.invoke(platformId);
                    long white = ColorValue.WHITE;
                    FontStyleSpec bold = FontStyleSpec.bold;
                    long labelSize = ColorUtils.sp(12);
                    Modifier2 corner = boxScope.align(base, MiscHelpers.topEnd);
                    long shade = ColorPack.argb(2566914048L);
                    RoundedShape defaultShape = Insets2.DEFAULT;
                    Label.text(label, Objects2.paddingSymmetric(corner.then(Objects2.background(base, shade, Shapes.roundedPartial(0.0F, 6.0F, 13))), 5.0F,
                            2.0F), white, labelSize, bold, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241576);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-566678642);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-566678642);
                composer.end(false);
            }
            if (download == null) {
                composer.startReplaceGroup(-566655052);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-566655051);
                // 8 | dirty & 0x70 forwards compact's slot and sets bit 8, so drawDownloadStatus
                // compares download with changedInstance. matchParent makes the overlay cover this
                // box.
                drawDownloadStatus(download, compact, boxScope.matchParent(base), composer, 8 | dirty & 0x70);
                composer.end(false);
            }
            if (download == null) {
                composer.startReplaceGroup(-566544164);
                int status = game.status;
                ItemComparator.INSTANCE.getClass();
                // Status codes pass through StatusCodes.fromCode: ordinal 1 shows Bookmark,
                // ordinal 3 shows Check, and the rest show no badge.
                int ordinal = StatusCodes.fromCode(status).ordinal();
                StyleIcon statusIcon;
                if (ordinal != 1) {
                    if (ordinal != 3) {
                        statusIcon = null;
                    } else {
                        statusIcon = StyleIcon.Check;
                    }
                } else {
                    statusIcon = StyleIcon.Bookmark;
                }
                if (statusIcon != null) {
                    composer.startReplaceGroup(-566231188);
                    Modifier2 badgeModifier = Objects2.padding(Objects2.background(Objects2.padding(boxScope.align(base, MiscHelpers.bottomEnd), 4.0F),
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
                    // The badge has the same layout as drawDownloadStatus's cloud badge: a circle
                    // with 3 of padding in the bottom-end corner, with an icon of 10 in compact
                    // tiles and 13 otherwise.
                    float iconSize = compact ? 10.0F : 13.0F;
                    WidgetKit.icon(statusIcon, iconSize, ColorValue.WHITE, null, composer, 384, 8);
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-565860242);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-565850322);
                composer.end(false);
            }
            // A null set from smallShape means multi-select is off. A tile with a download shows
            // no check box even while selecting.
            Set pickedIds = (Set) composer.consume(GameListRows.smallShape);
            if (pickedIds != null && download == null) {
                // Multi-select mode: a round check box in the top-start corner
                composer.startReplaceGroup(-565721207);
                boolean picked = pickedIds.contains(game.id);
                // The check circle is 18 in compact tiles and 22 otherwise. It is filled with
                // accent when picked and given a white border of 1.5, and the check icon (11 or
                // 14) is drawn only when picked.
                Modifier2 checkSized = SizeModifiers.size(Objects2.padding(boxScope.align(base, topStart), 4.0F), compact ? 18.0F : 22.0F);
                RoundedShape circle = Shapes.circle;
                Modifier2 checkFilled = Objects2.background(ComposeLayout.clip(checkSized, circle), picked ? colors.accent : ColorPack.argb(2566914048L),
                        rectangle);
                long white = ColorValue.WHITE;
                Modifier2 checkModifier = Objects2.border(checkFilled, 1.5F, white, circle);
                BoxPolicy checkPolicy = BoxMeasure.rememberPolicy(center, false);
                int checkKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap checkLocalMap = composer.currentLocalMap();
                Modifier2 checkMaterialized = Layout2.materialize(composer, checkModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.update(setPolicy, composer, checkPolicy);
                ComposeNodeSetter.update(setLocals, composer, checkLocalMap);
                ComposeShared.setKeyHash(checkKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.update(setModifier, composer, checkMaterialized);
                if (picked) {
                    composer.startReplaceGroup(33131220);
                    WidgetKit.icon(StyleIcon.Check, compact ? 11.0F : 14.0F, white, null, composer, 390, 8);
                } else {
                    composer.startReplaceGroup(1027135092);
                }
                composer.end(false);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-565132114);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DetailedRowAction(tile, compact, width, height, labelFor, changed);
        }
    }

    /**
     * Shows the download queue as a chip with a progress canvas and a label, and runs
     * OpenDownloadsAction when clicked. It draws nothing when the settings hide downloads or when
     * no entry remains after dropping DONE and FAILED.
     */
    public static final void drawDownloadQueue(long offset, UiComposer composer, int changed) {
        EmptyMarker empty = MiscHelpers.EMPTY;
        composer.startRestartGroup(-33282105);
        int dirty = (composer.changedLong(offset) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // When showDownloads is off the chip is hidden, and the restart group is still ended
            // before returning.
            if (!ArtworkStateKt.settings(composer).showDownloads) {
                ComposerScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new CountAction((byte) 0, changed, offset);
                    return;
                }
                return;
            }
            ClamshellTheme colors = (ClamshellTheme) composer.consume(ThemeLocals.colors);
            Context context = (Context) composer.consume(DefaultLocals.context);
            LauncherViewModel viewModel = (LauncherViewModel) composer.consume(ThemeLocal.viewModel);
            Iterable progressList = (Iterable) ((Map) StateCollector.collectState(viewModel.downloads().items, composer).getValue()).values();
            // DONE and FAILED entries are dropped. Every remaining entry counts toward the byte
            // totals, the label count and the paused test.
            ArrayList queued = new ArrayList<>();
            for (Object entry : progressList) {
                DownloadStatus status = ((QueuedGame) entry).status;
                if (status != DownloadStatus.DONE && status != DownloadStatus.FAILED) {
                    queued.add(entry);
                }
            }
            // An empty filtered list hides the chip, with the same early group handling as the
            // settings check.
            if (queued.isEmpty()) {
                ComposerScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new CountAction((byte) 1, changed, offset);
                    return;
                }
                return;
            }
            int count = queued.size();
            int index = 0;
            long totalSum = 0L;
            while (index < count) {
                Object entry = queued.get(index);
                index++;
                totalSum += ((QueuedGame) entry).bytesTotal;
            }
            // The byte total is floored at 1 so the division below never divides by zero. Totals
            // of 100 and 300 with 50 and 150 done give 200 / 400 = 0.5, while totals summing to 0
            // give 0 / 1 = 0.
            long totalBytes = 1L;
            if (totalSum >= 1L) {
                totalBytes = totalSum;
            }
            int doneCount = queued.size();
            long downloaded = 0L;
            int doneIndex = 0;
            while (doneIndex < doneCount) {
                Object entry = queued.get(doneIndex);
                doneIndex++;
                downloaded += ((QueuedGame) entry).bytesDone;
            }
            boolean empty2 = queued.isEmpty();
            DownloadStatus queuedStatus = DownloadStatus.QUEUED;
            DownloadStatus downloadingStatus = DownloadStatus.DOWNLOADING;
            // Paused when nothing is downloading or waiting in the queue
            boolean paused;
            // The labelled block exits with paused false at the first DOWNLOADING or QUEUED entry.
            // Falling through, including for an empty list, leaves paused true.
            pausedCheck: {
                if (!empty2) {
                    int size = queued.size();
                    int i = 0;
                    while (i < size) {
                        Object entry = queued.get(i);
                        i++;
                        DownloadStatus status = ((QueuedGame) entry).status;
                        if (status == downloadingStatus || status == queuedStatus) {
                            paused = false;
                            break pausedCheck;
                        }
                    }
                }
                paused = true;
            }
            int size = queued.size();
            int i = 0;
            Object firstQueued;
            // Finds the first entry whose status is QUEUED; firstQueued is null when none is
            // queued.
            do {
                if (i >= size) {
                    firstQueued = null;
                    break;
                }
                firstQueued = queued.get(i);
                i++;
            } while (((QueuedGame) firstQueued).status != queuedStatus);
            QueuedGame waiting = (QueuedGame) firstQueued;
            // The wait reason is shown only while no download is running
            DownloadReason reason;
            // The reason comes from the first queued entry's waitReason and survives only when the
            // scan reaches the end without meeting a DOWNLOADING entry. A missing queued entry or
            // a null waitReason leaves it null.
            reasonCheck: {
                if (waiting != null) {
                    reason = waiting.waitReason;
                    if (reason != null) {
                        if (!queued.isEmpty()) {
                            int reasonSize = queued.size();
                            int j = 0;
                            Object entry;
                            do {
                                if (j >= reasonSize) {
                                    break reasonCheck;
                                }
                                entry = queued.get(j);
                                j++;
                            } while (((QueuedGame) entry).status != downloadingStatus);
                            reason = null;
                        }
                    } else {
                        reason = null;
                    }
                } else {
                    reason = null;
                }
            }
            LayoutMode2 mode = (LayoutMode2) composer.consume(GameListRows.mediumShape);
            String label;
            if (mode == LayoutMode2.COMPACT) {
                label = "";
            } else {
                LayoutMode2 standard = LayoutMode2.STANDARD;
                // Wording by mode: COMPACT gives '' and no text. When paused, the label is
                // 'Paused' or 'Games paused'. A wait reason gives its description, prefixed by
                // 'Games · ' outside STANDARD. Otherwise the label is the count, such as '3' in
                // STANDARD or the count prefixed with 'Games ' by ComposeShared.prefixed.
                label = paused ? mode == standard ? "Paused" : "Games paused"
                        : reason != null ? mode == standard ? ReasonText.describe(reason) : "Games \u00b7 ".concat(ReasonText.describe(reason))
                        : mode == standard ? String.valueOf(queued.size()) : ComposeShared.prefixed("Games ", queued.size());
            }
            RoundedShape pill = Insets2.pill();
            ModifierBase base = ModifierBase.EMPTY;
            Modifier2 backgroundModifier = Objects2.background(ComposeLayout.clip(base, pill), colors.chipBackground, ShapeDefaults.RECTANGLE);
            boolean clickChanged = composer.changedInstance(context) | composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new OpenDownloadsAction(context, viewModel, (byte) 14);
                composer.updateRememberedValue(onClick);
            }
            // The third padding value drops from 10 to 6 when the label is empty, matching the 6
            // used first.
            Modifier2 rowModifier = Objects2.padding4(WidgetKit.clickable(backgroundModifier, (Action0) onClick, null, 6), 6.0F, 3.0F,
                    label.length() == 0 ? 6.0F : 10.0F, 3.0F);
            RowPolicy rowPolicy = RowLayout.rememberPolicy(new SpacedArrangement(6.0F, true, new ArrangementLambda((byte) 28)),
                    MiscHelpers.centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 rowMaterialized = Layout2.materialize(composer, rowModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodes.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.update(MiscHelpers.setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter.update(MiscHelpers.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.update(MiscHelpers.setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.finishKeyHash(composer);
            ComposeNodeSetter.update(MiscHelpers.setModifier, composer, rowMaterialized);
            // Clamped to 0..1, so done bytes beyond the total still give at most 1.
            float progress = MathUtils.clamp((float) downloaded / totalBytes, 0.0F, 1.0F);
            Modifier2 iconModifier = SizeModifiers.size(base, 14.0F);
            // The canvas action is rebuilt when the theme, paused, the reason or the progress
            // changes. A null reason is keyed as -1 so that it differs from every ordinal.
            boolean progressChanged = composer.changed(colors) | composer.changedBoolean(paused) | composer.changedInt(reason == null ? -1 : reason.ordinal())
                    | composer.changedFloat(progress);
            Object drawProgress = composer.rememberedValue();
            if (progressChanged || drawProgress == empty) {
                drawProgress = new ProgressRowAction(colors, paused, reason, progress);
                composer.updateRememberedValue(drawProgress);
            }
            ListUtils.canvas(iconModifier, (Action1) drawProgress, composer, 6);
            if (label.length() > 0) {
                composer.startReplaceGroup(-109008331);
                long textColor = colors.textPrimary;
                float scaled = FontSize.value(offset) * 0.92F;
                Label.text(label, null, textColor, ColorUtils.textUnit(scaled < 12.0F ? 12.0F : scaled, 4294967296L), FontStyleSpec.bold, 0L, null, 0L, 0,
                        false, 1, 0, null, composer, 1572864, 24576, 245674);
            } else {
                composer.startReplaceGroup(915849343);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CountAction((byte) 2, changed, offset);
        }
    }

    /**
     * Draws one grid entry. It sizes the entry, animates its scale when selected, adds a glow for
     * touch focus, then applies the focus outline, clip, background and ring. The content goes to
     * drawGameRow, drawDetailedRow or drawItemCard by entry type. The defaults mask covers
     * modifier (0x20), height (0x40), enabled (0x80), highlight (0x100), selectedScale (0x200) and
     * showLabel (0x400). showLabel's slot lives in changed1 because ten three-bit slots plus bit 0
     * already fill changed.
     */
    public static final void drawSelectableItem(DataSource entry, float width, boolean focused, boolean selected, Action1 labelFor, Modifier2 modifier,
            float height, boolean enabled, boolean highlight, float selectedScale, boolean showLabel, UiComposer composer, int changed, int changed1,
            int defaults) {
        // The getClass() calls make a null entry or a null labelFor throw before any group is
        // opened.
        entry.getClass();
        labelFor.getClass();
        composer.startRestartGroup(-2053171315);
        int dirty = (composer.changed(entry) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFloat(width) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(focused) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(labelFor) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        int dirtyMid;
        Modifier2 actualModifier;
        if (modifierDefault != 0) {
            dirtyMid = dirty | 0x30000;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirtyMid = dirty | (composer.changed(modifier) ? 131072 : 65536);
        }
        if ((0x180000 & changed) == 0) {
            int heightBits;
            // With the height default bit set, the slot is marked unchanged (524288) whatever
            // value was passed, because the body replaces height with width.
            if ((defaults & 0x40) == 0 && composer.changedFloat(height)) {
                heightBits = 1048576;
            } else {
                heightBits = 524288;
            }
            dirtyMid |= heightBits;
        }
        int enabledDefault = defaults & 0x80;
        int dirtyHigh;
        if (enabledDefault != 0) {
            dirtyHigh = dirtyMid | 0xc00000;
        } else {
            dirtyHigh = dirtyMid | (composer.changedBoolean(enabled) ? 8388608 : 4194304);
        }
        if ((changed & 0x6000000) == 0) {
            int highlightBits;
            if ((defaults & 0x100) == 0 && composer.changedBoolean(highlight)) {
                highlightBits = 67108864;
            } else {
                highlightBits = 33554432;
            }
            dirtyHigh |= highlightBits;
        }
        int scaleDefault = defaults & 0x200;
        int dirtyAll;
        if (scaleDefault != 0) {
            dirtyAll = dirtyHigh | 0x30000000;
        } else {
            dirtyAll = dirtyHigh | (composer.changedFloat(selectedScale) ? 536870912 : 268435456);
        }
        int labelDefault = defaults & 0x400;
        int dirtyExtra;
        if (labelDefault != 0) {
            dirtyExtra = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirtyExtra = changed1 | (composer.changedBoolean(showLabel) ? 4 : 2);
        } else {
            dirtyExtra = changed1;
        }
        // The skip test checks ten slots in dirtyAll and showLabel's slot in dirtyExtra. OR-ing
        // 0x30 forces bit 4, so the second term equals 18 exactly when showLabel's slot has its
        // unchanged bit 2 set and bit 0 is clear.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || ((dirtyExtra | 0x30) & 0x13) != 18)) {
            composer.startDefaults();
            ModifierBase base = ModifierBase.EMPTY;
            // When bit 0 of changed is set and defaultsInvalid is false, the defaults group is
            // skipped and the parameters keep the values passed in. The height and highlight slots
            // are still cleared when their default bits are set.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    dirtyAll &= ~0x380000;
                }
                dirtyAll = (defaults & 0x100) != 0 ? dirtyAll & 0xf1ffffff : dirtyAll;
            } else {
                // Defaults: height follows width, highlight follows enabled
                if (modifierDefault != 0) {
                    actualModifier = base;
                }
                if ((defaults & 0x40) != 0) {
                    dirtyAll &= ~0x380000;
                    height = width;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x100) != 0) {
                    // Highlight defaults to enabled as just resolved, so an item passed as
                    // disabled gets no highlight unless highlight is passed too.
                    dirtyAll &= 0xf1ffffff;
                    highlight = enabled;
                }
                selectedScale = scaleDefault != 0 ? 1.0F : selectedScale;
                showLabel = labelDefault != 0 ? true : showLabel;
            }
            composer.endDefaults();
            ClamshellTheme colors = (ClamshellTheme) composer.consume(ThemeLocals.colors);
            ProviderState providerState = ProviderState.copy((ProviderState) composer.consume(LocalStateKey.local()), 262135);
            boolean touch = ArtworkStateKt.hasTouch(composer);
            Dimension widthDim = new Dimension(width);
            Dimension heightDim = new Dimension(height);
            // minSide is the shorter of width and height. Tiles under 90 are compact, so 120 by 80
            // is compact and 120 by 100 is not.
            float minSide = (widthDim.compareTo(heightDim) > 0 ? heightDim : widthDim).value;
            boolean compact;
            if (Dimension.compare(minSide, 90.0F) < 0) {
                compact = true;
            } else {
                compact = false;
            }
            boolean isCell = entry instanceof CellNode;
            // Collection cells use the ShelfShapes pair. Other entries use a corner shape scaled
            // from minSide for both the clip and the ring.
            ShapeFactory outerShape = isCell ? ShelfShapes.outer : Insets2.cornerShape(minSide);
            ShapeFactory innerShape = isCell ? ShelfShapes.inner : Insets2.cornerShape(minSide);
            boolean focusedOnTouch;
            if (focused && touch) {
                focusedOnTouch = true;
            } else {
                focusedOnTouch = false;
            }
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = MiscHelpers.EMPTY;
            if (remembered == empty) {
                // glow is created once, starting at 0. It is handed to SettingsRowAction, which
                // launchEffect3 runs keyed on touch focus, the motion setting and static art.
                remembered = Animatables.of(0.0F);
                composer.updateRememberedValue(remembered);
            }
            AnimState glow = (AnimState) remembered;
            boolean staticArt;
            // staticMode forces static art; otherwise isStatic decides. Each path opens its own
            // replace group, so the isStatic call's slots belong to one path only.
            if ((Boolean) composer.consume(ArtBackgroundKt.staticMode)) {
                composer.startReplaceGroup(-1396056069);
                composer.end(false);
                staticArt = true;
            } else {
                composer.startReplaceGroup(-1707601728);
                staticArt = ArtBackgroundKt.isStatic(composer);
                composer.end(false);
            }
            Boolean focusKey = focusedOnTouch;
            Boolean motionKey = providerState.motionEnabled();
            Boolean staticKey = staticArt;
            boolean effectChanged = composer.changedBoolean(focusedOnTouch) | composer.changed(providerState) | composer.changedBoolean(staticArt)
                    | composer.changedInstance(glow);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new SettingsRowAction(focusedOnTouch, providerState, staticArt, glow, null);
                composer.updateRememberedValue(effect);
            }
            Objects2.launchEffect3(focusKey, motionKey, staticKey, (Action2) effect, composer);
            Modifier2 sized = SizeModifiers.rectSize(actualModifier, width, height);
            composer.startReplaceGroup(-1619965987);
            // A scale of 1 adds no layer and runs no animation. Any other value animates toward
            // selectedScale while selected and not static, and back to 1 otherwise, using the
            // press spec or the release spec.
            if (selectedScale == 1.0F) {
                composer.end(false);
            } else {
                boolean isStatic = ArtBackgroundKt.isStatic(composer);
                ColorSpec defaultSpec = MotionSpecs.DEFAULT;
                StateRef scale = Animations.animateFloat(selected && !isStatic ? selectedScale : 1.0F,
                        selected ? MotionSpecs.pressSpec(isStatic) : MotionSpecs.releaseSpec(null, isStatic), "selected", composer, 3072);
                boolean scaleChanged = composer.changed(scale);
                Object scaleLayer = composer.rememberedValue();
                if (scaleChanged || scaleLayer == empty) {
                    scaleLayer = new AlphaAction(scale, (byte) 11);
                    composer.updateRememberedValue(scaleLayer);
                }
                sized = ListUtils.layer(sized, (Action1) scaleLayer);
                composer.end(false);
            }
            Modifier2 glowModifier;
            // The glow is drawn behind the card only when focus came from touch and motion is
            // enabled.
            if (focusedOnTouch && providerState.motionEnabled()) {
                composer.startReplaceGroup(-1395532964);
                boolean glowChanged = composer.changedInstance(glow) | composer.changed(colors);
                Object drawGlow = composer.rememberedValue();
                if (glowChanged || drawGlow == empty) {
                    drawGlow = new WrapAction(glow, colors, (byte) 15);
                    composer.updateRememberedValue(drawGlow);
                }
                glowModifier = ShapeDefaults.drawBehind(base, (Action1) drawGlow);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1707547499);
                composer.end(false);
                glowModifier = base;
            }
            // 3 of padding sits outside the focus outline. The ring below is sized minSide - 6,
            // the same 3 on each side, so a 100 tile gets a 94 ring.
            Modifier2 padded = Objects2.padding(sized.then(glowModifier), 3.0F);
            boolean focusVisible = focused || selected;
            ColorValue borderColor;
            if (selected) {
                long accent = colors.accent;
                borderColor = new ColorValue(accent);
            } else {
                borderColor = null;
            }
            FocusHighlight defaultHighlight = FocusHighlight.DEFAULT;
            FocusHighlight standardHighlight = Highlights.standard();
            Modifier2 cardBase = base;
            // Order matters: the focus outline goes on the padded box, then the clip to
            // outerShape, then the card background for entries that are not cells, then focusRing
            // with innerShape. The standard highlight is used only when highlight is set and the
            // item is not selected; a selected item gets the accent border instead.
            Modifier2 cardModifier = Modifier4.focusRing(ComposeLayout.clip(SharedHelpers2.focusable(padded, focusVisible, innerShape, enabled, borderColor,
                    selected, !highlight || selected ? null : standardHighlight, composer, dirtyAll >> 12 & 0x1c00 | 0x70000 & dirtyAll << 6, 64), outerShape)
                    .then(!isCell ? Objects2.background(cardBase, colors.cardBackground, ShapeDefaults.RECTANGLE) : cardBase), innerShape,
                    minSide - 6.0F, composer, 0);
            BoxPolicy boxPolicy = BoxMeasure.rememberPolicy(MiscHelpers.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 boxMaterialized = Layout2.materialize(composer, cardModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodes.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.update(MiscHelpers.setMeasurePolicy, composer, boxPolicy);
            ComposeNodeSetter.update(MiscHelpers.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.update(MiscHelpers.setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.finishKeyHash(composer);
            ComposeNodeSetter.update(MiscHelpers.setModifier, composer, boxMaterialized);
            if (isCell) {
                composer.startReplaceGroup(-57952655);
                // dirtyAll >> 3 & 0x1c00 moves labelFor's slot (0xe000) into drawGameRow's fourth
                // slot. minSide and compact are passed with empty slots, so drawGameRow compares
                // them itself.
                drawGameRow((CellNode) entry, minSide, compact, labelFor, composer, dirtyAll & 0xe | dirtyAll >> 3 & 0x1c00);
                composer.end(false);
            } else if (entry instanceof GameTile) {
                composer.startReplaceGroup(-57950094);
                // When showLabel is false, labelFor is passed as null, which removes the platform
                // tag and the labelFor fallback there. dirtyAll << 3 & 0x380 moves width's slot
                // into the callee's third slot, and dirtyAll >> 9 & 0x1c00 moves height's slot
                // into its fourth.
                drawDetailedRow((GameTile) entry, compact, width, height, showLabel ? labelFor : null, composer,
                        dirtyAll & 0xe | dirtyAll << 3 & 0x380 | dirtyAll >> 9 & 0x1c00);
                composer.end(false);
            } else {
                if (!(entry instanceof ValueNode)) {
                    composer.startReplaceGroup(-57954079);
                    composer.end(false);
                    Logger.noBranch();
                    return;
                }
                composer.startReplaceGroup(-57946587);
                // Apps get compact as their third argument and changed 0, so drawItemCard compares
                // every parameter itself.
                drawItemCard(((ValueNode) entry).app(), minSide, compact, composer, 0);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SelectableItemAction(entry, width, focused, selected, labelFor, actualModifier, height, enabled, highlight, selectedScale,
                    showLabel, changed, changed1, defaults);
        }
    }

    /**
     * Shows a chip naming the target that games open on, and only when a second screen is present.
     * Clicking it runs OpenDisplayAction on the view model, and the chip's semantics carry the
     * same label text.
     */
    public static final void drawOpenOn(long offset, UiComposer composer, int changed) {
        EmptyMarker empty = MiscHelpers.EMPTY;
        composer.startRestartGroup(527644569);
        int dirty = (composer.changedLong(offset) ? 4 : 2) | changed;
        ComposerScope scope;
        ScopeAction restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // With no second screen the chip is hidden. The early exit still ends the restart
            // group and stores a restart action, so the chip can appear when a screen is attached.
            if (!Displays.hasSecondScreen(composer)) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ScopeAction((byte) 0, changed, offset);
                    scope.block = restart;
                    return;
                }
                return;
            }
            LauncherViewModel viewModel = (LauncherViewModel) composer.consume(ThemeLocal.viewModel);
            ClamshellTheme colors = (ClamshellTheme) composer.consume(ThemeLocals.colors);
            AppSource target = ArtworkStateKt.settings(composer).openTarget;
            String label = "Games open on: ".concat(ItemCardKt.label(target));
            long textColor = colors.textPrimary;
            // offset is converted to pixels with the current density and passed to targetChip as
            // its icon size.
            float iconSize = ((UnitConverter) composer.consume(GeneralLocals.density)).toPx(offset);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            if (viewModelChanged || onClick == empty) {
                onClick = new OpenDisplayAction(viewModel, (byte) 1);
                composer.updateRememberedValue(onClick);
            }
            Action0 clickAction = (Action0) onClick;
            Modifier2 clickModifier = WidgetKit.clickable(ModifierBase.EMPTY, clickAction, null, 6);
            boolean labelChanged = composer.changed(label);
            Object describe = composer.rememberedValue();
            // The semantics action is rebuilt only when the label text changes, such as when the
            // openTarget setting changes.
            if (labelChanged || describe == empty) {
                describe = new SemanticsLabel(label, (byte) 3);
                composer.updateRememberedValue(describe);
            }
            DisplayWidgets.targetChip(target, textColor, iconSize, Semantics.describe(clickModifier, (Action1) describe), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ScopeAction((byte) 1, changed, offset);
        scope.block = restart;
    }

    /**
     * Shows the current collection selection as a chip: a play icon and the lead title, with '+N'
     * for extra picks. It is hidden when nothing is selected, or when a single pick matches a
     * title already in the current row.
     */
    public static final void drawCollectionRow(long offset, UiComposer composer, int changed) {
        composer.startRestartGroup(495379849);
        int dirty = (composer.changedLong(offset) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            CollectionState collections = ((LauncherViewModel) composer.consume(ThemeLocal.viewModel)).collections();
            collections.getClass();
            StateRef selection = StateCollector.collectState(collections.selection, composer);
            // The lead is the first selected entry. An empty list gives null, and the chip is not
            // drawn.
            GameIdTitle lead = (GameIdTitle) CollectionUtils.firstOrNull((List) selection.getValue());
            if (lead == null) {
                ComposerScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ScopeAction((byte) 2, changed, offset);
                    return;
                }
                return;
            }
            RowState rowState = (RowState) composer.consume(GameListRows.largeShape);
            // A single pick that the row already shows needs no chip
            shownCheck: {
                // Titles are compared with Objects2.same, and the first match hides the chip. With
                // no RowState, an empty row, or two or more picks, the check is skipped.
                if (rowState != null && ((List) selection.getValue()).size() == 1) {
                    List apps = rowState.apps();
                    if (!apps.isEmpty()) {
                        Iterator iterator = apps.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break shownCheck;
                            }
                        } while (!Objects2.same(((AndroidApp) iterator.next()).title, lead.getTitle()));
                        ComposerScope scope = composer.endRestartGroup();
                        if (scope != null) {
                            scope.block = new ScopeAction((byte) 3, changed, offset);
                            return;
                        }
                        return;
                    }
                }
            }
            ClamshellTheme colors = (ClamshellTheme) composer.consume(ThemeLocals.colors);
            LayoutMode2 mode = (LayoutMode2) composer.consume(GameListRows.mediumShape);
            float iconSize = ((UnitConverter) composer.consume(GeneralLocals.density)).toPx(offset);
            String label;
            if (mode == LayoutMode2.COMPACT) {
                label = "";
            } else if (((List) selection.getValue()).size() > 1) {
                // Three picks led by title T give 'T +2'.
                label = lead.getTitle() + " +" + (((List) selection.getValue()).size() - 1);
            } else {
                label = lead.getTitle();
            }
            RoundedShape pill = Insets2.pill();
            ModifierBase base = ModifierBase.EMPTY;
            Modifier2 backgroundModifier = Objects2.background(ComposeLayout.clip(base, pill), colors.chipBackground, ShapeDefaults.RECTANGLE);
            boolean collectionsChanged = composer.changed(collections);
            Object onClick = composer.rememberedValue();
            if (collectionsChanged || onClick == MiscHelpers.EMPTY) {
                onClick = new SettingsNavigationAction(collections, (byte) 7);
                composer.updateRememberedValue(onClick);
            }
            Modifier2 rowModifier = Objects2.padding4(WidgetKit.clickable(backgroundModifier, (Action0) onClick, null, 6), 6.0F, 3.0F,
                    label.length() == 0 ? 6.0F : 10.0F, 3.0F);
            RowPolicy rowPolicy = RowLayout.rememberPolicy(new SpacedArrangement(5.0F, true, new ArrangementLambda((byte) 28)),
                    MiscHelpers.centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 rowMaterialized = Layout2.materialize(composer, rowModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodes.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.update(MiscHelpers.setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter.update(MiscHelpers.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.update(MiscHelpers.setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.finishKeyHash(composer);
            ComposeNodeSetter.update(MiscHelpers.setModifier, composer, rowMaterialized);
            IconVector playIcon = StyleIcon.Play.vector();
            long accent = colors.accent;
            // The play icon is sized to offset in pixels and tinted with the accent colour.
            ChipKt.icon(playIcon, null, SizeModifiers.size(base, iconSize), accent, composer, 48);
            if (label.length() > 0) {
                composer.startReplaceGroup(-844385302);
                long textColor = colors.textPrimary;
                float scaled = FontSize.value(offset) * 0.92F;
                long fontSize = ColorUtils.textUnit(scaled < 12.0F ? 12.0F : scaled, 4294967296L);
                FontStyleSpec bold = FontStyleSpec.bold;
                // The label width is capped at 110 in STANDARD mode and at 180 in other modes,
                // with no minimum.
                Label.text(label, SizeModifiers.widthIn(base, 0.0F, mode == LayoutMode2.STANDARD ? 110.0F : 180.0F, 1), textColor, fontSize, bold, 0L, null,
                        0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241576);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-843998019);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopeAction((byte) 4, changed, offset);
        }
    }

    /**
     * Draws an empty slot of length by width with a rounded outline. When isSelected, it adds a
     * focus ring and, if the slot is large enough, a faint 'Space' label.
     */
    public static final void drawSpaceRow(float length, float width, boolean isSelected, boolean focused, boolean highlighted, Modifier2 modifier,
            UiComposer composer, int changed) {
        composer.startRestartGroup(915776575);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedFloat(length) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFloat(width) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(isSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(focused) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(highlighted) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ClamshellTheme colors = (ClamshellTheme) composer.consume(ThemeLocals.colors);
            Dimension lengthDim = new Dimension(length);
            Dimension widthDim = new Dimension(width);
            // The corner radius is 11% of the shorter side, so 100 by 80 gives 8.8.
            float cornerRadius = (lengthDim.compareTo(widthDim) > 0 ? widthDim : lengthDim).value * 0.11F;
            Modifier2 padded = Objects2.padding(SizeModifiers.rectSize(modifier, length, width), 3.0F);
            RoundedShape shape = Shapes.rounded(cornerRadius);
            ColorValue borderColor;
            if (highlighted) {
                long accent = colors.accent;
                borderColor = new ColorValue(accent);
            } else {
                borderColor = null;
            }
            Modifier2 focusModifier = SharedHelpers2.focusable(padded, focused, shape, false, borderColor, false, null, composer,
                    dirty >> 6 & 0x70 | 0xc00, 112);
            Modifier2 ring = ModifierBase.EMPTY;
            if (isSelected) {
                composer.startReplaceGroup(-406991986);
                RoundedShape ringShape = Shapes.rounded(cornerRadius);
                Dimension ringLength = new Dimension(length);
                Dimension ringWidth = new Dimension(width);
                ring = Modifier4.focusRing(ring, ringShape, (ringLength.compareTo(ringWidth) > 0 ? ringWidth : ringLength).value - 6.0F, composer, 6);
            } else {
                composer.startReplaceGroup(-406989337);
            }
            composer.end(false);
            Modifier2 combined = focusModifier.then(ring);
            // (dirty & 0x380) == 256 means isSelected's slot reads changed. Together with the
            // radius and the theme, it decides when the SpaceAction drawn behind the slot is
            // rebuilt.
            boolean drawChanged = composer.changedFloat(cornerRadius) | (dirty & 0x380) == 256 | composer.changed(colors);
            Object draw = composer.rememberedValue();
            if (drawChanged || draw == MiscHelpers.EMPTY) {
                draw = new SpaceAction(cornerRadius, isSelected, colors);
                composer.updateRememberedValue(draw);
            }
            Modifier2 boxModifier = ShapeDefaults.drawBehind(combined, (Action1) draw);
            BoxPolicy boxPolicy = BoxMeasure.rememberPolicy(MiscHelpers.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 boxMaterialized = Layout2.materialize(composer, boxModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodes.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.update(MiscHelpers.setMeasurePolicy, composer, boxPolicy);
            ComposeNodeSetter.update(MiscHelpers.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.update(MiscHelpers.setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.finishKeyHash(composer);
            ComposeNodeSetter.update(MiscHelpers.setModifier, composer, boxMaterialized);
            if (isSelected) {
                Dimension labelLength = new Dimension(length);
                Dimension labelWidth = new Dimension(width);
                // 'Space' appears only on selected slots whose shorter side is at least 56, drawn
                // in textSecondary at 70% alpha.
                if (Dimension.compare((labelLength.compareTo(labelWidth) > 0 ? labelWidth : labelLength).value, 56.0F) >= 0) {
                    composer.startReplaceGroup(166787593);
                    Label.text("Space", null, ColorValue.withAlpha(0.7F, colors.textSecondary), ColorUtils.sp(12), null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 24582, 0, 262122);
                } else {
                    composer.startReplaceGroup(875524969);
                }
            } else {
                composer.startReplaceGroup(875524969);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SpaceRowAction(length, width, isSelected, focused, highlighted, modifier, changed);
        }
    }

    /**
     * Draws a full-width banner through ListUtils.container. BannerContent receives the card
     * shape, the results, the content, alpha, the theme, the context and two remembered cells,
     * which BannerEffect also receives. Default bits are 1 for the modifier, 2 for alpha
     * (ColorUtils.sp(13)) and 4 for artworkResults (null).
     */
    public static final void drawBanner(Modifier2 base, long alpha, Action2 artworkResults, ComposableBody onItemClick, UiComposer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-523129143);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = base;
        } else if ((changed & 6) == 0) {
            actualModifier = base;
            dirty = (composer.changed(base) ? 4 : 2) | changed;
        } else {
            actualModifier = base;
            dirty = changed;
        }
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(alpha) ? 32 : 16;
        }
        int resultsDefault = defaults & 4;
        Action2 results;
        if (resultsDefault != 0) {
            dirty |= 0x180;
            results = artworkResults;
        } else if ((changed & 0x180) == 0) {
            results = artworkResults;
            dirty |= composer.changedInstance(artworkResults) ? 256 : 128;
        } else {
            results = artworkResults;
        }
        ComposableBody content;
        if ((changed & 0xc00) == 0) {
            content = onItemClick;
            dirty |= composer.changedInstance(onItemClick) ? 2048 : 1024;
        } else {
            content = onItemClick;
        }
        Action2 finalResults;
        long finalSize;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                actualModifier = ModifierBase.EMPTY;
            }
            if (sizeDefault != 0) {
                alpha = ColorUtils.sp(13);
            }
            if (resultsDefault != 0) {
                results = null;
            }
            ClamshellTheme colors = (ClamshellTheme) composer.consume(ThemeLocals.colors);
            Context context = (Context) composer.consume(DefaultLocals.context);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = MiscHelpers.EMPTY;
            if (remembered == empty) {
                // The start time is read once, on first composition, and kept in a LongCell. The
                // effect and the content therefore get the same cell on every recomposition.
                long currentTimeMillis = System.currentTimeMillis();
                remembered = new LongCell(currentTimeMillis);
                composer.updateRememberedValue(remembered);
            }
            LongCell startTime = (LongCell) remembered;
            Object rememberedIndex = composer.rememberedValue();
            if (rememberedIndex == empty) {
                // The index cell starts at -1 and is created once, like the start time.
                rememberedIndex = new IntCell(-1);
                composer.updateRememberedValue(rememberedIndex);
            }
            IntCell bannerIndex = (IntCell) rememberedIndex;
            boolean contextChanged = composer.changedInstance(context);
            Object effect = composer.rememberedValue();
            Context effectContext;
            if (!contextChanged && effect != empty) {
                effectContext = context;
            } else {
                // The effect is rebuilt when the context instance changes. It is launched with the
                // constant UnitKey.VALUE as its key.
                effect = new BannerEffect(effectContext = context, startTime, bannerIndex, null, (byte) 7);
                composer.updateRememberedValue(effect);
            }
            Objects2.launchEffect((Action2) effect, composer, UnitKey.VALUE);
            RowState rowState = (RowState) composer.consume(GameListRows.largeShape);
            ChipClickHandler onChipClick = (ChipClickHandler) composer.consume(GameListRows.pillShape);
            // When both a RowState and a ChipClickHandler are provided, the passed content is
            // replaced by a ChipBody built from alpha and the handler. Otherwise onItemClick is
            // used as the content unchanged.
            if (rowState != null && onChipClick != null) {
                composer.startReplaceGroup(1897486667);
                content = ComposeGroupWrapper.lambda(-874275078, new ChipBody((byte) 1, alpha, onChipClick), composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1897537445);
                composer.end(false);
            }
            // The Boolean from circleShape is unboxed here, and the visibility layer is rebuilt
            // only when that value changes.
            boolean hidden = (Boolean) composer.consume(GameListRows.circleShape);
            ItemCardShape shape = (ItemCardShape) composer.consume(LocalClip.value);
            Modifier2 fullWidth = SizeModifiers.fillMaxWidth(actualModifier, 1.0F);
            boolean hiddenChanged = composer.changedBoolean(hidden);
            Object layer = composer.rememberedValue();
            if (hiddenChanged || layer == empty) {
                layer = new VisibilityLayer((byte) 2, hidden);
                composer.updateRememberedValue(layer);
            }
            ListUtils.container(ListUtils.layer(fullWidth, (Action1) layer), null,
                    ComposeGroupWrapper.lambda(-1058293217,
                            new BannerContent(shape, finalResults = results, content, finalSize = alpha, colors, effectContext, bannerIndex, startTime),
                            composer),
                    composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
            finalSize = alpha;
            finalResults = results;
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart action stores onItemClick, not the possibly replaced content, so a
            // restart makes the chip decision again from the locals.
            scope.block = new BannerAction(actualModifier, finalSize, finalResults, onItemClick, changed, defaults);
        }
    }

    /**
     * True for top-level entries, those with no parent, whose category is CONTINUE, NEVER_PLAYED
     * or ALL_APPS. drawGameRow uses it as the tile's new-tag flag. The three-element set is built
     * again on each call.
     */
    public static final boolean isRecentEntry(AppInfo lm) {
        lm.getClass();
        return lm.parent == null
                && ArrayUtils.toSet(new AppCategory[]{AppCategory.CONTINUE, AppCategory.NEVER_PLAYED, AppCategory.ALL_APPS}).contains(lm.category);
    }
}
