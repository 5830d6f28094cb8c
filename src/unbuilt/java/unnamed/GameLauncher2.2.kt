package unnamed

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import com.zenvevio.launcher.MainActivity

// The rest of GameLauncher2: the way back to the launcher, built with MainActivity and the companion.
class GameLauncher2(val services: LibraryManager) {
    fun openLauncher(context: Context): Boolean {
        val current = services.displayTracker.current.value ?: return false
        services.onReturnToLauncher()
        // A session on a non-zero display returns through the companion instead of starting
        // MainActivity.
        if ((current.displayId ?: 0) != 0) return services.displayRouter.startCompanion(context)
        val intent = Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val options = ActivityOptions.makeBasic().setLaunchDisplayId(0)
        return runCatching { context.startActivity(intent, options.toBundle()) }.isSuccess
    }

}
