/*
 * Turns the art picker's Choose hint into a no-argument action. When it runs, it reads the current
 * index from the selection holder and looks that position up in the candidate list held in state.
 * It then hands the candidate, along with the captured scope, states, manager and close action, to
 * ArtPickerParts.pick. The states are read at call time, not at construction, so the action sees
 * the picker's latest candidates and selection.
 */
package unnamed;

/**
 * The art picker's Choose hint: picks the selected candidate, as a click on it does. Missing from the
 * first commit, written from its call.
 */
public final class ChooseAction implements kotlin.jvm.functions.Function0<Object> {
    private final MutableState2 candidates;
    private final IndexHolder selection;
    private final TaskScope scope;
    private final MutableState2 request;
    private final MutableState2 saving;
    private final LibraryManager manager;
    private final Action onClose;
    private final MutableState2 error;
    private final MutableState2 kind;

    public ChooseAction(MutableState2 candidates, IndexHolder selection, TaskScope scope, MutableState2 request, MutableState2 saving,
            LibraryManager manager, Action onClose, MutableState2 error, MutableState2 kind) {
        this.candidates = candidates;
        this.selection = selection;
        this.scope = scope;
        this.request = request;
        this.saving = saving;
        this.manager = manager;
        this.onClose = onClose;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ArtCandidate candidate = (ArtCandidate) ListHelpers.getOrNull(selection.get(), (java.util.List) candidates.getValue());
        // When no candidate comes back for the selected index, the action does nothing and just
        // returns Unit.
        if (candidate != null) {
            ArtPickerParts.pick(scope, request, saving, manager, onClose, error, kind, candidate);
        }
        return kotlin.Unit.INSTANCE;
    }
}
