/*
 * Text-to-speech annotation carrying a verbatim string; equality, hash and string form come only
 * from that string, and equals and hashCode dereference it directly, so it has to be non-null.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements TtsAnnotation {
    public final String verbatim;

    public VerbatimTtsAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }

    public final String getVerbatim() {
        return this.verbatim;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof VerbatimTtsAnnotation) && this.verbatim.equals(((VerbatimTtsAnnotation) obj).verbatim);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.concatThreeStrings("VerbatimTtsAnnotation(verbatim=", this.verbatim, ")");
    }
}
