/*
 * Lazily supplies a colour from a ClamshellTheme. Variant 0 yields the theme's accent unchanged,
 * and any other variant yields that accent with alpha 0.55. Each call wraps the result in a new
 * ColorUtils.
 */
package unnamed;

public final class OffsetFactory implements Function0 {
    public final byte variant;
    public final ClamshellTheme source;

    public OffsetFactory(ClamshellTheme clamshelltheme, byte variant) {
        this.variant = variant;
        this.source = clamshelltheme;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        ClamshellTheme source0 = this.source;
        switch (variant) {
            case 0:
                long l = source0.accent;
                return new ColorUtils(l);
            default:
                long l1 = ColorUtils.withAlpha(0.55f, source0.accent);
                return new ColorUtils(l1);
        }
    }


}
