package unnamed

/**
 * A collection as a home section (missing from the first commit; written from its users): its game
 * count, id and name. HomeSectionsFlow makes a folder of each; MappingCollector's kind 24 builds
 * them from the collections with their counts.
 */
class GameSection(@JvmField val count: Int, @JvmField val id: Long, @JvmField val name: String)
