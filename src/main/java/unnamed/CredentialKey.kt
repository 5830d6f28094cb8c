package unnamed

/**
 * The key ContentInfoTask kind 6 writes one credential under (its name is the stored key).
 * Declared nowhere in the first commit; it holds only the field kind 6 reads.
 */
class CredentialKey(@JvmField val name: String)
