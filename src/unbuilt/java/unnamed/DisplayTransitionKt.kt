/*
 * Composes the press-feedback overlay for a tile. TrackDisplayChanges follows a
 * TransitionController's state and, when an item is active on the current display, hands it to
 * AnimateContent. AnimateContent remembers progress and fade animatables, starts a PressAnimation
 * effect and lays out TransitionContent under a pointer-input handler. DrawLabels draws a tile's
 * image or title over its status color, and lerpBounds and scaledOffset compute geometry from the
 * animatables. withDisplayOffset attaches an OffsetEffect to a modifier chain, onKeyEvent turns
 * key presses into controller events while feedback shows, and makeConfig derives a Config from a
 * size.
 */
package unnamed

import android.view.KeyEvent
import android.view.View

import androidx.compose.ui.input.pointer.PointerInputEventHandler

val Expressive = CubicBezierEasing(0.34f, 1.7f, 0.64f, 1f) // overshoot
val Standard = CubicBezierEasing(0.30f, 0.90f, 0.25f, 1f)
/**
 * Expressed in dp; AnimateContent converts it to pixels with the current density, so 16 dp at
 * density 2 is 32 px.
 */
val maxOffset = 16.0f

/**
 * Each rememberedValue call reads the next remembered slot, so the remember blocks below must keep
 * the same order on every composition; reordering or adding one would hand a block another block's
 * stored object.
 */
fun AnimateContent(controller: TransitionController, bounds: BoundsRect, style: FeedbackStyle, pressState: PressState, composer: Composer, changed: Int) {
    composer.startRestartGroup(1419129082)
    // Recomposition flags for the four parameters
    val dirty = changed or (if (composer.changed(controller)) 4 else 2) or (if (composer.changedField(bounds)) 32 else 16) or
        (if (composer.changedInt(style.ordinal)) 256 else 128) or (if (composer.changedInt(pressState.ordinal)) 2048 else 1024)
    // shouldExecute uses the dirty bits to decide whether the body runs; when it does not,
    // skipToGroupEnd keeps the earlier output.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val palette = composer.consume(PaletteLocals.palette) as ColorPalette

        val isCrossfade = style == FeedbackStyle.CROSSFADE

        var cachedProgress = composer.rememberedValue()
        val empty = MiscHelpers.Empty
        // The Empty sentinel marks a slot never written, so each animatable is created on the
        // first composition and kept afterwards.
        if (cachedProgress === empty) {
            cachedProgress = Animations.animatable(1.0f)
            composer.updateRememberedValue(cachedProgress)
        }
        val progress = cachedProgress as Animatable
        var cachedFadeIn = composer.rememberedValue()
        if (cachedFadeIn === empty) {
            // With CROSSFADE, fadeIn starts at 1 and fadeOut at 0; any other style starts them at
            // 0 and 1, so the two start as opposites.
            cachedFadeIn = Animations.animatable(if (isCrossfade) 1.0f else 0.0f)
            composer.updateRememberedValue(cachedFadeIn)
        }
        val fadeIn = cachedFadeIn as Animatable
        var cachedFadeOut = composer.rememberedValue()
        if (cachedFadeOut === empty) {
            cachedFadeOut = Animations.animatable(if (isCrossfade) 0.0f else 1.0f)
            composer.updateRememberedValue(cachedFadeOut)
        }
        val fadeOut = cachedFadeOut as Animatable
        val inputsChanged = ((dirty and 0x70) == 32) or (((dirty and 0x1c00) == 2048) or composer.changed(progress))
        val controllerBits = dirty and 0xe
        val effectChanged = ((controllerBits == 4) || composer.changed(controller)) or inputsChanged or
            composer.changedBoolean(isCrossfade) or composer.changed(fadeOut) or composer.changed(fadeIn)
        var effect = composer.rememberedValue()
        // The PressAnimation is rebuilt when the controller, bounds, press state, crossfade choice
        // or any of the three animatables changes, and it is launched with pressState passed as
        // its key.
        if (effectChanged || effect === empty) {
            effect = PressAnimation(pressState, progress, bounds, controller, isCrossfade, fadeOut, fadeIn, null)
            composer.updateRememberedValue(effect)
        }
        AndroidEffects.launchedEffect(effect as Function2<Any?, Any?, Any?>, composer, pressState)

        var cachedOffset = composer.rememberedValue()
        if (cachedOffset === empty) {
            // The offset starts as packed 0L, which lerpBounds reads as x and y of 0f.
            cachedOffset = ContentState.mutableStateOf(LayoutStateHolder(0L))
            composer.updateRememberedValue(cachedOffset)
        }
        val offset = cachedOffset as ValueState
        val reduceMotion = Refreshable.isReduceMotion(composer)
        val highlight = palette.highlightColor
        val displayScale = (composer.consume(DisplayLocals.metrics) as DisplayMetricsInfo).value
        val density = composer.consume(UiLocals.density) as Density
        val maxOffsetPx = density.dpToPx(maxOffset)
        val fill = SizeModifiers.fillMaxSize
        var positionCallback = composer.rememberedValue()
        if (positionCallback === empty) {
            positionCallback = PositionCallback(offset, 10.toByte())
            composer.updateRememberedValue(positionCallback)
        }
        val modifier = Modifiers.withEffect(fill, positionCallback as Function1<Any?, Any?>)
        // The touch handler depends only on the controller, so it is rebuilt only when the
        // controller changes.
        val controllerChanged = if (controllerBits != 4 && !composer.changed(controller)) 0 else 1
        var touchHandler = composer.rememberedValue()
        if (controllerChanged != 0 || touchHandler === empty) {
            touchHandler = TouchHandler(controller, 1.toByte())
            composer.updateRememberedValue(touchHandler)
        }
        Layouts.constrainedContent(
            PointerInputs.pointerInput(modifier, controller, touchHandler as PointerInputEventHandler),
            null,
            ComposableLambdas.remember(
                2002775268,
                TransitionContent(fadeIn, fadeOut, palette, bounds, progress, reduceMotion, highlight, displayScale, offset, maxOffsetPx, density, style),
                composer
            ),
            composer,
            3072,
            6
        )
    } else {
        composer.skipToGroupEnd()
    }
    // A non-null scope can be recomposed later; the lambda re-invokes AnimateContent with the same
    // arguments.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = AnimateContentRestart(controller, bounds, style, pressState, changed, 2.toByte())
    }
}

/**
 * The start rectangle is bounds.rect shifted back by the offset. The packed Long carries x float
 * bits in its high 32 bits and y in its low 32, so an offset of (10f, 20f) moves the rect by (-10,
 * -20). Each edge then goes to FloatHashing.interpolate with its target edge and the progress
 * fraction.
 */
fun lerpBounds(bounds: BoundsRect, target: RectF2, progress: Animatable, offset: ValueState): RectF2 {
    val start = bounds.rect.translate(
        -Float.fromBits(((offset.getValue() as LayoutStateHolder).packedValue shr 32).toInt()),
        -Float.fromBits(((offset.getValue() as LayoutStateHolder).packedValue and 4294967295L).toInt())
    )
    val fraction = (progress.currentValue() as Number).toFloat()
    val left = start.left
    val newLeft = FloatHashing.interpolate(target.left, left, fraction, left)
    val top = start.top
    val newTop = FloatHashing.interpolate(target.top, top, fraction, top)
    val right = start.right
    val newRight = FloatHashing.interpolate(target.right, right, fraction, right)
    val bottom = start.bottom
    val newBottom = FloatHashing.interpolate(target.bottom, bottom, fraction, bottom)
    return RectF2(newLeft, newTop, newRight, newBottom)
}

/**
 * The distance still to go is (1 - progress) times distance, scaled by how far scaleAnim has moved
 * from 1 toward maxScale, clamped to 0..1. For example, distance 40, progress 0.25, scale 1.1 and
 * maxScale 1.2 give 30 × 0.5 = 15.
 */
fun scaledOffset(distance: Float, progress: Animatable, scaleAnim: Animatable, bounds: BoundsRect): Float {
    val remaining = (1.0f - (progress.currentValue() as Number).toFloat()) * distance
    return CoreUtils.coerceIn(((scaleAnim.currentValue() as Number).toFloat() - 1.0f) / (bounds.config.maxScale - 1.0f), 0.0f, 1.0f) * remaining
}

fun TrackDisplayChanges(changed: Int, composer: Composer) {
    val empty = MiscHelpers.Empty
    composer.startRestartGroup(-449757655)
    var backEnabled = true
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val controller = DisplayTransition.current(composer).controller
        val stateFlow = controller.stateFlow
        val pressState = FlowFactory.collectAsState(stateFlow, stateFlow.getValue(), composer, 0, 0)
        val display = (composer.consume(AndroidLocals.view) as View).display
        // A view without a display falls back to id 0.
        val displayId = if (display != null) display.displayId else 0
        val currentDisplayId = ContentState.rememberUpdatedState(displayId, composer)
        val focusRect = composer.consume(FocusLocals.focusRect) as FocusRect
        val trackerChanged = composer.changed(controller) or composer.changedField(currentDisplayId) or composer.changed(focusRect)
        var tracker = composer.rememberedValue()
        if (trackerChanged || tracker === empty) {
            tracker = DisplayTracker(focusRect, controller, currentDisplayId, 10.toByte())
            composer.updateRememberedValue(tracker)
        }
        AndroidEffects.disposableEffect(focusRect, controller, tracker as Function1<Any?, Any?>, composer)
        val state = pressState.getValue() as PressState
        // The back handler is on only while the state is not IDLE, and then it runs the remembered
        // DismissAction.
        if (state == PressState.IDLE) {
            backEnabled = false
        }
        val controllerChanged = composer.changed(controller)
        var dismiss = composer.rememberedValue()
        if (controllerChanged || dismiss === empty) {
            dismiss = DismissAction(controller, 20.toByte())
            composer.updateRememberedValue(dismiss)
        }
        Refreshable.backHandler(backEnabled, dismiss as Function0<Any?>, composer, 0, 0)
        val current = controller.current
        // Nothing is drawn when idle, when there is no current item, or when the item is on
        // another display. This path closes the restart group itself because it returns before the
        // shared end below.
        if (pressState.getValue() as PressState == PressState.IDLE || current == null || current.displayId != displayId) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = RecomposeCallback(changed, 21.toByte())
                return
            }
            return
        }
        // A movable group keyed by the current item lets its composed state follow that item
        // rather than its position.
        composer.startMovableGroup(1574629571, current)
        AnimateContent(
            controller,
            current,
            controller.style,
            pressState.getValue() as PressState,
            composer,
            8
        )
        composer.end(false)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup() ?: return
    scope.updateScope = RecomposeCallback(changed, 22.toByte())
}

fun DrawLabels(bounds: BoundsRect, style: FeedbackStyle, secondaryWidth: Float, secondaryHeight: Float, scale: Float, composer: Composer, changed: Int) {
    composer.startRestartGroup(458757717)
    val dirty = changed or (if (composer.changedField(bounds)) 4 else 2) or (if (composer.changedInt(style.ordinal)) 32 else 16) or
        (if (composer.changedFloat(secondaryWidth)) 256 else 128) or (if (composer.changedFloat(secondaryHeight)) 2048 else 1024) or
        (if (composer.changedFloat(scale)) 16384 else 8192)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val palette = composer.consume(PaletteLocals.palette) as ColorPalette
        val content = bounds.item
        var primary = content.primaryImage
        val secondary = content.secondaryImage
        // Without a primary image the secondary one becomes the main image, so the title text is
        // drawn only when both are null.
        if (primary == null) {
            primary = secondary
        }
        val fill = SizeModifiers.fillMaxSize
        val background = palette.surfaceColor
        val shape = ColorScheme.defaultShape

        val block = AndroidEffects.background(fill, background, shape)
        val statusColors = ColorProvider.statusColors
        // status color underneath, dimmed when an image is drawn over it
        val modifier = AndroidEffects.background(
            block,
            ColorUtils.withAlpha(if (primary == null) 1.0f else 0.22f, ColorProvider.resolve(content.status, composer)),
            shape
        )

        val measurePolicy = BoxMeasure.measurePolicy(MiscHelpers.defaultAlignment, false)
        val hashCode = java.lang.Long.hashCode(composer.compositeKeyHash)
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, modifier)

        composer.startNode()

        // A node is created on first insertion and reused afterwards; the setters then apply the
        // measure policy, locals, key hash and modifier to it.
        if (composer.inserting) {
            composer.createNode(ComposeNodes.nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodeSetter.set(MiscHelpers.setMeasurePolicy, composer, measurePolicy)
        ComposeNodeSetter.set(MiscHelpers.setCompositionLocals, composer, localMap)
        ComposeNodeSetter.set(MiscHelpers.setCompositeKeyHash, composer, hashCode)

        ComposeNodeSetter.syncKeyHash(composer)

        ComposeNodeSetter.set(MiscHelpers.setModifier, composer, materialized)

        if (primary != null) {
            composer.startReplaceableGroup(-703972904)
            val config = bounds.config
            val painter = UiUtils.rememberImagePainter(primary, config.width, config.height, composer, 0, 0)
            val scaleMode = ContentScales.defaultScale
            ImageViews.image(painter, null, fill, null, scaleMode, composer, 1573296, 1976)

            // The second image is layered on top only for styles other than PRESS and only when it
            // differs from the first. The empty group in the else branch keeps both branches
            // emitting a group.
            if (style != FeedbackStyle.PRESS && secondary != null && secondary != primary) {
                composer.startReplaceableGroup(-703581560)
                ImageViews.image(
                    UiUtils.rememberImagePainter(secondary, secondaryWidth, secondaryHeight, composer, dirty shr 3 and 0x3f0, 0),
                    null,
                    fill,
                    null,
                    scaleMode,
                    composer,
                    1573296,
                    1976
                )
                composer.end(false)
            } else {
                composer.startReplaceableGroup(-703322617)
                composer.end(false)
            }
            composer.end(false)
        } else {
            composer.startReplaceableGroup(-703293973)

            // Text size scales from 14 with a line height 1.2 times that, so scale 2 gives 28 and
            // 33.6; the padding scales from 8 the same way.
            val fontSize = ColorUtils2.textUnit(14.0f * scale, 4294967296L)
            val title = content.title
            val textColor = palette.textColor
            ColorUtils2.checkUnit(fontSize)
            val lineHeight = ColorUtils2.textUnit(TextUnits.valueOf(fontSize) * 1.2f, 0xff00000000L and fontSize)
            val weight = FontStyleSpec.defaultWeight

            TextViews.text(
                title,
                AndroidEffects.padding(BaseModifiers.empty, 8.0f * scale),
                textColor,
                fontSize,
                weight,
                0L,
                TextAlignment(3),
                lineHeight,
                0,
                false,
                4,
                0,
                null,
                composer,
                1572864,
                24576,
                242600
            )
            composer.end(false)
        }

        // Closes the box node opened by startNode.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = DrawLabelsRestart(bounds, style, secondaryWidth, secondaryHeight, scale, changed)
    }
}

/**
 * Returns the bounds at once when the controller already has them. Otherwise it waits and looks up
 * again, so null means the bounds were still unknown after the wait.
 */
suspend fun awaitLayoutInfo(controller: TransitionController, id: Long): BoundsRect? {
    val info = controller.lookup(id)
    if (info != null) {
        return info
    }
    // Give the layout up to 100 ms to report the bounds
    CoreUtils.withTimeoutOrNull(100L, LayoutInfoWait(controller, id, null, 2.toByte()))
    return controller.lookup(id)
}

fun ChainableOp.withDisplayOffset(source: DataSource, enabled: Boolean, config: Config, composer: Composer, changed: Int): ChainableOp {
    composer.startReplaceableGroup(-724908474)
    // A source that is not a GameTile has no item, which makes the modifier pass through.
    val tile = if (source is GameTile) source else null
    val item = tile?.item
    var touchEnabled = true

    val passThrough: Boolean
    if (enabled && item != null) {
        composer.startReplaceableGroup(-852335219)
        passThrough = composer.consume(ShadowHolder.flagLocal) as Boolean
        composer.end(false)
    } else {
        composer.startReplaceableGroup(-652636816)
        composer.end(false)
        passThrough = true
    }
    // Pass-through returns the receiver unchanged, but it must still close the group opened at the
    // start of the function.
    if (passThrough) {
        composer.end(false)
        return this
    }

    val controller = DisplayTransition.current(composer).controller
    val display = (composer.consume(AndroidLocals.view) as View).display
    val displayId = if (display != null) display.displayId else 0
    val density = composer.consume(UiLocals.density) as Density
    val active = ShadowHolder.isEnabled(composer)

    if (active) {
        composer.startReplaceableGroup(-652346718)
    } else {
        composer.startReplaceableGroup(-852327091)
        // Touch stays enabled while ShadowHolder is active; otherwise it follows the suppressed
        // flag of the current LocalStateHolder.
        touchEnabled = !(composer.consume(ConfigLocal.current) as LocalStateHolder).suppressed
    }
    composer.end(false)

    val reduceMotion: Boolean
    // Reduce-motion is queried only when the config asks for it and ShadowHolder is inactive;
    // otherwise it counts as off.
    if (config.checkReducedMotion && !active) {
        composer.startReplaceableGroup(-852324516)
        reduceMotion = Refreshable.isReduceMotion(composer)
        composer.end(false)
    } else {
        composer.startReplaceableGroup(-652254983)
        composer.end(false)
        reduceMotion = false
    }

    val effectChanged = composer.changed(controller) or composer.changedField(item) or composer.changedField(density) or
        composer.changed(config) or composer.changedBoolean(reduceMotion) or composer.changedInt(displayId) or
        composer.changedBoolean(touchEnabled)
    var effect = composer.rememberedValue()

    // The OffsetEffect is rebuilt when any of its seven inputs changes, so it does not keep an old
    // display id or density.
    if (effectChanged || effect === MiscHelpers.Empty) {
        val created = OffsetEffect(controller, item, density, reduceMotion, displayId, config, touchEnabled)
        composer.updateRememberedValue(created)
        effect = created
    }
    val result = Modifiers.withEffect(this, effect as Function1<Any?, Any?>)
    composer.end(false)

    return result
}


/**
 * Returns true only while the state is not IDLE, the event type is 2 and the key maps to a
 * game-list row. Only the first event of a held key dispatches ANY_PRESS, while its repeats still
 * return true.
 */
fun onKeyEvent(controller: TransitionController, keyEvent: KeyEvent): Boolean {
    if (controller.state.value != PressState.IDLE && KeyEventUtils.eventType(keyEvent) == 2 &&
        GameListRows.forKey((KeyMapping.keyOf(keyEvent.keyCode) shr 32).toInt()) != null
    ) {
        if (keyEvent.repeatCount == 0) {
            controller.dispatch(PressEvent.ANY_PRESS)
        }
        return true
    }
    return false
}

fun makeConfig(width: Float, height: Float, enabled: Boolean): Config {
    val defaults = BoundsProvider.DEFAULT
    val first = Dimension(width)
    val second = Dimension(height)
    // Spacing is 0.14 times the smaller side, so 200 by 100 gives 14.
    val spacing = (if (first.compareTo(second) > 0) second else first).value * 0.14f
    val base = LayoutDefaults.base

    return Config(width, height, spacing, enabled, null, 0.0f, 960)

}

/**
 * Same as makeConfig with enabled set to true.
 */
fun defaultConfig(width: Float, height: Float): Config {
    return makeConfig(width, height, true)
}
