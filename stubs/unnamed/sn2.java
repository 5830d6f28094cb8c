package unnamed;

// Compile-time declaration of kotlin.ranges.IntRange under R8's name sn2 (KeyFileCodec.ITERATION_RANGE,
// which SuspendTask kind 10 checks a count against): its ends k and l are first and last. Bound by
// src/main/mapping/sn2.txt and dropped from the output.
public final class sn2 {
    public int k;
    public int l;

    private sn2() {
    }
}
