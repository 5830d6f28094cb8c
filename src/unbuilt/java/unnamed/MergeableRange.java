/*
 * A range with a start, an end and a wrapped flag. union takes the larger end, takes the start
 * from xw3.f, and sets wrapped when either input is wrapped.
 */
package unnamed;

public final class MergeableRange {

    public final long start;
    public final long end;
    public final boolean wrapped;

    public MergeableRange(long j, long j2, boolean z) {
        this.start = j;
        this.end = j2;
        this.wrapped = z;
    }

    public final MergeableRange union(MergeableRange other) {
        long j = this.start;
        j = xw3.f(j, other.start);
        long j2 = Math.max(this.end, other.end);
        return new MergeableRange(j, j2, this.wrapped || other.wrapped);
    }
}
