@file:JvmName("ArtPickerParts")

package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The art picker's (CoverArtPicker.ArtEditor) work and the small composables it calls, missing from
 * the first commit and written from its calls: the search effect (ArtSearchTask), a picked
 * candidate's download and store (PickCandidateAction, ChooseAction: the first commit's
 * ImageDownloader.download, whose rest waits in ImageDownloader.2.kt), a file from the system
 * picker (FilePickedHandler), and the button, tab strip, hint row, spinner and candidate grid.
 * Sizes and colours the first commit does not give are material3's defaults.
 */

/** The first commit's message when a picked image can't be fetched or stored (ImageDownloader.download). */
const val PICK_FAILED = "Couldn't download that image"

/** The text styles TypographyLocals gives when none is provided: material3's default typography. */
fun defaultFonts(): FontSet = Typography().let { FontSet(it.headlineSmall, it.bodyMedium, it.bodySmall, it.labelMedium) }

/** The game of the picker, as ArtEditor observes it (ArtStore.observe). */
@Suppress("UNCHECKED_CAST")
private fun <T> state(value: Any): MutableState<T> = value as MutableState<T>

/**
 * The search effect: the candidates of the selected kind for the observed game, from each source the
 * user can ask; the first source's failure message shows as the error.
 */
suspend fun search(manager: LibraryManager, selection: Any, request: Any, searching: Any, error: Any, kind: Any, candidates: Any) {
    val game = state<ImageRequest?>(request).value ?: return
    val searchingState = state<Boolean>(searching)
    val errorState = state<String?>(error)
    val found = state<List<ArtCandidate>>(candidates)
    searchingState.value = true
    errorState.value = null
    found.value = emptyList()
    (selection as MutableIntState).intValue = 0
    val result = manager.artStore.search(game.id, state<ArtKind>(kind).value)
    found.value = result.candidates
    errorState.value = result.error
    searchingState.value = false
}

/**
 * Downloads a picked candidate and stores it as the game's art of the selected kind (the first
 * commit's ImageDownloader.download): any earlier error is cleared; on success saving stays set and
 * the picker closes.
 */
fun pick(scope: Any, request: Any, saving: Any, manager: LibraryManager, onClose: Any, error: Any, kind: Any, candidate: ArtCandidate) {
    val game = state<ImageRequest?>(request).value ?: return
    val loading = state<Boolean>(saving)
    if (loading.value) return
    val errorState = state<String?>(error)
    val artKind = state<ArtKind>(kind).value
    (scope as CoroutineScope).launch {
        loading.value = true
        errorState.value = null
        val stored = manager.artStore.pick(game.id, artKind, candidate)
        if (stored) {
            @Suppress("UNCHECKED_CAST")
            (onClose as () -> Any?).invoke()
        } else {
            loading.value = false
            errorState.value = PICK_FAILED
        }
    }
}

/** The system picker's answer (ACTION_OPEN_DOCUMENT): the document stored as the game's art of the selected kind. */
fun pickFile(scope: Any, request: Any, manager: LibraryManager, onClose: Any, saving: Any, error: Any, context: Context, kind: Any, uri: Uri?) {
    if (uri == null) return
    val game = state<ImageRequest?>(request).value ?: return
    val loading = state<Boolean>(saving)
    val errorState = state<String?>(error)
    val artKind = state<ArtKind>(kind).value
    (scope as CoroutineScope).launch {
        loading.value = true
        errorState.value = null
        if (manager.artStore.pickFile(game.id, artKind, uri)) {
            @Suppress("UNCHECKED_CAST")
            (onClose as () -> Any?).invoke()
        } else {
            loading.value = false
            errorState.value = PICK_FAILED
        }
    }
}

/**
 * A row of tabs, each as wide as its label, the selected one marked: on the theme's accent
 * (FocusStyles.focusHighlight) in the colour that contrasts with it, the others in the theme's muted
 * text colour; a click selects a tab. [color], the typography's label colour the picker passes, is
 * not used: one colour for all would not tell the selected tab apart.
 */
@Composable
fun KindTabs(tabs: List<TabOption>, selected: Int, color: Long, onSelect: (Int) -> Unit) {
    val theme = ConfigLocal.theme.current
    Row {
        tabs.forEachIndexed { index, tab ->
            // material3's tab fills the width it is given: the header row's other parts keep theirs
            Tab(
                selected = index == selected,
                onClick = { onSelect(index) },
                modifier = focusHighlight(Modifier.width(IntrinsicSize.Max), index == selected),
                text = { Text(tab.label) },
                selectedContentColor = Color(onAccent(theme.accent).toULong()),
                unselectedContentColor = Color(theme.onSurfaceMuted.toULong()),
            )
        }
    }
}

/** The screen's hints, one a button's label; a click runs the hint's action. */
@Composable
fun HintRow(hints: List<KeyHint>) {
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        hints.forEach { hint ->
            Text(hint.label, Modifier.clickable { hint.action?.invoke() })
        }
    }
}

@Composable
fun PickerSpinner(color: Long) {
    CircularProgressIndicator(color = if (Color(color.toULong()) == Color.Unspecified) androidx.compose.material3.ProgressIndicatorDefaults.circularColor else Color(color.toULong()))
}

/** Asks for the focus once, when it enters the composition. */
@Composable
fun FocusOnEnter(focus: FocusRequester?) {
    LaunchedEffect(focus) { runCatching { focus?.requestFocus() } }
}

/**
 * The candidates in a grid of cells at least [cellWidth] wide, each of [aspect] width over height;
 * the focused one is the selection ([onSelect]), a click picks it. The first cell takes the focus requester.
 */
@Composable
fun CandidateGrid(
    items: List<ArtCandidate>, cellWidth: Float, aspect: Float, onPick: (ArtCandidate) -> Unit, modifier: Modifier,
    onSelect: (Int, ArtCandidate) -> Unit, focus: FocusRequester?, cell: @Composable (ArtCandidate, Boolean) -> Unit,
) {
    LazyVerticalGrid(columns = GridCells.Adaptive(cellWidth.dp), modifier = modifier) {
        itemsIndexed(items) { index, item ->
            var focused by remember { mutableStateOf(false) }
            val first = if (index == 0 && focus != null) Modifier.focusRequester(focus) else Modifier
            Box(
                Modifier.padding(4.dp).aspectRatio(aspect).then(first)
                    .onFocusChanged {
                        focused = it.isFocused
                        if (it.isFocused) onSelect(index, item)
                    }
                    .clickable { onPick(item) }
                    .semantics { selected = focused },
            ) { cell(item, focused) }
        }
    }
}

/** One candidate's image (its bytes loaded off the main thread), described by its label. */
@Composable
fun CandidateImage(candidate: ArtCandidate, focused: Boolean) {
    val image by produceState<androidx.compose.ui.graphics.ImageBitmap?>(null, candidate) {
        value = withContext(Dispatchers.IO) {
            runCatching { candidate.load() }.getOrNull()?.let { BitmapFactory.decodeByteArray(it, 0, it.size)?.asImageBitmap() }
        }
    }
    val described = Modifier.fillMaxSize().semantics { contentDescription = candidate.label ?: "" }
    val bitmap = image
    if (bitmap != null) {
        Image(bitmap, candidate.label, described)
    } else {
        Box(described)
    }
}
