package unnamed

// FlowCollector2 is kotlinx's FlowCollector, whose emit this file names resume (stubs/unnamed/ResumeCollector.kt)
import unnamed.ResumeCollector as FlowCollector2
// ArtworkStateData, declared nowhere, is the app's settings here (the codes read AppSettings' fields of it)
import unnamed.AppSettings as ArtworkStateData
// SettingsSnapshot is the UI sounds' four settings here (the build gives that name to the device's state)
import unnamed.UiSoundConfig as SettingsSnapshot
// ImageRequest is the game entry here, the type GameTile takes (the build gives that name to the
// game as the detail screens show it)
import unnamed.GameEntry as ImageRequest
// AppItem is the installed app here (its kind and hidden flag), the app a CellNode holds
import unnamed.AndroidApp as AppItem
// EntityKind is the installed app's kind (GAME, EMULATOR, APP)
import unnamed.ProcessType as EntityKind

/**
 * Routes each upstream value to one fixed mapping chosen by `state` and forwards the result to
 * `next`.
 */
public class StateMachineBody(public val next: FlowCollector2, public val state: Byte) : FlowCollector2 {
    override suspend fun resume(value: Any?) {
		// Codes 0 to 28 have their own branches; any other code falls to the last branch, which
		// expects a list of GameEntity.
		when (this.state.toInt()) {
			1 -> {
				val stateData = value as ArtworkStateData
				
				val snapshot = SettingsSnapshot(stateData.navSounds, stateData.soundSet, stateData.soundVolume, stateData.launchSound)
				this.next.resume(snapshot)
			}
			
			2 -> {
				val list = (value as ArtworkStateData).customPalettes
				this.next.resume(list)
			}
			
			3 -> {
				val list = (value as ArtworkStateData).romRoots
				this.next.resume(list)
			}
			
			5 -> {
				val access = (value as ArtworkStateData).deviceAccess
				this.next.resume(access)
			}
			
			10 -> {
				// A null value gives false, since `is` never matches null.
				val isStatic = (value as Renderable?) is StaticRenderable
				this.next.resume(isStatic)
			}
			
			11 -> {
				val size = (value as List<*>).size
				this.next.resume(size)
			}
			
			12, 13, 14, 15, 16, 17, 21 -> {
				val iterable = value as List<ImageRequest>
				val list = iterable.map { GameTile(null, it, null, null, 12) }
				this.next.resume(list)
			}
			
			18 -> {
				val iterable = value as List<*>
				
				val list = iterable.filter {
					val item = it as AppItem
					// Keeps only visible games, while 25 keeps visible items of every kind.
					item.kind == EntityKind.GAME && !item.hidden
				}
				val nodes = list.map { CellNode(null, it as AppItem, null) }
				this.next.resume(nodes)
			}
			
			20 -> {
				val iterable = value as List<ImageRequest>
				val list = iterable.map { GameTile(null, it, null, null, 12) }
				this.next.resume(list)
			}
			
			22 -> {
				val first = CollectionHelpers.firstOrNull(value as List<*>)
				this.next.resume(first)
			}
			
			25 -> {
				val iterable = value as List<*>
				
				val list = iterable.filter {
					!(it as AppItem).hidden
				}
				val nodes = list.map { CellNode(null, it as AppItem, null) }
				this.next.resume(nodes)
			}
			
			28 -> {
				val open = (value as SettingsUi).open
				this.next.resume(open)
			}
			
			// The other codes wait in StateMachineBody.2.kt.
			else -> throw UnsupportedOperationException("StateMachineBody code $state is not built")
		}
	}
}
