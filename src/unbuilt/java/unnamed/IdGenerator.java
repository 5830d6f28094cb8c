/*
 * Hands out sequential string ids. Integer.MIN_VALUE in counter means no id has been generated
 * yet, and ensureIdsGenerated reports that state as a failure.
 */
package unnamed;

public final class IdGenerator {
    public int counter;
    public String currentId;
    public final String prefix;
    public final int start;
    public final short step;

    public IdGenerator(int n, int n2, int n3) {
        String string2 = n != Integer.MIN_VALUE ? CommonUtils.concatIntString(n, "/") : "";
        this.prefix = string2;
        this.start = n2;
        this.step = (short)n3;
        this.counter = Integer.MIN_VALUE;
        this.currentId = "";
    }

    public IdGenerator(int n, int n2) {
        this(Integer.MIN_VALUE, n, n2);
    }

    public final void generateNewId() {
        int n = this.counter;
        // The first call yields start and later calls add step: start 5 and step 2 give 5, 7, 9,
        // each appended to prefix.
        this.counter = n == Integer.MIN_VALUE ? this.start : n + this.step;
        this.currentId = this.prefix + this.counter;
    }

    public final void ensureIdsGenerated() {
        if (this.counter == Integer.MIN_VALUE) {
            Failures.fail("generateNewId() must be called before retrieving ids.");
        }
    }
}
