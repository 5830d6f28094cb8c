package com.zenvevio.launcher

import android.app.Application
import android.net.Uri
import android.provider.DocumentsContract
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.runBlocking
import unnamed.ArtCandidate
import unnamed.ArtKind
import unnamed.ArtStore
import unnamed.CredentialStore
import unnamed.Encoder
import unnamed.SettingsKeys
import unnamed.SteamGridDbClient
import unnamed.SteamGridDbServer

/** Steps of the art picker's tests and start: the SteamGridDB stand-in's answers and the picker's calls. */
object ArtSteps {
    @JvmField
    val PNG = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())

    @JvmStatic
    fun png(n: Int): ByteArray = PNG + byteArrayOf(n.toByte())

    /**
     * Gives the stand-in in [root] a game [name] with SteamGridDB id [id] whose search answers
     * [title], a cover (grid) and a flagged one, a hero and a logo, each an image under images/.
     */
    @JvmStatic
    fun serveGame(root: File, server: SteamGridDbServer, title: String, id: Long, name: String) {
        val images = File(root, "images").apply { mkdirs() }
        fun image(file: String, n: Int) = server.url() + "images/" + file.also { File(images, it).writeBytes(png(n)) }
        fun answer(path: String, json: String) = File(root, path).apply { parentFile!!.mkdirs() }.writeText(json)
        answer("search/autocomplete/$title", "{\"success\":true,\"data\":[{\"id\":$id,\"name\":\"$name\",\"verified\":true}]}")
        answer("grids/game/$id", "{\"success\":true,\"data\":[" +
            "{\"id\":1,\"url\":\"${image("grid-nsfw.png", 9)}\",\"width\":600,\"height\":900,\"style\":\"alternate\",\"nsfw\":true}," +
            "{\"id\":2,\"url\":\"${image("grid.png", 1)}\",\"width\":600,\"height\":900,\"style\":\"alternate\",\"language\":\"en\"}]}")
        answer("heroes/game/$id", "{\"success\":true,\"data\":[{\"id\":3,\"url\":\"${image("hero.png", 2)}\",\"width\":1920,\"height\":620}]}")
        answer("logos/game/$id", "{\"success\":true,\"data\":[{\"id\":4,\"url\":\"${image("logo.png", 3)}\",\"width\":800,\"height\":300}]}")
        SteamGridDbClient.baseUrl = server.url()
    }

    /** Stores the user's SteamGridDB key through the app's credential store. */
    @JvmStatic
    fun useKey(app: Application, key: String) = runBlocking {
        CredentialStore.forContext(app).putAll(mapOf("steamgriddb_key" to key))
    }

    /** Points the data folder setting at [dir], served as a document tree. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setDataFolder(app: Application, dir: File) = runBlocking {
        LocalTrees.register()
        Encoder.get(app).settingsRepository.runWithState {
            it[SettingsKeys.dataFolderUri as Preferences.Key<String>] = LocalDocumentsProvider.treeUri(dir).toString()
        }
    }

    @JvmStatic
    fun store(app: Application): ArtStore = Encoder.get(app).artStore

    @JvmStatic
    fun search(app: Application, gameId: Long, kind: ArtKind): ArtStore.Search = runBlocking { store(app).search(gameId, kind) }

    @JvmStatic
    fun pick(app: Application, gameId: Long, kind: ArtKind, candidate: ArtCandidate): Boolean =
        runBlocking { store(app).pick(gameId, kind, candidate) }

    /** Picks [file] as the system picker (ACTION_OPEN_DOCUMENT) hands it back: a document of the stand-in provider. */
    @JvmStatic
    fun pickFile(app: Application, gameId: Long, kind: ArtKind, file: File): Boolean = runBlocking {
        LocalTrees.register()
        val uri: Uri = DocumentsContract.buildDocumentUri(LocalDocumentsProvider.AUTHORITY, file.absolutePath)
        store(app).pickFile(gameId, kind, uri)
    }

    @JvmStatic
    fun useSaved(app: Application, gameId: Long): List<ArtKind> =
        runBlocking { store(app).useSaved(gameId, listOf(ArtKind.COVER, ArtKind.HERO, ArtKind.LOGO)) }

    /** The bytes the library provider serves for the game's cover URI (covers/<id>/<quality>). */
    @JvmStatic
    fun served(app: Application, gameId: Long, quality: String): ByteArray =
        app.contentResolver.openInputStream(Uri.parse("content://com.zenvevio.launcher.library/covers/$gameId/$quality"))!!.use { it.readBytes() }
}
