package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The art picker's search effect (LaunchedEffect keyed on the game and the kind): missing from the
 * first commit, written from its call; the work is ArtPickerParts.search.
 */
public final class ArtSearchTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final LibraryManager manager;
    private final IndexHolder selection;
    private final MutableState2 request;
    private final MutableState2 searching;
    private final MutableState2 error;
    private final MutableState2 kind;
    private final MutableState2 candidates;

    public ArtSearchTask(LibraryManager manager, IndexHolder selection, MutableState2 request, MutableState2 searching,
            MutableState2 error, MutableState2 kind, MutableState2 candidates, Continuation completion) {
        this.manager = manager;
        this.selection = selection;
        this.request = request;
        this.searching = searching;
        this.error = error;
        this.kind = kind;
        this.candidates = candidates;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ArtPickerParts.search(manager, selection, request, searching, error, kind, candidates, (Continuation) continuation);
    }
}
