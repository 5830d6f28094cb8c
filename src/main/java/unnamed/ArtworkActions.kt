package unnamed

/*
 * The art actions UpdateActionCoroutine's indexes 7 to 9 and its default call on the container's
 * artwork (the game library, LibraryManager.artwork) and on the container: declared nowhere in the
 * first commit and called only from those indexes, which no line makes. Their bodies are in no
 * line: they do nothing, and no line uses a result.
 */

/** Index 7's call. */
fun GameLibrary.refreshMissing() {
}

/** Index 9's call. */
fun GameLibrary.clearCache() {
}

/** The default index's call. */
fun GameLibrary.verifyAll() {
}

/** Index 8's call, with a null argument whose type no line shows. */
fun LibraryManager.redownloadAllArt(filter: Any?) {
}
