package unnamed;

/**
 * Steps the art picker's kind (CoverArtPicker.cycleKind): kind 0 back one, 1 on one (the tab
 * strip's previous and next), 2 on one (the Kind hint; the first commit does not say which way it
 * steps). Missing from the first commit, written from its calls.
 */
public final class KindStepAction implements kotlin.jvm.functions.Function0<Object> {
    private final MutableState2 saving;
    private final MutableState2 kind;
    private final byte type;

    public KindStepAction(MutableState2 saving, MutableState2 kind, byte type) {
        this.saving = saving;
        this.kind = kind;
        this.type = type;
    }

    @Override
    public Object invoke() {
        CoverArtPicker.cycleKind(saving, kind, type == 0 ? -1 : 1);
        return kotlin.Unit.INSTANCE;
    }
}
