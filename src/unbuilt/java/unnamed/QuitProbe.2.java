package unnamed;

// The rest of QuitProbe (src/main/java/unnamed/QuitProbe.java): its kind 2, on the home screen's
// state (HomeState, not built). Its applyPair case was
//     case 2: return ((QuitProbe) create((Resumable) obj2, (HomeState) obj)).invokeSuspend(unit);
// It moves back into QuitProbe when HomeState is built; then this piece is deleted.
final class QuitProbeRest {
    public Object input;

    public final Object invokeSuspend(Object result) {
        boolean z = false;
        switch (2) {
            case 2: {
                HomeState state = (HomeState) input;
                ResultChecks.throwOnFailure(result);
                // True only when not loading, on the GAMES tab, at the root path, and in the
                // LIBRARY view.
                return !state.loading && state.libraryTab == SpecialCategory.GAMES && state.path.isEmpty() && state.view == ViewType.LIBRARY ? true : z;
            }

            default:
                return null;
        }
    }
}
