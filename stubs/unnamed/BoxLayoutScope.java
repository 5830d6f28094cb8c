// Compile-time declaration of androidx.compose.foundation.layout.BoxScope (a Box's content scope, as
// the setup's menu row hands it to its trailing content) under the name the code calls it by; the
// build renames it (src/main/mapping/BoxLayoutScope.txt) and drops this declaration.
package unnamed;

public interface BoxLayoutScope {
}
