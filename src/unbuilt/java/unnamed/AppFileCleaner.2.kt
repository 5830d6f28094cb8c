package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The rest of AppFileCleaner (src/main/java/unnamed/AppFileCleaner.kt), waiting: kind 0 runs
// SuspendTask's RomM queue (SuspendTask is not built).
/*
        if (kind == 0.toByte()) {
            withContext(Dispatchers.IO, SuspendTask(owner, value as List<*>))
        } else
*/
