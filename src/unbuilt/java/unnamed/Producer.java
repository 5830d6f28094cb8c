/*
 * Contract for a source that runs a producing block under a continuation and exposes its shared
 * stream.
 */
package unnamed;

public interface Producer {
    Object produceValue(BiAction function2, ChildScopeBase continuation);

    SharedStream getSharedState();
}
