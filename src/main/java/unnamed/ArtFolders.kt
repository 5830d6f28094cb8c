package unnamed

/** A child of a document-tree folder: its document id, display name and whether it is a folder. */
class FolderEntry(
    @JvmField val documentId: String,
    @JvmField val name: String,
    @JvmField val isDirectory: Boolean,
)

/**
 * Another frontend whose downloaded art can be imported: the folder it keeps under the picked
 * tree (holding "downloaded_media"), and its label in the setup screens.
 */
enum class CategoryType(@JvmField val label: String, @JvmField val folderName: String) {
    ESDE("ES-DE", "ES-DE"),
    COCOON("Cocoon", "Cocoon"),
    ;

    /** The folder's name as the data folder's checklist reads it (SetupScreens kind 2). */
    @JvmField
    val folder: String = folderName
}

/** A frontend's art found in the tree: its downloaded_media folder, how many systems it has art for and which kinds. */
class Category(
    @JvmField val type: CategoryType,
    @JvmField val artRootDocId: String,
    @JvmField val systemCount: Int,
    @JvmField val artKinds: List<String>,
)

/** A folder of the tree with its children and the frontends' art found in it. */
class FolderTree(
    @JvmField val documentId: String,
    @JvmField val name: String,
    @JvmField val children: List<FolderEntry>,
    @JvmField val categories: List<Category>,
)
