package unnamed

import android.app.Application

/** Records the active profile as the one published for a system (or for all with null). */
object ProfilePublisher {
    fun publish(application: Application, profile: Any, settings: Any?, systemId: String?) {
        application.getSharedPreferences("published_profiles", 0).edit()
            .putString(systemId ?: "*", profile.toString())
            .apply()
    }
}
