package unnamed

import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow

/** The user's profiles and the active one. */
class ProfileRepository(val application: Application) {
    val store = Store()

    class Store {
        val active = MutableStateFlow<Any?>(null)
    }
}
