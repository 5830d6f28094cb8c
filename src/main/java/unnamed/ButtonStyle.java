package unnamed;

/** A button's look (missing from the first commit; the art picker names Secondary, Primary is the other). */
public enum ButtonStyle {
    Primary,
    Secondary,
    /** the save-state dialog's "Close and play" (material3's error colours). */
    Danger
}
