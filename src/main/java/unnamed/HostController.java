package unnamed;

/**
 * A value the palette settings' content takes (PaletteSettingsContent, ChangedBitsUtil.render).
 * Missing from the first commit; nothing reads it, so it is only the type.
 */
public final class HostController {
}
