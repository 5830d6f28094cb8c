/*
 * Adds a folder named name under id unless one of the folders already listed for id has that name.
 */
package unnamed

class FindMatchCoroutine(
    val host: HomeRepository,
    val id: Long,
    val name: String,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val folders = host.dao.foldersFor(id)
        val exists = folders.any { it.name == name }
        if (!exists) {
            host.insertFolder(id, name = name)
        }
    }

}
