/*
 * Adapts the picking function into a one-argument callback: given an ArtCandidate, it forwards to
 * ArtPickerParts.pick with the scope, states, services and callback captured at construction. The
 * pick starts only when the candidate state holds an image request and isLoading is false, so a
 * call made while loading does nothing. transform always returns the unit value.
 */
package unnamed;

public final class PickCandidateAction extends FunctionReferenceBase implements Transformer {
    public final MutableState2 $candidate;
    public final Action $onDone;
    public final LibraryManager $services;
    public final MutableState2 $selectedCandidate;
    public final TaskScope $this_pickCandidate;
    public final MutableState2 $candidateState;
    public final MutableState2 $isLoading;

    public PickCandidateAction(TaskScope scope, MutableState2 candidateState, MutableState2 isLoading, LibraryManager services, Action onDone, MutableState2 selectedCandidate, MutableState2 candidate) {
        // Arity 1 and the signature string describe the wrapped function to the reference base
        // class.
        super(1, CoverArtPicker.class, "pickCandidate", "ArtPickerScreen$pickCandidate(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lcom/zenvevio/launcher/AppServices;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/zenvevio/core/metadata/ArtCandidate;)V", 0);
        this.$this_pickCandidate = scope;
        this.$candidateState = candidateState;
        this.$isLoading = isLoading;
        this.$services = services;
        this.$onDone = onDone;
        this.$selectedCandidate = selectedCandidate;
        this.$candidate = candidate;
    }

    @Override
    public final Object transform(Object arg) {
        ArtCandidate picked = (ArtCandidate) arg;
        // A null candidate throws NullPointerException before any state is read.
        picked.getClass();
        ImageRequest target = (ImageRequest) this.$candidateState.getValue();
        // isLoading must hold a non-null Boolean, since it is unboxed here.
        if (target != null && !((Boolean) this.$isLoading.getValue()).booleanValue()) {
            // The download runs in the captured scope (ArtPickerParts.pick, the first commit's ImageDownloader.download).
            ArtPickerParts.pick(this.$this_pickCandidate, this.$candidateState, this.$isLoading, this.$services, this.$onDone, this.$selectedCandidate, this.$candidate, picked);
        }
        return e66.a;
    }
}
