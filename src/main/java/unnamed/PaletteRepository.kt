package unnamed

import java.util.UUID
import kotlinx.coroutines.flow.first

/**
 * Creates, renames and deletes the user's custom palettes.
 */
object PaletteRepository {

    /** Saves a palette, replacing a custom palette with the same name, and returns its selection key. */
    suspend fun createPalette(store: SettingsStore, palette: Palette): String {
        val palettes = store.settings.first().customPalettes
        val encoded = PaletteCodec.encode(palette)
        // Names match case-insensitively, so saving "Sunset" overwrites "sunset" and keeps its id.
        val existing = decodeCustomPalettes(palettes).firstOrNull {
            it.second.name.equals(palette.name, ignoreCase = true)
        }
        val existingId = existing?.first
        // New ids are the first 8 characters of a random UUID.
        val id = existingId ?: UUID.randomUUID().toString().take(8)
        // The limit only blocks new entries; replacing a palette still works at 20.
        if (existingId == null && palettes.size >= MAX_CUSTOM_PALETTES) {
            throw IllegalArgumentException("You have 20 palettes. Delete one in My palettes first.")
        }
        val updated = if (existingId != null) {
            // Replacement keeps the entry's position in the list.
            palettes.map { if (it.id == existingId) GradientValue(id, encoded) else it }
        } else {
            palettes + GradientValue(id, encoded)
        }
        store.update(CustomPalettesUpdate(updated, 1.toByte()))
        return "custom:$id"
    }

    /** Renames a palette. */
    suspend fun renamePalette(store: SettingsStore, id: String, name: String) {
        // Names are capped at 40 characters after trimming; a blank name leaves storage untouched.
        val trimmed = name.trim().take(40)
        if (trimmed.isEmpty()) {
            return
        }
        val palettes = store.settings.first().customPalettes
        val renamed = palettes.map { value ->
            if (value.id == id) {
                // An entry that cannot be decoded is kept unchanged.
                runCatching {
                    GradientValue(id, PaletteCodec.encode(PaletteCodec.decode(value.data).copy(name = trimmed)))
                }.getOrDefault(value)
            } else {
                value
            }
        }
        store.update(CustomPalettesUpdate(renamed, 1.toByte()))
    }

    /** Deletes a palette. */
    suspend fun removePalette(store: SettingsStore, id: String) {
        val settings = store.settings.first()
        // An unknown id leaves the list unchanged but it is still written back.
        val remaining = settings.customPalettes.filter { it.id != id }
        store.update(CustomPalettesUpdate(remaining, 1.toByte()))
        // Checked against settings read before the update.
        if (settings.selectedPalette == "custom:$id") {
            // The deleted palette was in use; fall back to the default one.
            store.selectPalette("lagoon")
        }
    }

    /**
     * The palette sheet's save (readState): the palette saved as [createPalette] saves it; its
     * selection key.
     */
    suspend fun downloadAndExtractIo(store: SettingsStore, palette: Palette): String = createPalette(store, palette)

    /** Maximum number of custom palettes. */
    private const val MAX_CUSTOM_PALETTES = 20
}
