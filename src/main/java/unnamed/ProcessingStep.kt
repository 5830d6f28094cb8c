package unnamed

/**
 * A step that processStep runs and whose result it returns (missing from the first commit; its
 * users show only that it runs and yields a value).
 */
interface ProcessingStep {
    suspend fun execute(): Any?
}
