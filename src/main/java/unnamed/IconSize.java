package unnamed;

/** The phone launcher's drawer icon size (mobile_icon_size), stored by name. */
public enum IconSize {
    MEDIUM
}
