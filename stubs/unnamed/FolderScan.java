// Compile-time declaration: FolderScan is the first commit's other name of FolderTree (a data
// folder's tree and the other frontends' art found in it) as the setup's data step reads it;
// src/main/mapping/FolderScan.txt renames it and drops this file.
package unnamed;

import java.util.List;

public final class FolderScan {
    public List categories;

    // the tree's folder name (FolderTree.name) as the data folder's checklist reads it (SetupScreens kind 2)
    public String folderName;
}
