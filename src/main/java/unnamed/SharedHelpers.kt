package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import java.net.URLDecoder
import java.util.Locale
// Preconditions here is the argument check whose throwIllegalArgument throws
// IllegalArgumentException with the message (Preconditions2).
import unnamed.Preconditions2 as Preconditions
import kotlin.math.sqrt
// parseSettings reads the per-system download folders ("system=target" lines, DisplayKind.formatEntries'
// form): a target of its own is a Folder, a blank one or "auto" the automatic choice, DefaultIdentifier.
import unnamed.Folder as FixedSetting
import unnamed.DefaultIdentifier.INSTANCE as AutoSetting

// The storage-volume helpers of the merged SharedHelpers (StorageSpace reads them), the quick
// menu panel (quickMenuPanel; AddCloseButton is its restart block's name for it) and the ROM roots
// list's helpers (sortPrimaryFirst, joinLines) and the small helpers that compile as they stand
// (dotProduct, splitNonEmpty, setFitsSystemWindows, hasNullValue, getLayoutDirection, the line
// index helpers, parseSettings and solveLeastSquares) and buildUrl (over OkHttp's HttpUrl); its
// other members, with the media decoder it is (Primitive), wait in SharedHelpers.2.kt.
abstract class SharedHelpers {

    companion object {

        /**
         * Takes the segment after "/tree/" up to the next '/', URL-decodes it and returns the part
         * before the first ':'. For example, "/tree/primary%3ADocs" gives "primary". A path
         * without "/tree/", a segment that fails to decode, a missing ':' or an empty part before
         * it all give null.
         */
        @JvmStatic
        fun decodeSchemeFromPath(root: String): String? {
            val scheme = root.substringAfter("/tree/", "")
            val startfrom = scheme.substringBefore('/')
            if (startfrom.length != 0) {
                val b = runCatching {
                    URLDecoder.decode(startfrom, "UTF-8")
                }.getOrNull()
                if (b != null) {
                    val indexV = b.indexOf(':')
                    val scheme1 = if (indexV != -1) b.substring(0, indexV) else ""
                    val n = scheme1.length
                    if (n != 0) {
                        return scheme1
                    }
                    return null
                }
            }
            return null
        }

        @JvmStatic
        fun isPrimaryStorage(root: String): Boolean {
            val scheme: String? = decodeSchemeFromPath(root)
            // The comparison ignores case.
            return scheme != null && scheme.equals("primary", true)
        }

        @JvmStatic
        fun quickMenuPanel(
            panel: PanelState,
            width: Float,
            modifier: UiModifier,
            composer: Composer,
            changed: Int
        ) {
            // The width argument is not used for layout. The side panel always gets 440, and that
            // value goes to the restart block once the body has run. A skipped pass passes the
            // incoming width on.
            var panelWidth = width
            composer.startRestartGroup(1176791666)
            var dirty = (if ((changed and 6) == 0) (if (composer.changed(panel)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val viewModel = PanelModels.current(composer)
                val scale = composer.consume(UiLocals.scale) as UiScale
                val index = Dimens.resolveOrdinal(panel.position.ordinal, composer)
                val expanded =
                    (PointerChecks.collectAsState(viewModel.uiState, composer).value as PanelUiState).options.expanded
                val viewModelChanged = composer.changed(viewModel)
                var remembered = composer.rememberedValue()
                // The closeQuick reference is rebuilt only when the view model instance changes.
                if (viewModelChanged || remembered === UiNodes.empty) {
                    val reference = viewModel::closeQuick
                    composer.updateRememberedValue(reference)
                    remembered = reference
                }
                @Suppress("UNCHECKED_CAST")
                val onClose = remembered as () -> Unit
                val content = Lambdas.remember(-546659464, PanelContent(viewModel, panel, scale, index), composer)
                val shifted = dirty shr 3
                Panels.sidePanel(
                    440.0f, modifier, onClose, true, expanded, content, composer,
                    (shifted and 0xe) or 0x30c00 or (shifted and 0x70)
                )
                panelWidth = 440.0f
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup<ComposerScope?>()
            if (scope != null) {
                scope.block = RestartPanel(2, panelWidth, changed, panel, modifier)
            }
        }

        /** quickMenuPanel under the name its restart block (ComposeSurfaceCall's default) calls it by. */
        @JvmStatic
        fun AddCloseButton(panel: QuickMenuState, width: Float, modifier: ChainableOp, composer: Composer, changed: Int) =
            quickMenuPanel(panel as Any as PanelState, width, modifier as Any as UiModifier, composer, changed)

        // buildUrl (UrlParts is OkHttp's HttpUrl, stubs/unnamed/UrlParts.java), moved from
        // SharedHelpers.2.kt.
        /**
         * Joins host, port and path without the scheme. The port is written only when it differs
         * from the scheme's default, 80 for http and 443 for https. Any other scheme has no
         * default, so its port is always written. Trailing slashes are stripped, so a bare "/"
         * path disappears. For example, https with host "h", port 8443 and path "/a/b/" gives
         * "h:8443/a/b", and the same on port 443 gives "h/a/b".
         */
        @JvmStatic
        fun buildUrl(request: UrlParts): String {
            var str = ""
            val defaultPort: Int = if (request.scheme == "http") 80 else if (request.scheme == "https") 443 else -1
            if (request.port != defaultPort) {
                str = ":" + request.port
            }
            val encodedPath: String = request.encodedPath()
            val builder = StringBuilder()
            builder.append(request.host)
            builder.append(str)
            builder.append(encodedPath.trimEnd('/'))
            return builder.toString()
        }

        // The ROM roots list's helpers (SettingsExporter's addFolder and writeTarget), moved from
        // SharedHelpers.2.kt.
        /**
         * Moves s to the end: only its first occurrence is removed, and s is appended even if it
         * was absent. A stable split then puts primary-storage folders first. For example, [A, P,
         * B] with s = A, where only P is primary, gives [P, B, A].
         */
        @JvmStatic
        fun sortPrimaryFirst(s: String, list: List<String>): ArrayList<String> {
            val ordered: List<String> = (list - s) + s
            val primary = ArrayList<String>()
            val others = ArrayList<String>()
            for (folder in ordered) {
                val isPrimary = isPrimaryStorage(folder)
                if (isPrimary) {
                    primary.add(folder)
                } else {
                    others.add(folder)
                }
            }
            return ArrayList(primary + others)
        }

        @JvmStatic
        fun joinLines(list: List<String>): String {
            return list.joinToString("\n")
        }

        @JvmStatic
        fun dotProduct(vec1: FloatArray, vec2: FloatArray): Float {
            var sum = 0.0f
            // Only vec1's length is used, so vec2 must be at least as long; any extra entries in
            // vec2 are ignored.
            for (i in vec1.indices) {
                sum += vec1[i] * vec2[i]
            }
            return sum
        }

        /**
         * Trims each line and drops blank lines and repeats, keeping the order of first
         * occurrence. Only a null value gives listOf(fallback); a value made only of blank lines
         * gives an empty list.
         */
        @JvmStatic
        fun splitNonEmpty(value: String?, fallback: String): List<String> {
            return value?.lines()?.map { it.trim() }
                ?.filter { it.length > 0 }?.toSet()?.toList() ?: listOf(fallback)
        }

        @JvmStatic
        fun setFitsSystemWindows(window: Window, fitsSystemWindows: Boolean) {
            val decorView = window.decorView
            val uiOptions = decorView.systemUiVisibility
            // true clears the three layout flags; false sets them, so content is laid out behind
            // the system bars. Other visibility flags are kept.
            decorView.systemUiVisibility = if (fitsSystemWindows) {
                uiOptions and (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    ).inv()
            } else {
                uiOptions or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }

        @JvmStatic
        fun hasNullValue(key: String, extras: Bundle): Boolean {
            // get returns null both for an absent key and for a stored null, so containsKey tells
            // the two apart.
            return extras.containsKey(key) && extras.get(key) == null
        }

        @JvmStatic
        fun getLayoutDirection(locale: Locale): Int {
            return TextUtils.getLayoutDirectionFromLocale(locale)
        }

        /**
         * Returns match.length when no '\n' follows, also when fromIndex is at or past the end, so
         * the result works as an exclusive line end.
         */
        @JvmStatic
        fun indexOfNextLineBreak(match: CharSequence, fromIndex: Int): Int {
            for (i in fromIndex until match.length) {
                if (match[i] == '\n') {
                    return i
                }
            }
            return match.length
        }

        /**
         * Returns the index just after the last '\n' before beforeIndex, or 0 if there is none.
         * For "ab\ncd", beforeIndex 4 gives 3 and beforeIndex 2 gives 0. beforeIndex must not
         * exceed match.length.
         */
        @JvmStatic
        fun indexOfLineStart(match: CharSequence, beforeIndex: Int): Int {
            for (i in beforeIndex downTo 1) {
                if (match[i - 1] == '\n') {
                    return i
                }
            }
            return 0
        }
    

        /**
         * Reads one setting per line, split at the first '=', so the value may itself contain '='.
         * Lines without '=', or starting with it, are skipped. A blank value or "auto" becomes
         * AutoSetting, and a later duplicate key replaces an earlier one. For example, "a =
         * 5\nb=auto\n=x\nc" gives a as FixedSetting("5") and b as AutoSetting. Null input gives an
         * empty map.
         */
        @JvmStatic
        fun parseSettings(value: String?): Map<String, Any> {
            val pairs = ArrayList<Pair<String, Any>>()
            for (line in (value ?: "").lines()) {
                val separator = line.indexOf('=')
                val position: Int? = if (separator <= 0) null else separator
                var entry: Pair<String, Any>? = null
                if (position != null) {
                    val key = line.substring(0, position).trim()
                    val setting = line.substring(position + 1).trim()
                    val parsed: Any = if (!setting.isBlank() && setting != "auto") FixedSetting(setting) else AutoSetting
                    entry = Pair(key, parsed)
                }
                if (entry != null) {
                    pairs.add(entry)
                }
            }
            return pairs.toMap()
        }

        /**
         * The per-system download folders as the folder edits read them (decodeMap in TaggedLambda
         * kind 20, parseQuery in LocaleUpdater): [parseSettings], whose values are the folders
         * (Folder) or the automatic choice.
         */
        @JvmStatic
        fun decodeMap(value: String?): Map<String, Any> = parseSettings(value)

        @JvmStatic
        fun parseQuery(value: String?): Map<String, Any> = parseSettings(value)

    /** The per-system targets, one "system=target" line each, ordered by system id (the provider's download_rules table and the folder edits). */
    @JvmStatic
    fun formatEntries(entries: Map<*, *>): String {
        return entries.entries
            .sortedWith(compareBy { it.key as String })
            .joinToString("\n", transform = { "${it.key}=${DisplayKind.sourceToString(it.value as Identifier)}" })
    }

        /** The per-system download folders written back (TaggedLambda kind 20): [formatEntries]. */
        @JvmStatic
        fun encodeMap(entries: Map<*, *>): String = formatEntries(entries)

        /** [list] with [element] added at its end (TaggedLambda kind 20's renamed folder, when missing). */
        @JvmStatic
        fun listWith(element: String, list: List<String>): List<String> = list + element

        /**
         * Fits a polynomial to the points (xs[i], ys[i]) by least squares, using Gram-Schmidt QR.
         * Here degree counts the points; it is not the polynomial degree. The fitted degree is
         * degree - 1, capped at 2, so coeffs gets n = min(degree, 3) values with the constant term
         * first. xs and ys need at least degree entries and coeffs at least n.
         */
        @JvmStatic
        fun solveLeastSquares(
            xs: FloatArray,
            ys: FloatArray,
            degree: Int,
            coeffs: FloatArray
        ) {
            // Zero points cannot be fitted, so this case goes to
            // Preconditions.throwIllegalArgument before any array is sized.
            if (degree == 0) {
                Preconditions.throwIllegalArgument("At least one point must be provided")
            }
            // For example, 5 points give currentDegree 2 and n = 3, a quadratic. 2 points give a
            // line with n = 2, and 1 point gives a constant.
            var currentDegree = degree - 1
            if (2 < currentDegree) {
                currentDegree = 2
            }
            val n = currentDegree + 1

            // Create Vandermonde Matrix (nxN)
            val x = Array(n) { FloatArray(degree) }
            // Row j holds xs[i] to the power j, so x[0] is all ones and x[2][i] is xs[i] squared.
            for (xIdx in 0 until degree) {
                x[0][xIdx] = 1f
                for (yIdx in 1 until n) {
                    x[yIdx][xIdx] = x[yIdx - 1][xIdx] * xs[xIdx]
                }
            }
            val rows = Array(n) { FloatArray(degree) }
            val squareMatrix = Array(n) { FloatArray(n) }
            // This is a modified version of QR-Decomposition
            // We will produced an orthogonal matrix using Gram-Schmidt Orthogonalization
            for (rowIdx in 0 until n) {
                // rows[rowIdx] starts as a copy of Vandermonde row rowIdx. Its projections onto
                // the earlier, already normalised rows are then subtracted, so rows ends up
                // holding the rows of Q transposed.
                val y: FloatArray = rows[rowIdx]
                System.arraycopy(x[rowIdx], 0, y, 0, degree)
                for (k in 0 until rowIdx) {
                    val y2: FloatArray = rows[k]
                    val dotProduct = dotProduct(y, y2)
                    for (i in 0 until degree) {
                        y[i] = y[i] - (y2[i] * dotProduct)
                    }
                }
                // The magnitude is clamped at 1e-6. A row that collapses to zero, for example when
                // all xs are equal, is then divided by a small number and never by zero.
                val magnitude = if (sqrt(dotProduct(y, y).toDouble())
                        .toFloat() < 1.0E-6f
                ) 1.0E-6f else sqrt(dotProduct(y, y).toDouble())
                    .toFloat()
                val magnitudeAsInverse = 1.0f / magnitude
                for (z2 in 0 until degree) {
                    y[z2] = y[z2] * magnitudeAsInverse
                }
                // squareMatrix is the upper-triangular R. Entry z is the projection of Vandermonde
                // row z onto the new normalised row, and entries left of the diagonal stay zero.
                val squareMatrixRow: FloatArray = squareMatrix[rowIdx]
                for (z in 0 until n) {
                    squareMatrixRow[z] =
                        if (z < rowIdx) 0.0f else dotProduct(y, x[z])
                }
            }

            // Solves the normal equation y' = (Q^T)b

            // Backwards Stage
            for (rowIdx in n - 1 downTo 0) {
                // This is back substitution: coeffs[rowIdx] = (q·ys - sum over i > rowIdx of
                // R[rowIdx][i] * coeffs[i]) / R[rowIdx][rowIdx]. Going from the last row down
                // means every coeffs[i] on the right is already solved.
                var k = dotProduct(rows[rowIdx], ys)
                val squareMatrixRow = squareMatrix[rowIdx]
                if (rowIdx + 1 <= currentDegree) {
                    for (i in currentDegree downTo rowIdx + 1) {
                        k -= squareMatrixRow[i] * coeffs[i]
                    }
                }
                // Entries of coeffs from index n onward are never written.
                coeffs[rowIdx] = k / squareMatrixRow[rowIdx]
            }
        }

        /** Declared nowhere in the decompiled source; its body is in no line (only its suspend frame, SuspendContinuation, calls it): does nothing. */
        @JvmStatic
        suspend fun awaitMainReady(host: ReadyHost?) {
        }

        /**
         * The process's one OkHttp client, made on first use: the scrapers' clients and the
         * thumbnails take it (as mx3.shared, src/main/mapping/mx3.txt).
         */
        @JvmStatic
        val httpClient: okhttp3.OkHttpClient by lazy { okhttp3.OkHttpClient() }

        /** [httpClient] as a Lazy, as RomSignInTask.signIn reads it (ApiHolder.client.value). */
        val client: Lazy<okhttp3.OkHttpClient> = lazy { httpClient }
    }
}
