package unnamed;

/** One cell of the art picker's grid (the grid's composable lambda): the candidate's image. Missing from the first commit. */
public final class CandidateCell implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    private final ClamshellTheme theme;
    private final MutableState2 kind;

    public CandidateCell(ClamshellTheme theme, MutableState2 kind) {
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object candidate, Object focused, Object composer, Object changed) {
        ArtPickerParts.CandidateImage((ArtCandidate) candidate, (Boolean) focused, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
