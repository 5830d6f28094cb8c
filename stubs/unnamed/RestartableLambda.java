// Compile-time declaration of androidx.compose.runtime.internal.ComposableLambdaImpl(key, tracked,
// block), the composable lambda the Compose compiler wraps a content lambda in
// (src/main/mapping/RestartableLambda.txt). Dropped from the output.
package unnamed;

public class RestartableLambda {
    public RestartableLambda(int key, boolean tracked, Object block) {
    }
}
