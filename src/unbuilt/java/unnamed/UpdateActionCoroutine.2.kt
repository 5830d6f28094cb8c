package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.first

// The rest of UpdateActionCoroutine's `when` (src/main/java/unnamed/UpdateActionCoroutine.kt
// builds indexes 0, 1, 3 and 4): the storage tasks, syncConsoleLogos, the library files and the
// art actions need container and view-model members (storage.options, syncConsoleLogos,
// libraryFiles, artwork, redownloadAllArt) and result types (Logos*, StorageActions) that no
// first-commit file declares.
/*
            2.toByte() -> {
                StorageTasks.execute(host.storage.options.directory, false, true, StorageActions(21))
            }
            5.toByte() -> {
                val app = host.app
                val result = app.syncConsoleLogos()
                val message = when {
                    result == LogosNotConfigured -> "Console logos aren't configured in this build"
                    // Example: 60000 ms gives 1 minute, 60001 ms gives 2.
                    result is LogosRateLimited -> {
                        // Round the remaining wait up to whole minutes
                        val minutes = (result.retryAfterMillis + 59999L) / 60000L
                        "Checked a moment ago \u00b7 Try again in " + minutes + " " + (if (minutes == 1L) "minute" else "minutes")
                    }
                    result is LogosDownloaded -> {
                        val count = result.count
                        // Zero downloads counts as up to date, not as a failure.
                        when (count) {
                            0 -> "You already have the latest console logos"
                            1 -> "Downloaded 1 new console logo"
                            else -> "Downloaded $count new console logos"
                        }
                    }
                    result is LogosFailed -> "Couldn't reach the logo server. Check your connection and try again."
                    else -> throw NoWhenBranchMatchedException()
                }
                app.notifier().show(message)
            }
            6.toByte() -> {
                // Reads only the first value of the settings flow, so later folder changes are not
                // picked up here.
                val current = host.settingsStore.settings.first()
                val folder = current.libraryFolderUri
                val uri = if (folder != null) Uri.parse(folder) else null
                val entries = if (uri != null) {
                    DocumentTreeScanner(host.context.contentResolver).listEntries(uri).map { it.name }.toSet()
                } else {
                    null
                }
                // With no library folder set, the file list becomes empty instead of keeping stale
                // names.
                host.libraryFiles.value = entries ?: emptySet()
            }
            7.toByte() -> {
                host.app.artwork.refreshMissing()
            }
            8.toByte() -> {
                host.app.redownloadAllArt(null)
                host.app.notifier().show("Downloading art for every game again")
            }
            9.toByte() -> {
                host.app.artwork.clearCache()
            }
            else -> {
                host.app.artwork.verifyAll()
            }
*/
