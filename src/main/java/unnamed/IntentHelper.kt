package unnamed

import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi

/** API 33 forms of the Intent extras calls. */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
object IntentHelper {
    /** The Intent under EXTRA_INTENT, such as the installer's confirmation screen. */
    @JvmStatic
    fun getExtraIntent(intent: Intent): Intent? =
        intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
}
