// Compile-time declaration of androidx.compose.foundation.lazy.LazyItemScope (src/main/mapping/ListItemScope.txt);
// dropped from the output.
package unnamed;

public interface ListItemScope {
}
