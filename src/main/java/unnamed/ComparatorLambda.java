package unnamed;

import android.app.ApplicationExitInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Merged comparator lambdas (missing from the first commit); only the kind that CrashLogger uses
 * is built: kind 4 orders recorded process exits by timestamp, oldest first, so that the crash
 * log gets them in the order they happened.
 */
public final class ComparatorLambda implements Comparator<Object> {
    private final byte kind;

    public ComparatorLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 4) {
            return ComparisonsKt.compareValues(((ApplicationExitInfo) a).getTimestamp(), ((ApplicationExitInfo) b).getTimestamp());
        }
        throw new UnsupportedOperationException("ComparatorLambda kind " + kind + " is not built");
    }
}
