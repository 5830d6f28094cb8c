/*
 * Renders the clock text for a given time as white, centred, anti-aliased text on a black 512 by
 * 256 bitmap, making a new bitmap on each call.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

/** Draws the clock face into a bitmap, for captures. */
class ClockRenderer(val face: ClockFace) {
    fun render(timeMs: Long): Bitmap {
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = HEIGHT * 0.5f
            textAlign = Paint.Align.CENTER
        }
        // Ascent is negative and descent positive, so subtracting half their sum from the middle
        // centres the glyphs vertically; at half the height, the text size is 128 px.
        val y = HEIGHT / 2f - (paint.descent() + paint.ascent()) / 2f
        canvas.drawText(face.text(timeMs), WIDTH / 2f, y, paint)
        return bitmap
    }

    private companion object {
        const val WIDTH = 512
        const val HEIGHT = 256
    }
}
