/*
 * Groups unrelated static helpers on the companion of an abstract class: surrogate-pair math,
 * grouping keyset primitives by output prefix, the art-download foreground notification,
 * lock-guarded singletons, Compose text-selection, semantics and layout helpers, pointer-gesture
 * averaging, precondition checks and a sorted-line byte search. The helpers keep no state of their
 * own; the only shared state they touch is the SidecarHolder instance and a tag stored on a View.
 * Some build on others: averageDistance and getCentroidOffset use sumOfOffsets, the position and
 * range checks use checkIndexMessage, and createSelectionBounds uses getHandlePosition. The
 * composable functions must run inside a composition and end their restart group on every path
 * they take.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.zenvevio.core.metadata.ScrapeActionReceiver
import com.zenvevio.launcher.R
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Only reset() is open for overriding, and it does nothing by default; every other helper lives in
 * the companion object and needs no instance.
 */
abstract class MiscUtils {

    // No-op by default; subclasses may override.
    open fun reset() {}

    companion object {

        /**
         * Joins a UTF-16 high and low surrogate into one code point. Only the low 10 bits of each
         * argument are used, and nothing checks that they really are surrogates. Example: 0xD83D
         * and 0xDE00 give (61 shl 10 or 512) + 65536 = 128512, which is 0x1F600.
         */
        @JvmStatic
        fun toCodePoint(char1: Int, char2: Int): Int {
            return ((char1 and 1023) shl 10 or (char2 and 1023)) + 65536
        }

        /**
         * Groups the primitive of every enabled keyset entry by that key's output prefix. The
         * whole result is null when there is no valid primary key or when any enabled key has a
         * prefix that is not 0 or 5 bytes long.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun buildPrefixMap(k: TypedHolder, og: KeyAccess): PrefixedPrimitiveSet? {
            if (KeysetValidation.hasValidPrimary(k)) {
                val primaryEntry = k.primaryEntry()
                val map = HashMap<PrefixBytes, MutableList<KeyPrimitive>>()
                // Entries are visited in keyset order, so each prefix list keeps that order.
                // Entries that are not ENABLED are skipped before getPrimitive is called for them.
                for (i in 0 until (k.entries as List<*>).size) {
                    val entry = k.entryAt(i)
                    if (entry.status == KeyStatus.ENABLED) {
                        val primitive = og.getPrimitive(entry) as KeyPrimitive
                        val key = entry.key
                        val prefix: PrefixBytes
                        if (key is PrefixedKey) {
                            prefix = key.outputPrefix()
                        } else {
                            // Only the two prefix-aware key kinds can supply a prefix. Any other
                            // enabled key aborts the build with an exception rather than a null
                            // result.
                            if (key !is PrefixedKeyVariant) {
                                throw GeneralSecurityException(
                                    "Cannot get output prefix for key of class " + key.javaClass.name +
                                        " with parameters " + key.parameters()
                                )
                            }
                            prefix = key.outputPrefix()
                        }
                        val bytes = prefix.bytes
                        // The size check runs on every enabled key, so a single key with an odd
                        // prefix length rejects the whole keyset, even after other keys were
                        // already added.
                        if (bytes.size != 0 && bytes.size != 5) {
                            Logger.warn("PrefixMap only supports 0 and 5 byte prefixes")
                            return null
                        }
                        val list: MutableList<KeyPrimitive>
                        // Keys that share a prefix end up in one list, so a lookup by prefix can
                        // return several primitives.
                        if (map.containsKey(prefix)) {
                            list = map[prefix]!!
                        } else {
                            list = ArrayList()
                            map[prefix] = list
                        }
                        list.add(primitive)
                    }
                }
                // The primary primitive is fetched again here, apart from the map. It is taken
                // from the primary entry whatever status check the loop applied to that entry.
                val primary = og.getPrimitive(primaryEntry) as KeyPrimitive
                val prefixDefault = PrefixDefaults.shared
                return PrefixedPrimitiveSet(map, primary, prefixDefault, 0)
            }
            Logger.warn("keyset doesn't contain a valid primary key")
            return null
        }

        /**
         * Linear scan that returns the first item whose index field equals i. The result is null
         * when nothing matches or the list is empty.
         */
        @JvmStatic
        fun findEntryById(i: Int, list: ArrayList<SelectableItem>): SelectableItem? {
            val size = list.size
            for (i2 in 0 until size) {
                if (list[i2].index == i) return list[i2]
            }
            return null
        }

        /**
         * Builds the ongoing notification for art downloads and pairs it with a fixed id and a
         * foreground-service type. Passing null progress gives an indeterminate bar and no content
         * text.
         */
        @JvmStatic
        fun buildDownloadNotification(context: Context, mx: ProgressSnapshot?): ForegroundNotification {
            val nm = context.getSystemService(NotificationManager::class.java)
            // The channel is created only when the system does not have one with this id yet, so
            // calling this repeatedly keeps the first channel and its low importance.
            if (nm.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
                nm.createNotificationChannel(
                    NotificationChannel(
                        NOTIFICATION_CHANNEL_ID,
                        "Art downloads",
                        NotificationManager.IMPORTANCE_LOW
                    )
                )
            }

            // An indeterminate bar is shown until progress is known.
            val notification = Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle("Downloading art")
                .setContentText(mx?.let {
                    // The null current name is dropped before joining. Example: completed 3, total
                    // 10, name "a" gives "3 of 10 · a"; with no name it gives "3 of 10".
                    listOfNotNull("${it.completed} of ${it.total}", it.currentName).joinToString(" \u00b7 ")
                })
                .setProgress(mx?.total ?: 0, mx?.completed ?: 0, mx == null)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .addAction(
                    Notification.Action.Builder(
                        null, "Pause",
                        PendingIntent.getBroadcast(
                            context, 0,
                            Intent(context, ScrapeActionReceiver::class.java)
                                .setAction("com.zenvevio.launcher.action.PAUSE_ART"),
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                    ).build()
                )
                .addAction(
                    Notification.Action.Builder(
                        null, "Stop",
                        PendingIntent.getBroadcast(
                            context, 1,
                            Intent(context, ScrapeActionReceiver::class.java)
                                .setAction("com.zenvevio.launcher.action.STOP_ART"),
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                    ).build()
                )
                .build()

            // The data-sync foreground service type is only passed on API 29+.
            val fgsType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                // On API levels below Q the type is 0. The constant only exists from Q on, which
                // is why the version check comes first.
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            else
                0
            // Every call returns the same NOTIFICATION_ID, so a newer notification built here
            // stands in for an older one wherever the id is the key.
            return ForegroundNotification(NOTIFICATION_ID, notification, fgsType)
        }

        // Writes the two-byte table entry of each byte of l, from byte (7 - runningDiffIndex)
        // down to byte (8 - maxAddedDiffs).
        @JvmStatic
        fun writeLongBytes(l: Long, out: ByteArray, startIndex: Int, runningDiffIndex: Int, maxAddedDiffs: Int) {
            // start and end are byte positions in l, where 0 is the lowest byte. Example:
            // runningDiffIndex 0 and maxAddedDiffs 2 give start 7 and end 6, so the two top bytes
            // are written as four output bytes. The caller must leave 2 * (start - end + 1) bytes
            // free from startIndex on.
            var start = 7 - runningDiffIndex
            val end = 8 - maxAddedDiffs
            var index = startIndex
            // If end is past start, nothing is written at all. This covers cases such as
            // maxAddedDiffs 0 with runningDiffIndex 0, where end is 8 and start is 7.
            if (end > start) {
                return
            }
            while (true) {
                // start shl 3 turns the byte position into a bit shift, and masking with 255 keeps
                // the value in range as a table index.
                val value = Encoder.digitPairs[(l shr (start shl 3) and 255L).toInt()]
                // Each table entry is 16 bits wide and is stored high byte first.
                out[index] = (value shr 8).toByte()
                out[index + 1] = value.toByte()
                index += 2
                if (start == end) {
                    return
                }
                start--
            }
        }

        @JvmStatic
        fun getDefaultInstance(): StaggerSpec {
            return StaggerSpec.DEFAULT
        }

        /**
         * Lazily creates the single SidecarHolder. The unlocked null check skips the lock once the
         * holder exists, and the second check under the lock stops two threads from each creating
         * one.
         */
        @JvmStatic
        fun getInstance(context: Context): SidecarHolder {
            if (SidecarHolder.instance == null) {
                val lock = SidecarHolder.lock
                lock.lock()
                try {
                    if (SidecarHolder.instance == null) {
                        var zg: SidecarImpl? = null
                        try {
                            val aa = SidecarSupport.apiVersion()
                            // A sidecar is kept only when the reported API version exists, is at
                            // least BASELINE, and the new instance passes validate(). Otherwise
                            // the holder is created with null.
                            if (aa != null) {
                                val baseline = SemanticVersion.BASELINE
                                val current = aa.bigInteger.value as BigInteger
                                // The two versions are compared by their BigInteger values, so
                                // equal versions pass the check.
                                if (current.compareTo(baseline.bigInteger.value as BigInteger) >= 0) {
                                    val candidate = SidecarImpl(context)
                                    if (candidate.validate()) {
                                        zg = candidate
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            // Any failure leaves the holder without a sidecar.
                        }
                        // The holder is stored even when no sidecar was accepted or an exception
                        // was caught. That outcome is cached, and later calls do not try again.
                        SidecarHolder.instance = SidecarHolder(zg)
                    }
                } finally {
                    lock.unlock()
                }
            }
            return SidecarHolder.instance!!
        }

        /**
         * Returns the one tracker kept in this view's tag, creating it on first use. The unlocked
         * tag read is the fast path, and the read repeated while holding the view's monitor stops
         * two callers from each installing a tracker.
         */
        @JvmStatic
        fun getRequestManager(view: View): ViewRequestTracker {
            val existing = view.getTag(R.id.coil3_request_manager) as? ViewRequestTracker
            return if (existing != null) existing
            else {
                synchronized(view) {
                    val lockedFilter = view.getTag(R.id.coil3_request_manager) as? ViewRequestTracker
                    if (lockedFilter != null) return lockedFilter
                    val newFilter = ViewRequestTracker()
                    // The tracker is registered for attach and detach callbacks before it is
                    // published in the tag. Both steps happen under the same monitor as the second
                    // check.
                    view.addOnAttachStateChangeListener(newFilter)
                    view.setTag(R.id.coil3_request_manager, newFilter)
                    return newFilter
                }
            }
        }

        /**
         * Asks the node's GET_FLOAT_VALUE semantics action to fill an empty list. The result is
         * null when the action is missing, has no callable, or returns false.
         */
        @JvmStatic
        fun findFloatProperty(i: SemanticsEntry): Float? {
            val floatVar: ArrayList<Float?> = ArrayList()
            val actionValue = i.config.getOrNull(SemanticsKeys.GET_FLOAT_VALUE) as SemanticsAction?
            if (actionValue != null) {
                val transformer = actionValue.action as Transformer?
                if (transformer != null && transformer.apply(floatVar) as Boolean) {
                    // A true return from the action is taken to mean the list now holds at least
                    // one value, and the first one is used.
                    return floatVar[0]
                }
            }
            return null
        }

        /**
         * Same pattern as findFloatProperty, but with the GET_TEXT_LAYOUT action. It returns the
         * first layout snapshot that the action adds to the list.
         */
        @JvmStatic
        fun findTextRangeProperty(i: SemanticsEntry): TextLayoutSnapshot? {
            val rangeValue: ArrayList<TextLayoutSnapshot?> = ArrayList()
            val actionValue = i.config.getOrNull(SemanticsKeys.GET_TEXT_LAYOUT) as SemanticsAction?
            if (actionValue != null) {
                val transformer = actionValue.action as Transformer?
                if (transformer != null && transformer.apply(rangeValue) as Boolean) {
                    return rangeValue[0]
                }
            }
            return null
        }

        /**
         * Builds the text of a folder info file: the display name, a blank line, an instruction
         * line, then an optional file-types line and an optional alternate-names line, and finally
         * a closing line.
         */
        @JvmStatic
        fun buildFolderInfoText(es: SystemDef): String {
            val all = es.folderNames
            val name = es.displayName
            return StringBuilder().apply {
                append(name)
                append("\n\n")
                append("Put $name games in this folder. Subfolders are fine.")
                append('\n')
                if (!es.extensions.isEmpty()) {
                    append("File types: " + es.extensions.joinToString(" ", transform = FormatLambda(29.toByte())))
                    append('\n')
                }
                // The first folder name counts as the main name and is left out. Example: folder
                // names [snes, sfc] give "This folder can also be named sfc."; with only one
                // folder name the line is skipped.
                if (all.size > 1) {
                    append("This folder can also be named " + all.drop(1).joinToString(", ") + ".")
                    append('\n')
                }
                // The leading newline leaves a blank line before the closing text. The built
                // string always ends with a newline.
                append("\nMade by Lidview. This file is safe to delete.\n")
            }.toString()
        }

        /**
         * True only when a text state and its layout coordinates both exist and the handle point
         * lies within the visible bounds. The edges count as inside.
         */
        @JvmStatic
        fun containsPosition(zw: TextOptions, z: Boolean): Boolean {
            val run = zw.state
            if (run != null) {
                val d = run.layoutCoordinates()
                if (d != null) {
                    val v = SharedUtils.visibleBounds(d)
                    val j = zw.handlePosition(z)
                    // The handle position is packed into one Long: the high 32 bits hold the x
                    // float's bits and the low 32 bits hold the y float's bits.
                    val f = Float.fromBits((j shr 32).toInt())
                    if (v.left <= f && f <= v.right) {
                        val f2 = Float.fromBits((j and 4294967295L).toInt())
                        if (v.top <= f2 && f2 <= v.bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        // Remembers a layout cache keyed on the font resolver, density, layout direction and flag.
        @JvmStatic
        fun rememberModifierState(i: Int, i2: Int, mt: Composer2): TextLayoutCache {
            val movableChild2: Int
            // Bit 0 of i2 picks the flag value 8; otherwise the flag is 0. The same value goes
            // into the cache and into the change check.
            if ((i2 and 1) != 0) {
                movableChild2 = 8
            } else {
                movableChild2 = 0
            }
            val an = mt.consume(DensityLocal.fontResolver) as FontResolver
            val ky = mt.consume(DensityLocal.density) as UnitConverter
            val jy = mt.consume(DensityLocal.layoutDirection) as LayoutDir
            // The non-short-circuit or runs every changed check on each call. For the flag, the
            // bits of i decide: i = 0 asks the composer, i = 4 counts the flag as changed without
            // asking, and i = 2 counts it as unchanged.
            val invalid = mt.changed(an) or mt.changed(ky) or mt.changedInt(jy.ordinal) or
                ((((i and 0xe) xor 6) > 4 && mt.changedInt(movableChild2)) || (i and 6) == 4)
            var composer = mt.rememberedValue()
            // A new cache is built and remembered when an input changed or when nothing has been
            // remembered in this slot yet. Otherwise the stored cache is reused.
            if (invalid || composer === ComposerKey.EMPTY) {
                composer = TextLayoutCache(an, ky, jy, movableChild2)
                mt.updateRememberedValue(composer)
            }
            return composer as TextLayoutCache
        }

        /**
         * Linear scan over the node-to-holder map for the first node whose semantics id equals i.
         * The result is null when no node matches.
         */
        @JvmStatic
        fun findNodeHolder(wf1: HolderHost, i: Int): NodeHolder? {
            val iterator = wf1.getLayoutNodeToHolder().entries.iterator()
            var destination: Any?
            do {
                if (!iterator.hasNext()) {
                    destination = null
                    break
                }
                destination = iterator.next()
            } while (((destination as Map.Entry<*, *>).key as ComposeNodes).semanticsId != i)
            // A null entry means the loop ran out without a match, since destination is set to
            // null only at that point.
            val entry = destination as Map.Entry<*, *>?
            if (entry != null) {
                return entry.value as NodeHolder
            }
            return null
        }

        /**
         * Copies the builder and replaces its bounds with a rectangle made from the start and end
         * of the current dimensions. Every other field comes through unchanged.
         */
        @JvmStatic
        fun withDefaultBounds(yo: TextStyleBuilder): TextStyleBuilder {
            val b = yo.toBuilder()
            val bounds = yo.dimensions
            b.bounds = RectF2(bounds.start(), bounds.end())
            return b.build()
        }

        /**
         * Reports the editor's whole text to the input method, together with the current
         * selection.
         */
        @JvmStatic
        fun toExtractedText(ix: EditorValue): ExtractedText {
            val extractedText = ExtractedText()
            val text = ix.annotated.text
            extractedText.text = text
            extractedText.startOffset = 0
            extractedText.partialEndOffset = text.length
            // A partialStartOffset of -1 tells the input method that the whole text is being sent,
            // not a changed range. The partial end is therefore set to the full length.
            extractedText.partialStartOffset = -1
            val tr = ix.selection
            // The selection is a packed range, and its start and end are unpacked separately.
            extractedText.selectionStart = TextRanges.start(tr)
            extractedText.selectionEnd = TextRanges.end(tr)
            // Single-line flag unless the text has a line break.
            extractedText.flags = if (StringSearch.contains(ix.annotated.text, '\n')) 0 else 1
            return extractedText
        }

        /**
         * Maps a numeric role code to the class name of an Android widget. Codes 2 and 4, negative
         * codes and anything above 7 return null.
         */
        @JvmStatic
        fun getWidgetClassName(i: Int): String? {
            var className: String? = null
            if (i == 0) {
                className = "android.widget.Button"
            } else if (i == 1) {
                className = "android.widget.CheckBox"
            } else if (i == 3) {
                className = "android.widget.RadioButton"
            } else if (i == 5) {
                className = "android.widget.ImageView"
            } else if (i == 6) {
                className = "android.widget.Spinner"
            } else if (i == 7) {
                className = "android.widget.NumberPicker"
            }
            return className
        }

        /**
         * Works out where the dragged handle's anchor goes. It returns the unchanged selection, an
         * anchor at the exact offset, or an adjusted anchor that is computed only when needed.
         */
        @JvmStatic
        fun moveSelectionHandle(ip1: TextSelectionHandle, s: SelectionState, m: Selection2): Selection2 {
            val end = s.endOffset
            val start = s.startOffset
            val l = ip1.isStartHandle
            // lastPos is the dragged handle's offset: the start offset for the start handle, the
            // end offset for the end handle. otherPos is the opposite handle.
            val lastPos = if (l) start else end
            val layout = s.layout as TextLayoutSnapshot
            val previous = s.previousOffset
            // Both lazies use the NONE mode because they are read only inside this call. Some
            // branches return before reading them, so the line lookup and the anchor adjustment
            // are skipped there.
            val lineForOffset = lazy(LazyThreadSafetyMode.NONE, LineLookup(s, lastPos, 1.toByte()))
            val otherPos = if (l) end else start
            val nextVisibleOffset = lazy(
                LazyThreadSafetyMode.NONE,
                AdjustedAnchor(s, lastPos, otherPos, ip1, lineForOffset)
            )
            // Selections whose selectable id is not 1 always take the adjusted anchor.
            if (1L != m.selectableId) {
                return nextVisibleOffset.value as Selection2
            }
            // If the handle has not moved since the last offset, the current selection is returned
            // as it is.
            if (lastPos == previous) {
                return m
            }
            // Moving onto a different line than the previous offset always takes the adjusted
            // anchor.
            val previousLine = layout.multiParagraph.lineForOffset(previous)
            if ((lineForOffset.value as Number).toInt() != previousLine) {
                return nextVisibleOffset.value as Selection2
            }
            val anchorOffset = m.offset
            val wordRange = layout.wordBoundary(anchorOffset)
            if (previous != -1) {
                if (lastPos == previous) {
                    return s.anchorAt(lastPos)
                }
                // The selection counts as crossed only when start is greater than end. Equal
                // offsets count as collapsed, not crossed.
                val crossed = (if (start < end) HandleCrossing.NOT_CROSSED
                else if (start > end) HandleCrossing.CROSSED
                else HandleCrossing.COLLAPSED) == HandleCrossing.CROSSED
                // This passes when the handle moves toward the other handle, which shrinks the
                // selection. Example: start 2, end 10, start handle moving from 2 to 5 on the same
                // line gives an anchor exactly at 5.
                if (if (l xor crossed) lastPos >= previous else lastPos <= previous) {
                    return s.anchorAt(lastPos)
                }
            }
            // The word boundary is packed: the high 32 bits are its start and the low 32 bits are
            // its end. An anchor that is not on either edge of its word keeps the exact offset.
            if (anchorOffset != (wordRange shr 32).toInt() && anchorOffset != (wordRange and 4294967295L).toInt()) {
                return s.anchorAt(lastPos)
            }
            return nextVisibleOffset.value as Selection2
        }

        /**
         * Always throws. The message reads s1[i], so i must be a valid index into s1, or that read
         * throws a different exception first.
         */
        @JvmStatic
        fun throwExpectedCharacter(i: Int, s1: String, c: String) {
            throw IllegalArgumentException("Expected ${c} at index ${i}, but was '${s1[i]}'")
        }

        /**
         * Composable that draws the header of a settings row: a path caption, a title, an optional
         * description and an optional status badge, stacked in a width-limited column inside a
         * box.
         */
        @JvmStatic
        fun ContentItemRow(rc: SettingsUi, ol: ChainableOp, mt: Composer2, i: Int) {
            val selectedIndex = rc.selectedIndex
            mt.startRestartGroup(1061249335)
            // The change bit for rc is 4 when the composer reports rc as changed and 2 otherwise,
            // combined with the caller's bits in i.
            val dirty = (if (mt.changed(rc)) 4 else 2) or i
            // The composer decides whether to run the body or skip it. In both cases the restart
            // block is set at the end, so this row can be recomposed by itself.
            if (mt.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val accentColor = mt.consume(ColorLocals.palette) as ColorPalette
                val uiScale = mt.consume(WindowLocals.config) as WindowConfig
                val selected: ChoiceOption? = rc.selectedGroup
                val option: SettingOption? = rc.focusedOption()
                val crumbs = rc.breadcrumbs.drop(1)
                // The first breadcrumb is dropped. Example: breadcrumbs [Root, Display] with the
                // selected label Theme give "Display › Theme"; an empty result falls back to the
                // screen title.
                var displayPath = (crumbs + listOfNotNull(selected?.label)).joinToString(" \u203a ")
                if (displayPath.length == 0) {
                    displayPath = rc.screen.title
                }
                val title: String
                var description: String?
                val status: String?
                if (selected != null) {
                    // With a selected group, the row shows the choice at selectedIndex. If no
                    // choice is there, the group is closed with restart variant 0 and nothing is
                    // drawn.
                    val item = selected.choices.getOrNull(selectedIndex) as OptionItem?
                    if (item == null) {
                        mt.endRestartGroup()?.updateBlock = ContentItemRowRestart(rc, ol, i, 0.toByte())
                        return
                    }
                    title = item.label
                    description = selected.description
                    // The badge reads "Current" only when the highlighted choice is the one
                    // already in effect.
                    status = if (selectedIndex == selected.currentIndex) "Current" else null
                } else {
                    if (option == null) {
                        // With neither a group nor a focused option, the row closes its group with
                        // restart variant 1 and draws nothing.
                        mt.endRestartGroup()?.updateBlock = ContentItemRowRestart(rc, ol, i, 1.toByte())
                        return
                    }
                    title = option.getTitle()
                    description = option.subtitle()
                    if (description == null) {
                        // Only choice options fall back to their selected choice's description
                        // when they have no subtitle of their own.
                        description = (option as? ChoiceOption)?.selectedChoice()?.description
                    }
                    // Each option kind supplies its own status: a choice option gives its selected
                    // label, a toggle gives On or Off, and an action item gives its value text.
                    status = when (option) {
                        is ChoiceOption -> option.selectedChoice()?.label
                        is ToggleOption -> if (option.enabled) "On" else "Off"
                        is ActionItem -> option.valueText
                        else -> {
                            Branches.noWhenBranchMatched()
                            return
                        }
                    }
                }

                val wide = uiScale.isWide()
                val scale = uiScale.scale
                // The width flag picks both the box alignment here and the column alignment below,
                // so the two stay consistent.
                val boxPolicy = BoxMeasure.measurePolicy(
                    if (wide) ComposerKey.BOX_ALIGN_WIDE else ComposerKey.BOX_ALIGN_NARROW, false
                )
                val hashCode = mt.compoundKeyHash.hashCode()
                val locals = mt.currentLocals()
                val modifier = Modifiers.materialize(mt, ol)
                // A reusable node is opened for the box, created when inserting and reused
                // otherwise. Its policy, locals, hash and modifier are set before the child column
                // opens.
                mt.startReusableNode()
                val constructor = ComposeNodes.Constructor
                if (mt.inserting) {
                    mt.createNode(constructor)
                } else {
                    mt.useNode()
                }
                val setPolicy = ComposerKey.SET_MEASURE_POLICY
                Updater.set(setPolicy, mt, boxPolicy)
                val setLocals = ComposerKey.SET_LOCALS
                Updater.set(setLocals, mt, locals)
                val setHash = ComposerKey.SET_COMPOSITE_HASH
                Updater.set(setHash, mt, hashCode)
                Updater.reconcile(mt)
                val setModifier = ComposerKey.SET_MODIFIER
                Updater.set(setModifier, mt, modifier)

                val base = ModifierRoot.EMPTY
                // The column gets horizontal padding of 30 * scale and a maximum width of 560 *
                // scale, with 10 * scale spacing between children. Everything grows with the
                // window scale.
                val columnModifier = SizeOps.widthIn(
                    ModifierOps.paddingHorizontal(base, 30.0f * scale, 0.0f, 2), 0.0f, 560.0f * scale, 1
                )
                val columnPolicy = ColumnMeasure.measurePolicy(
                    SpacedArrangement(10.0f * scale, true, AlignLambda(28.toByte())),
                    if (uiScale.isWide()) ComposerKey.COLUMN_ALIGN_WIDE else ComposerKey.COLUMN_ALIGN_NARROW,
                    mt,
                    0
                )
                val columnHash = mt.compoundKeyHash.hashCode()
                val columnLocals = mt.currentLocals()
                val columnMaterialized = Modifiers.materialize(mt, columnModifier)
                mt.startReusableNode()
                if (mt.inserting) {
                    mt.createNode(constructor)
                } else {
                    mt.useNode()
                }
                Updater.set(setPolicy, mt, columnPolicy)
                Updater.set(setLocals, mt, columnLocals)
                ComposeHelpers.applyCompositeHash(columnHash, mt, setHash, mt)
                Updater.set(setModifier, mt, columnMaterialized)

                // Uppercasing with Locale.ROOT keeps the caption the same on every device locale.
                val upperPath = displayPath.uppercase(Locale.ROOT)
                TextRenderer.text(
                    upperPath, null, accentColor.accent, uiScale.sp(13.0f), FontWeights.CAPTION,
                    TextUnits.em(1.2), null, 0L, 2, false, 1, 0, null, mt, 102236160, 24960, 241322
                )

                TextRenderer.text(
                    title, null, accentColor.primaryText, uiScale.sp(34.0f), FontWeights.TITLE, 0L, null,
                    uiScale.sp(40.0f), 2, false, 2, 0, null, mt, 1572864, 24960, 239530
                )

                // The present and absent branches use different replace-group keys, so showing or
                // hiding the description does not confuse the slots that follow.
                if (description == null) {
                    mt.startReplaceGroup(977532249)
                    mt.end(false)
                } else {
                    mt.startReplaceGroup(977532250)
                    TextRenderer.text(
                        description, null, accentColor.secondaryText, uiScale.sp(16.0f), null, 0L, null,
                        uiScale.sp(23.0f), 2, false, 5, 0, null, mt, 0, 24960, 239594
                    )
                    mt.end(false)
                }

                // A blank status shows no badge, the same as a null status.
                val badge = if (status != null && !StringSearch.isBlank(status)) status else null
                if (badge == null) {
                    mt.startReplaceGroup(977763602)
                    mt.end(false)
                } else {
                    mt.startReplaceGroup(977763603)
                    val textColor = accentColor.primaryText
                    val textSize = uiScale.sp(14.0f)
                    val offset = 4.0f * scale
                    TextRenderer.text(
                        badge,
                        ModifierOps.paddingSymmetric(
                            ModifierOps.background(
                                ModifierOps.paddingSides(base, 0.0f, offset, 0.0f, 0.0f, 13),
                                accentColor.chipBackground,
                                Shapes.ROUNDED
                            ),
                            12.0f * scale,
                            offset
                        ),
                        textColor, textSize, FontWeights.BADGE, 0L, null, 0L, 2, false, 1, 0, null, mt,
                        1572864, 24960, 241576
                    )
                    mt.end(false)
                }
                // The two end(true) calls close the column node and then the box node, the reverse
                // of the order they were opened.
                mt.end(true)
                mt.end(true)
            } else {
                mt.skipToGroupEnd()
            }
            mt.endRestartGroup()?.updateBlock = ContentItemRowRestart(rc, ol, i, 2.toByte())
        }

        /**
         * Composable for a selection handle. It remembers a drag observer, an offset provider and
         * a pointer handler, works out the line height at the handle's offset, and passes all of
         * this to SelectionHandles.handle.
         */
        @JvmStatic
        fun TextSelectionCursor(z: Boolean, po: BidiDirection, zw: TextOptions, mt: Composer2, i: Int) {
            val empty = ComposerKey.EMPTY
            mt.startRestartGroup(-1344558920)
            // Each parameter whose caller bits are 0 gets its change bit from the composer: z
            // gives 4 or 2, po gives 32 or 16, and zw gives 256 or 128.
            var dirty: Int = if ((i and 6) == 0) (if (mt.changedBoolean(z)) 4 else 2) or i else i
            if ((i and 0x30) == 0) {
                dirty = dirty or (if (mt.changedInt(po.ordinal)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                dirty = dirty or (if (mt.changedInstance(zw)) 256 else 128)
            }
            if (mt.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val startFlag = dirty and 0xe
                // startFlag == 4 means z changed. The observer and the provider are rebuilt when z
                // changes or zw changes, so both always match the current handle side and text
                // options.
                val observerInvalid = (startFlag == 4) or mt.changed(zw)
                var observer = mt.rememberedValue()
                if (observerInvalid || observer === empty) {
                    observer = CursorDragObserver(zw, z)
                    mt.updateRememberedValue(observer)
                }
                val dragObserver = observer as DragObserver
                val providerInvalid = (startFlag == 4) or mt.changedInstance(zw)
                var provider = mt.rememberedValue()
                if (providerInvalid || provider === empty) {
                    provider = HandleOffsetProvider(zw, z)
                    mt.updateRememberedValue(provider)
                }
                val offsetProvider = provider as OffsetProvider
                val collapsed = TextRanges.collapsed(zw.currentValue().selection)
                // z chooses the selection's start, taken from the high 32 bits, and otherwise its
                // end, taken from the low 32 bits.
                val offset = (if (z) zw.currentValue().selection shr 32
                else zw.currentValue().selection and 4294967295L).toInt()
                val d: TextState? = zw.state
                var fQ: Float = 0.0f
                if (d != null) {
                    val layoutHolder = d.layoutResult()
                    if (layoutHolder != null) {
                        val a = layoutHolder.value
                        if (offset >= 0) {
                            val input = a.input
                            val untracked = a.multiParagraph
                            if (input.annotated.text.length != 0) {
                                val selectionEnd2 = Math.min(
                                    untracked.lineForOffset(offset),
                                    Math.min(untracked.lineCount - 1, untracked.maxLineCount - 1)
                                )
                                // An offset past the end of the capped line leaves the height at
                                // 0. The same happens when there is no state, no layout, a
                                // negative offset or empty text.
                                if (offset <= untracked.lineEnd(selectionEnd2, false)) {
                                    untracked.requireLineIndex(selectionEnd2)
                                    val cache = untracked.paragraphInfos
                                    val spanCache = cache[ParagraphLookup.findByLine(selectionEnd2, cache)] as ParagraphInfo
                                    val paragraph = spanCache.paragraph
                                    fQ = paragraph.layout.lineHeight(selectionEnd2 - spanCache.startLine)
                                }
                            }
                        }
                    }
                }
                // The pointer handler is rebuilt only when the drag observer instance changes, so
                // a new observer is always wired in.
                val observerChanged = mt.changedInstance(dragObserver)
                var handlerValue = mt.rememberedValue()
                if (observerChanged || handlerValue === empty) {
                    handlerValue = PointerHandlerLambda(dragObserver, 6.toByte())
                    mt.updateRememberedValue(handlerValue)
                }
                val handler = handlerValue as PointerInputEventHandler
                // dirty shl 3 and 0x3f0 moves the change bits for z and po, bits 1 to 6, into bits
                // 4 to 9 of the callee's flags.
                SelectionHandles.handle(
                    offsetProvider, z, po, collapsed, 0L, fQ,
                    PointerModifiers.withHandler(ModifierRoot.EMPTY, dragObserver, handler),
                    mt, dirty shl 3 and 0x3f0
                )
            } else {
                mt.skipToGroupEnd()
            }
            mt.endRestartGroup()?.updateBlock = SelectionCursorRestart(z, po, zw, i)
        }

        /**
         * Builds the start and end anchors from the same crossed flag, so both handles snap in a
         * consistent way.
         */
        @JvmStatic
        fun createSelectionBounds(ip1: TextSelectionHandle, i3: DisplayKind): SelectionBounds {
            val x = ip1.crossStatus()
            val s = ip1.info as SelectionState
            val z = x == HandleCrossing.CROSSED
            return SelectionBounds(
                getHandlePosition(s, z, true, i3),
                getHandlePosition(s, z, false, i3),
                z
            )
        }

        /**
         * Snaps one handle's offset to the start or end of the range around it. Kind 22 uses the
         * text-break boundaries, and every other kind uses the word boundary.
         */
        @JvmStatic
        fun getHandlePosition(
            s: SelectionState,
            z: Boolean,
            z2: Boolean,
            i: DisplayKind
        ): Selection2 {
            val lineBounds = if (z2) s.startOffset else s.endOffset
            val lineForOffset = when (i.kind) {
                22 -> {
                    val text = (s.layout as TextLayoutSnapshot).input.annotated.text
                    RangePacking.pack(
                        TextBreaks.findStart(text, lineBounds),
                        TextBreaks.findEnd(text, lineBounds)
                    )
                }
                else -> (s.layout as TextLayoutSnapshot).wordBoundary(lineBounds)
            }
            // When not crossed, the start handle takes the range start and the end handle takes
            // the range end; crossing swaps them. Example: a word spanning 4 to 9 with an
            // uncrossed start handle at 6 gives an anchor at 4.
            val lineIndex = if (z xor z2) {
                (lineForOffset shr 32).toInt()
            } else {
                (lineForOffset and 4294967295L).toInt()
            }
            return s.anchorAt(lineIndex)
        }

        // Waits on the main pass until an event of the matching type has all of its changes passing the check.
        @JvmStatic
        suspend fun awaitMainResult(n: DataSource3): Any? {
            // Keeps waiting with no timeout. Events whose type has none of the bits in 0x42 set
            // are skipped, and so are events where any change is still down.
            while (true) {
                val cacheResult = n.awaitEvent(EventPass.Main) as PointerEventData

                val eventType = cacheResult.type

                val data = cacheResult.changes

                if ((eventType and 0x42) != 0) {
                    // The loop returns only once every change in the event has gone up. The first
                    // change is then the result.
                    val filterResult = data.all { resource -> PointerChecks.changedToUp(resource as PointerChange) }

                    if (filterResult) {
                        return data[0]
                    }
                }
            }
        }

        /**
         * Builds the message for a position check that has already failed. It does not compare i
         * with i3 itself. Example: 5, 3 and "index" give "index (5) must not be greater than size
         * (3)".
         */
        @JvmStatic
        fun checkIndexMessage(i: Int, i3: Int, str: String): String? {
            // A negative index is reported first, even if the size is negative too.
            return if (i < 0) {
                SharedUtils.lenientFormat("%s (%s) must not be negative", str, i)
            } else if (i3 >= 0) {
                SharedUtils.lenientFormat(
                    "%s (%s) must not be greater than size (%s)",
                    str, i, i3
                )
            } else {
                // A negative size is reported through Logger.failPosition, and the message is
                // null.
                Logger.failPosition("negative size: " + i3)
                null
            }
        }

        // Binary search over newline-separated entries of d for the labels of ds joined with '.'.
        @JvmStatic
        fun findByteSequence(d: ReadOnly, ds: Array<ReadOnly>, i: Int): String? {
            // d must hold sorted lines, each ending with a newline byte. The search relies on this
            // to find line starts and ends.
            var high = d.size()
            var low = 0
            while (low < high) {
                var mid = (low + high) / 2
                // From the midpoint it steps back to the newline before it, so start becomes the
                // first byte of that line, or 0 when there is no earlier newline.
                while (mid > -1 && d.getByte(mid) != 10.toByte()) {
                    mid--
                }
                val start = mid + 1
                var length = 1
                var end: Int
                while (true) {
                    // length starts at 1, so the scan for the closing newline begins one byte
                    // after start.
                    end = start + length
                    if (d.getByte(end) == 10.toByte()) {
                        break
                    }
                    length++
                }
                val lineLength = end - start
                var labelIndex = i
                var dotPending = false
                var labelPos = 0
                var linePos = 0
                var compare: Int
                while (true) {
                    val labelByte: Int
                    if (dotPending) {
                        labelByte = 46
                        dotPending = false
                    } else {
                        // Label bytes from index i on are read one after another. A dot byte is
                        // put in between labels, so the labels compare as if they were joined with
                        // dots.
                        labelByte = ds[labelIndex].getByte(labelPos).toInt() and 0xff
                    }
                    // Both sides are compared as unsigned bytes, in the same order the lines are
                    // sorted by.
                    compare = labelByte - (d.getByte(start + linePos).toInt() and 0xff)
                    if (compare != 0) {
                        break
                    }
                    linePos++
                    labelPos++
                    if (linePos == lineLength) {
                        break
                    }
                    if (ds[labelIndex].size() != labelPos) {
                        continue
                    }
                    if (labelIndex == ds.size - 1) {
                        break
                    }
                    labelIndex++
                    labelPos = -1
                    // labelPos is set to -1 so that the increment after the dot byte brings it
                    // back to 0, the first byte of the next label.
                    dotPending = true
                }
                // A positive difference means the wanted name sorts after this line, so the search
                // moves past this line's newline. A negative difference narrows the range to the
                // part before the line.
                if (compare >= 0) {
                    if (compare > 0) {
                        low = end + 1
                        continue
                    }
                    // When all compared bytes matched, the remaining lengths decide. More label
                    // bytes left means searching after this line, fewer means searching before it,
                    // and equal means this line is the result.
                    val lineRemaining = lineLength - linePos
                    var labelRemaining = ds[labelIndex].size() - labelPos
                    labelIndex++
                    val count = ds.size
                    while (labelIndex < count) {
                        labelRemaining += ds[labelIndex].size()
                        labelIndex++
                    }
                    if (labelRemaining >= lineRemaining) {
                        if (labelRemaining <= lineRemaining) {
                            return d.substring(start, lineLength + start).string(ByteStrings.DEFAULT_CHARSET)
                        }
                        low = end + 1
                        continue
                    }
                }
                high = mid
            }
            return null
        }

        @JvmStatic
        fun sumOfOffsets(kc: PointerEventData, z: Boolean): Long {
            // Returns the average position of the pointers that are pressed now and were pressed
            // before. z picks their current positions, otherwise their previous ones. Example:
            // (0,0) and (10,20) give (5,10).
            val changes = kc.changes
            val size = changes.size
            var j = 0L
            var i = 0
            for (i1 in 0 until size) {
                val tcVar = changes[i1] as PointerChange
                if (tcVar.pressed && tcVar.previousPressed) {
                    j = Offsets.plus(j, if (z) tcVar.position else tcVar.previousPosition)
                    i++
                }
            }
            if (i == 0) {
                // When no pointer qualifies, this fixed sentinel is returned instead of dividing
                // by zero. Callers compare against it.
                return 9205357640488583168L
            }
            return Offsets.divide(i, j)
        }

        @JvmStatic
        fun averageDistance(
            kc: PointerEventData,
            z: Boolean
        ): Float {
            // Mean distance of the qualifying pointers from their average position. Example:
            // pointers at (0,0) and (10,0) average to (5,0) and are each 5 away, so the result is
            // 5. It is 0 when no pointer qualifies.
            val j = sumOfOffsets(kc, z)
            if (Offsets.isSame(j, 9205357640488583168L)) {
                return 0.0f
            }
            val changes = kc.changes
            val size = changes.size
            var f = 0.0f
            var i = 0
            for (i1 in 0 until size) {
                val tcVar = changes[i1] as PointerChange
                if (tcVar.pressed && tcVar.previousPressed) {
                    // The same pressed-now-and-before filter as in sumOfOffsets is used, so i
                    // counts the same pointers that produced the average.
                    f = Offsets.distance(Offsets.minus(if (z) tcVar.position else tcVar.previousPosition, j)) + f
                    i++
                }
            }
            return f / i
        }

        @JvmStatic
        fun getCentroidOffset(kc: PointerEventData): Long {
            // Movement of the average position between the previous and the current event. It is 0
            // when no pointer qualifies.
            val j = sumOfOffsets(kc, true)
            if (Offsets.isSame(j, 9205357640488583168L)) {
                return 0L
            }
            // Both averages come from the same set of pointers, so the previous one is never the
            // sentinel when the current one is not.
            return Offsets.minus(j, sumOfOffsets(kc, false))
        }

        @JvmStatic
        fun moveToOffset(m: Selection2, s: SelectionState, i: Int): Selection2 {
            // Moves the anchor to offset i and reads the text direction at that new offset. The
            // selectable id is kept.
            val po = (s.layout as TextLayoutSnapshot).directionAt(i)
            return Selection2(
                po,
                i,
                m.selectableId
            )
        }

        /**
         * These checks fail only when the condition is false. The message is formatted only on
         * failure, with lenientFormat filling in the given arguments.
         */
        @JvmStatic
        fun checkArgumentIndexes(i: Int, i3: Int, str: String, z: Boolean) {
            if (!z) {
                Logger.failPosition(SharedUtils.lenientFormat(str, Integer.valueOf(i), Integer.valueOf(i3)))
            }
        }

        @JvmStatic
        fun checkArgumentInt(i: Int, str: String, z: Boolean) {
            if (!z) {
                Logger.failPosition(SharedUtils.lenientFormat(str, Integer.valueOf(i)))
            }
        }

        @JvmStatic
        fun checkArgumentLong(j: Long, str: String, z: Boolean) {
            if (!z) {
                Logger.failPosition(SharedUtils.lenientFormat(str, java.lang.Long.valueOf(j)))
            }
        }

        @JvmStatic
        fun checkArgumentMessage(str: String, z: Boolean) {
            if (!z) {
                Logger.failPosition(str)
            }
        }

        /**
         * Fails with no message when the condition is false, through Errors.illegalArgument.
         */
        @JvmStatic
        fun checkArgumentNoMessage(z: Boolean) {
            if (!z) {
                Errors.illegalArgument()
            }
        }

        @JvmStatic
        fun checkArgumentObject(z: Boolean, str: String, obj: Any?) {
            if (!z) {
                Logger.failPosition(SharedUtils.lenientFormat(str, obj))
            }
        }

        /**
         * Valid element indexes are 0 up to but not including i2. Example: index 3 with size 3
         * fails with "index (3) must be less than size (3)".
         */
        @JvmStatic
        fun checkElementIndex(i: Int, i2: Int) {
            if (i >= 0 && i < i2) {
                return
            }
            val s: String
            if (i < 0) {
                s = SharedUtils.lenientFormat("%s (%s) must not be negative", "index", i)
            } else if (i2 < 0) {
                // A negative size is reported through Logger.failPosition, not through the
                // exception built below.
                Logger.failPosition("negative size: " + i2)
                return
            } else {
                s = SharedUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", i, i2)
            }
            throw IndexOutOfBoundsException(s)
        }

        /**
         * The non-null cast throws when receiver is null. Reading javaClass only makes use of the
         * cast value.
         */
        @JvmStatic
        fun checkNotNullReceiver(receiver: Any?) {
            (receiver as Any).javaClass
        }

        @JvmStatic
        fun checkNotNullTag(tag: Any?, message: String) {
            // Throws with the caller's message, so the message should name what was null.
            if (tag == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkPositionIndex(i: Int, i3: Int) {
            // Position indexes may equal the size. Example: index 4 with size 4 passes, and index
            // 5 fails.
            if (i < 0 || i > i3) {
                Logger.fail(checkIndexMessage(i, i3, "index"))
            }
        }

        /**
         * A valid range needs 0 <= i <= i3 <= i4. A bad start is reported first, then a bad end,
         * and otherwise an end that is less than the start.
         */
        @JvmStatic
        fun checkRangeBounds(i: Int, i3: Int, i4: Int) {
            val message: String?
            if (i < 0 || i3 < i || i3 > i4) {
                // Example: start 3, end 2, size 5 has both bounds in range, so the message reads
                // "end index (2) must not be less than start index (3)".
                message = if (i < 0 || i > i4) {
                    checkIndexMessage(i, i4, "start index")
                } else if (i3 < 0 || i3 > i4) {
                    checkIndexMessage(i3, i4, "end index")
                } else {
                    SharedUtils.lenientFormat(
                        "end index (%s) must not be less than start index (%s)",
                        Integer.valueOf(i3),
                        Integer.valueOf(i)
                    )
                }
                throw IndexOutOfBoundsException(message)
            }
        }

        /**
         * Reports a state failure with the given message only when the condition is false.
         */
        @JvmStatic
        fun checkStateMessage(str: String, z: Boolean) {
            if (!z) {
                Logger.failState(str)
            }
        }

        /**
         * Fails with no message when the condition is false, through Errors.illegalState.
         */
        @JvmStatic
        fun checkStateNoMessage(z: Boolean) {
            if (!z) {
                Errors.illegalState()
            }
        }

        // Collects the values passing every filter, dropping leading, repeated and trailing separators.
        @JvmStatic
        fun collectFilteredValues(vx: EffectNode): FilterResult {
            // A traversal of vx's descendants fills uu with values and filters. The values are
            // then scanned in order into so, and only a list view of so is returned.
            val uu = MutableFilterSet()
            val aaVar = FilterAdapter(
                1,
                uu,
                MutableFilterSet::class.java,
                "addFilter",
                "addFilter\$foundation(Lkotlin/jvm/functions/Function1;)V",
                0,
                3.toByte()
            )
            val visitor = FilterVisitor(uu, 9.toByte())
            val combined = FilterVisitor(visitor, aaVar)
            // The traversal has to finish before the scan below, because the filters and values it
            // gathers are read only after it.
            NodeTraversal.traverseDescendants(vx, FilterTraverseKey.INSTANCE, combined)

            val so = SetBuilder()
            val values = uu.values
            val items = values.content
            val count = values.size
            var atStart = true
            var vu: FilterValue? = null
            var i4 = 0
            var separator: SeparatorValue
            while (true) {
                separator = SeparatorValue.INSTANCE
                if (i4 >= count) {
                    break
                }
                val value = items[i4] as FilterValue
                // Separators are ignored until the first non-separator value arrives. That value
                // clears atStart even when the filters then reject it.
                if (!atStart || value !== separator) {
                    var accepted = false
                    // A separator is accepted only if the last accepted value was not a separator,
                    // so runs of separators collapse into one.
                    if (value !== separator || vu !== separator) {
                        accepted = true
                        // A non-separator value must pass every filter. The first filter that
                        // returns false rejects it.
                        if (value !== separator) {
                            val filtersGroup = uu.filters
                            val filterItems = filtersGroup.content
                            val filterCount = filtersGroup.size
                            for (h in 0 until filterCount) {
                                if (!((filterItems[h] as Transformer).apply(value) as Boolean)) {
                                    accepted = false
                                    break
                                }
                            }
                        }
                    }
                    if (accepted) {
                        so.add(value)
                        vu = value
                    }
                    atStart = false
                }
                i4++
            }
            // At most one trailing separator can remain, because runs were collapsed, so removing
            // the last item is enough.
            val last = if (!so.isEmpty()) so.content[so.size - 1] else null
            if (last as FilterValue? === separator) {
                so.removeAt(so.size - 1)
            }
            // The list view is created once and cached on the builder, so later reads get the same
            // view.
            var setBuilderView = so.listView
            if (setBuilderView == null) {
                setBuilderView = SetBuilderView(so)
                so.listView = setBuilderView
            }
            return FilterResult(setBuilderView)
        }
    }
}

/**
 * One fixed id for every art-download notification, so posting a newer one takes the place of the
 * older one.
 */
internal const val NOTIFICATION_ID = 4107
/**
 * The same id is used both to look up and to create the channel, so the channel is created only
 * once.
 */
private const val NOTIFICATION_CHANNEL_ID = "art_downloads"
