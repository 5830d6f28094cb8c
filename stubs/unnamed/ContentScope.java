// Compile-time declaration of androidx.compose.foundation.layout.ColumnScope (the controls panel's
// content scope); src/main/mapping/ContentScope.txt renames it. Dropped from the output.
package unnamed;

public interface ContentScope {
}
