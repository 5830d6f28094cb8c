package unnamed

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.IOException

/*
 * A palette saved to the device's Download folder: SuspendTask kind 15's body, ported here
 * (SuspendTask is a merged class whose other kinds need other helpers' classes). Its
 * PaletteParser.toJson is PaletteParser.encodePalette, the same encoding under the tree's name.
 */
object PaletteExport {
    /** The file name a palette is saved under: "Sunset #1" gives "Sunset-1.clamshell-palette". */
    @JvmStatic
    fun fileName(palette: Palette): String {
        // Everything outside letters, digits, space, underscore and hyphen is dropped, and
        // whitespace runs become one hyphen; a name with nothing left falls back to "palette".
        val dashed = palette.name.replace(Regex("[^A-Za-z0-9 _-]"), "").trim().replace(Regex("\\s+"), "-")
        return (if (dashed.isEmpty()) "palette" else dashed) + ".clamshell-palette"
    }

    /**
     * Writes [palette] to Download (straight into the public directory before API 29, through
     * MediaStore.Downloads from 29 on) and returns its file name; null when the app may not
     * write there. Any other failure is an IOException.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun saveToDownloads(context: Context, palette: Palette): String? {
        val fileName = fileName(palette)
        val data = PaletteParser.encodePalette(palette).toByteArray(Charsets.UTF_8)
        return try {
            if (Build.VERSION.SDK_INT < 29) {
                @Suppress("DEPRECATION")
                val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                File(downloads, fileName).writeBytes(data)
            } else {
                val values = ContentValues()
                values.put("_display_name", fileName)
                values.put("mime_type", "application/json")
                values.put("relative_path", Environment.DIRECTORY_DOWNLOADS)
                val uri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                    ?: throw IOException("Couldn't save to Download.")
                val stream = context.contentResolver.openOutputStream(uri) ?: throw IOException("Couldn't save to Download.")
                stream.use { it.write(data) }
            }
            fileName
        } catch (e: SecurityException) {
            Logger.warn("Clamshell isn't allowed to save to Download.")
            null
        }
    }
}
