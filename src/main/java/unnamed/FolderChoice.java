package unnamed;

/**
 * A download folder choice as the folder-names edits read it (TaggedLambda kind 20, LocaleUpdater):
 * the per-system overrides' values, compared with a Folder. It is the tree's Identifier under the
 * name those files use; Identifier extends it, so a Folder or the automatic choice is one.
 */
public interface FolderChoice {
}
