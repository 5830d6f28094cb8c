/*
 * Derives one value from each incoming value, chosen by the state byte, and passes it to
 * next.resume. Each branch casts value to the type its code expects, so a value of another type
 * throws ClassCastException.
 */
package unnamed

// The rest of StateMachineBody: the codes whose names the build lacks; codes 1, 2, 3, 5, 10 to 18, 20 to 22, 25 and 28 are built in
// src/main/java/unnamed/StateMachineBody.kt.

public class StateMachineBody(public val next: FlowCollector2, public val state: Byte) : FlowCollector2 {
    override suspend fun resume(value: Any?) {
		when (this.state.toInt()) {
			0 -> {
				val path = (value as ArtworkConfig).surface.path
				this.next.resume(path)
			}
			
			4 -> {
				val stateData = value as ArtworkStateData
				val list = ListUtils.asList(arrayOf<Any?>(stateData.themeMode, stateData.colorScheme, stateData.accentColor, stateData.uiScale, stateData.fontStyle, stateData.customPalettes))
				this.next.resume(list)
			}
			
			6 -> {
				val resource = (value as ResourceHolder).resource
				this.next.resume(resource)
			}
			
			7 -> {
				val loadState = value as LoadState
				// True only when lastOrNull returns a non-null LoadFailure and reportFailures is
				// set.
				val failed = CollectionHelpers.lastOrNull(loadState.failures) as LoadFailure? != null && loadState.reportFailures
				this.next.resume(failed)
			}
			
			8 -> {
				var source: Any? = null
				val config = value as ArtworkConfig
				// Source stays null if a customSource exists, the selection is not a GameTile, or
				// the tile has no image; otherwise it takes the first non-null of primary,
				// secondary and fallback.
				if (config.customSource == null) {
					val selected = config.selected()
					val tile = selected as? GameTile
					if (tile != null) {
						val image = tile.image
						if (image != null) {
							source = image.primarySource ?: image.secondarySource ?: image.fallbackSource
						}
					}
				}
				this.next.resume(source)
			}
			
			9 -> {
				val iterable = value as List<DataSource>
				val list = iterable.map { ItemWrapper(null, it, 1, 1) }
				this.next.resume(list)
			}
			
			19 -> {
				// A null list becomes EmptyList, so the result is an empty list instead of a cast
				// failure.
				val iterable = (value as List<ResourceEntry>?) ?: EmptyList
				
				val list = iterable.map {
					entry ->
					val resource = entry.resource()
					val index = entry.details.index
					ValueNode(null, resource, index, null)
				}
				this.next.resume(list)
			}
			
			23 -> {
				val current = (value as StateHolder).current
				this.next.resume(current)
			}
			
			24 -> {
				val selected = (value as ArtworkConfig).selected()
				val node = selected as? ValueNode
				// Null when the selection is not a ValueNode.
				this.next.resume(node?.resource)
			}
			
			26 -> {
				val isStyle = (value as SetupState).styleMode == StyleMode.STYLE
				this.next.resume(isStyle)
			}
			
			27 -> {
				// Unlike code 26, which is true only for STYLE, this is true for any non-null
				// mode.
				val hasStyle = (value as SetupState).styleMode != null
				this.next.resume(hasStyle)
			}
			
			else -> {
				// Every code not listed above lands here.
				val iterable = value as List<GameEntity>
				val list = iterable.map { ItemMapper.toItem(it) }
				this.next.resume(list)
			}
		}
	}
}
