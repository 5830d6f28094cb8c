package unnamed

import android.app.Application
import android.text.format.DateFormat
import java.util.Date

/** The clock's text in the device's 12/24-hour format. */
class ClockFace(val application: Application) {
    fun text(timeMs: Long): String = DateFormat.getTimeFormat(application).format(Date(timeMs))
}
