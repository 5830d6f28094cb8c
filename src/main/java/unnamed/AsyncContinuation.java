/*
 * Resume frame for PaletteRepository.removePalette. On resume it stores the value and sets the top
 * bit of label. It then re-enters removePalette, passing itself as the continuation and null for
 * the other two arguments.
 */
package unnamed;

public final class AsyncContinuation extends ResumeFrame {
    public Object value;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.removePalette(null, null, this);
    }

    public AppSettings target;
    public String name;
    public SettingsExporter source;

    public final PaletteRepository repository;

    public AsyncContinuation(PaletteRepository paletteRepository, ResumeFrame frame) { super(frame); repository = paletteRepository; }
}
