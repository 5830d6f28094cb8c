package unnamed;

// Compile-time declaration of kotlinx.serialization.json.Json under R8's name xq2 (KeyFileCodec.JSON,
// which SuspendTask kind 10 reads the keys file with): a(strategy, text) is decodeFromString. Bound
// by src/main/mapping/xq2.txt and dropped from the output.
public abstract class xq2 {
    public abstract Object a(ts2 strategy, String text);
}
