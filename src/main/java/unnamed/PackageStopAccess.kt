package unnamed

// The names PackageStopCoroutine reaches the home's repository by: the view model's
// homeRepository is its container's, and saveRegular is insertFolder's default-argument form
// (a folder of the regular category, no argument), called on the class with the repository first.

val HomeViewModel.homeRepository: HomeRepository get() = app.homeRepository

suspend fun HomeRepository.Companion.saveRegular(repository: HomeRepository, position: Long, name: String): Long =
    repository.insertFolder(position, name)
