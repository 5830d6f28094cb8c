package unnamed;

/** A button's look (missing from the first commit; the art picker names Secondary, Primary is the other). */
public enum ButtonStyle {
    Primary,
    Secondary,
    /** r7-detail: the save-state dialog's "Close and play" (material3's error colours). */
    Danger
}
