/*
 * Two overloads that suspend on a step's execute or a DAO's offline-game sync.
 */
package unnamed

internal suspend fun processStep(step: ProcessingStep): Any? = step.execute()

internal suspend fun processStep(dao: GameDao) {
    dao.syncOfflineGames()
}
