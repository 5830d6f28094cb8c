package unnamed;

/**
 * A row of the data folder's checklist (SetupScreens kind 2: the picked folder, the other frontends'
 * art folders, the Clamshell folder the setup makes and its media, assets and backup folders).
 * Missing from the first commit; written from its caller: its depth in the tree, the folder's name,
 * a note, and two flags that only the Clamshell folder sets (the folder is made: "created"). The
 * four-argument form is R8's constructor with its defaults mask (12, 16, 24: the flags left to
 * their defaults, off).
 */
public final class ChecklistRow {
    public final int depth;
    public final String name;
    public final String note;
    public final boolean created;
    public final boolean highlighted;

    public ChecklistRow(int depth, String name, String note, boolean created, boolean highlighted) {
        this.depth = depth;
        this.name = name;
        this.note = note;
        this.created = created;
        this.highlighted = highlighted;
    }

    public ChecklistRow(int depth, int defaults, String name, String note) {
        this(depth, name, note, false, false);
    }
}
