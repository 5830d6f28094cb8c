/*
 * Draws the rows of a SettingsItem list and their trailing controls, and supplies the modifier
 * helpers they use. drawItem picks a layout from the item's type: a ChoiceOption with showAsCards
 * goes whole to drawEntryList; any other item gets a clickable row with title, subtitle, optional
 * drawBadge and a trailing ToggleIndicator, drawSelectorItem or value text. drawSelectorItem,
 * drawPageNumber, drawEntryList, drawBadge, drawUpperLabel, drawItem and drawColorSwatches all
 * work with the mt1 composer the same way. Each opens with composer.X and a fixed key, then merges
 * per-parameter compare results into a bitmask with the caller's changed bits. That mask decides
 * between drawing and composer.Q, and each function ends by storing a lambda that calls itself
 * with changed or 1. Lambdas and effect objects come back from composer.K and are rebuilt and
 * passed to composer.f0 only when their inputs test as changed or the value read is um4.I.
 */
package unnamed

import java.util.Locale

/**
 * Shared instance that drawColorSwatches passes to composer.j to get its theme-key-to-palette
 * lookup; getFallbackStyle returns this same object, not a new one.
 */
@JvmField
val fallbackStyle: StyleShape = StyleShape(ThemeLookupDefault(8.toByte()), 1.toByte())

fun getFallbackStyle(): StyleShape = fallbackStyle

/**
 * Draws a ChoiceOption's control in one of two forms: a row of tappable segments that call
 * onSelect with the segment's index, or a previous/label/next row whose arrows call onStep(-1) and
 * onStep(1). The segment form is used only for an option that is neither bounded nor useArrows,
 * has 2 to 4 options, and whose estimated width fits in maxWidth.
 */
fun drawSelectorItem(
    option: ChoiceOption,
    focused: Boolean,
    maxWidth: Float,
    onSelect: (Int) -> Unit,
    onStep: (Int) -> Unit,
    composer: mt1,
    changed: Int
) {
    // These locals alias l00 and um4 fields reused by every node-building sequence below; empty is
    // compared by identity with each composer.K result before a lambda is rebuilt.
    val shapeGraphics = l00.p
    val setModifier = um4.D
    val setCompositeKeyHash = um4.G
    val setLocalMap = um4.E
    val setMeasurePolicy = um4.F
    val centerAlignment = um4.p
    val empty = um4.I
    composer.X(-46529688)
    // Each parameter owns a three-bit slot in dirty: option bits 1-3, focused 4-6, maxWidth 7-9,
    // onSelect 10-12, onStep 13-15. A slot the caller already set in changed is kept. Otherwise
    // the compare call writes the higher value (4, 32, 256, 2048, 16384) on true and the lower (2,
    // 16, 128, 1024, 8192) on false. For option, bit 8 of changed picks composer.h instead of
    // composer.f.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.f(option) else composer.h(option)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(focused)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.c(maxWidth)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onSelect)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onStep)) 16384 else 8192)
    }
    // 0x2493 keeps bit 0 and the lower value of each slot, and 9362 (0x2492) is the sum of those
    // five lower values. Example: nothing preset and all five compare calls false gives dirty =
    // 2|16|128|1024|8192 = 9362, so composer.N gets false and the else branch calls composer.Q.
    // Any true compare, or bit 0 from a stored lambda's changed or 1, makes the argument true.
    if (composer.N(dirty and 1, (dirty and 0x2493) != 9362)) {
        val palette = composer.j(ThemeLocals.palette) as Palette
        val dimens = composer.j(DimensLocals.dimens) as Dimens
        val scale = dimens.scale
        val activeTextColor = jj0.G(palette.focus)
        val inactiveTextColor = palette.textSecondary
        val focusColor = palette.focus
        val title = option.title
        val selectedIndex = option.selectedIndex
        val bounded = option.bounded
        val options = option.options
        // Title estimate: 8.6 per character plus 44, then scaled. A 4-character title at scale 1
        // gives 4 * 8.6 + 44 = 78.4. The same value feeds both the segment fit test and the label
        // fit test below.
        val titleWidth = (title.length * 8.6f + 44.0f) * scale
        val modifier = ll3.k
        val rowArrangement = sm.a
        val nodeFactory = az2.c0
        // Bounded options and options with useArrows always get the arrow layout; only unbounded
        // choices with 2, 3 or 4 options are measured for segments.
        if (!bounded && !option.useArrows) {
            val size = options.size
            if (size in 2..4) {
                // Estimated width of all options laid out side by side
                var segmentsWidth = 0.0
                for (entry in options) {
                    // Each segment is estimated at 7.4 per short-label character plus 20,
                    // unscaled; the total is multiplied by scale only in the test below.
                    segmentsWidth += (entry.shortLabel.length * 7.4f + 20.0f).toDouble()
                }
                // Example at scale 1 with short labels of length 2, 3 and 4 and the 78.4 title:
                // 34.8 + 42.2 + 49.6 = 126.6, and 126.6 + 78.4 + 6 = 211, so any maxWidth of at
                // least 211 picks segments. The 6 is added unscaled.
                if (segmentsWidth.toFloat() * scale + titleWidth + 6.0f <= maxWidth) {
                    composer.W(1109072608)
                    val rowShape = AppShapes.card
                    // The row is clipped to AppShapes.card and colored with the accent passed
                    // through jc0.b, using 0.85 when focused and 1.0 otherwise; the result then
                    // goes through ec4.y and fp2.O with 3.
                    val rowModifier = fp2.O(
                        ec4.y(
                            fp2.r(ps0.k(modifier, rowShape), jc0.b(if (focused) 0.85f else 1.0f, palette.accent), shapeGraphics),
                            rowShape, composer, 0
                        ),
                        3.0f
                    )
                    val rowPolicy = jt4.a(rowArrangement, um4.u, composer, 0)
                    // Every layout container in this file is built by this sequence. It reads the
                    // key hash and locals and materializes the modifier with ca.g0, then calls
                    // composer.Z. Next it calls composer.k with the node factory when composer.S
                    // is true, or composer.i0 otherwise. Measure policy, locals, key hash and
                    // modifier are then applied through the um4 setters. A matching
                    // composer.p(true) follows the container's children.
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = ca.g0(composer, rowModifier)
                    composer.Z()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    hk3.o(setMeasurePolicy, composer, rowPolicy)
                    hk3.o(setLocalMap, composer, rowLocals)
                    e14.w(rowHash, composer, setCompositeKeyHash, composer)
                    hk3.o(setModifier, composer, rowMaterialized)
                    composer.W(-1371060647)
                    // Segments are drawn in list order, so each segment's position is both the
                    // index compared with selectedIndex and the value handed to onSelect.
                    options.forEachIndexed { index, entry ->
                        val isSelected = index == selectedIndex
                        val segmentShape = AppShapes.card
                        val segmentBase = ps0.k(bi5.f(modifier, 36.0f, 0.0f, 2), segmentShape)
                        val segmentColor = if (isSelected) focusColor else jc0.f
                        val segmentModifier = ec4.y(fp2.r(segmentBase, segmentColor, shapeGraphics), segmentShape, composer, 0)
                        // The click lambda is rebuilt when the onSelect slot equals 2048 or
                        // composer.d(index) returns true. Otherwise the lambda from composer.K is
                        // reused together with the index it captured.
                        val clickInvalid = ((dirty and 0x1c00) == 2048) or composer.d(index)
                        var onClick = composer.K()
                        if (clickInvalid || onClick === empty) {
                            onClick = { onSelect(index) }
                            composer.f0(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val clickable = k92.f(segmentModifier, onClick as () -> Unit, null, 6)
                        val segmentScale = dimens.scale
                        val padded = fp2.P(clickable, 12.0f * segmentScale, segmentScale * 6.0f)
                        val boxPolicy = u00.c(centerAlignment, false)
                        val boxHash = composer.T.hashCode()
                        val boxLocals = composer.l()
                        val boxMaterialized = ca.g0(composer, padded)
                        composer.Z()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.i0()
                        }
                        hk3.o(setMeasurePolicy, composer, boxPolicy)
                        hk3.o(setLocalMap, composer, boxLocals)
                        e14.w(boxHash, composer, setCompositeKeyHash, composer)
                        hk3.o(setModifier, composer, boxMaterialized)
                        val segmentTextColor = if (isSelected) activeTextColor else inactiveTextColor
                        tx5.b(
                            entry.shortLabel, null, segmentTextColor, dimens.scaledSp(14.0f),
                            if (isSelected) sn1.p else sn1.n, 0L, null, 0L, 0, false, 1, 0,
                            null, composer, 0, 24576, 245674
                        )
                        composer.p(true)
                    }
                    // These three calls close, in reverse order of opening, the W(-1371060647)
                    // group, the row container and the W(1109072608) group.
                    composer.p(false)
                    composer.p(true)
                    composer.p(false)
                    // This path returns early after storing the same self-calling lambda as the
                    // function's end, so it never reaches the arrow layout.
                    composer.r()?.d = { restartComposer: mt1, _: Int ->
                        drawSelectorItem(option, focused, maxWidth, onSelect, onStep, restartComposer, changed or 1)
                    }
                    return
                }
            }
        }
        // The arrow path opens and closes its own key, 1110327674, where the segment path used
        // 1109072608.
        composer.W(1110327674)
        composer.p(false)
        // With no selected option, nothing more is drawn; the function stores its self-calling
        // lambda and returns.
        val selected = option.selectedOption()
        if (selected == null) {
            composer.r()?.d = { restartComposer: mt1, _: Int ->
                drawSelectorItem(option, focused, maxWidth, onSelect, onStep, restartComposer, changed or 1)
            }
            return
        }
        val label = selected.label
        // The full label is kept when 7.4 per character times scale, plus the title estimate, plus
        // 90 fits in maxWidth; otherwise shortLabel is shown. Example at scale 1 with a
        // 10-character label and the 78.4 title: 74 + 78.4 + 90 = 242.4, so maxWidth 240 falls
        // back to shortLabel.
        val fitsLabel = label.length * 7.4f * scale + titleWidth + 90.0f <= maxWidth
        val arrowColor = if (focused) activeTextColor else focusColor
        // tint is rebuilt when the focused slot equals 32 or composer.e(arrowColor) returns true.
        // These cover both inputs of ArrowTint, since arrowColor itself follows focused.
        val tintInvalid = ((dirty and 0x70) == 32) or composer.e(arrowColor)
        var tint = composer.K()
        if (tintInvalid || tint === empty) {
            tint = ArrowTint(arrowColor, focused)
            composer.f0(tint)
        }
        @Suppress("UNCHECKED_CAST")
        val arrowTint = tint as (Boolean) -> jc0
        val rowPolicy = jt4.a(rowArrangement, um4.v, composer, 48)
        val rowHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowMaterialized = ca.g0(composer, modifier)
        composer.Z()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.i0()
        }
        hk3.o(setMeasurePolicy, composer, rowPolicy)
        hk3.o(setLocalMap, composer, rowLocals)
        e14.w(rowHash, composer, setCompositeKeyHash, composer)
        hk3.o(setModifier, composer, rowMaterialized)
        val previousBase = bi5.a(modifier, 44.0f, 44.0f)
        // stepChanged is 16384 when onStep's compare returned true or the caller set that value.
        // Both arrow lambdas use this test, and each captures a fixed step of -1 or +1.
        val stepChanged = dirty and 0xe000
        var onPrevious = composer.K()
        if (stepChanged == 16384 || onPrevious === empty) {
            onPrevious = { onStep(-1) }
            composer.f0(onPrevious)
        }
        @Suppress("UNCHECKED_CAST")
        val previousModifier = k92.f(previousBase, onPrevious as () -> Unit, null, 6)
        val previousPolicy = u00.c(centerAlignment, false)
        val previousHash = composer.T.hashCode()
        val previousLocals = composer.l()
        val previousMaterialized = ca.g0(composer, previousModifier)
        composer.Z()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.i0()
        }
        hk3.o(setMeasurePolicy, composer, previousPolicy)
        hk3.o(setLocalMap, composer, previousLocals)
        e14.w(previousHash, composer, setCompositeKeyHash, composer)
        hk3.o(setModifier, composer, previousMaterialized)
        // The Boolean given to arrowTint is false only for a bounded option whose selectedIndex is
        // 0 or less. For the next arrow, it is false only when a bounded option's selectedIndex is
        // at or past options.lastIndex.
        tx5.b(
            "\u25c0", null, arrowTint(!bounded || selectedIndex > 0).a, dimens.scaledSp(13.0f), null, 0L, null, 0L, 0,
            false, 0, 0, null, composer, 6, 0, 262122
        )
        composer.p(true)
        val themeKey = selected.themeKey
        // Swatches appear only when the selected option has a themeKey. The changed value 48
        // presets drawColorSwatches' modifier slot to 0x30, so that function skips comparing the
        // modifier, and its skip test sees bit 4 as set.
        if (themeKey == null) {
            composer.W(-1080548726)
            composer.p(false)
        } else {
            composer.W(-1080548725)
            drawColorSwatches(themeKey, fp2.S(modifier, 0.0f, 0.0f, 8.0f, 0.0f, 11), composer, 48, 0)
            composer.p(false)
        }
        val shownLabel = if (fitsLabel) label else selected.shortLabel
        val labelColor = if (focused) activeTextColor else inactiveTextColor
        val labelSize = dimens.scaledSp(15.0f)
        val labelWeight = if (focused) sn1.o else sn1.n
        tx5.b(
            shownLabel, bi5.o(modifier, 0.0f, 0.45f * maxWidth, 1), labelColor, labelSize, labelWeight, 0L, null, 0L, 2,
            false, 1, 0, null, composer, 0, 24960, 241576
        )
        val nextBase = bi5.a(modifier, 44.0f, 44.0f)
        var onNext = composer.K()
        if (stepChanged == 16384 || onNext === empty) {
            onNext = { onStep(1) }
            composer.f0(onNext)
        }
        @Suppress("UNCHECKED_CAST")
        val nextModifier = k92.f(nextBase, onNext as () -> Unit, null, 6)
        val nextPolicy = u00.c(centerAlignment, false)
        val nextHash = composer.T.hashCode()
        val nextLocals = composer.l()
        val nextMaterialized = ca.g0(composer, nextModifier)
        composer.Z()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.i0()
        }
        hk3.o(setMeasurePolicy, composer, nextPolicy)
        hk3.o(setLocalMap, composer, nextLocals)
        e14.w(nextHash, composer, setCompositeKeyHash, composer)
        hk3.o(setModifier, composer, nextMaterialized)
        tx5.b(
            "\u25b6", null, arrowTint(!bounded || selectedIndex < options.lastIndex).a, dimens.scaledSp(13.0f), null,
            0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262122
        )
        // The first p(true) closes the next-arrow box; the second closes the row opened for the
        // arrow layout.
        composer.p(true)
        composer.p(true)
    } else {
        composer.Q()
    }
    // Every path that reaches the end stores this lambda. It repeats the call with the original
    // arguments and bit 0 of changed set, which on its own makes composer.N's second argument
    // true.
    composer.r()?.d = { restartComposer: mt1, _: Int ->
        drawSelectorItem(option, focused, maxWidth, onSelect, onStep, restartComposer, changed or 1)
    }
}

/**
 * Creates a list state starting at the page before index, starts ScrollToPageEffect for that state
 * and index, and lays out PageStripContent through v11.a. Its three compare calls always run, and
 * their bits are ORed into changed rather than skipped for preset slots.
 */
fun drawPageNumber(option: ChoiceOption, index: Int, onSelect: (Int) -> Unit, composer: mt1, changed: Int) {
    val empty = um4.I
    composer.X(-1899328767)
    val dirty = changed or (if (composer.f(option)) 4 else 2) or (if (composer.d(index)) 32 else 16) or
        (if (composer.h(onSelect)) 256 else 128)
    // 0x93 keeps bit 0 and bits 1, 4 and 7, the lower values of the option, index and onSelect
    // slots, and 146 = 2 + 16 + 128. composer.N therefore gets false only when bit 0 is clear and
    // all three of those bits are set, as happens when every compare returns false.
    if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
        val palette = composer.j(ThemeLocals.palette) as Palette
        val dimens = composer.j(DimensLocals.dimens) as Dimens
        val activeTextColor = jj0.G(palette.focus)
        val previous = index - 1
        // previous is floored at 0, so index 0 and index 1 both start the state at 0, while index
        // 5 starts it at 4.
        val listState = t23.a(if (previous < 0) 0 else previous, 2, composer)
        val stateChanged = composer.f(listState)
        val indexChanged = dirty and 0x70
        // The effect is rebuilt when composer.f(listState) is true or the index slot equals 32.
        // index is also the value passed to fp2.f with the effect.
        val effectInvalid = stateChanged or (indexChanged == 32)
        var scrollEffect = composer.K()
        if (effectInvalid || scrollEffect === empty) {
            scrollEffect = ScrollToPageEffect(listState, index, null, 1.toByte())
            composer.f0(scrollEffect)
        }
        @Suppress("UNCHECKED_CAST")
        fp2.f(scrollEffect as suspend (Any?) -> Unit, composer, index)
        val arrangement = om(2.0f, true, SpacingAlignment(28.toByte()))
        val contentPadding = fp2.k(0.0f, 2.0f, 0.0f, dimens.scale * 4.0f, 5)
        val flingBehavior = bi5.c
        // PageStripContent captures option, index, dimens, onSelect, activeTextColor and palette,
        // and each has a test here. The three parameters use slot values 4, 32 and 256, and the
        // three read values use compare calls.
        val contentInvalid = ((dirty and 0xe) == 4) or (indexChanged == 32) or composer.f(dimens) or
            ((dirty and 0x380) == 256) or composer.e(activeTextColor) or composer.f(palette)
        var content = composer.K()
        if (contentInvalid || content === empty) {
            val pageContent = PageStripContent(option, index, dimens, onSelect, activeTextColor, palette)
            composer.f0(pageContent)
            content = pageContent
        }
        @Suppress("UNCHECKED_CAST")
        v11.a(
            24582, 488, null, arrangement, null, null, content as (Any?) -> Unit, composer, listState, flingBehavior,
            contentPadding, false
        )
    } else {
        composer.Q()
    }
    composer.r()?.d = { restartComposer: mt1, _: Int ->
        drawPageNumber(option, index, onSelect, restartComposer, changed or 1)
    }
}

/**
 * Draws a ChoiceOption as a row of equally weighted cards, one per option, each with its label and
 * an optional description; tapping a card calls onSelect with its index. The selected card uses
 * palette.highlight and the rest palette.surface. nk1.c receives true only for the card that is
 * both selected and in a focused row.
 */
fun drawEntryList(option: ChoiceOption, focused: Boolean, onSelect: (Int) -> Unit, composer: mt1, changed: Int) {
    val setModifier = um4.D
    val setCompositeKeyHash = um4.G
    val setLocalMap = um4.E
    val setMeasurePolicy = um4.F
    val empty = um4.I
    composer.X(1367021541)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.f(option) else composer.h(option)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(focused)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onSelect)) 256 else 128)
    }
    // This uses the same skip test as drawPageNumber over the option, focused and onSelect slots
    // (bits 1, 4 and 7).
    if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
        val palette = composer.j(ThemeLocals.palette) as Palette
        val dimens = composer.j(DimensLocals.dimens) as Dimens
        val reducedHighlight = u36.T(composer)
        val scale = dimens.scale
        val cardShape = at4.b(18.0f * scale)
        val gap = 3.0f * scale
        val modifier = ll3.k
        val fullWidth = bi5.c(modifier, 1.0f)
        val vertical = 10.0f * scale
        val rowModifier = fp2.P(fullWidth, vertical, vertical)
        val spacing = 14.0f * scale
        val rowPolicy = jt4.a(om(spacing, true, SpacingAlignment(28.toByte())), um4.u, composer, 0)
        val rowHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowMaterialized = ca.g0(composer, rowModifier)
        composer.Z()
        val inserting = composer.S
        val nodeFactory = az2.c0
        if (inserting) {
            composer.k(nodeFactory)
        } else {
            composer.i0()
        }
        hk3.o(setMeasurePolicy, composer, rowPolicy)
        hk3.o(setLocalMap, composer, rowLocals)
        e14.w(rowHash, composer, setCompositeKeyHash, composer)
        hk3.o(setModifier, composer, rowMaterialized)
        composer.W(-1517620168)
        option.options.forEachIndexed { index, entry ->
            val isSelected = index == option.selectedIndex
            val cardBase = bi5.f(uz2(1.0f, true), 88.0f * scale, 0.0f, 2)
            val hasFocus = focused && isSelected
            val focusable = nk1.c(cardBase, hasFocus, cardShape, false, null, false, null, composer, 3072, 120)
            // SelectionGlow captures isSelected, dimens, palette and gap, and all four are
            // compared here. A card whose selection flips therefore gets a new instance, while
            // other cards reuse the one from composer.K.
            val glowInvalid = composer.g(isSelected) or composer.f(dimens) or composer.f(palette) or composer.c(gap)
            var glow = composer.K()
            if (glowInvalid || glow === empty) {
                glow = SelectionGlow(isSelected, dimens, palette, gap)
                composer.f0(glow)
            }
            // The selected card gets fp2.s with gap, palette.focus and the card shape, chained
            // after its color layer. The exception is a focused row with reducedHighlight true,
            // where the selected card keeps only its highlight color.
            @Suppress("UNCHECKED_CAST")
            val cardModifier = fp2.r(
                ps0.k(l00.E(focusable, glow as (Any?) -> Unit), cardShape),
                if (isSelected) palette.highlight else palette.surface,
                l00.p
            ).chain(
                if (isSelected && (!focused || !reducedHighlight)) fp2.s(modifier, gap, palette.focus, cardShape) else modifier
            )
            // The click lambda is rebuilt when composer.d(index) is true or the onSelect slot
            // equals 256.
            val selectChanged = (dirty and 0x380) == 256
            val clickInvalid = composer.d(index) or selectChanged
            var onClick = composer.K()
            if (clickInvalid || onClick === empty) {
                onClick = { onSelect(index) }
                composer.f0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val padded = fp2.P(k92.f(cardModifier, onClick as () -> Unit, null, 6), spacing, vertical)
            val boxPolicy = u00.c(um4.o, false)
            val boxHash = composer.T.hashCode()
            val boxLocals = composer.l()
            val boxMaterialized = ca.g0(composer, padded)
            composer.Z()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.i0()
            }
            hk3.o(setMeasurePolicy, composer, boxPolicy)
            hk3.o(setLocalMap, composer, boxLocals)
            e14.w(boxHash, composer, setCompositeKeyHash, composer)
            hk3.o(setModifier, composer, boxMaterialized)
            val columnPolicy = cd0.a(sm.b, um4.x, composer, 0)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnMaterialized = ca.g0(composer, modifier)
            composer.Z()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.i0()
            }
            hk3.o(setMeasurePolicy, composer, columnPolicy)
            hk3.o(setLocalMap, composer, columnLocals)
            e14.w(columnHash, composer, setCompositeKeyHash, composer)
            hk3.o(setModifier, composer, columnMaterialized)
            tx5.b(
                entry.label, null, palette.textPrimary, dimens.scaledSp(17.0f), sn1.q, 0L, null, 0L, 2, false, 1, 0,
                null, composer, 1572864, 24960, 241578
            )
            val description = entry.description
            // A null description draws nothing under the label; the two branches use W keys that
            // differ by one, and both close with p(false).
            if (description == null) {
                composer.W(-1806514662)
                composer.p(false)
            } else {
                composer.W(-1806514661)
                val descriptionColor = palette.textSecondary
                val descriptionSize = dimens.scaledSp(13.0f)
                tx5.b(
                    description, fp2.S(modifier, 0.0f, gap, 0.0f, 0.0f, 13), descriptionColor, descriptionSize, null,
                    0L, null, 0L, 2, false, 2, 0, null, composer, 0, 24960, 241640
                )
                composer.p(false)
            }
            // These calls close this entry's column and then its card box.
            composer.p(true)
            composer.p(true)
        }
        // These calls close the W group around the loop and then the outer row.
        composer.p(false)
        composer.p(true)
    } else {
        composer.Q()
    }
    composer.r()?.d = { restartComposer: mt1, _: Int ->
        drawEntryList(option, focused, onSelect, restartComposer, changed or 1)
    }
}

/**
 * Draws a track sized by bi5.d with 6 and clipped to AppShapes.card, with a child box inside whose
 * size gets progress. When active, the track uses the accent through jc0.b with 0.3 and the fill
 * uses the accent. When inactive, they use highlight and focus.
 */
fun drawBadge(progress: Float, active: Boolean, modifier: ChainableOp, composer: mt1, changed: Int) {
    composer.X(1579552412)
    // Both compare calls always run: progress writes 4 or 2, and active writes 32 or 16. The
    // modifier slot is never compared, so bit 7 can only come from changed. drawItem passes 384,
    // so with both compares false dirty = 402, and 402 and 0x93 = 146 lets composer.N receive
    // false.
    val dirty = (if (composer.c(progress)) 4 else 2) or changed or (if (composer.g(active)) 32 else 16)
    if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
        val palette = composer.j(ThemeLocals.palette) as Palette
        val trackColor = if (active) jc0.b(0.3f, palette.accent) else palette.highlight
        val fillColor = if (active) palette.accent else palette.focus
        val track = bi5.d(modifier, 6.0f)
        val shape = AppShapes.card
        val clipped = ps0.k(track, shape)
        val shapeGraphics = l00.p
        val trackModifier = fp2.r(clipped, trackColor, shapeGraphics)
        val boxPolicy = u00.c(um4.l, false)
        val boxHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxMaterialized = ca.g0(composer, trackModifier)
        composer.Z()
        if (composer.S) {
            composer.k(az2.c0)
        } else {
            composer.i0()
        }
        hk3.o(um4.F, composer, boxPolicy)
        hk3.o(um4.E, composer, boxLocals)
        hk3.o(um4.G, composer, boxHash)
        hk3.m(composer)
        hk3.o(um4.D, composer, boxMaterialized)
        // The fill chain is bi5.b with 1.0, then bi5.c with progress, then the same shape clip and
        // fillColor.
        u00.a(fp2.r(ps0.k(bi5.c(bi5.b(ll3.k, 1.0f), progress), shape), fillColor, shapeGraphics), composer, 0)
        composer.p(true)
    } else {
        composer.Q()
    }
    composer.r()?.d = { restartComposer: mt1, _: Int ->
        drawBadge(progress, active, modifier, restartComposer, changed or 1)
    }
}

/**
 * Draws text upper-cased in textSecondary, with weight sn1.o and spacing from xf3.t(0.8). It is
 * padded 18 at the start, 4 at the bottom, and 14 at the top, or 4 when compactTop, all times
 * scale.
 */
fun drawUpperLabel(text: String, compactTop: Boolean, composer: mt1, changed: Int) {
    composer.X(-2039454931)
    val dirty = changed or (if (composer.f(text)) 4 else 2) or (if (composer.g(compactTop)) 32 else 16)
    // 0x13 and 18 test only bit 0 and the two slots; with both compares false, those bits hold
    // 2|16 = 18.
    if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
        val dimens = composer.j(DimensLocals.dimens) as Dimens
        // Locale.ROOT makes the upper-casing independent of the device locale, so the same text
        // always gives the same result.
        val upper = text.uppercase(Locale.ROOT)
        val color = (composer.j(ThemeLocals.palette) as Palette).textSecondary
        val size = dimens.scaledSp(12.0f)
        val weight = sn1.o
        val letterSpacing = xf3.t(0.8)
        val scale = dimens.scale
        val start = 18.0f * scale
        val top = (if (compactTop) 4.0f else 14.0f) * scale
        val bottom = 4.0f * scale
        tx5.b(
            upper, fp2.S(ll3.k, start, top, 0.0f, bottom, 4), color, size, weight, letterSpacing, null, 0L, 0, false,
            0, 0, null, composer, 102236160, 0, 261800
        )
    } else {
        composer.Q()
    }
    composer.r()?.d = { restartComposer: mt1, _: Int ->
        drawUpperLabel(text, compactTop, restartComposer, changed or 1)
    }
}

/**
 * Draws one SettingsItem and is the caller of the other draw functions. A ChoiceOption with
 * showAsCards goes to drawEntryList, which replaces the whole row, and every other item gets a
 * clickable row with a trailing part chosen by type. compact and lifted are optional: bits 0x40
 * and 0x80 of defaults mark them as omitted, and both then count as false.
 */
fun drawItem(
    item: SettingsItem,
    focused: Boolean,
    maxWidth: Float,
    onClick: () -> Unit,
    onSelect: (Int) -> Unit,
    onStep: (Int) -> Unit,
    compact: Boolean,
    lifted: Boolean,
    composer: mt1,
    changed: Int,
    defaults: Int
) {
    composer.X(2129200338)
    // Slots are item 1-3, focused 4-6, maxWidth 7-9, onClick 10-12, onSelect 13-15, onStep 16-18,
    // compact 19-21 and lifted 22-24. The six leading compare calls always run.
    var dirty = changed or (if (composer.f(item)) 4 else 2) or (if (composer.g(focused)) 32 else 16) or
        (if (composer.c(maxWidth)) 256 else 128) or (if (composer.h(onClick)) 2048 else 1024) or
        (if (composer.h(onSelect)) 16384 else 8192) or (if (composer.h(onStep)) 131072 else 65536)
    val compactDefault = defaults and 0x40
    // An omitted compact fills its slot with 0x180000 (bits 19 and 20), which contains the lower
    // value 524288 the skip test looks for. On its own, then, omitting it never makes composer.N's
    // argument true.
    if (compactDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.g(compact)) 1048576 else 524288)
    }
    val liftedDefault = defaults and 0x80
    val flags = if (liftedDefault != 0) {
        dirty or 0xc00000
    } else {
        dirty or (if (composer.g(lifted)) 8388608 else 4194304)
    }
    var isCompact = compact
    var isLifted = lifted
    // 0x492493 keeps bit 0 and the lower value of all eight slots, and 4793490 (0x492492) is their
    // sum. composer.N therefore gets false only when bit 0 is clear and every slot holds its lower
    // value or a default fill.
    if (composer.N(flags and 1, (flags and 0x492493) != 4793490)) {
        // Defaults are applied only in the drawing branch; the stored lambdas pass isCompact and
        // isLifted back along with defaults.
        if (compactDefault != 0) {
            isCompact = false
        }
        if (liftedDefault != 0) {
            isLifted = false
        }
        val isChoice = item is ChoiceOption
        if (isChoice) {
            val choice = item as ChoiceOption
            if (choice.showAsCards) {
                composer.W(-1364458354)
                // Flags are remapped to drawEntryList's layout. and 0x7e keeps the item and
                // focused slots and drops bit 0, while shr 6 moves onSelect from 16384/8192 to
                // 256/128. onClick, the title and the rest of the row are not drawn on this path.
                drawEntryList(choice, focused, onSelect, composer, (flags and 0x7e) or ((flags shr 6) and 0x380))
                composer.p(false)
                composer.r()?.d = { restartComposer: mt1, _: Int ->
                    drawItem(
                        item, focused, maxWidth, onClick, onSelect, onStep, isCompact, isLifted, restartComposer,
                        changed or 1, defaults
                    )
                }
                return
            }
        }
        composer.W(-1364394928)
        composer.p(false)
        val palette = composer.j(ThemeLocals.palette) as Palette
        val dimens = composer.j(DimensLocals.dimens) as Dimens
        val isToggle = item is ToggleItem
        val toggle = if (isToggle) item as ToggleItem else null
        // enabled comes from ToggleItem.enabled, else from !InfoItem.disabled, and is true for
        // every other type, including ChoiceOption.
        val enabled = if (toggle != null) {
            toggle.enabled
        } else {
            val info = if (item is InfoItem) item else null
            if (info != null) !info.disabled else true
        }
        // A lifted row is styled like a focused one: highlighted drives the title color and
        // weight, the secondary colors, the card focus treatment and the trailing controls.
        val highlighted = focused || isLifted
        val activeTextColor = jj0.G(palette.focus)
        val secondaryColor = palette.textSecondary
        val titleColor = if (highlighted) activeTextColor else palette.textPrimary
        // ig.a receives 10 when lifted and 0 otherwise, with the label "lift"; the k field of the
        // resulting r31 goes to ps0.R together with 0.
        val lift = (ig.a(if (isLifted) 10.0f else 0.0f, null, "lift", composer, 384, 10).value as r31).k
        val modifier = ll3.k
        val liftedModifier = bi5.c(ps0.R(modifier, lift, 0.0f, 2), 1.0f)
        val height: Float
        val heightScale: Float
        if (isCompact) {
            height = 40.0f
            heightScale = dimens.scale
        } else {
            height = 48.0f
            heightScale = dimens.scale
        }
        // Chain order: bi5.f gets a height of 40 or 48 times scale, then applyCardPadding with
        // highlighted, then k92.f with onClick. Padding from fp2.P is added after the click
        // handler.
        val clickable = k92.f(
            applyCardPadding(bi5.f(liftedModifier, height * heightScale, 0.0f, 2), highlighted, composer, 0),
            onClick, null, 6
        )
        val horizontal = if (isCompact) 14.0f else 18.0f
        val scale = dimens.scale
        val padded = fp2.P(clickable, horizontal * scale, (if (isCompact) 3.0f else 5.0f) * scale)
        val centerVertically = um4.v
        val rowPolicy = jt4.a(om(12.0f, true, SpacingAlignment(28.toByte())), centerVertically, composer, 54)
        val rowHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowMaterialized = ca.g0(composer, padded)
        composer.Z()
        val inserting = composer.S
        val nodeFactory = az2.c0
        if (inserting) {
            composer.k(nodeFactory)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = um4.F
        hk3.o(setMeasurePolicy, composer, rowPolicy)
        val setLocalMap = um4.E
        hk3.o(setLocalMap, composer, rowLocals)
        val setCompositeKeyHash = um4.G
        hk3.o(setCompositeKeyHash, composer, rowHash)
        hk3.m(composer)
        val setModifier = um4.D
        hk3.o(setModifier, composer, rowMaterialized)
        val weighted = uz2(1.0f, true)
        val columnPolicy = cd0.a(sm.b, um4.x, composer, 0)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnMaterialized = ca.g0(composer, weighted)
        composer.Z()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.i0()
        }
        hk3.o(setMeasurePolicy, composer, columnPolicy)
        hk3.o(setLocalMap, composer, columnLocals)
        e14.w(columnHash, composer, setCompositeKeyHash, composer)
        hk3.o(setModifier, composer, columnMaterialized)
        // A disabled item passes 0.45 instead of 1.0 to jc0.b with the title color; compact rows
        // use size 16 instead of 17.
        tx5.b(
            item.title, null, jc0.b(if (enabled) 1.0f else 0.45f, titleColor),
            dimens.scaledSp(if (isCompact) 16.0f else 17.0f), if (highlighted) sn1.p else sn1.n, 0L, null, 0L, 2,
            false, 1, 0, null, composer, 0, 24960, 241578
        )
        val toggleItem = if (isToggle) item as ToggleItem else null
        // The subtitle is taken from a ToggleItem first. If that is null or the item is not a
        // toggle, InfoItem.subtitle is used, which leaves it null for other types.
        var subtitle: String? = toggleItem?.subtitle
        if (toggleItem == null || subtitle == null) {
            val info = if (item is InfoItem) item else null
            subtitle = info?.subtitle
        }
        if (subtitle == null) {
            composer.W(-1696749884)
            composer.p(false)
        } else {
            composer.W(-1696749883)
            tx5.b(
                subtitle, null, if (highlighted) jc0.b(0.75f, activeTextColor) else secondaryColor,
                dimens.scaledSp(13.0f), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241642
            )
            composer.p(false)
        }
        val isInfo = item is InfoItem
        val infoItem = if (isInfo) item as InfoItem else null
        val progress: Float? = infoItem?.progress
        if (progress == null) {
            composer.W(-1696402932)
            composer.p(false)
        } else {
            composer.W(-1696402931)
            // Only InfoItem rows with a non-null progress get a badge.
            drawBadge(progress, highlighted, bi5.c(fp2.S(modifier, 0.0f, 6.0f, 0.0f, 0.0f, 13), 1.0f), composer, 384)
            composer.p(false)
        }
        composer.p(true)
        if (isToggle) {
            composer.W(1923120110)
            ToggleIndicator.draw((item as ToggleItem).checked, null, highlighted, enabled, composer, 0, 18)
            composer.p(false)
        } else if (isChoice) {
            composer.W(1923123108)
            val choice = item as ChoiceOption
            // shr 3 moves onSelect from bits 13-15 to 10-12 and onStep from 16-18 to 13-15,
            // matching drawSelectorItem, and and 0xe passes the item slot as the option slot. The
            // focused and maxWidth slots stay clear, so drawSelectorItem runs its own compares for
            // highlighted and the possibly reduced width (maxWidth minus 20 when compact).
            val shifted = flags shr 3
            drawSelectorItem(
                choice, highlighted, if (isCompact) maxWidth - 20.0f else maxWidth, onSelect, onStep, composer,
                (flags and 0xe) or (shifted and 0x1c00) or (shifted and 0xe000)
            )
            composer.p(false)
        } else {
            // Any type other than ToggleItem, ChoiceOption and InfoItem ends by throwing the value
            // returned from u3.c.
            if (!isInfo) {
                throw u3.c(1923119326, composer, false)
            }
            composer.W(-512596369)
            val info = item as InfoItem
            val value = info.value
            if (value == null) {
                composer.W(-512572624)
                composer.p(false)
            } else {
                composer.W(-512572623)
                val valueColor = if (highlighted) jc0.b(0.75f, activeTextColor) else secondaryColor
                val valueSize = dimens.scaledSp(15.0f)
                tx5.b(
                    value, bi5.o(modifier, 0.0f, 0.55f * maxWidth, 1), valueColor, valueSize, null, 0L, null, 0L, 2,
                    false, 1, 0, null, composer, 0, 24960, 241640
                )
                composer.p(false)
            }
            // The chevron and no-chevron branches each open their own W key, and the next p(false)
            // closes whichever one ran; the one after that closes W(-512596369).
            if (info.showChevron) {
                composer.W(1923142025)
                tx5.b(
                    "\u203a", null, if (highlighted) activeTextColor else secondaryColor, dimens.scaledSp(20.0f), null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262122
                )
            } else {
                composer.W(-512059604)
            }
            composer.p(false)
            composer.p(false)
        }
        // This closes the outer row opened after the click modifier.
        composer.p(true)
    } else {
        composer.Q()
    }
    composer.r()?.d = { restartComposer: mt1, _: Int ->
        drawItem(
            item, focused, maxWidth, onClick, onSelect, onStep, isCompact, isLifted, restartComposer, changed or 1,
            defaults
        )
    }
}

/**
 * Draws a row spaced by 4 with three swatches, each 14 via bi5.j, in the accent, highlight and
 * focus colors of the Palette the lookup returns for themeKey. The modifier is optional: bit 2 of
 * defaults replaces it with ll3.k, and the stored lambda passes that replacement back.
 */
fun drawColorSwatches(themeKey: String, modifier: ChainableOp, composer: mt1, changed: Int, defaults: Int) {
    composer.X(1622208744)
    var dirty = (if (composer.f(themeKey)) 4 else 2) or changed
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    var rowModifier = modifier
    if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
        val base = ll3.k
        if (modifierDefault != 0) {
            rowModifier = base
        }
        // The local holds a lookup from a theme key to its palette
        @Suppress("UNCHECKED_CAST")
        val lookup = composer.j(fallbackStyle) as (String, mt1, Int) -> Palette
        // dirty and 0xe forwards only the themeKey slot to the lookup, in the same bit position.
        val palette = lookup(themeKey, composer, dirty and 0xe)
        val rowPolicy = jt4.a(om(4.0f, true, SpacingAlignment(28.toByte())), um4.u, composer, 6)
        val rowHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowMaterialized = ca.g0(composer, rowModifier)
        composer.Z()
        if (composer.S) {
            composer.k(az2.c0)
        } else {
            composer.i0()
        }
        hk3.o(um4.F, composer, rowPolicy)
        hk3.o(um4.E, composer, rowLocals)
        hk3.o(um4.G, composer, rowHash)
        hk3.m(composer)
        hk3.o(um4.D, composer, rowMaterialized)
        composer.W(-50667655)
        val swatches = listOf(jc0(palette.accent), jc0(palette.highlight), jc0(palette.focus))
        for (swatch in swatches) {
            val color = swatch.a
            u00.a(fp2.r(bi5.j(base, 14.0f), color, at4.a), composer, 0)
        }
        composer.p(false)
        composer.p(true)
    } else {
        composer.Q()
    }
    composer.r()?.d = { restartComposer: mt1, _: Int ->
        drawColorSwatches(themeKey, rowModifier, restartComposer, changed or 1, defaults)
    }
}

/**
 * Builds a modifier from a p10 instance and a two-element IntArray, each stored with composer.f0
 * when composer.K returns um4.I and reused after that. The same array goes to both
 * BringIntoViewEffect and SizeRecorder. The p10 goes to the effect and is attached to modifier by
 * dm6.G, and the recorder is attached through ep2.Q.
 */
fun applyToggleModifier(
    modifier: ChainableOp,
    focused: Boolean,
    key: Int?,
    composer: mt1,
    changed: Int,
    defaults: Int
): ChainableOp {
    var effectKey = key
    // When bit 2 of defaults is set, key counts as omitted and null is passed to fp2.g.
    if ((defaults and 2) != 0) {
        effectKey = null
    }
    var requester = composer.K()
    val empty = um4.I
    if (requester === empty) {
        requester = p10()
        composer.f0(requester)
    }
    val viewRequester = requester as p10
    var stored = composer.K()
    if (stored === empty) {
        stored = intArrayOf(0, 0)
        composer.f0(stored)
    }
    val bounds = stored as IntArray
    // This is decided from bits 4-6 of changed. A slot of 0 gives 0 xor 0x30 = 48 > 32, so
    // composer.g(focused) decides. A slot of 16 gives 32 and a slot of 32 gives 16, skipping the
    // compare, and then only 32 counts through the second test. Example: changed = 0x20 yields
    // true without a compare.
    val focusChanged = (((changed and 0x70) xor 0x30) > 32 && composer.g(focused)) || (changed and 0x30) == 32
    val effectInvalid = composer.h(bounds) or focusChanged or composer.h(viewRequester)
    var effect = composer.K()
    if (effectInvalid || effect === empty) {
        effect = BringIntoViewEffect(focused, bounds, viewRequester, null)
        composer.f0(effect)
    }
    @Suppress("UNCHECKED_CAST")
    fp2.g(focused, effectKey, effect as suspend (Any?) -> Unit, composer)
    val requesterModifier = dm6.G(modifier, viewRequester)
    val boundsChanged = composer.h(bounds)
    var recorder = composer.K()
    if (boundsChanged || recorder === empty) {
        recorder = SizeRecorder(bounds, 4.toByte())
        composer.f0(recorder)
    }
    @Suppress("UNCHECKED_CAST")
    return ep2.Q(requesterModifier, recorder as (Any?) -> Unit)
}

/**
 * Works on the entry whose a equals index, using only the list from layout.l. It returns at once
 * when that list is empty. If no entry matches, it first passes a nearby target to r23.j and
 * re-reads the layout. It then hands ad4.h a signed distance, or nothing when both edge tests are
 * zero or less.
 */
suspend fun scrollToPage(state: r23, index: Int) {
    var layout = state.h()
    val visible = layout.l
    if (visible.isEmpty()) {
        return
    }
    if (visible.none { it.a == index }) {
        // Jump close to the page first so that it becomes part of the visible items
        var target: Int
        // Example with visible entries 3 to 7 (size 5): index 1 is below the last, so target = 1;
        // index 12 gives 12 - 5 + 2 = 9.
        if (index < visible.last().a) {
            target = index
        } else {
            target = index - visible.size + 2
            if (target < 0) {
                target = 0
            }
        }
        r23.j(state, target)
        layout = state.h()
    }
    // If the entry is still absent after the jump, the function returns without passing anything
    // to ad4.h.
    val page = layout.l.firstOrNull { it.a == index } ?: return
    val size = page.k
    val half = size / 2
    val offset = page.j
    // Both values pad the entry by half its size before comparing with layout.m and layout.n.
    // Example with size 100, offset 20, m 0, n 500: beforeStart = 50 - 20 = 30 > 0, so ad4.h gets
    // -30. With offset 200, both are -150 and the function returns.
    val beforeStart = layout.m + half - offset
    val afterEnd = offset + size + half - layout.n
    // beforeStart takes priority when both are positive; afterEnd is used only when beforeStart is
    // zero or less.
    if (beforeStart <= 0) {
        if (afterEnd <= 0) {
            return
        }
        ad4.h(state, afterEnd.toFloat())
    } else {
        ad4.h(state, -beforeStart.toFloat())
    }
}

/**
 * Chains nk1.c (given focused and the at4.b shape of AppShapes.cardRadius), a clip to that shape,
 * fp2.r with palette.highlight when focused or jc0.f otherwise, and finally ec4.y with the same
 * shape.
 */
fun drawRippleBox(modifier: ChainableOp, focused: Boolean, composer: mt1): ChainableOp {
    val radius = AppShapes.cardRadius
    val palette = composer.j(ThemeLocals.palette) as Palette
    val shape = at4.b(radius)
    return ec4.y(
        fp2.r(
            ps0.k(nk1.c(modifier, focused, shape, false, null, false, null, composer, 3072, 120), shape),
            if (focused) palette.highlight else jc0.f,
            l00.p
        ),
        shape, composer, 0
    )
}

/**
 * Only when focused does modifier first pass through b41.W with AppShapes.card; each branch opens
 * its own W key and closes it with p(false). The result is then clipped to the shape and given
 * fp2.r with palette.focus when focused or jc0.f otherwise.
 */
fun applyCardPadding(modifier: ChainableOp, focused: Boolean, composer: mt1, changed: Int): ChainableOp {
    val shape = AppShapes.card
    val palette = composer.j(ThemeLocals.palette) as Palette
    val base: ChainableOp
    if (focused) {
        composer.W(-189619057)
        base = b41.W(modifier, shape, 0L, composer, 2)
        composer.p(false)
    } else {
        composer.W(-189618427)
        composer.p(false)
        base = modifier
    }
    return fp2.r(ps0.k(base, shape), if (focused) palette.focus else jc0.f, l00.p)
}

/**
 * Applies two fp2.r layers with the same l00.p argument: first the backdrop color passed through
 * jc0.b with 1.0, then palette.accent chained after it.
 */
fun applyBackgroundPadding(composer: mt1, modifier: ChainableOp): ChainableOp {
    val palette = composer.j(ThemeLocals.palette) as Palette
    val backdrop = jc0.b(1.0f, palette.backdrop())
    val shapeGraphics = l00.p
    return fp2.r(fp2.r(modifier, backdrop, shapeGraphics), palette.accent, shapeGraphics)
}
