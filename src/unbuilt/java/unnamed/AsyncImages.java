/*
 * Draws artwork in a recomposing UI. renderTintedImage picks a tinted vector icon, a logo path or
 * the fallback slot for an asset, and hands any logo path it chooses to renderAsyncImage.
 * renderAsyncImage loads that path through a remembered async painter and sizes its box to the
 * image's aspect ratio. Two shared concurrent maps keyed by path seed each call's ratio and
 * painter-size state. Each render function builds change flags from its arguments, then runs or
 * skips its body and stores a lambda carrying the same arguments on the restart scope. renderImage
 * forwards a request's url to the image content renderer unless ImageEffects.reduceMotionLocal
 * reads true.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Trace;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AsyncImages {
    /**
     * Keyed by image path and read in renderAsyncImage to seed the remembered painter-size state.
     * Because it is static and concurrent, every call on any thread sees one map.
     * ConcurrentHashMap throws on a null key, and renderAsyncImage rejects a null path before its
     * lookups.
     */
    public static final ConcurrentHashMap painterSizes = new ConcurrentHashMap();
    /**
     * Shared in the same way, holding a Float aspect ratio per path. A hit lets the first
     * composition size the box before anything loads.
     */
    public static final ConcurrentHashMap aspectRatios = new ConcurrentHashMap();

    /**
     * A null request is allowed and gives a null url, which is still passed on, but scale must not
     * be null because its ordinal is read for the change check.
     */
    public static final void renderImage(ImageRequest request, Alignment2 scale, Modifier2 modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(183756281);
        // Each argument gets its own bits in changed2: the request adds 4 if the composer reports
        // it changed and 2 if not, scale uses 32 or 16, and modifier uses 256 or 128. The request
        // is always compared, while scale and modifier are compared only when the caller left
        // their bits at zero.
        int changed2 = (composer.changed(request) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            changed2 |= composer.changed(scale.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed2 |= composer.changed(modifier) ? 256 : 128;
        }
        boolean effectsEnabled = false;
        ComposerScope scopeUpdate;
        RenderImageLambda qVar;
        // 147 keeps the low bit and the 2, 16 and 128 unchanged bits. The result equals 146 only
        // when all three arguments reported unchanged and the low bit is clear, and that is the
        // only case that passes false as the second argument.
        if (composer.shouldExecute(changed2 & 1, (changed2 & 147) != 146)) {
            // When this local reads true, the function leaves before any image work. It still
            // closes the restart group and registers a lambda tagged 0 that carries the same
            // arguments.
            if ((Boolean) composer.consume(ImageEffects.reduceMotionLocal)) {
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    qVar = new RenderImageLambda(request, scale, modifier, changed, (byte) 0);
                    scopeUpdate.block = qVar;
                    return;
                }
                return;
            }
            StateRef styleState = FlowFactory.collectState(((LauncherViewModel) composer.consume(ViewModelKey.local)).styleSettings, composer);
            String url = request != null ? request.url : null;
            float blurAlpha = ImageEffects.getBlurAlpha(composer);
            // Outside LITE mode, effects are the inverse of ConfigLocal.reducedEffects; in LITE
            // mode they stay off. Each branch opens and closes a group with its own number, so the
            // composer can tell which branch ran.
            if (((StyleSettings) styleState.getValue()).mode != TextRenderMode.LITE) {
                composer.startReplaceableGroup(496135988);
                effectsEnabled = !(Boolean) composer.consume(ConfigLocal.reducedEffects);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1799652319);
                composer.endReplaceableGroup(false);
            }
            // changed2 & 112 keeps scale's bits in the second slot, its place in this call.
            // changed2 << 6 & 57344 moves modifier's bits from 128–512 up to 8192–32768, the fifth
            // slot, where modifier sits here; for example, 256 becomes 16384.
            UiUtils.renderImageContent(url, scale, blurAlpha, effectsEnabled, modifier, composer, changed2 & 112 | changed2 << 6 & 57344);
        } else {
            // Both the skip path and the normal path reach the endRestartGroup below, so the
            // lambda tagged 1 is stored on either.
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        qVar = new RenderImageLambda(request, scale, modifier, changed, (byte) 1);
        scopeUpdate.block = qVar;
    }

    public static final void renderAsyncImage(
            String str,
            String imageContentDescription,
            float width,
            float height,
            Modifier2 modifier,
            AlphaUtils alphaUtils,
            ThemeSet themeSet,
            boolean useAltIcon,
            ContentSlot bannerContent,
            UiComposer composer,
            int changed,
            int changed1
    ) {
        EmptyMarker emptyMarker = ComposeDefaults.EMPTY;
        // A null path or description throws through getClass before any group is started.
        str.getClass();
        imageContentDescription.getClass();
        composer.startRestartGroup(-298637456);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(str) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(imageContentDescription) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedFloat(width) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changedFloat(height) ? 2048 : 1024;
        }
        // changed1 marks arguments the caller omitted: 16 for modifier, 32 for tint, 64 for
        // themeSet and 128 for useAltIcon. An omitted argument gets both of its slot bits set, for
        // example 24576 for modifier, and is not compared. Its default is filled in only inside
        // the executing branch below.
        int modifierDefault = changed1 & 16;
        Modifier2 modifier2 = modifier;
        if (modifierDefault != 0) {
            flags |= 24576;
        } else if ((changed & 24576) == 0) {
            flags |= composer.changed(modifier) ? 16384 : 8192;
        }
        int tintDefault = changed1 & 32;
        AlphaUtils tint = alphaUtils;
        if (tintDefault != 0) {
            flags |= 196608;
        } else if ((changed & 196608) == 0) {
            flags |= composer.changed(alphaUtils) ? 131072 : 65536;
        }
        int themeDefault = changed1 & 64;
        ThemeSet themeSet2 = themeSet;
        if (themeDefault != 0) {
            flags |= 1572864;
        } else if ((changed & 1572864) == 0) {
            flags |= composer.changed(themeSet) ? 1048576 : 524288;
        }
        int altDefault = changed1 & 128;
        if (altDefault != 0) {
            flags |= 12582912;
        } else if ((changed & 12582912) == 0) {
            flags |= composer.changedBoolean(useAltIcon) ? 8388608 : 4194304;
        }
        // bannerContent is compared by reference and has no omitted bit in changed1, so it must
        // always be supplied.
        if ((changed & 100663296) == 0) {
            flags |= composer.changedRef(bannerContent) ? 67108864 : 33554432;
        }
        ComposerScope endScope;
        RenderAsyncImageLambda2 qVar;
        // 38347922 is the unchanged bit of all nine argument slots, from 2 up to 33554432, so the
        // second argument is false only when all nine report unchanged and the low bit is clear.
        // Omitted arguments count as unchanged, because both of their bits are set.
        if (composer.shouldExecute(flags & 1, (flags & 38347923) != 38347922)) {
            // Omitted arguments get their defaults only on the executing path: the Default
            // modifier, no tint, the CenterStart alignment set and no alt icon.
            if (modifierDefault != 0) {
                modifier2 = Companion.Default;
            }
            if (tintDefault != 0) {
                tint = null;
            }
            if (themeDefault != 0) {
                themeSet2 = ComposeDefaults.CenterStart;
            }
            if (altDefault != 0) {
                useAltIcon = false;
            }
            // strFlags equal to 4 means the composer reported a new path. Each of the four
            // remember blocks below then rebuilds its state instead of reusing the stored one, so
            // a new path starts from fresh state.
            int strFlags = flags & 14;

            // rememberedValue takes no key, so each block is matched by its position, and these
            // four blocks must keep their order between compositions.
            Object rememberedValue = composer.rememberedValue();
            if (strFlags == 4 || rememberedValue == emptyMarker) {
                // A path missing from aspectRatios starts with a null ratio, which leaves the box
                // at the requested width and height and keeps the image hidden.
                rememberedValue = ArtworkUtilsKt.mutableStateOf(aspectRatios.get(str));
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState2 aspectRatioState = (MutableState2) rememberedValue;

            rememberedValue = composer.rememberedValue();
            if (strFlags == 4 || rememberedValue == emptyMarker) {
                // Starts false. The error handler built below receives this state, and a true
                // value switches the call to bannerContent.
                rememberedValue = ArtworkUtilsKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState2 loadFailedState = (MutableState2) rememberedValue;

            rememberedValue = composer.rememberedValue();
            if (strFlags == 4 || rememberedValue == emptyMarker) {
                // Seeded from painterSizes in the same way. A null value here is what allows the
                // size-loading effect further down to run.
                rememberedValue = ArtworkUtilsKt.mutableStateOf(painterSizes.get(str));
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState2 painterSizeState = (MutableState2) rememberedValue;

            rememberedValue = composer.rememberedValue();
            if (strFlags == 4 || rememberedValue == emptyMarker) {
                // Starts null. Of the code here, only the success handler receives this state, and
                // the size-loading effect waits until it holds a source.
                rememberedValue = ArtworkUtilsKt.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState2 imageSourceState = (MutableState2) rememberedValue;

            // Show the fallback content once loading has failed
            if ((Boolean) loadFailedState.getValue()) {
                composer.startReplaceableGroup(-1830624887);
                // bannerContent's bits sit at 33554432–134217728. Shifting right by 24 and masking
                // with 14 moves them into the first slot; for example, 67108864 becomes 4.
                bannerContent.render(composer, flags >> 24 & 14);
                composer.endReplaceableGroup(false);
                // This early return still closes the restart group and registers a lambda tagged 0
                // with the resolved arguments.
                endScope = composer.endRestartGroup();
                if (endScope != null) {
                    qVar = new RenderAsyncImageLambda2(str, imageContentDescription, width, height, modifier2, tint, themeSet2, useAltIcon, bannerContent, changed, changed1, (byte) 0);
                    endScope.block = qVar;
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(-1830585486);
            composer.endReplaceableGroup(false);
            boolean needsAspectRatio;
            // True when a tint was passed or the alt icon is requested. Only then is a missing
            // painter size loaded, and only then does hiding also wait for that size.
            if (tint == null && !useAltIcon) {
                needsAspectRatio = false;
            } else {
                needsAspectRatio = true;
            }
            ImageSource imageSource = (ImageSource) imageSourceState.getValue();
            // The load effect is composed only while three things hold: a size is needed, the size
            // is still unknown and a source is present. Once a size is known, the empty-group
            // branch is taken instead.
            if (needsAspectRatio && (PainterSize) painterSizeState.getValue() == null && imageSource != null) {
                composer.startReplaceableGroup(-1830441894);
                // The loader lambda is rebuilt when the path is reported new or when the size
                // state or source object changed, so it holds the current source.
                boolean sourceChanged = strFlags == 4 | composer.changed(painterSizeState) | composer.changedRef(imageSource);
                Object loadLambda = composer.rememberedValue();
                if (sourceChanged || loadLambda == emptyMarker) {
                    loadLambda = new LoadPainterLambda(str, imageSource, painterSizeState, null, (byte) 12);
                    composer.updateRememberedValue(loadLambda);
                }
                Effects.runLoadEffect(str, imageSource, (Lambda2) loadLambda, composer);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1830234318);
                composer.endReplaceableGroup(false);
            }

            // Fit the known aspect ratio into the requested bounds
            Float aspectRatio = (Float) aspectRatioState.getValue();
            long aspectRatioSize;
            if (aspectRatio != null) {
                float ratio = aspectRatio.floatValue();
                // A ratio wider than the box fills the width, and any other ratio fills the
                // height. With width 100 and height 50, ratio 4 exceeds 2 and gives 100 by 25,
                // while ratio 1 gives 50 by 50.
                aspectRatioSize = ratio > width / height ? Layout2.packFloats(width, width / ratio) : Layout2.packFloats(ratio * height, height);
            } else {
                // Without a known ratio, the box keeps the requested size.
                aspectRatioSize = Layout2.packFloats(width, height);
            }
            PainterSize backdropSize;
            boolean hasBackdrop;
            // A backdrop needs the alt icon and a painter size whose needsBackdrop is true; a null
            // size means no backdrop.
            if (useAltIcon && (backdropSize = (PainterSize) painterSizeState.getValue()) != null && backdropSize.needsBackdrop()) {
                hasBackdrop = true;
            } else {
                hasBackdrop = false;
            }
            PainterSize painterSize = (PainterSize) painterSizeState.getValue();
            AlphaUtils effectiveTint;
            // A tint applies only when the painter size is known and its needsTint is true. A
            // passed tint wins; failing that, a backdrop gets the palette's overlay color;
            // otherwise there is no tint. Each outcome opens its own group.
            if (painterSize != null && painterSize.needsTint()) {
                if (tint != null) {
                    composer.startReplaceableGroup(772254004);
                    composer.endReplaceableGroup(false);
                    effectiveTint = tint;
                } else if (hasBackdrop) {
                    composer.startReplaceableGroup(772255772);
                    long alphaValue = ((ColorPalette) composer.consume(ConfigLocal.colors)).overlay;
                    composer.endReplaceableGroup(false);
                    effectiveTint = new AlphaUtils(alphaValue);
                } else {
                    composer.startReplaceableGroup(-1829846323);
                    composer.endReplaceableGroup(false);
                    effectiveTint = null;
                }
            } else {
                composer.startReplaceableGroup(-1829958419);
                composer.endReplaceableGroup(false);
                effectiveTint = null;
            }
            int shifted = flags >> 3;
            // shifted moves each slot down by one, so width's bits 128–512 land in the 112 mask
            // and height's bits 1024–4096 land in the 896 mask. These are the second and third
            // slots, matching str, width and height in this call, while str keeps its own bits as
            // strFlags. For example, 2048 for height becomes 256.
            ImageRequestSpec requestSpec = ImageRequests.rememberRequest(str, width, height, composer, shifted & 896 | (shifted & 112 | strFlags), 0);
            // The success handler is rebuilt whenever the path, needsAspectRatio or any of the
            // three states it receives changes, so it holds the current states and flag.
            boolean handlerChanged = composer.changed(aspectRatioState) | strFlags == 4 | composer.changedBoolean(needsAspectRatio)
                    | composer.changed(painterSizeState) | composer.changed(imageSourceState);
            Object successHandler = composer.rememberedValue();
            if (handlerChanged || successHandler == emptyMarker) {
                successHandler = new ImageSuccessHandler(needsAspectRatio, str, aspectRatioState, painterSizeState, imageSourceState);
                composer.updateRememberedValue(successHandler);
            }
            Lambda1 onSuccess = (Lambda1) successHandler;
            // The error handler is rebuilt only when its state object changes, which also happens
            // when a new path recreates that state.
            boolean failedChanged = composer.changed(loadFailedState);
            Object errorHandler = composer.rememberedValue();
            if (failedChanged || errorHandler == emptyMarker) {
                errorHandler = new ImageErrorHandler(loadFailedState, (byte) 0);
                composer.updateRememberedValue(errorHandler);
            }
            Lambda1 onError = (Lambda1) errorHandler;
            ContentScaleMode contentScale = ContentScales.DEFAULT;
            AppImageLoader imageLoader = ImageLoaders.get((Context) composer.consume(AndroidLocals.context));
            ImagePreviewHandler previewHandler = (ImagePreviewHandler) composer.consume(PainterLocals.previewHandler);
            int filterQuality = AsyncPainters.defaultFilterQuality;
            StateTransform transform = AsyncPainter.DEFAULT_TRANSFORM;
            StateListener listener;
            // The listener is a new object on each composition and is attached to the painter
            // below.
            if (onSuccess == null && onError == null) {
                listener = null;
            } else {
                listener = new StateListener(onSuccess, onError, (byte) 2);
            }
            // This group and the trace section cover building and validating the request,
            // remembering the painter and its scope, and writing this composition's settings onto
            // the painter.
            composer.startReplaceableGroup(-1242991349);
            // Trace sections must be ended on the thread that began them; the finally block ends
            // this one even if validation or setup throws.
            Trace.beginSection("rememberAsyncImagePainter");
            AsyncPainter painter;
            try {
                ImageRequestSpec request = AsyncPainters.requestOf(requestSpec, composer);
                AsyncPainters.validate(request);
                PainterInput input = new PainterInput(imageLoader, request, previewHandler);
                // The painter is created on the first composition and kept. Later compositions
                // reuse the same object and pass it the new input through setInput.
                Object rememberedPainter = composer.rememberedValue();
                if (rememberedPainter == emptyMarker) {
                    rememberedPainter = new AsyncPainter(input);
                    composer.updateRememberedValue(rememberedPainter);
                }
                painter = (AsyncPainter) rememberedPainter;
                // The effect scope is remembered once in the same way and is reassigned to the
                // painter on each composition.
                Object rememberedScope = composer.rememberedValue();
                if (rememberedScope == emptyMarker) {
                    rememberedScope = Effects.rememberScope(composer);
                    composer.updateRememberedValue(rememberedScope);
                }
                // These fields are written on every composition, so the painter carries the
                // current scope, listener, transform, scale and filter quality.
                painter.scope = (EffectScope) rememberedScope;
                painter.transform = transform;
                painter.onState = listener;
                painter.contentScale = contentScale;
                painter.filterQuality = AsyncPainters.rememberFilterQuality(composer);
                painter.setInput(input);
                composer.endReplaceableGroup(false);
            } finally {
                Trace.endSection();
            }
            // Keep the image invisible until its size is known
            int hidden = (Float) aspectRatioState.getValue() != null && (!needsAspectRatio || (PainterSize) painterSizeState.getValue() != null) ? 0 : 1;
            // The style mode read here decides below whether the blurred backdrop may be drawn.
            StateRef styleState = FlowFactory.collectState(((LauncherViewModel) composer.consume(ViewModelKey.local)).styleSettings, composer);
            SizeModifier baseSize = SizeModifiers.base;
            // The box takes the fitted size unpacked from aspectRatioSize, so its bounds follow
            // the known ratio instead of the raw width and height.
            Modifier2 sizedModifier = SizeModifiers.sizeOffset(modifier2, DpSizes.width(aspectRatioSize), DpSizes.height(aspectRatioSize));
            MeasurePolicy2 measurePolicy = Boxes.measurePolicy(ComposeDefaults.DefaultAlignment, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = Layout2.materialize(composer, sizedModifier);
            NodeFactory.INSTANCE.getClass();
            // A layout node is started first, created while the composer is inserting and reused
            // otherwise. Only then are its measure policy, locals, key hash and modifier set
            // through the updaters, which apply to that current node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeDefaults.SetMeasurePolicy, composer, measurePolicy);
            Updaters.set(ComposeDefaults.SetLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(ComposeDefaults.SetKeyHash, composer, keyHashValue);
            Updaters.updateKeyHash(composer);
            Updaters.set(ComposeDefaults.SetModifier, composer, materialized);
            // Blurred backdrop behind the artwork, only where blur is supported
            if (hasBackdrop && effectiveTint == null && ((StyleSettings) styleState.getValue()).mode != TextRenderMode.LITE && Build.VERSION.SDK_INT >= 31) {
                composer.startReplaceableGroup(740483971);
                // Drawn before the main image, so it sits beneath it: the same painter fills the
                // box blurred, filtered with the dark color at alpha 0.55.
                long backdropColor = AlphaUtils.withAlpha(0.55F, AlphaUtils.DARK_COLOR);
                TintFilter backdropFilter = new TintFilter(backdropColor, 5);
                // flags >> 9 & 7168 moves themeSet's bits from 524288–2097152 down to 1024–4096,
                // the fourth slot, where themeSet2 sits in DrawImage; for example, 1048576 becomes
                // 2048.
                ListUtils.DrawImage(painter, null, UiUtils.blur(SizeModifiers.FILL), themeSet2, contentScale, 0.0F, backdropFilter, composer,
                        flags >> 9 & 7168 | 1597488, 32);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(740840812);
                composer.endReplaceableGroup(false);
            }
            TintFilter tintFilter;
            if (effectiveTint != null) {
                long tintColor = effectiveTint.value;
                tintFilter = new TintFilter(tintColor, 5);
            } else {
                tintFilter = null;
            }
            // The main image is drawn at alpha 0 until the ratio is known and, when a tint or alt
            // icon is set, until the painter size is known as well. flags & 112 keeps the
            // description in the second slot, and themeSet moves as it does for the backdrop.
            ListUtils.DrawImage(painter, imageContentDescription, hidden != 0 ? ComposeHelpers.alpha(SizeModifiers.FILL, 0.0F) : SizeModifiers.FILL,
                    themeSet2, contentScale, 0.0F, tintFilter, composer, flags & 112 | 24576 | flags >> 9 & 7168, 32);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // On the skip path the lambda tagged 1 carries the arguments as passed; on the executing
        // path it carries the resolved defaults.
        endScope = composer.endRestartGroup();
        if (endScope == null) {
            return;
        }
        qVar = new RenderAsyncImageLambda2(str, imageContentDescription, width, height, modifier2, tint, themeSet2, useAltIcon, bannerContent, changed, changed1, (byte) 1);
        endScope.block = qVar;
    }

    /**
     * Draws an asset inside an alignment scope as one of three outputs: a tinted vector icon for
     * the CONTROLLERS category, a logo image through renderAsyncImage, or bannerContent when no
     * logo path is found. A null assetId never takes the icon branch and finds no logo, so it ends
     * at bannerContent.
     */
    public static final void renderTintedImage(
        AlignScope scope,
        String assetId,
        String contentDescription,
        float width,
        float height,
        AlphaUtils alphaUtils,
        ContentSlot bannerContent,
        UiComposer composer,
        int changed
    ) {
        BoxAlignment center = ComposeDefaults.Center;
        composer.startRestartGroup(1000415204);
        int changed2;
        // As in renderAsyncImage, each of the seven arguments sets its changed or unchanged bit
        // only when the caller left that slot at zero.
        if ((changed & 6) == 0) {
            changed2 = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= composer.changed(assetId) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed2 |= composer.changed(contentDescription) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changed2 |= composer.changedFloat(width) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            changed2 |= composer.changedFloat(height) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            changed2 |= composer.changed(alphaUtils) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            changed2 |= composer.changedRef(bannerContent) ? 1048576 : 524288;
        }
        // 599186 holds the unchanged bit of all seven slots, so the second argument is false only
        // when every argument reported unchanged and the low bit is clear.
        if (composer.shouldExecute(changed2 & 1, (599187 & changed2) != 599186)) {
            int useIcon;
            if (assetId != null) {
                composer.startReplaceableGroup(-673657392);
                EmptyMarker emptyMarker = ComposeDefaults.EMPTY;
                composer.startReplaceableGroup(238887238);
                // Resolving the category needs the layout style, which comes from the config
                // provided through LocalLibraryState when there is one.
                ArtworkState artworkState = ArtworkStateKt.rememberArtworkState(composer);
                ArtworkConfig config = (ArtworkConfig) composer.consume(LocalLibraryState.local);
                MediaCategory category;
                if (config != null) {
                    category = MediaTypes.resolve(artworkState, config.style.layout);
                    composer.endReplaceableGroup(false);
                } else {
                    // Without a provided config, a derived flow and the current layout are
                    // remembered per view model. The flow is then collected with that layout as
                    // its initial value, so the first frame uses the layout already held in the
                    // state.
                    HomeViewModel currentViewModel = LocalLibraryState.currentViewModel(composer);
                    boolean viewModelChanged = composer.changed(currentViewModel);
                    Object rememberedFlow = composer.rememberedValue();
                    if (viewModelChanged || rememberedFlow == emptyMarker) {
                        StateFlowReadOnly state = currentViewModel.state;
                        rememberedFlow = ArtworkStateKt.asFlow(new TransformingFlow(state, (byte) 4));
                        composer.updateRememberedValue(rememberedFlow);
                    }
                    Flow2 layoutFlow = (Flow2) rememberedFlow;
                    boolean viewModelChanged2 = composer.changed(currentViewModel);
                    Object rememberedLayout = composer.rememberedValue();
                    if (viewModelChanged2 || rememberedLayout == emptyMarker) {
                        rememberedLayout = ((ArtworkConfig) currentViewModel.state.latest.getValue()).style.layout;
                        composer.updateRememberedValue(rememberedLayout);
                    }
                    category = MediaTypes.resolve(artworkState,
                            (LayoutStyle) FlowFactory.collectStateWithInitial(layoutFlow, (LayoutStyle) rememberedLayout, composer, 0, 2).getValue());
                    composer.endReplaceableGroup(false);
                }
                // Only the CONTROLLERS category takes the icon branch.
                useIcon = category == MediaCategory.CONTROLLERS ? 1 : 0;
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(591458565);
                composer.endReplaceableGroup(false);
                useIcon = 0;
            }
            Companion modifier2 = Companion.Default;
            if (useIcon != 0) {
                composer.startReplaceableGroup(591512355);
                // assetId is non-null here, since useIcon can be set only in the branch that
                // checked it.
                ImagePainter provision = SliderUtils.loadVectorPainter(IconMap.iconResFor(assetId), composer);
                Modifier2 iconModifier = SizeModifiers.sizeOffset(scope.align(modifier2, center), width, height);
                // An explicit alphaUtils sets the tint. Otherwise isDarkTheme picks DARK_COLOR for
                // dark palettes and LIGHT_COLOR for light ones.
                long tintColor = alphaUtils != null ? alphaUtils.value : isDarkTheme(composer) ? AlphaUtils.DARK_COLOR : AlphaUtils.LIGHT_COLOR;
                TintFilter tintFilter = new TintFilter(tintColor, 5);
                // changed2 >> 3 & 112 moves contentDescription's bits from the third slot to the
                // second, its place in DrawImage; for example, 256 becomes 32.
                ListUtils.DrawImage(provision, contentDescription, iconModifier, null, ContentScales.DEFAULT, 0.0F, tintFilter, composer,
                        24584 | changed2 >> 3 & 112, 40);
                composer.endReplaceableGroup(false);
                // The icon branch ends here, closing the restart group and storing a lambda tagged
                // 0.
                ComposerScope endScope = composer.endRestartGroup();
                if (endScope != null) {
                    endScope.block = new PanelRenderLambda2(scope, assetId, contentDescription, width, height, alphaUtils, bannerContent, changed, (byte) 0);
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(591845822);
            composer.endReplaceableGroup(false);
            StyleShape styleShape = ViewModelKey.local;
            StateFlowReadOnly logoFlow = ((LauncherViewModel) composer.consume(styleShape)).logoCache.flow;
            // The logo map is collected with the flow's current value as its initial one, so the
            // first composition already sees the cached entries.
            StateRef stateRef = FlowFactory.collectStateWithInitial(logoFlow, logoFlow.getValue(), composer, 0, 0);
            Visibility logoStyle = ArtworkStateKt.rememberArtworkState(composer).consoleLogoStyle;
            LogoEntry logoEntry;
            // A null assetId skips the lookup, and an assetId missing from the map also gives
            // null.
            if (assetId != null) {
                logoEntry = (LogoEntry) ((Map) stateRef.getValue()).get(assetId);
            } else {
                logoEntry = null;
            }
            String effectiveLogoPath;
            if (logoEntry == null) {
                composer.startReplaceableGroup(592045709);
                composer.endReplaceableGroup(false);
                effectiveLogoPath = null;
            } else {
                // The default path is the starting choice. The style below may swap in the light
                // or dark path, and any chosen path may still be null, which is handled further
                // down.
                LogoVariant variant = logoEntry.variant;
                effectiveLogoPath = logoEntry.defaultPath;
                String lightPath = logoEntry.lightPath;
                String darkPath = logoEntry.darkPath;
                composer.startReplaceableGroup(592045710);
                // Ordinal 0 decides by tint, theme override and variant; 1 follows the current
                // theme; 2 keeps the default path; 3 picks the dark path; 4 picks the light path.
                // Any other ordinal logs a warning and returns at once, drawing nothing.
                int ordinal = logoStyle.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    composer.startReplaceableGroup(-868404525);
                                    composer.endReplaceableGroup(false);
                                    Logger.warn();
                                    return;
                                }
                                composer.startReplaceableGroup(-868396196);
                                composer.endReplaceableGroup(false);
                                effectiveLogoPath = lightPath;
                            } else {
                                composer.startReplaceableGroup(-868397700);
                                composer.endReplaceableGroup(false);
                                effectiveLogoPath = darkPath;
                            }
                        } else {
                            composer.startReplaceableGroup(-868399204);
                            composer.endReplaceableGroup(false);
                        }
                    } else {
                        composer.startReplaceableGroup(-868401049);
                        if (isDarkTheme(composer)) {
                            effectiveLogoPath = darkPath;
                        } else {
                            effectiveLogoPath = lightPath;
                        }
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.startReplaceableGroup(-868403118);
                    boolean dark = isDarkTheme(composer);
                    composer.startReplaceableGroup(-1191993505);
                    // Under ordinal 0, a passed tint always picks the dark path. Without a tint, a
                    // theme override lets the theme choose. Otherwise the dark or light path is
                    // taken only when the entry's variant matches the theme, and the default path
                    // stays in every other case; for example, a dark theme with a LIGHT variant
                    // keeps the default path.
                    if (alphaUtils == null) {
                        if (composer.consume(ConfigLocal.themeOverride) != null) {
                            if (dark) {
                                effectiveLogoPath = darkPath;
                            } else {
                                effectiveLogoPath = lightPath;
                            }
                        } else if (dark && variant == LogoVariant.DARK) {
                            effectiveLogoPath = darkPath;
                        } else if (!dark && variant == LogoVariant.LIGHT) {
                            effectiveLogoPath = lightPath;
                        }
                    } else {
                        effectiveLogoPath = darkPath;
                    }
                    composer.endReplaceableGroup(false);
                    composer.endReplaceableGroup(false);
                }
                composer.endReplaceableGroup(false);
            }
            // When there is no entry, or the chosen path is null, the logoPath of the asset's
            // system media entry from logoState is tried.
            if (effectiveLogoPath == null) {
                composer.startReplaceableGroup(-673628832);
                StateRef mediaState = FlowFactory.collectState(((LauncherViewModel) composer.consume(styleShape)).logoState, composer);
                if (assetId != null) {
                    SystemMediaEntity systemMediaEntity = (SystemMediaEntity) ((Map) mediaState.getValue()).get(assetId);
                    effectiveLogoPath = systemMediaEntity != null ? systemMediaEntity.logoPath : null;
                } else {
                    effectiveLogoPath = null;
                }
            } else {
                composer.startReplaceableGroup(-673638659);
            }
            composer.endReplaceableGroup(false);
            // With no path from either source, bannerContent renders in the scope instead.
            // changed2 >> 15 & 112 moves its bits from 524288–2097152 into the second slot, for
            // example 1048576 becomes 32, while scope keeps the first slot.
            if (effectiveLogoPath == null) {
                composer.startReplaceableGroup(592393685);
                bannerContent.renderInScope(scope, composer, changed2 & 14 | changed2 >> 15 & 112);
                composer.endReplaceableGroup(false);
                ComposerScope endScope = composer.endRestartGroup();
                if (endScope != null) {
                    endScope.block = new PanelRenderLambda2(scope, assetId, contentDescription, width, height, alphaUtils, bannerContent, changed, (byte) 1);
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(592433086);
            composer.endReplaceableGroup(false);
            // The tint follows the same ordinals: 0 uses alphaUtils and 2 uses none. For 1, 3 and
            // 4, the theme, dark or light color is applied only when no logo entry was found.
            // Other ordinals log a warning and return.
            int ordinal = logoStyle.ordinal();
            AlphaUtils tint;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                composer.startReplaceableGroup(-673625013);
                                composer.endReplaceableGroup(false);
                                Logger.warn();
                                return;
                            }
                            composer.startReplaceableGroup(-673614882);
                            composer.endReplaceableGroup(false);
                            long lightColor = AlphaUtils.LIGHT_COLOR;
                            tint = new AlphaUtils(lightColor);
                            if (logoEntry != null) {
                                tint = null;
                            }
                        } else {
                            composer.startReplaceableGroup(-673617218);
                            composer.endReplaceableGroup(false);
                            long darkColor = AlphaUtils.DARK_COLOR;
                            tint = new AlphaUtils(darkColor);
                            if (logoEntry != null) {
                                tint = null;
                            }
                        }
                    } else {
                        composer.startReplaceableGroup(592651449);
                        composer.endReplaceableGroup(false);
                        tint = null;
                    }
                } else {
                    composer.startReplaceableGroup(-673620802);
                    long themeColor = isDarkTheme(composer) ? AlphaUtils.DARK_COLOR : AlphaUtils.LIGHT_COLOR;
                    AlphaUtils themeTint = new AlphaUtils(themeColor);
                    tint = logoEntry == null ? themeTint : null;
                    composer.endReplaceableGroup(false);
                }
            } else {
                composer.startReplaceableGroup(-673623832);
                composer.endReplaceableGroup(false);
                tint = alphaUtils;
            }
            Modifier2 alignedModifier = scope.align(modifier2, center);
            // bannerContent and the scope are wrapped together into one content slot, which
            // renderAsyncImage receives as its fallback.
            ContentSlot fallbackContent = ComposeHelpers.composableLambda(937566599, new ScopedContentLambda(bannerContent, scope, (byte) 6), composer);
            int shifted = changed2 >> 3;
            // shifted moves each slot down by one, so contentDescription, width and height land in
            // the second to fourth slots, their places in renderAsyncImage. 102236160 is 100663296
            // plus 1572864, the masks renderAsyncImage tests before comparing bannerContent and
            // themeSet, so neither is compared. A changed1 of 128 marks useAltIcon as omitted,
            // which also resolves to false.
            renderAsyncImage(effectiveLogoPath, contentDescription, width, height, alignedModifier, tint, center, false, fallbackContent, composer,
                    shifted & 112 | 102236160 | shifted & 896 | shifted & 7168, 128);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new PanelRenderLambda2(scope, assetId, contentDescription, width, height, alphaUtils, bannerContent, changed, (byte) 2);
        }
    }

    /**
     * A palette counts as dark when its background luminance is under one half; exactly 0.5 counts
     * as light.
     */
    public static final boolean isDarkTheme(UiComposer composer) {
        return Coroutines.luminance(((ColorPalette) composer.consume(ConfigLocal.colors)).background) < 0.5f;
    }

    /**
     * Only a GameTile whose request and url are both non-null yields its request. Any other entry
     * gives null, including a null entry, since instanceof is false for null.
     */
    public static final ImageRequest getImageRequest(RomEntry romEntry) {
        GameTile romTile = romEntry instanceof GameTile ? (GameTile) romEntry : null;
        ImageRequest imageRequest = romTile != null ? romTile.game : null;
        return (imageRequest == null || imageRequest.url == null) ? null : imageRequest;
    }
}
