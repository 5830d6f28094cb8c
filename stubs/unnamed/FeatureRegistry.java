// Compile-time declaration of androidx.compose.foundation.lazy.LazyListScope, the scope a lazy
// list's content lambda fills (src/main/mapping/FeatureRegistry.txt): register is items(count, key,
// contentType, itemContent). The first commit's FeatureRegistry (src/unbuilt) is the library's copy
// of LazyListIntervalContent. Dropped from the output.
package unnamed;

public interface FeatureRegistry {
    void register(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType,
            RestartableLambda itemContent);
}
