/*
 * Collects shared helpers: a base decoder that checks its input buffer, and pointer-gesture
 * routines that start, drag and finish text selections. It also has two composable UI builders, a
 * tab strip and a text input dialog, plus Bundle readers that fall back to BundleErrors.missingKey
 * when a key is absent, a PRF factory and a byte escaper. The selection routines share one
 * pattern: check whether a selection can start, run GestureHelpers.drag, consume the moved changes
 * of the current event, then end with controller.finishDrag or an observer callback. The UI
 * builders compute dirty flags, skip work when nothing changed, emit nodes, and store a restart
 * block holding their resolved arguments.
 */
package unnamed

// SharedHelpers' other members (the built piece is src/main/java/unnamed/SharedHelpers.kt:
// decodeSchemeFromPath, isPrimaryStorage, quickMenuPanel, sortPrimaryFirst, joinLines, dotProduct,
// splitNonEmpty, setFitsSystemWindows, hasNullValue, getLayoutDirection, indexOfNextLineBreak,
// indexOfLineStart, parseSettings, solveLeastSquares, buildUrl).

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.CancellationException

import javax.crypto.Mac

import kotlin.jvm.internal.Ref
import kotlin.math.sqrt

/**
 * Abstract decoder behind Primitive: subclasses implement only decodeWithBuffer and receive a
 * buffer that decodeByteBuffer has already checked.
 */
abstract class SharedHelpers : Primitive {

    /**
     * Called only after the buffer checks in decodeByteBuffer pass, so an implementation may treat
     * buffer index i and backing-array index i as the same byte.
     */
    abstract fun decodeWithBuffer(
        result: InputBuffer,
        byteBuffer: ByteBuffer
    ): MetadataEntries

    /**
     * Reads the buffer from result.data and rejects, through Checks.checkArgument, any buffer not
     * at position 0, not array-backed, or with a nonzero array offset. The buffer itself is passed
     * on unchanged.
     */
    override fun decodeByteBuffer(result: InputBuffer): MetadataEntries {
        val byteBuffer: ByteBuffer = result.data
        // With position 0 and arrayOffset 0, byteBuffer.array() can be read from index 0 without
        // offset arithmetic.
        Checks.checkArgument(
            byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0
        )
        return decodeWithBuffer(result, byteBuffer)
    }

    companion object {

        /**
         * Handles a press for text selection in two ways. With shift held it extends the current
         * selection by character. Otherwise it starts a new selection, using the click count to
         * choose character, word or paragraph granularity. In both cases a drag loop follows and
         * finishDrag always runs at the end.
         */
        @JvmStatic
        suspend fun performAction(
            scope: PointerScope,
            controller: SelectionController,
            clickState: ClickState,
            event: PointerEventData
        ) {
            // Only the first pointer change of the event is used for the position and for the
            // drag's pointer id.
            val change = event.changes[0]
            // Bit 0 of the keyboard modifiers marks a pressed shift key: extend the current selection
            if ((event.keyboardModifiers and 1) != 0) {
                val position = change.position
                val state = controller.state as TextSelectionState
                // Extension starts only when the layout has coordinates and the state is editable.
                // The false third argument to updateSelection keeps the existing selection's start
                // instead of beginning a new one.
                val started = if (state.layoutHolder?.coordinates() != null && state.isEditable()) {
                    state.dragHandle = -1
                    val task = state.pendingTask
                    if (task != null) {
                        // Cancels any pending task on the state before the selection is changed.
                        CancellableTask.cancel(task)
                    }
                    controller.updateSelection(state.layoutResult(), position, false, SelectionAdjustments.character)
                    true
                } else {
                    false
                }
                // If nothing could start, the change is left unconsumed and finishDrag is not
                // called, because the try block is never entered.
                if (!started) {
                    return
                }
                try {
                    change.consume()
                    // The drag result tells whether the pointer was dragged to its release. Only
                    // then are the moved changes consumed, so other handlers do not also react to
                    // them.
                    val dragged = GestureHelpers.drag(scope, change.id, ShiftDragHandler(controller, 16))
                    if (dragged) {
                        val changes = scope.node.currentEvent.changes
                        for (i in 0 until changes.size) {
                            val moved = changes[i]
                            if (PointerChecks.positionChanged(moved)) {
                                moved.consume()
                            }
                        }
                    }
                } finally {
                    // Runs even when the drag throws or the coroutine is cancelled, so the
                    // controller never stays in drag mode.
                    controller.finishDrag()
                }
            } else {
                val contextualFlags = clickState.clickCount
                // A click count of 1 gives character, 2 gives word, and any other value, such as 3
                // or 0, gives paragraph.
                val pointerEventPass =
                    if (contextualFlags != 1) if (contextualFlags != 2) SelectionAdjustments.paragraph else SelectionAdjustments.word else SelectionAdjustments.character
                val position = change.position
                val zw = controller.state as TextSelectionState
                // A new selection also needs non-empty text, unlike the shift branch.
                val started = if (zw.isEditable() && zw.layoutResult().input.text.length != 0 &&
                    zw.layoutHolder?.coordinates() != null
                ) {
                    val l = zw.pendingTask
                    if (l != null) {
                        CancellableTask.cancel(l)
                    }
                    // The drag start is recorded before updateSelection reads it back from
                    // zw.dragStart.
                    zw.dragStart = position
                    zw.dragHandle = -1
                    zw.setActive(true)
                    // True marks this as the start of a new selection; h is the resulting range.
                    val h = controller.updateSelection(zw.layoutResult(), zw.dragStart, true, pointerEventPass)
                    // For double and triple clicks, the first word or paragraph range is kept as
                    // initialRange and the controller is put into adjusting mode, so the drag can
                    // grow the selection from that range.
                    if (contextualFlags >= 2) {
                        controller.adjusting = true
                        controller.initialRange = SelectionRange(h)
                    }
                    true
                } else {
                    false
                }
                if (!started) {
                    return
                }
                try {
                    val selectionChanged = Ref.BooleanRef()
                    // The flag starts true for word and paragraph selections and false for
                    // character selection. The shared Ref lets ClickDragHandler change it during
                    // the drag. Moved changes are consumed only when it ends true.
                    selectionChanged.element = pointerEventPass != SelectionAdjustments.character
                    val dragged = GestureHelpers.drag(
                        scope,
                        change.id,
                        ClickDragHandler(controller, pointerEventPass, selectionChanged, 17)
                    )
                    if (dragged && selectionChanged.element) {
                        val changes = scope.node.currentEvent.changes
                        for (i in 0 until changes.size) {
                            val moved = changes[i]
                            if (PointerChecks.positionChanged(moved)) {
                                moved.consume()
                            }
                        }
                    }
                } finally {
                    controller.finishDrag()
                }
            }
        }

        /**
         * Multiplies the two values and passes the product through Dimens.snap.
         */
        @JvmStatic
        fun multiplyFloats(first: Float, second: Float): Float {
            return Dimens.snap(second * first)
        }

        /**
         * Feeds the entries of src to hp in batches of at most 999. For example, 2000 entries give
         * calls with 999, 999 and 2 entries. An empty src gives no call. The same IndexedMap is
         * cleared after each full batch, so hp must copy anything it needs to keep.
         */
        @JvmStatic
        fun copyInChunks(src: IndexedMap, hp: (IndexedMap) -> Unit) {
            val index = IndexedMap(999)

            var indexPosition = 0

            for (i in 0 until src.size) {

                index.put(src.keyAt(i), src.valueAt(i))
                indexPosition++

                if (indexPosition == 999) {
                    hp(index)
                    index.clear()
                    indexPosition = 0
                }
            }

            // Flushes the last partial batch. A size that is an exact multiple of 999 skips this,
            // because the loop already flushed it.
            if (indexPosition > 0) {
                hp(index)
            }
        }

        /**
         * Merges the RuleSets named by keys. A non-null set1 gets each looked-up set added to it
         * and is returned, so set1 is changed in place. With a null set1, one key returns the
         * mapped value itself, several keys build a new RuleSet, and null or empty keys return
         * null.
         */
        @JvmStatic
        fun mergeByKeys(
            set1: RuleSet?,
            keys: Array<String>?,
            setMap: Map<String, RuleSet?>
        ): RuleSet? {
            var set2 = set1
            if (set2 != null) {
                if (keys != null && keys.size == 1) {
                    // Lookups of absent keys pass null to add.
                    set2.add(setMap[keys[0]])
                } else if (keys != null && keys.size > 1) {
                    for (key in keys) {
                        set2.add(setMap[key])
                    }
                }
            } else if (keys != null) {
                if (keys.size == 1) {
                    // This returns the map's own instance, not a copy, so later adds to the result
                    // change the map's entry.
                    set2 = setMap[keys[0]]
                } else if (keys.size > 1) {
                    val combined = RuleSet()
                    for (key in keys) {
                        combined.add(setMap[key])
                    }
                    set2 = combined
                } else {
                    set2 = null
                }
            } else {
                set2 = null
            }
            return set2
        }

        @JvmStatic
        fun getSharedInstance(): SharedState {
            // Reads Singletons.shared.value and casts it to SharedState.
            return Singletons.shared.value as SharedState
        }

        /**
         * Adds a ShadowElement only for positive elevation, and then clipping is on and one shadow
         * color is used for both color slots. An elevation of zero or below returns modifier
         * unchanged.
         */
        @JvmStatic
        fun applyShadow(modifier: UiModifier, elevation: Float, shape: ShapeSpec): UiModifier {
            val clip = DpMath.compare(elevation, 0.0f) > 0
            val color = ShadowDefaults.color
            if (DpMath.compare(elevation, 0.0f) <= 0 && !clip) {
                return modifier
            }
            return modifier.then(ShadowElement(elevation, shape, clip, color, color))
        }

        /**
         * Always throws MissingFieldsException. Bits set in goldenMask but not in seen are the
         * missing fields. For example, goldenMask 0b0111 with seen 0b0101 leaves 0b0010, which
         * reports the element name at index 1.
         */
        @JvmStatic
        fun throwMissingFields(seen: Int, goldenMask: Int, serialDescriptor: TypeDescriptor) {
            var missing: Int = goldenMask and seen.inv()
            val arrayList = ArrayList<Any?>()
            for (index in 0 until 32) {
                val isMissing = (missing and 1) != 0
                // ushr shifts in zeros, so a mask with bit 31 set does not refill with ones. The
                // fixed 32 iterations cover index 31 either way.
                missing = missing ushr 1
                if (isMissing) {
                    arrayList.add(serialDescriptor.elementName(index))
                }
            }
            val serialName = serialDescriptor.serialName()
            // One missing field gives the singular message, and several give the plural one
            // listing all their names.
            val str = if (arrayList.size == 1) {
                ("Field '" + arrayList.get(0) as String + "' is required for type with serial name '" + serialName + "', but it was missing")
            } else "Fields " + arrayList + " are required for type with serial name '" + serialName + "', but they were missing"
            throw MissingFieldsException(str, null, arrayList, serialName)
        }

        /**
         * Starts a selection on a long press and drags it. No observer call is made when the
         * pointer lifts before the long press or moved past the touch slop first. Otherwise
         * onStart is followed by exactly one of onStop or onCancel.
         */
        @JvmStatic
        suspend fun longPressDragSelection(
            scope: PointerScope,
            observer: SelectionObserver,
            event: PointerEventData
        ) {
            try {
                val down = event.changes.first()
                // A null long press means no long press happened, and the method returns before
                // any observer call.
                val longPress = GestureHelpers.awaitLongPress(scope, down.id) ?: return
                val position = longPress.position
                // The slop depends on the view configuration and on the pointer type of the down
                // change.
                val slop = GestureHelpers.pointerSlop(scope.viewConfig(), down.type)
                // Give up when the pointer moved beyond the slop before the long press fired
                if (!(OffsetMath.distance(OffsetMath.minus(down.position, position)) < slop)) {
                    return
                }
                observer.onStart(position, TouchAdjustments.standard)
                // The drag follows the pointer that fired the long press, which may differ from
                // the first down change.
                val dragged = GestureHelpers.drag(scope, longPress.id, ObserverDragHandler(observer, 1))
                if (dragged) {
                    val changes = scope.node.currentEvent.changes
                    for (i in 0 until changes.size) {
                        val moved = changes[i]
                        if (PointerChecks.positionChanged(moved)) {
                            moved.consume()
                        }
                    }
                    observer.onStop()
                } else {
                    observer.onCancel()
                }
            } catch (e: CancellationException) {
                // Cancellation still ends the observer's gesture, and rethrowing keeps the
                // coroutine cancelled.
                observer.onCancel()
                throw e
            }
        }

        /**
         * Starts a word selection for click counts up to 2, or a paragraph selection above that,
         * then waits up to the double-tap timeout for DragDetection to report a phase.
         */
        @JvmStatic
        suspend fun clickDragSelection(
            scope: PointerScope,
            observer: SelectionObserver,
            event: PointerEventData,
            clickCount: Int
        ) {
            try {
                val down = event.changes.first()
                val pointerId = down.id
                // onStart is called before the wait, so every later path must end with onStop or
                // onCancel, including the early returns and the catch.
                observer.onStart(
                    down.position,
                    if (clickCount > 2) SelectionAdjustments.paragraph else SelectionAdjustments.word
                )
                // Shared with DragDetection. Its value is passed to onDrag only when the phase is
                // Drag.
                val dragPosition = Ref.LongRef()
                dragPosition.element = 9205357640488583168L
                val timeout = scope.viewConfig().doubleTapTimeout()
                var phase = scope.awaitWithTimeout(timeout, DragDetection(pointerId, dragPosition, null)) as DragPhase?
                if (phase == null) {
                    // A timed-out wait returns null and is treated as the Timeout phase, which
                    // goes straight on to the drag loop.
                    phase = DragPhase.Timeout
                }
                if (phase == DragPhase.Cancel) {
                    observer.onCancel()
                    return
                }
                // A release inside the timeout completes the selection without dragging.
                if (phase == DragPhase.Up) {
                    observer.onStop()
                    return
                }
                // A Drag phase first reports its recorded position and then continues into the
                // same drag loop as Timeout.
                if (phase == DragPhase.Drag) {
                    observer.onDrag(dragPosition.element)
                }
                val dragged = GestureHelpers.drag(scope, pointerId, ObserverDragHandler(observer, 2))
                if (dragged) {
                    val changes = scope.node.currentEvent.changes
                    for (i in 0 until changes.size) {
                        val moved = changes[i]
                        if (PointerChecks.positionChanged(moved)) {
                            moved.consume()
                        }
                    }
                    observer.onStop()
                } else {
                    observer.onCancel()
                }
            } catch (e: CancellationException) {
                observer.onCancel()
                throw e
            }
        }

        /**
         * Draws a horizontal strip showing a window of tabs around selectedIndex, with optional
         * previous and next gamepad glyph buttons at the ends. Clicking a tab passes its index to
         * onSelect. The selected tab is highlighted and drawn in the accent color.
         */
        @JvmStatic
        fun tabStrip(
            tabs: ArrayList<TabItem>,
            selectedIndex: Int,
            fontSize: Long,
            onSelect: (Int) -> Unit,
            onPrevious: () -> Unit,
            onNext: () -> Unit,
            modifier: UiModifier,
            visibleCount: Int,
            composer: ComposerScope,
            changed: Int,
            defaults: Int
        ) {
            val setModifier = UiNodes.setModifier
            val setKeyHash = UiNodes.setKeyHash
            val setLocals = UiNodes.setLocals
            val setMeasurePolicy = UiNodes.setMeasurePolicy
            val center = UiNodes.center
            val centerVertically = UiNodes.centerVertically
            var count = visibleCount
            // The restart group lets this strip be recomposed alone with the arguments saved at
            // its end.
            composer.startRestartGroup(-1771442450)
            // Each parameter sets one of two bits depending on whether the composer reports it
            // changed. A defaulted visibleCount (defaults bit 0x80) is not compared.
            var dirty = changed or (if (composer.changed(tabs)) 4 else 2) or
                (if (composer.changedInt(selectedIndex)) 32 else 16) or
                (if (composer.changedLong(fontSize)) 256 else 128) or
                (if (composer.changedInstance(onSelect)) 2048 else 1024) or
                (if (composer.changedInstance(onPrevious)) 16384 else 8192) or
                (if (composer.changedInstance(onNext)) 131072 else 65536) or 0x180000 or
                (if ((defaults and 0x80) == 0 && composer.changedInt(count)) 8388608 else 4194304)
            var currentModifier: UiModifier
            // When no tracked argument changed and the composer allows it, the whole body is
            // skipped and the previous modifier is kept.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x492493) != 4793490)) {
                composer.startDefaults()
                val base = BaseModifier.instance
                // On a recomposition whose defaults are still valid, the default calculation is
                // skipped and the passed modifier is kept.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    currentModifier = modifier
                } else if ((defaults and 0x80) != 0) {
                    // A defaulted visibleCount shows every tab. A defaulted modifier (bit 0x40) is
                    // replaced with the base modifier.
                    count = tabs.size
                    dirty = dirty and 0xfe3fffff.toInt()
                    currentModifier = if ((defaults and 0x40) != 0) base else modifier
                } else {
                    currentModifier = if ((defaults and 0x40) != 0) base else modifier
                }
                composer.endDefaults()
                val palette = composer.consume(ThemeLocals.palette) as Palette
                val glyphs = InputModes.glyphSet(composer)
                val showGlyphs = InputModes.isGamepadActive(composer)
                // Glyph size is 24 scaled by the current UI scale factor; a factor of 1.5 gives
                // 36.
                val glyphSize = 24.0f * (composer.consume(UiLocals.scale) as UiScale).factor
                val highlight = Colors.withAlpha(0.16f, palette.accent)
                val size = tabs.size
                // The window size is count clamped to between 1 and the tab count, and an empty
                // list still gives 1. The window is centered on the selection and then clamped to
                // the list. For example, 10 tabs, count 5 and selected 8 give start 6, clamped to
                // 5, so tabs 5 to 9 show. Selected 1 gives start -1, clamped to 0.
                val shown = count.coerceIn(1, if (size < 1) 1 else size)
                val start = selectedIndex - shown / 2
                val maxStart = tabs.size - shown
                var index = start.coerceIn(0, if (maxStart < 0) 0 else maxStart)
                val rowPolicy = RowLayouts.measurePolicy(
                    Spacing(2.0f, true, SpacingAlignment(28)), centerVertically, composer, 54
                )
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val rowModifier = Platform.materialize(composer, currentModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = LayoutNodes.factory
                // A new node is created on first composition, and the existing one is reused
                // afterwards. It is then updated with its measure policy, locals, key hash and
                // modifier. The same pattern repeats for each button, tab and label node.
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                NodeUpdater.set(setLocals, composer, locals)
                Outlined.applyKeyHash(keyHash, composer, setKeyHash, composer)
                NodeUpdater.set(setModifier, composer, rowModifier)
                // The previous-system button exists only while a gamepad is active. The else
                // branch opens and closes an empty group, so both branches leave one group in the
                // slot table.
                if (showGlyphs) {
                    composer.startReplaceGroup(767171885)
                    val glyph = ButtonGlyphs.glyphFor(GamepadButton.PrevSystem)
                    composer.startReplaceGroup(-1987475339)
                    val buttonModifier = Clickables.clickable(base, onPrevious, null, 6)
                    val boxPolicy = BoxLayouts.measurePolicy(center, false)
                    val buttonKeyHash = composer.compoundKeyHash.hashCode()
                    val buttonLocals = composer.currentLocals()
                    val materialized = Platform.materialize(composer, buttonModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                    NodeUpdater.set(setLocals, composer, buttonLocals)
                    Outlined.applyKeyHash(buttonKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(setModifier, composer, materialized)
                    GlyphIcons.glyphIcon(glyph, glyphs, glyphSize, palette.accent, palette.surface, null, composer, 0)
                    Outlined.endGroups(composer, true, false, false)
                } else {
                    composer.startReplaceGroup(-1987339528)
                    composer.end(false)
                }
                composer.startReplaceGroup(767178058)
                // The loop stops at the smaller of window end and tab count, which guards the case
                // where the window exceeds the list.
                val end = index + shown
                var last = tabs.size
                if (end <= last) {
                    last = end
                }
                while (index < last) {
                    val tab = tabs[index]
                    val selected = index == selectedIndex
                    val itemModifier = Sizes.heightBounds(Sizes.widthAtLeast(base, 34.0f, 0.0f, 2), 48.0f, Float.NaN)
                    // The remembered click lambda is rebuilt only when onSelect's change bit is
                    // set or this tab's index differs from the last composition. Otherwise the
                    // stored SelectTab is reused.
                    val needsUpdate = ((dirty and 0x1c00) == 2048) or composer.changedInt(index)
                    var onClick = composer.rememberedValue()
                    if (needsUpdate || onClick === UiNodes.empty) {
                        onClick = SelectTab(onSelect, index, 9)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickable = Clickables.clickable(itemModifier, onClick as () -> Unit, null, 6)
                    val itemPolicy = BoxLayouts.measurePolicy(UiNodes.contentAlignment, false)
                    val itemKeyHash = composer.compoundKeyHash.hashCode()
                    val itemLocals = composer.currentLocals()
                    val itemMaterialized = Platform.materialize(composer, clickable)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, itemPolicy)
                    NodeUpdater.set(setLocals, composer, itemLocals)
                    Outlined.applyKeyHash(itemKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(setModifier, composer, itemMaterialized)
                    val decorated: UiModifier
                    // Only the selected tab gets the glow, drawn in an outline derived from the
                    // 16%-alpha accent highlight.
                    if (selected) {
                        composer.startReplaceGroup(-1715745359)
                        decorated = Highlights.glow(base, Shapes.pill, palette.outline(highlight), composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1715743702)
                        composer.end(false)
                        decorated = base
                    }
                    val labelModifier = Modifiers.padding(
                        Modifiers.background(
                            UiPrimitives.clip(decorated, Shapes.pill),
                            if (selected) highlight else Colors.transparent,
                            ShapeDefaults.rectangle
                        ),
                        10.0f,
                        4.0f
                    )
                    val labelPolicy = RowLayouts.measurePolicy(
                        Spacing(5.0f, true, SpacingAlignment(28)), centerVertically, composer, 54
                    )
                    val labelKeyHash = composer.compoundKeyHash.hashCode()
                    val labelLocals = composer.currentLocals()
                    val labelMaterialized = Platform.materialize(composer, labelModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, labelPolicy)
                    NodeUpdater.set(setLocals, composer, labelLocals)
                    Outlined.applyKeyHash(labelKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(setModifier, composer, labelMaterialized)
                    // Selected tabs use the accent color and the selected weight; others use the
                    // content color and the regular weight.
                    Texts.text(
                        tab.title, null, if (selected) palette.accent else palette.content, fontSize,
                        if (selected) FontWeights.selected else FontWeights.regular, 0L, null, 0L, 2, false, 1, 0,
                        null, composer, (dirty shl 6) and 0xe000, 24960, 241578
                    )
                    // The badge shows its toInt value at 0.9 times the font size. The masked upper
                    // bits of fontSize are passed unchanged to TextUnits.pack. A null badge only
                    // opens an empty group.
                    val badge = tab.badge
                    if (badge == null) {
                        composer.startReplaceGroup(1156930056)
                    } else {
                        composer.startReplaceGroup(1156930057)
                        val badgeText = badge.toInt().toString()
                        val badgeColor = palette.content
                        TextUnits.check(fontSize)
                        Texts.text(
                            badgeText, null, badgeColor,
                            TextUnits.pack(TextUnitValues.valueOf(fontSize) * 0.9f, fontSize and 0xff00000000L),
                            null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245738
                        )
                    }
                    // These close, in order, the badge group, the label row node and the tab's box
                    // node.
                    composer.end(false)
                    composer.end(true)
                    composer.end(true)
                    index++
                }
                composer.end(false)
                if (showGlyphs) {
                    composer.startReplaceGroup(767227629)
                    val glyph = ButtonGlyphs.glyphFor(GamepadButton.NextSystem)
                    composer.startReplaceGroup(-1985747275)
                    val buttonModifier = Clickables.clickable(base, onNext, null, 6)
                    val boxPolicy = BoxLayouts.measurePolicy(center, false)
                    val buttonKeyHash = composer.compoundKeyHash.hashCode()
                    val buttonLocals = composer.currentLocals()
                    val materialized = Platform.materialize(composer, buttonModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                    NodeUpdater.set(setLocals, composer, buttonLocals)
                    Outlined.applyKeyHash(buttonKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(setModifier, composer, materialized)
                    GlyphIcons.glyphIcon(glyph, glyphs, glyphSize, palette.accent, palette.surface, null, composer, 0)
                    Outlined.endGroups(composer, true, false, false)
                } else {
                    composer.startReplaceGroup(-1985611464)
                    composer.end(false)
                }
                // Closes the strip's row node opened before the glyph button.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
                currentModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block saves the resolved count and modifier, so a recomposition
                // started from here reuses them instead of the caller's defaults.
                scope.block = RestartTabs(
                    tabs, selectedIndex, fontSize, onSelect, onPrevious, onNext, currentModifier, count,
                    changed, defaults
                )
            }
        }

        /**
         * Shows a dialog with a text field. Defaults bits choose fallbacks: 2 sets the starting
         * text to "", 0x10 leaves enabled false, 0x20 makes submitEnabled follow the resolved
         * enabled, and 0x40 makes the hint null.
         */
        @JvmStatic
        fun textInputDialog(
            title: String,
            initialText: String?,
            onConfirm: (String) -> Unit,
            onDismiss: () -> Unit,
            enabled: Boolean,
            submitEnabled: Boolean,
            hint: String?,
            composer: ComposerScope,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-1030836995)
            val titleDirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
            val textDefaulted = defaults and 2
            var text = initialText
            // A defaulted initialText counts as unchanged, so it never triggers recomposition by
            // itself.
            var dirty = if (textDefaulted != 0) {
                titleDirty or 0x30
            } else {
                titleDirty or (if (composer.changed(initialText)) 32 else 16)
            }
            dirty = dirty or (if (composer.changedInstance(onConfirm)) 256 else 128)
            val enabledDefaulted = defaults and 0x10
            if (enabledDefaulted != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(enabled)) 16384 else 8192)
            }
            var currentSubmitEnabled = submitEnabled
            if ((0x30000 and changed) == 0) {
                dirty = dirty or
                    (if ((defaults and 0x20) == 0 && composer.changedBoolean(submitEnabled)) 131072 else 65536)
            }
            val hintDefaulted = defaults and 0x40
            var currentHint = hint
            if (hintDefaulted != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(hint)) 1048576 else 524288)
            }
            var currentEnabled = enabled
            var resolvedEnabled = false
            // When nothing tracked changed, the body is skipped and the previous values go to the
            // restart block.
            if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                composer.startDefaults()
                // On a recomposition with valid defaults, only enabled is taken as passed. The
                // other values keep what they held when the method was entered.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    resolvedEnabled = enabled
                } else {
                    text = if (textDefaulted != 0) "" else text
                    if (enabledDefaulted == 0) {
                        resolvedEnabled = enabled
                    }
                    if ((defaults and 0x20) != 0) {
                        // Because resolvedEnabled stays false when enabled is defaulted,
                        // defaulting both gives a disabled submit.
                        currentSubmitEnabled = resolvedEnabled
                    }
                    if (hintDefaulted != 0) {
                        currentHint = null
                    }
                }
                composer.endDefaults()
                // The text state is created once, from the starting text of the first composition.
                // A later initialText does not replace what the user has typed.
                var remembered = composer.rememberedValue()
                if (remembered === UiNodes.empty) {
                    remembered = States.mutableStateOf(text)
                    composer.updateRememberedValue(remembered)
                }
                val textState = remembered as MutableValue
                val gamepadActive = InputModes.isGamepadActive(composer)
                val palette = composer.consume(ThemeLocals.palette) as Palette
                // onDismiss goes straight to the dialog. The remembered content lambda gets the
                // palette, the resolved flags, onConfirm, the gamepad mode and the shared text
                // state.
                UiPrimitives.dialog(
                    onDismiss,
                    DialogOptions(3),
                    Lambdas.remember(
                        -1038774202,
                        InputDialogContent(
                            palette, title, currentHint, resolvedEnabled, currentSubmitEnabled, onConfirm,
                            gamepadActive, textState, 0
                        ),
                        composer
                    ),
                    composer,
                    438,
                    0
                )
                currentEnabled = resolvedEnabled
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block records the resolved text, flags and hint so a recomposition
                // from this scope uses the same values.
                scope.block = RestartInputDialog(
                    title, text, onConfirm, onDismiss, currentEnabled, currentSubmitEnabled, currentHint,
                    changed, defaults
                )
            }
        }

        /**
         * Feeds one pointer change into the velocity tracker held by holder. A down change clears
         * both axes first. Every change except an up adds its historical samples, then its own
         * position. lastEventTime is updated on every call.
         */
        @JvmStatic
        fun addPointerChange(holder: GestureVelocity, change: PointerChange) {
            val tracker = holder.velocityTracker as VelocityAccumulator
            val yAxis = tracker.yAxis as AxisTracker
            val xAxis = tracker.xAxis as AxisTracker
            val isDown = PointerChecks.changedToDown(change)
            val uptime = change.uptimeMillis
            if (isDown) {
                xAxis.reset()
                yAxis.reset()
                tracker.lastEventTime = 0L
            }
            if (!PointerChecks.changedToUp(change)) {
                val history = change.historical()
                for (i in 0 until history.size) {
                    val entry = history[i] as HistoricalChange
                    // Historical samples are added in their stored order before the change's own
                    // sample.
                    tracker.addPosition(entry.uptimeMillis, OffsetMath.translate(entry.position, 0L))
                }
                tracker.addPosition(uptime, OffsetMath.translate(change.originalPosition, 0L))
            }
            // A release long after the last movement starts a new gesture
            if (PointerChecks.changedToUp(change) && uptime - tracker.lastEventTime > 40L) {
                xAxis.reset()
                yAxis.reset()
                tracker.lastEventTime = 0L
            }
            tracker.lastEventTime = uptime
        }

        /**
         * Suspends on the main pass until an event arrives in which every change is released, and
         * returns that event. An event with no changes passes at once.
         */
        @JvmStatic
        suspend fun awaitAllReleased(scope: PointerScope): PointerEventData {
            var event = scope.awaitEvent(EventPass.Main)
            while (!event.changes.all { PointerChecks.isReleased(it) }) {
                event = scope.awaitEvent(EventPass.Main)
            }
            return event
        }

        /**
         * Always builds a CmacPrf from the key bytes first. If the Conscrypt provider exists and
         * offers AESCMAC, it returns a ProviderPrf that wraps both the fallback and a
         * provider-backed instance. Otherwise it returns the fallback.
         */
        @JvmStatic
        fun createPrf(params: KeySpec): Primitive {
            val key = params.key
            val fallback = CmacPrf((key.material as SecretBytes).toByteArray())
            return try {
                val provider = Platform.conscryptProvider()
                    ?: throw GeneralSecurityException("Conscrypt not available")
                // The result is discarded. The call only checks that the provider supports
                // AESCMAC, since a missing algorithm throws a GeneralSecurityException subclass.
                Mac.getInstance("AESCMAC", provider)
                val accelerated = ProviderPrf((key.material as SecretBytes).toByteArray(), provider)
                ProviderPrf(fallback, accelerated, 6)
            } catch (e: GeneralSecurityException) {
                fallback
            }
        }

        /**
         * Int.MIN_VALUE alone cannot tell a stored MIN_VALUE from a missing key, so a second read
         * with MAX_VALUE as the default decides. A stored MIN_VALUE returns MIN_VALUE from both
         * reads and is returned. A missing key returns MIN_VALUE and then MAX_VALUE, which gives
         * missingKey.
         */
        @JvmStatic
        fun getRequiredInt(key: String, extras: Bundle): Int {
            val value = extras.getInt(key, Int.MIN_VALUE)
            if (value != Int.MIN_VALUE || extras.getInt(key, Int.MAX_VALUE) != Int.MAX_VALUE) {
                return value
            } else {
                return BundleErrors.missingKey(key)
            }
        }

        @JvmStatic
        fun getRequiredBundle(key: String, extras: Bundle): Bundle {
            // A key mapped to null is treated the same as a missing key.
            return extras.getBundle(key) ?: BundleErrors.missingKey(key)
        }

        @JvmStatic
        fun getRequiredParcelableList(key: String, extras: Bundle): ArrayList<Bundle> {
            val clazz = Bundle::class.java
            // On API 34 and above, the class-checked getter is used; older versions use the
            // untyped getParcelableArrayList.
            return if (Build.VERSION.SDK_INT >= 34) {
                BundleApi34.getParcelableArrayList(extras, key, clazz)
            } else {
                extras.getParcelableArrayList<Bundle>(key)
            } ?: BundleErrors.missingKey(key)
        }

        @JvmStatic
        fun getRequiredString(key: String, extras: Bundle): String {
            return extras.getString(key) ?: BundleErrors.missingKey(key)
        }

        /**
         * Renders bytes as a quoted-literal style string. The listed control, quote and backslash
         * bytes get their named escapes, bytes 32 to 126 are copied as characters, and the rest
         * become a backslash and three octal digits.
         */
        @JvmStatic
        fun escapeBytes(escapeBytes: ByteSequence): String {
            val builder = StringBuilder(escapeBytes.size())
            for (i in 0 until escapeBytes.size()) {
                val byteAt: Byte = escapeBytes.byteAt(i)
                when (byteAt.toInt()) {
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    else -> if (byteAt >= 32 && byteAt <= 126) {
                        builder.append(byteAt.toInt().toChar())
                    } else {
                        // Octal escape of the byte
                        builder.append('\\')
                        // toInt sign-extends, but the masks keep only the byte's own bits. For
                        // example, 0xFF gives \377, 127 gives \177 and 0 gives \000.
                        builder.append((((byteAt.toInt() ushr 6) and 3) + 48).toChar())
                        builder.append((((byteAt.toInt() ushr 3) and 7) + 48).toChar())
                        builder.append(((byteAt.toInt() and 7) + 48).toChar())
                    }
                }
            }
            return builder.toString()
        }

    }
}
