package unnamed;

/** The phone launcher's icon shape (mobile_icon_shape), stored by name; SYSTEM follows the device. */
public enum IconShape {
    SYSTEM
}
