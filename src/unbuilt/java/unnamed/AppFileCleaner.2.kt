package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The rest of AppFileCleaner (src/main/java/unnamed/AppFileCleaner.kt), waiting: kind 0 runs
// SuspendTask's kind 0, the RomM queue, whose case waits in SuspendTask.2.
/*
        if (kind == 0.toByte()) {
            withContext(Dispatchers.IO, SuspendTask(owner, value as List<*>))
        } else
*/
