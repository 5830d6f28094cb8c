package unnamed

// RestoreBackupCoroutine's kind 0 (the other kinds' branch of its `when`), waiting for
// GameLibraryRepository (service.mediaStore.clearVisibleGames) and container.refresh();
// the built class is src/main/java/unnamed/RestoreBackupCoroutine.kt.
/*
            else -> {
                val mediaStore = service.mediaStore
                mediaStore.clearVisibleGames()
                val container = service.container
                container.refresh()
            }
*/
