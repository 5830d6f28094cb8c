package unnamed;

/**
 * The quick settings rows' icons (SharedHelpers2.toIconType): missing from the first commit;
 * written with the entries toIconType names.
 */
public enum IconType {
    Sound,
    Bell,
    Wifi,
    Brightness,
    Bluetooth,
    Gear
}
