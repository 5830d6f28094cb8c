package unnamed;

// Compile-time declaration of the tree's RomEntryInfo (a message dialog's title and text) under the
// name the launcher screen reads its result dialog by. Bound by src/main/mapping/ResultDialogState.txt
// and dropped from the output.
public final class ResultDialogState {
    public native String getTitle();

    public native String getMessage();
}
