package unnamed;

// Compile-time declaration of the first commit's KdfParams (name, iterations, salt) as SuspendTask
// kind 10 names it: KdfInfo, whose algorithm is KdfParams' name. InfoPair's kdf has this type so
// that the kind's reads compile; the build renames it (src/main/mapping/KdfInfo.txt) and drops it.
public final class KdfInfo {
    public String algorithm;
    public int iterations;
    public String salt;

    private KdfInfo() {
    }
}
