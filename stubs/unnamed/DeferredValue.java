// Compile-time declaration of the tree's DataFetcher (an art source) under the name
// TransformFunction's kind 0 reads it by, with the member it calls (DataFetcher.isDeferred, the one
// isDeferred in the first commit). Bound by src/main/mapping/DeferredValue.txt and dropped from the
// output.
package unnamed;

public interface DeferredValue {
    boolean isDeferred();
}
