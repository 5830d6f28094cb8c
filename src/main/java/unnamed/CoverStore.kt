package unnamed

import android.app.Application
import kotlinx.serialization.json.Json

/** Game covers kept in the app's files. */
class CoverStore(val application: Application, val json: Json, val service: AppService)
