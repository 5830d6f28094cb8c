/*
 * Draws a game's detail screen inside a constraints scope: invoke takes the scope, a Composer and
 * a flag int, and either lays out the screen or skips it. A backdrop built from the entry's art
 * URLs or hero video sits behind an outer column. Inside that column, a weighted row holds a
 * padded scrolling column and an optional side image. The scrolling column shows the logo or
 * title, metadata, Play, Favorite and Options tiles, the description and an art credit, and a
 * labeled action bar follows the row. Sizes come from the scope's c() and d() values and from the
 * WindowConfig read from WindowSizeClass.local. optionsState is shared by both Options callbacks,
 * each built only when the composer returns the Variant16Alt marker.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

public final class GameDetailContent implements Function3 {
    /**
     * Only height and width are read, and their comparison picks the portrait or side-by-side
     * branch everywhere in invoke.
     */
    public final WindowBounds bounds;

    /**
     * Game record that supplies the art URLs, logo, title, metadata fields, description, favorite
     * flag and art sources.
     */
    public final ImageRequest entry;

    /**
     * Supplies background for the landscape overlays, mutedText for the metadata and art-credit
     * lines, and text for the description at 85% alpha.
     */
    public final ClamshellTheme theme;

    public final Function0 onBack;

    /**
     * Shared by the fade edge and the vertical scroll of the text column, so both track the same
     * position.
     */
    public final PlaybackStateHolder scrollState;

    /**
     * May hold null, in which case no system lookup happens and the system name passed to the
     * metadata line is null.
     */
    public final MutableState2 catalogState;

    public final Function0 onPlay;

    /**
     * Passed only to the Play tile.
     */
    public final HomeMode homeMode;

    public final Function0 onToggleFavorite;

    /**
     * Captured by two separate ImportAction callbacks, one for the Options tile and one for the
     * Options entry in the bottom bar.
     */
    public final MutableState2 optionsState;

    public GameDetailContent(WindowBounds bounds, ImageRequest entry, ClamshellTheme theme, Function0 onBack, PlaybackStateHolder scrollState, MutableState2 catalogState, Function0 onPlay, HomeMode homeMode, Function0 onToggleFavorite, MutableState2 optionsState) {
        this.bounds = bounds;
        this.entry = entry;
        this.theme = theme;
        this.onBack = onBack;
        this.scrollState = scrollState;
        this.catalogState = catalogState;
        this.onPlay = onPlay;
        this.homeMode = homeMode;
        this.onToggleFavorite = onToggleFavorite;
        this.optionsState = optionsState;
    }

    /**
     * Arguments arrive untyped and are cast to the scope, the Composer and the flag int, and the
     * method returns Unit on every path.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScopeImpl boxWithConstraintsScopeImpl = (BoxWithConstraintsScopeImpl) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        ComposerKey empty = MiscHelpers.Variant16Alt;
        boxWithConstraintsScopeImpl.getClass();
        // When both bits in mask 6 are clear, they are filled with 4 or 2 depending on composer.f
        // on the scope; for example, an incoming 0 becomes 4 or 2 before the skip test.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(boxWithConstraintsScopeImpl) ? 4 : 2;
        }
        // The second argument is false only when the bits under mask 19 equal 18, for example
        // flags 2 | 16; when N returns false, the whole body is skipped and Q runs instead.
        if (composer.N(intValue & 1, (intValue & 19) != 18)) {
            WindowConfig windowConfig = (WindowConfig) composer.j(WindowSizeClass.local);
            WindowBounds windowBounds = this.bounds;
            // Taller than wide: header artwork on top instead of a side image
            boolean portrait = windowBounds.height > windowBounds.width;
            ImageRequest imageRequest = this.entry;
            String pillRow = imageRequest.heroUrl;
            // For example, an entry with only sideImageUrl set uses that same picture as the
            // backdrop.
            if (pillRow == null && (pillRow = imageRequest.backgroundUrl) == null) {
                pillRow = imageRequest.sideImageUrl;
            }
            // Stays null, and it becomes the art-credit text when the entry has no art sources.
            String pillRow2 = null;
            // The side image is kept only in landscape, when sideImageUrl is set and d() is at
            // least 560; for example, d() = 800 keeps it and d() = 500 drops it.
            String str = (imageRequest.sideImageUrl == null || portrait || Dimension.compare(boxWithConstraintsScopeImpl.d(), 560.0f) < 0) ? null : imageRequest.sideImageUrl;
            Companion companion = Companion.INSTANCE;
            ClamshellTheme clamshellTheme = this.theme;
            // The backdrop and its overlays are skipped when there is neither a backdrop URL nor a
            // hero video.
            if (pillRow == null && imageRequest.heroVideo == null) {
                composer.W(-1780155347);
                composer.p(false);
            } else {
                composer.W(-1780788646);
                // In portrait, the backdrop fills the width with vertical padding of 0.3 × c() +
                // 24 (c() = 1000 gives 324) and gets a gradient from black at 0.5 to transparent
                // at 1.0; in landscape it fills the whole box.
                ChainableOp b0 = !portrait ? SizeModifiers.FillSize : UiUtils.withBrush(SizeModifiers.paddingVertical(SizeModifiers.fillWidthFraction(companion, 1.0f), (boxWithConstraintsScopeImpl.c() * 0.3f) + 24.0f), ComposerKey.verticalGradient(new DirectionRect[]{new DirectionRect(Float.valueOf(0.5f), new ColorUtils(ColorUtils.black)), new DirectionRect(Float.valueOf(1.0f), new ColorUtils(ColorUtils.transparent))}, 0.0f, 0.0f, 14));
                BackdropImage.render(imageRequest, pillRow, b0, composer, 0);
                // Landscape adds two overlay boxes: a horizontal ramp of the theme background at
                // alphas 0.96, 0.82 and 0.1 at stops 0, 0.42 and 0.75, then a vertical one from
                // transparent at 0.6 to 0.85 alpha at the end.
                if (!portrait) {
                    composer.W(-1780534291);
                    long j10 = clamshellTheme.background;
                    ah1 alignment = SizeModifiers.FillSize;
                    Boxes.box(Objects2.brushBackground(alignment, ComposerKey.horizontalGradient(new DirectionRect[]{new DirectionRect(Float.valueOf(0.0f), new ColorUtils(ColorUtils.withAlpha(0.96f, j10))), new DirectionRect(Float.valueOf(0.42f), new ColorUtils(ColorUtils.withAlpha(0.82f, j10))), new DirectionRect(Float.valueOf(0.75f), new ColorUtils(ColorUtils.withAlpha(0.1f, j10)))})), composer, 0);
                    Boxes.box(Objects2.brushBackground(alignment, ComposerKey.verticalGradient(new DirectionRect[]{new DirectionRect(Float.valueOf(0.6f), new ColorUtils(ColorUtils.transparent)), new DirectionRect(Float.valueOf(1.0f), new ColorUtils(ColorUtils.withAlpha(0.85f, j10)))}, 0.0f, 0.0f, 14)), composer, 0);
                    composer.p(false);
                } else {
                    composer.W(-1780165267);
                    composer.p(false);
                }
                composer.p(false);
            }
            Dimension logoSize;
            Dimension logoLimit;
            // In portrait, the logo height is 0.3 × 0.68 × c() capped at 128 × scale; for example,
            // c() = 1000 at scale 1 gives 204, which is capped to 128.
            if (portrait) {
                logoSize = new Dimension(boxWithConstraintsScopeImpl.c() * 0.3f * 0.68f);
                logoLimit = new Dimension(128.0f * windowConfig.scale);
                if (logoSize.compareTo(logoLimit) > 0) {
                    logoSize = logoLimit;
                }
            } else {
                // In landscape, the logo height is 34% of the window height capped at 0.4 × c();
                // for example, height 720 with c() = 600 gives 244.8, which is capped to 240.
                logoSize = new Dimension(windowConfig.height * 0.34f);
                logoLimit = new Dimension(boxWithConstraintsScopeImpl.c() * 0.4f);
                if (logoSize.compareTo(logoLimit) > 0) {
                    logoSize = logoLimit;
                }
            }
            float floatValue = logoSize.value;
            float maxWidth = boxWithConstraintsScopeImpl.d();
            float f10;
            // The logo width is 46% of d() beside a side image, otherwise the smaller of 0.6 × d()
            // and 460 × scale; for example, d() = 1000 at scale 1 gives 460.
            if (str != null) {
                f10 = maxWidth * 0.46f;
            } else {
                Dimension widthShare = new Dimension(maxWidth * 0.6f);
                Dimension widthCap = new Dimension(460.0f * windowConfig.scale);
                f10 = (widthShare.compareTo(widthCap) > 0 ? widthCap : widthShare).value;
            }
            float d10 = boxWithConstraintsScopeImpl.d();
            float c10 = boxWithConstraintsScopeImpl.c();
            // Each of the three nested layouts below is built the same way: remember a measure
            // policy, read the key hash and local map, materialize the modifier, create or reuse
            // the node, then set the policy, local map, key hash and modifier.
            ChainableOp H = GeneralUtils.insetPadding(SizeModifiers.FillSize);
            Alignment22 alignment22 = MiscHelpers.columnAlignment;
            PlayerUtils5 versionNumber = RememberHelper.remember(SpaceLayout.evenSpacer, alignment22, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            PersistentKeyMap l6 = composer.l();
            ChainableOp g0 = Encoder.materialize(composer, H);
            zg0.c.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(ComposeNodes.factory);
            } else {
                composer.i0();
            }
            ComposeNodeSetter.set(MiscHelpers.setMeasurePolicy, composer, versionNumber);
            ComposeNodeSetter.set(MiscHelpers.setLocalMap, composer, l6);
            ComposeNodeSetter.set(MiscHelpers.setKeyHash, composer, Integer.valueOf(hashCode));
            ComposeNodeSetter.update(composer);
            ComposeNodeSetter.set(MiscHelpers.setModifier, composer, g0);
            // The row takes weight 1 of the outer column at full width, leaving the remaining
            // space for the action bar.
            ChainableOp p9 = SizeModifiers.fillWidthFraction(new WeightModifier(1.0f, true), 1.0f);
            ShapeStyle shapeStyle = MiscHelpers.rowAlignment;
            RowPolicy e10 = RowPolicies.remember(SpaceLayout.tightSpacer, shapeStyle, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            PersistentKeyMap l7 = composer.l();
            ChainableOp g02 = Encoder.materialize(composer, p9);
            composer.Z();
            if (composer.S) {
                composer.k(ComposeNodes.factory);
            } else {
                composer.i0();
            }
            ComposeNodeSetter.set(MiscHelpers.setMeasurePolicy, composer, e10);
            ComposeNodeSetter.set(MiscHelpers.setLocalMap, composer, l7);
            CommonUtils.updateKeyHash(hashCode2, composer, MiscHelpers.setKeyHash, composer);
            ComposeNodeSetter.set(MiscHelpers.setModifier, composer, g02);
            // The text column fills the row's height with weight 1 and fades by 24 at its scroll
            // edge.
            ChainableOp A = PlayerUtils.scrollFade(SizeModifiers.fillHeightFraction(new WeightModifier(1.0f, true), 1.0f), this.scrollState, 24.0f);
            ChainableOp L = AppCompat.verticalScroll(A, this.scrollState, true);
            float scale = windowConfig.scale;
            float floatValue4 = 28.0f * scale;
            // In portrait, the second padding value pushes content below the backdrop by 0.3 × c()
            // minus the logo height; for example, c() = 1000 with a 128 logo gives 172, while
            // landscape uses 18 × scale.
            ChainableOp padded = Objects2.padding(L, floatValue4, portrait ? (0.3f * c10) - floatValue : 18.0f * scale, 20.0f * scale, 12.0f * scale);
            // This 10 × scale gap spaces both the text column and the button row.
            float f17 = 10.0f * scale;
            PlayerUtils5 e11 = RememberHelper.remember(new DynamicFlowBorder(f17, true, new AesProtoSerialization((byte) 28)), alignment22, composer, 0);
            int hashCode3 = Long.hashCode(composer.T);
            PersistentKeyMap l10 = composer.l();
            ChainableOp g03 = Encoder.materialize(composer, padded);
            composer.Z();
            if (composer.S) {
                composer.k(ComposeNodes.factory);
            } else {
                composer.i0();
            }
            ComposeNodeSetter.set(MiscHelpers.setMeasurePolicy, composer, e11);
            ComposeNodeSetter.set(MiscHelpers.setLocalMap, composer, l10);
            CommonUtils.updateKeyHash(hashCode3, composer, MiscHelpers.setKeyHash, composer);
            ComposeNodeSetter.set(MiscHelpers.setModifier, composer, g03);
            // Built from the entry, windowConfig and theme, then either passed into
            // renderAsyncImage or invoked directly when the entry has no logoUrl.
            ComposeGroupWrapper I = AppCompat.composableLambda(-688446459, new SwitchedComposeLambda(imageRequest, windowConfig, clamshellTheme, (byte) 7), composer);
            String str2 = imageRequest.logoUrl;
            if (str2 != null) {
                composer.W(-1909594388);
                // The logo is requested in a box of logo width f10 by logo height floatValue.
                AsyncImages.renderAsyncImage(str2, imageRequest.title, f10, floatValue, null, null, null, true, I, composer, 113246208, 112);
            } else {
                composer.W(-1909591988);
                I.invoke(composer, 6);
            }
            composer.p(false);
            // The system name comes from looking up the entry's systemId in the catalog
            // definitions, and it is null if either the catalog or the lookup is missing.
            Definitions themeState = (Definitions) this.catalogState.getValue();
            SystemDef b = themeState == null ? null : themeState.lookup(imageRequest.systemId);
            String str3 = b == null ? null : b.name;
            Integer num = imageRequest.year;
            String valueOf = num == null ? null : String.valueOf(num);
            String str4 = imageRequest.developer;
            String str5 = imageRequest.publisher;
            String str6 = imageRequest.players;
            // The players value gets a suffix, so "4" becomes "4 players", and the parts are
            // joined with " · ".
            String p0 = CollectionUtils.joinToString(in.l0(new String[]{str3, valueOf, str4, str5, str6 != null ? str6 + " players" : null, Formats.format(imageRequest.rating)}), " · ", null, null, null, 62);
            // The metadata line is drawn only for a non-empty result, at text size 14 and at most
            // 560 × scale wide.
            if (p0.length() > 0) {
                composer.W(932517196);
                long metaSize = windowConfig.textSize(14.0f);
                long metaColor = clamshellTheme.mutedText;
                MeasurementStrategy.text(p0, SizeModifiers.widthIn(companion, 0.0f, 560.0f * scale, 1), metaColor, metaSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262120);
            } else {
                composer.W(932625789);
            }
            composer.p(false);
            RowPolicy e12 = RowPolicies.remember(new DynamicFlowBorder(f17, true, new AesProtoSerialization((byte) 28)), shapeStyle, composer, 0);
            int hashCode4 = Long.hashCode(composer.T);
            PersistentKeyMap l11 = composer.l();
            ChainableOp g04 = Encoder.materialize(composer, companion);
            composer.Z();
            if (composer.S) {
                composer.k(ComposeNodes.factory);
            } else {
                composer.i0();
            }
            ComposeNodeSetter.set(MiscHelpers.setMeasurePolicy, composer, e12);
            ComposeNodeSetter.set(MiscHelpers.setLocalMap, composer, l11);
            CommonUtils.updateKeyHash(hashCode4, composer, MiscHelpers.setKeyHash, composer);
            ComposeNodeSetter.set(MiscHelpers.setModifier, composer, g04);
            // Only Play uses the Primary style and receives homeMode.
            ComposeUiUtils.ListTile("Play", this.onPlay, null, ButtonStyle.Primary, null, null, false, false, null, false, false, this.homeMode, composer, 3078, 48, 14324);
            // The label flips with the entry's favorite flag, while the same onToggleFavorite
            // callback is used either way.
            ComposeUiUtils.ListTile(imageRequest.favorite ? "Unfavorite" : "Favorite", this.onToggleFavorite, null, null, null, null, false, false, null, false, false, null, composer, 0, 0, 16380);
            Object K = composer.K();
            MutableState2 mutableState2 = this.optionsState;
            // A new ImportAction over optionsState is created only when the composer hands back
            // the Variant16Alt marker, and it is then passed to f0.
            if (K == empty) {
                K = new ImportAction(mutableState2, (byte) 18);
                composer.f0(K);
            }
            ComposeUiUtils.ListTile("Options", (Function0) K, null, null, null, null, false, false, null, false, false, null, composer, 54, 0, 16380);
            composer.p(true);
            String str7 = imageRequest.description;
            if (str7 == null) {
                composer.W(933076435);
                composer.p(false);
            } else {
                composer.W(933076436);
                // The description text goes through Button.clean before display at size 15, 85%
                // text alpha and the same 560 × scale width cap.
                String d11 = Button.clean(str7);
                long textSize = windowConfig.textSize(15.0f);
                long baseSize = windowConfig.textSize(15.0f);
                TextUnits.checkArithmetic(baseSize);
                // Line height is 1.5 times the text size, keeping the size's unit bits
                long lineHeight = TextUnits.pack(TextUnitParts.value(baseSize) * 1.5f, 0xff00000000L & baseSize);
                long descriptionColor = ColorUtils.withAlpha(0.85f, clamshellTheme.text);
                MeasurementStrategy.text(d11, SizeModifiers.widthIn(companion, 0.0f, 560.0f * scale, 1), descriptionColor, textSize, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 0, 0, 260072);
                composer.p(false);
            }
            Iterable iterable = (Iterable) StateCollector.toMap(imageRequest.artSources).entrySet();
            LinkedHashMap linkedHashMap = new LinkedHashMap<>();
            // Group the art source keys by the value they map to
            for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                String value = (String) entry.getValue();
                Object obj5 = linkedHashMap.get(value);
                if (obj5 == null) {
                    obj5 = new ArrayList<>();
                    linkedHashMap.put(value, obj5);
                }
                List list = (List) obj5;
                List list2 = ArtSourceCatalog.sources;
                String str8 = (String) entry.getKey();
                str8.getClass();
                // The key "info" gets a fixed label, other keys use their ArtKind label when
                // fromKey finds one, and unknown keys stay as they are.
                if (str8.equals("info")) {
                    str8 = "Descriptions and ratings";
                } else {
                    ArtKind.Companion.getClass();
                    ArtKind sourceKind = ArtKind.fromKey(str8);
                    if (sourceKind != null) {
                        str8 = sourceKind.label;
                    }
                }
                // Locale.ROOT keeps the lowercasing the same on every device locale.
                String lowerCase = str8.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                list.add(lowerCase);
            }
            // The groups keep first-seen order from the LinkedHashMap, and each one is formatted
            // by DispatchMapper; for example, two keys mapping to the same value land in one group
            // holding both lowercased labels.
            String concat = !linkedHashMap.isEmpty() ? "Art from ".concat(CollectionUtils.joinToString((Iterable) linkedHashMap.entrySet(), " · ", null, null, new DispatchMapper((byte) 0), 30)) : pillRow2;
            if (concat == null) {
                composer.W(933349731);
                composer.p(false);
            } else {
                composer.W(933349732);
                long d12 = windowConfig.textSize(13.0f);
                long artColor = clamshellTheme.mutedText;
                MeasurementStrategy.text(concat, SizeModifiers.widthIn(companion, 0.0f, 560.0f * scale, 1), artColor, d12, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262120);
                composer.p(false);
            }
            composer.p(true);
            // The side image is capped at 0.36 × d() wide and 0.7 × c() tall, and rememberImage is
            // asked for that same size; for example, d() = 1000 and c() = 800 give 360 by 560.
            if (str != null) {
                composer.W(965256490);
                CornerShape shape = TextStyleHolder.rounded(BrushHolder.cornerRadius * scale);
                float f19 = d10 * 0.36f;
                float f18 = c10 * 0.7f;
                ImageSource painter = ImageLoader.rememberImage(str, f19, f18, composer, 0, 0);
                String title = imageRequest.title;
                // It is padded 28 × scale at the start, matching the text column, and 32 × scale
                // on the far side, then bordered and clipped to the same rounded shape and scaled
                // to cover.
                CursorUtil.image(painter, title, ComposeLayout.clip(CharClassifier.border(SizeModifiers.alignDefault(SizeModifiers.widthIn(Objects2.paddingWithDefaults(companion, 0.0f, floatValue4, 32.0f * scale, 0.0f, 9), 0.0f, f19, 1), 0.0f, f18, 1), shape, composer), shape), MiscHelpers.imageAlignment, ScaleModes.cover, composer, 1769472, 1944);
                composer.p(false);
            } else {
                composer.W(965972435);
                composer.p(false);
            }
            composer.p(true);
            // Select carries no handler, Back calls onBack, and Options uses its own cached
            // ImportAction over optionsState.
            LabeledAction select = new LabeledAction("Select");
            LabeledAction back = new LabeledAction(KeyButton.Back, "Back", null, null, this.onBack);
            Object K2 = composer.K();
            if (K2 == empty) {
                K2 = new ImportAction(mutableState2, (byte) 19);
                composer.f0(K2);
            }
            LabeledAction[] labeledActionArr = new LabeledAction[3];
            labeledActionArr[0] = select;
            labeledActionArr[1] = back;
            labeledActionArr[2] = new LabeledAction(KeyButton.Options, "Options", null, null, (Function0) K2);
            // The action bar spans the full width with padding of 12, 0, 12 and 6.
            ChatUiComposables.MessageList(ListUtils.listOf(labeledActionArr), Objects2.paddingWithDefaults(SizeModifiers.fillWidthFraction(companion, 1.0f), 12.0f, 0.0f, 12.0f, 6.0f, 2), false, false, composer, 56, 12);
            composer.p(true);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
