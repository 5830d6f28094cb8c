package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Builds conflict summaries for the credentials a backup carries and folds the
 * chosen summaries into a single settings write.
 */
object SyncConflictResolver {
    @JvmField
    val defaultCache =
        PreferenceStore(DefaultValueProvider(6))

    /** Scan [backup] against the active [ap] setup and return a
     *  [LibraryEntry] for every source whose required keys all appear in
     *  [backup], in [ConnectionSource] order.
     *
     *  Each entry carries the required keys plus any of the source's other
     *  keys found in [backup], and a preview label. The label notes a
     *  replacement when the active setup already holds a non-blank value for
     *  one of the source's required keys. */
    @JvmStatic
    fun buildConflictSummaries(backup: Map<String, String>, ap: ApiCredentials): ArrayList<LibraryEntry> {
        // A snapshot of the active settings, used only to detect replacements and the previous
        // user.
        val activeContraindication = ap.toPreferenceMap()
        val entries = ArrayList<LibraryEntry>()
        for (source in ConnectionSource.entries) {
            val required = source.requiredKeys
            // A source is only offered when every required key is present.
            val carried = MapUtils.toMap(
                required.mapNotNull { k ->
                    val v = backup[k]
                    // Missing keys drop out here, so the size check below catches them.
                    if (v == null) null else KeyValue(k, v)
                },
            )
            // A source with no required keys passes with an empty map, and its preview is then
            // just the other keys found.
            if (carried.size != required.size) continue

            // Preview subset: the required keys with every other key of the
            // source that the backup carries layered over them.
            val previewCarried = ArrayList<KeyValue>()
            for (k in source.allKeys) {
                val v = backup[k]
                if (v != null) previewCarried.add(KeyValue(k, v))
            }
            val previewSubset: Map<String, String> =
                if (carried.isEmpty()) MapUtils.toMap(previewCarried)
                else LinkedHashMap(carried).also { MapUtils.putAll(it, previewCarried) }

            // Any required key present and non-blank in the active setup means
            // the import replaces an existing credential.
            val replaces = required.any { k ->
                val v = activeContraindication[k]
                v != null && !Strings.isBlank(v)
            }

            // Labels depend on the source's position in [ConnectionSource]. Every other position
            // gets a generic key label.
            val label = when (source.ordinal) {
                1 -> {
                    val newUser = MapUtils.getValue("screenscraper_user", carried) as String
                    val oldUser = activeContraindication["screenscraper_user"]
                    // A replacement is noted only when a stored user exists and differs. The same
                    // user shows just the name.
                    if (replaces && oldUser != null && oldUser != newUser) "$newUser · replaces $oldUser"
                    else newUser
                }
                3 -> {
                    val home = MapUtils.getValue("romm_url", carried) as String
                    // Invalid URLs fall back to the raw stored text.
                    val u = try {
                        val builder = UrlBuilder()
                        builder.parse(null, home)
                        builder.build()
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    // If the URL fails to parse or has no host, the raw stored text is shown.
                    val host = u?.host ?: MapUtils.getValue("romm_url", carried) as String
                    // This is read from the preview subset, which also holds the source's
                    // non-required keys.
                    val away = previewSubset["romm_remote_url"]?.let { remote ->
                        val au = try {
                            val builder = UrlBuilder()
                            builder.parse(null, remote)
                            builder.build()
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        "away: ${au?.host ?: remote}"
                    } ?: ""
                    // For example, host "a.lan" with remote "b.example" gives "a.lan · away:
                    // b.example".
                    val base = if (away.isEmpty()) host else "$host · $away"
                    if (replaces) "$base · replaces your RomM sign-in" else base
                }
                else -> if (replaces) "Replaces your key" else "New key"
            }
            entries.add(LibraryEntry(source, previewSubset, label))
        }
        return entries
    }

    /** Merges the settings of every entry in [list] into one diff and writes
     *  it through [writer].
     *
     *  When a RomM entry is present, its user, device name and device id are
     *  cleared. The remote URL is cleared as well, unless the entry carries
     *  one or [Objects2.sameHost] matches the stored RomM URL against the
     *  entry's. */
    suspend fun clearRommCredentials(writer: SettingsWriter, list: ArrayList<LibraryEntry>) {
        val diff = LinkedHashMap<String, String?>()
        // Later entries overwrite earlier ones on shared keys.
        for (subset in list) diff.putAll(subset.settings)
        val romm = list.firstOrNull { it.source == ConnectionSource.ROMM }
        if (romm != null) {
            // A null value marks a key to be cleared by the write.
            diff["romm_user"] = null
            diff["romm_device_name"] = null
            diff["romm_device_id"] = null
            // The current stored credentials, read from the writer's store, not the snapshot used
            // for previews.
            val fresh = Objects2.firstValue(writer.store) as ApiCredentials
            val sameHost = Objects2.sameHost(fresh.rommUrl, romm.settings["romm_url"])
            // A remote URL carried by the entry is already in the diff. A stored one is kept only
            // when the hosts match.
            if (!romm.settings.containsKey("romm_remote_url") && !sameHost)
                diff["romm_remote_url"] = null
        }
        // All entries go out in one write, so the settings change together.
        writer.write(diff)
    }
}
