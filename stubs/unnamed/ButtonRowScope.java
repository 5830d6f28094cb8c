// Compile-time declaration: Compose's FlowRowScope (the receiver of FlowRow's content), the name
// ScreenContent's transport buttons cast their receiver to; src/main/mapping/ButtonRowScope.txt binds it.
package unnamed;

public interface ButtonRowScope {
}
