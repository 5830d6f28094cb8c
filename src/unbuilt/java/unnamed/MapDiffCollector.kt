/*
 * Compares each emitted value with the one before it, kept in previous.k, and reports what changed
 * to the settings store; the first emission is only recorded. Kind 0 diffs settings maps, and any
 * other kind diffs SourceSnapshot values.
 */
package unnamed

class MapDiffCollector(
  val previous: lm4,
  val store: SettingsWriteCoroutine,
  val kind: Byte
) : ni1 {
  override suspend fun p(o: Any?): Any? =
    when (kind.toInt()) {
      0 -> emitChanges(o as Map<String, Any?>)

      else -> {
        val nx: SourceSnapshot = o as SourceSnapshot
        val k1: SourceSnapshot? = previous.k as SourceSnapshot?
        previous.k = nx

        // Sends at most one event per snapshot. A channel key from the comparison wins over a
        // source key, and the video source counts only when hasVideo turns from false to true.
        if (k1 != null) {
          val s1: String? =
            cc0.l0(j75.s(nx.channelKeys, k1.channelKeys as Iterable<*>)) as String?
          val channel1: Any? = if (s1 != null)
            ChannelAddedEvent(s1)
          else {

            val s2: String? =
              cc0.l0(j75.s(nx.sourceKeys, k1.sourceKeys as Iterable<*>)) as String?
            if (s2 != null) {
              SourceAddedEvent(s2)
            } else if (nx.hasVideo && !k1.hasVideo) SourceAddedEvent(SourceKind.VIDEO.key()) else null
          }

          if (channel1 != null) {
            store.events.k(null, channel1)
          }
        }
        Unit
      }
    }

  suspend fun emitChanges(k2: Map<String, Any?>): Any? {
    val k1 = previous.k as Map<String, Any?>?
    previous.k = k2
    if (k1 == null) return Unit

    val changes = ArrayList<String>()
    val keys = (k1.keys + k2.keys)

    for (s1 in keys) {
      val o1 = k1[s1]
      val o2 = k2[s1]
      // A key absent on one side reads as null, so removing a key whose value was null is not a
      // change. Example: {a=1,b=2} to {a=1,b=3,c=4} gives changes [b, c], both are invalidated,
      // and c is reported as added.
      if (o1 == o2) continue
      changes.add(s1)
    }

    if (changes.isEmpty()) return Unit

    store.cache.prepare()
    val g = store.cache
    val changed = changes

    for (s1 in changed) {
      g.invalidate(s1)
    }

    // first key that was added rather than changed
    val s2 = changed.firstOrNull { s1 -> k2.containsKey(s1) && !k1.containsKey(s1) }

    if (s2 != null) {
      store.events.k(null, SettingChangedEvent(s2))
    }

    store.flush()
    return Unit
  }
}
