package unnamed

import android.content.Context
import java.io.File

/**
 * Where the system and emulator definitions come from: the signed bundle shipped in the app's
 * assets ("defs/") and the one downloaded into the definitions folder. Only a bundle whose
 * manifest signature [verifier] accepts is read; the newer of the two wins.
 */
class DefinitionSource(private val context: Context, @JvmField val verifier: Node) {
    // SwitchedLambda kind 24 logs what the loader refuses or fails to read, as the first commit's update does.
    @Suppress("UNCHECKED_CAST")
    private val log = SwitchedLambda(24.toByte()) as (String, Throwable?) -> Unit

    fun read(dir: File): Definitions {
        val shipped = DefinitionLoader.load({ name -> context.assets.open("defs/$name").use { it.readBytes() } }, verifier, log)
        val downloaded = DefinitionLoader.load({ name -> File(dir, name).readBytes() }, verifier, log)
        return DefinitionLoader.newest(*listOfNotNull(shipped, downloaded).toTypedArray())
    }
}
