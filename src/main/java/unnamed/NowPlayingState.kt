package unnamed

/**
 * The value MappingCollector mode 2 maps to whether one is present. Declared nowhere in the first
 * commit and used only as a type, so it has no members.
 */
interface NowPlayingState
