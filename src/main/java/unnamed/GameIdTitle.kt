/*
 * Pairs a game's id with its title; equality compares both values.
 */
package unnamed

data class GameIdTitle(val id: Long, val title: String)
