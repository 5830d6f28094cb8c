// Compile-time declaration of compose-ui's BuildDrawCacheParams, the type of DrawNodeScope.modifier
// (which the code never names), with the member it reads: the packed size. Bound by
// src/main/mapping/DrawNodeParams.txt and dropped from the output.
package unnamed;

public interface DrawNodeParams {
    long getPackedSize();
}
