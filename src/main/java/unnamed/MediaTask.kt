package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.net.Uri
import com.zenvevio.launcher.R
import java.io.File
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * One class holds several unrelated coroutine bodies, chosen by state.
 */
// The built part of the merged coroutine bodies: state 1, a content URI's bytes; state 6, the grid
// config kept while a flag is unset; state 7, a keys file of Download read; state 10, a folder's permission released once no setting uses
// it; state 11, the phone config portal's accept loop
// (AccountsKeysScreen.startLocalServer launches it on the IO dispatcher), and state 13, the UI
// sounds' loader (SoundEffectPlayer.switchSound). The other states wait in MediaTask.2.java.
class MediaTask(
    val firstArg: Any?,
    val secondArg: Any?,
    completion: Continuation<*>?,
    val state: Byte,
) : (CoroutineScope, Continuation<*>) -> Any? {
    var subject: Any? = null

    /** The object the first commit's five-argument constructor names first (state 6: the grid config; state 7: the keys file; state 10: the setup's view model; state 13: the sound engine). */
    private var owner: Any? = null

    constructor(owner: Any?, firstArg: Any?, secondArg: Any?, completion: Continuation<*>?, state: Byte) :
        this(firstArg, secondArg, completion, state) {
        this.owner = owner
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        subject = scope
        when (state.toInt()) {
            1 -> {
                val context = firstArg as Context
                val uri = secondArg as Uri
                // Returns the whole content as bytes. The result is null when the provider
                // returns no stream, or when opening, reading or closing fails.
                return runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()
            }
            6 -> {
                // R8's unused read of LauncherScreenKt.DefaultLogo before the flag is left out.
                val flag = firstArg as MutableState2
                // The grid config is written only while the flag is false. Once the flag is set,
                // later runs leave the second state untouched.
                if (!(flag.value as Boolean)) {
                    (secondArg as MutableState2).value = owner as GridConfig
                }
                return Unit
            }
            7 -> {
                // A keys file of Download read: its text and where it came from go in the second
                // state. The first commit makes this state with the file, the error state and that
                // state, in that order (MultiActionTask kind 8).
                val errorState = firstArg as MutableState2
                val file = owner as File
                try {
                    val contentState = secondArg as MutableState2
                    val content = file.readText()
                    val origin = DownloadFile(file)
                    // The error is cleared before the content is set. If the read fails, the
                    // content state keeps its previous value and only the error message changes.
                    errorState.value = null
                    contentState.value = FilePassword(content, origin)
                } catch (error: IOException) {
                    errorState.value = "Couldn't read " + file.name
                }
                return Unit
            }
            10 -> {
                // Gives up the folder permission unless the folder is still in use. The first
                // commit makes this state with the view model, the URI and the settings, in that
                // order.
                val context = (owner as SetupViewModel).app
                val uriString = firstArg as String
                val settings = secondArg as AppSettings
                // The permission is kept while the URI is still one of the ROM roots or the data
                // folder.
                if (!settings.romRoots.contains(uriString) && uriString != settings.dataFolderUri) {
                    try {
                        // Flag 3 is read plus write access. Any failure to release is ignored, so
                        // the settings outcome does not depend on it.
                        context.contentResolver.releasePersistableUriPermission(Uri.parse(uriString), 3)
                    } catch (error: Throwable) {
                    }
                }
                return Unit
            }
            11 -> {
                val serverSocket = firstArg as ServerSocket
                val portal = secondArg as ConfigPortal
                // A separate task for the portal is started once, before the accept loop begins.
                Coroutines.launch(scope, null, null, TaskDispatchCoroutine(10.toByte(), null, portal), 3)
                while (scope.isActive && !serverSocket.isClosed) {
                    // accept blocks until a client connects. A failure here, such as the
                    // socket being closed, ends the loop instead of retrying.
                    val socket: Socket = runCatching { serverSocket.accept() }.getOrNull() ?: break
                    // Each client is handled in its own coroutine (the first commit's SuspendBlock
                    // kind 20), so the loop goes straight back to accept. It starts even when the
                    // portal closed meanwhile, so the client gets the 404 instead of an open socket.
                    scope.launch(start = CoroutineStart.ATOMIC) { portal.handleConnection(socket) }
                }
                return Unit
            }
            13 -> {
                // Replaces the sound pool and loads every sound of the chosen theme. The old pool
                // is released, and the set cleared, before the new pool is built: between these
                // steps a reader finds no set rather than a released pool.
                val effects = owner as SoundScope
                val old = effects.audio
                effects.audio = null
                old?.soundPool?.release()
                val pool = SoundPool.Builder().setMaxStreams(4)
                    .setAudioAttributes(AudioAttributes.Builder().setUsage(14).setContentType(4).build())
                    .build()
                val holder = AudioEngine(pool)
                effects.audio = holder
                val loadedIds = HashMap<Int, SoundType>()
                @Suppress("UNCHECKED_CAST")
                val config = firstArg as (Any?) -> Any?
                // The listener is registered before any load call, so no load-complete event can
                // arrive before it exists.
                pool.setOnLoadCompleteListener(SoundLoadListener(loadedIds, holder, config))
                val mode = secondArg as DropMode
                for (kind in SoundType.entries) {
                    // The lock on loadedIds is held while each sound is loaded and recorded, so the
                    // load listener never sees a sound id before it is stored in both maps.
                    synchronized(loadedIds) {
                        // The DropMode ordinal picks the sound set: 0 is drops, 1 is wood and 2 is
                        // glass; each set covers the SoundType ordinals 0 to 12.
                        val resId = when (mode.ordinal) {
                            0 -> when (kind.ordinal) {
                                0 -> R.raw.ui_drops_move
                                1 -> R.raw.ui_drops_wall
                                2 -> R.raw.ui_drops_confirm
                                3 -> R.raw.ui_drops_back
                                4 -> R.raw.ui_drops_open
                                5 -> R.raw.ui_drops_launch
                                6 -> R.raw.ui_drops_launch_cart
                                7 -> R.raw.ui_drops_launch_disc
                                8 -> R.raw.ui_drops_launch_digital
                                9 -> R.raw.ui_drops_random
                                10 -> R.raw.ui_drops_zoom_in
                                11 -> R.raw.ui_drops_zoom_out
                                12 -> R.raw.ui_drops_preview
                                else -> throw NoWhenBranchMatchedException()
                            }
                            1 -> when (kind.ordinal) {
                                0 -> R.raw.ui_wood_move
                                1 -> R.raw.ui_wood_wall
                                2 -> R.raw.ui_wood_confirm
                                3 -> R.raw.ui_wood_back
                                4 -> R.raw.ui_wood_open
                                5 -> R.raw.ui_wood_launch
                                6 -> R.raw.ui_wood_launch_cart
                                7 -> R.raw.ui_wood_launch_disc
                                8 -> R.raw.ui_wood_launch_digital
                                9 -> R.raw.ui_wood_random
                                10 -> R.raw.ui_wood_zoom_in
                                11 -> R.raw.ui_wood_zoom_out
                                12 -> R.raw.ui_wood_preview
                                else -> throw NoWhenBranchMatchedException()
                            }
                            2 -> when (kind.ordinal) {
                                0 -> R.raw.ui_glass_move
                                1 -> R.raw.ui_glass_wall
                                2 -> R.raw.ui_glass_confirm
                                3 -> R.raw.ui_glass_back
                                4 -> R.raw.ui_glass_open
                                5 -> R.raw.ui_glass_launch
                                6 -> R.raw.ui_glass_launch_cart
                                7 -> R.raw.ui_glass_launch_disc
                                8 -> R.raw.ui_glass_launch_digital
                                9 -> R.raw.ui_glass_random
                                10 -> R.raw.ui_glass_zoom_in
                                11 -> R.raw.ui_glass_zoom_out
                                12 -> R.raw.ui_glass_preview
                                else -> throw NoWhenBranchMatchedException()
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val soundId = pool.load(effects.appContext, resId, 1)
                        holder.soundIds[kind] = soundId
                        loadedIds[soundId] = kind
                    }
                }
                return Unit
            }
            else -> throw UnsupportedOperationException("MediaTask state $state is not built")
        }
    }
}
