package unnamed;

/**
 * The companion of the serializable MetadataSources (kotlinx.serialization gives every
 * serializable class one); nothing calls a member of it.
 */
public final class MetadataSourcesCompanion {
}
