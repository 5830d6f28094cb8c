package unnamed;

/** Stands for kotlin.Pair under its obfuscated name (the pairs qe3.O0 makes a map of). */
public final class s34 {
    public final Object first;
    public final Object second;

    // R8's names of the two values, as the code reads them: k is first and l second (FocusNavigation
    // reads k as a span's first value and l as its second).
    public final Object k;
    public final Object l;

    public s34(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.k = first;
        this.l = second;
    }
}
