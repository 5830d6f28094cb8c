package unnamed

// RomSignInTask's readFile (the built class is src/main/java/unnamed/RomSignInTask.kt): it makes
// FilePassword's origin a UriRef(uri), declared nowhere, where FilePassword's origin is typed
// FileOrigin (the built KeyImport's enum, which no class can extend; MediaTask.2 builds FileOrigin
// as a class from a File and KeyLoadCoroutine.kt passes a CodeValue).
/*
    suspend fun readFile() {
        statusState.value = "Reading the file…"
        try {
            val lines =
                withContext(Dispatchers.IO) {
                    // Only the first line is read. A missing stream yields null, which still
                    // becomes the stored server.
                    context.contentResolver.openInputStream(uri)?.bufferedReader()?.use { it.readLine() }
                }
            val server = lines
            messageState.value = null
            dataState.value = FilePassword(server, UriRef(uri))
        } catch (e: IOException) {
            messageState.value = e.message
        } finally {
            // Cleared on success and on failure, so the reading status never stays shown.
            statusState.value = null
        }
    }
*/
