package unnamed;

/**
 * Where downloads go (download_default, download_by_system): the automatic choice
 * (DefaultIdentifier) or one ROM folder (Folder).
 */
public interface Identifier extends FolderChoice {
}
