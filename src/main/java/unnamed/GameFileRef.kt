/*
 * Holds a game's id, system id and file name; equality compares all three.
 */
package unnamed

data class GameFileRef(val id: Long, val systemId: String, val fileName: String)
