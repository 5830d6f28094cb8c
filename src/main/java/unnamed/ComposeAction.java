/*
 * Holds a label, a style and display settings, and when applyPair is called forwards them all,
 * with the first argument, to ArtBackgroundKt.loadArtworkFromCache, then returns e66.a.
 */
package unnamed;

public final class ComposeAction implements BiAction {
    public final String label;
    public final ArtStyle style;
    public final boolean enabled;
    public final int maxLines;
    public final boolean softWrap;
    public final int flags;
    public final byte overflow;

    public ComposeAction(String text, ArtStyle artStyle, boolean enabled, int maxLines, boolean softWrap, int flags, int overflow) {
        this.style = artStyle;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.flags = flags;
        // The int is narrowed to a byte, so only its low eight bits survive; for example 200
        // becomes -56.
        this.overflow = (byte) overflow;
        this.label = text;
    }

    @Override
    public final Object applyPair(Object arg1, Object arg2) {
        mt1 composer = (mt1) arg1;
        ((Integer) arg2).intValue();
        // Bit 0 is always set on the stored flags before updateChangedFlags derives the value
        // passed on.
        int updatedChangedFlags = CursorUtil.updateChangedFlags(this.flags | 1);
        ArtBackgroundKt.loadArtworkFromCache(this.label, this.style, this.enabled, this.maxLines, this.softWrap, composer, updatedChangedFlags, this.overflow);
        return e66.a;
    }
}
