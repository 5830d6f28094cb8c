package com.zenvevio.launcher

import android.app.Application
import android.view.ViewGroup
import android.view.KeyEvent
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import org.robolectric.android.controller.ActivityController
import unnamed.ApiCredentials
import unnamed.CredentialStore
import unnamed.ImportTarget
import unnamed.KeyRepository
import unnamed.Encoder
import unnamed.InputSource
import unnamed.InputState

/**
 * A settings sheet as MainActivity reaches it: the settings opened, [page], down its rows to the
 * one [atRow] picks (each press awaited: the view model moves the focus asynchronously, later on
 * a loaded machine), A on it; then read and driven through its semantics: the texts shown top to
 * bottom (with [fields], a text field's text in brackets), a row clicked by its label, a text
 * typed, the system picker answered. [settleMs] bounds each [settle].
 */
abstract class SettingsSheetScreen(
    protected val app: Application,
    page: String,
    atRow: (String?) -> Boolean,
    private val fields: Boolean,
    private val settleMs: Long,
) : AutoCloseable {
    private val controller: ActivityController<MainActivity>
    private val activity: MainActivity
    /** When the walk to the row, and what waits for the sheet after it, gives up. */
    protected val deadline = System.currentTimeMillis() + 20_000

    init {
        RescanSteps.initWorkManager(app)
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        controller = HomeSteps.startHome(app)
        activity = controller.get()
        SettingsPageSteps.openSettings(app, activity)
        SettingsPageSteps.openPage(activity, page)
        val vm = Encoder.get(app).settingsViewModel
        while (!atRow(vm.state.value.rows.getOrNull(vm.state.value.focus)?.title)) {
            if (System.currentTimeMillis() > deadline) throw StepEnded("waited 20 s for the row on $page: " + vm.state.value.rows.map { it.title })
            val before = vm.state.value.focus
            HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
            val wait = System.currentTimeMillis() + 2_000
            while (vm.state.value.focus == before && System.currentTimeMillis() < wait) HomeSteps.idle(20)
        }
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
    }

    private fun root(): SemanticsNode {
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        return (view.getChildAt(0) as Owner).semanticsOwner.unmergedRootSemanticsNode
    }

    private fun texts(node: SemanticsNode, out: MutableList<String> = ArrayList()): List<String> {
        node.config.getOrNull(SemanticsProperties.Text)?.let { out += it.joinToString() }
        if (fields) node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += "[$it]" }
        node.children.forEach { texts(it, out) }
        return out
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    fun shown(): List<String> = texts(root())

    /** Runs the main looper and Compose's frames until [until] holds (the settings' writes are asynchronous). */
    fun settle(until: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + settleMs
        while (true) {
            HomeSteps.idle(20)
            val shown = shown()
            if (until(shown)) return shown
            if (System.currentTimeMillis() > end) throw StepEnded("waited ${settleMs / 1000} s for the screen to settle: $shown")
        }
    }

    /** Clicks the row whose first text is [label]. */
    fun click(label: String) {
        val row = nodes(root()).first { it.config.contains(SemanticsActions.OnClick) && texts(it).firstOrNull() == label }
        row.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Ends the activity (its composition stops collecting the settings). */
    override fun close() {
        Encoder.get(app).settingsViewModel.close()
        HomeSteps.stopHome(controller)
    }

    /** Answers the system picker the screen started (ACTION_OPEN_DOCUMENT) with [file]; returns the picker's intent. */
    fun answerPicker(file: File): android.content.Intent = ArtSteps.answerDocumentPicker(activity, file)

    fun type(text: String) {
        nodes(root()).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }
}

/**
 * "My palettes" as MainActivity reaches it: the settings opened, the Look page, A on its "My
 * palettes" row (MyPalettes over the first commit's palette list), awaited until the list shows; a
 * text field's text shows in brackets. Closed once its Done returns to the Look page.
 */
class PaletteListScreen(app: Application) :
    SettingsSheetScreen(app, "Look", { it?.startsWith("My palettes") == true }, fields = true, settleMs = 10_000) {
    val closed get() = !Encoder.get(app).settingsViewModel.state.value.palettes

    init {
        HomeSteps.waitFor("My palettes", 20) { Encoder.get(app).settingsViewModel.state.value.palettes }
    }
}

object BackupSteps {
    /** A keys file as a sender would write it: the JDK's PBKDF2 and AES-GCM over the header. */
    @JvmStatic
    @JvmOverloads
    fun keysFile(password: String, keys: String, version: Int = 1, headerIterations: Int = 10_000): String {
        val b64 = Base64.getEncoder()
        val salt = ByteArray(16) { it.toByte() }
        val nonce = ByteArray(12) { (it * 7).toByte() }
        val key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(PBEKeySpec(password.toCharArray(), salt, 10_000, 256)).encoded
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
        cipher.updateAAD("clamshell-keys-encrypted|$version|PBKDF2-SHA256|10000|${b64.encodeToString(salt)}|AES-256-GCM|${b64.encodeToString(nonce)}".toByteArray())
        val data = b64.encodeToString(cipher.doFinal("""{"format":"clamshell-keys","version":1,"keys":$keys}""".toByteArray()))
        return """{"format":"clamshell-keys-encrypted","version":$version,"kdf":{"name":"PBKDF2-SHA256","iterations":$headerIterations,"salt":"${b64.encodeToString(salt)}"},""" +
            """"cipher":{"name":"AES-256-GCM","nonce":"${b64.encodeToString(nonce)}"},"ciphertext":"$data"}"""
    }

    /** A keys file's keys by name, opened as the keys sheet opens it (KeyRepository.open: SuspendTask kind 10). */
    @JvmStatic
    fun openKeys(app: Application, file: String, password: String): Map<String, String> =
        runBlocking { KeyRepository(app).open(file, password).associate { it.key.name to it.value } }

    /** Imports a keys file as the keys sheet does (opened, then every key saved by ImportTarget): the stored credentials. */
    @JvmStatic
    fun importKeys(app: Application, file: String, password: String): ApiCredentials {
        val store = CredentialStore.forContext(app)
        runBlocking { ImportTarget(store).save(openKeys(app, file, password)) }
        return store.credentials.value
    }

    /** The data folder's latest backup (Clamshell/backup/latest.json), or null. */
    @JvmStatic
    fun latestJson(data: File): String? = File(data, "Clamshell/backup/latest.json").takeIf { it.isFile }?.readText()
}
