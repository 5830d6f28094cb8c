package unnamed

import androidx.compose.runtime.MutableFloatState

/**
 * The target of PlaybackStateTask kind 7, which sets each emitted number on its progress (a Compose
 * float state). Declared nowhere in the first commit; it holds only the field kind 7 writes.
 */
class DownloadCoordinator(@JvmField val progress: MutableFloatState)
