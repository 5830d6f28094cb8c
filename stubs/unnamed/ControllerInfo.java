// Compile-time declaration: the controls panel's name of the pad family (ConsoleType);
// src/main/mapping/ControllerInfo.txt renames it. Dropped from the output.
package unnamed;

public final class ControllerInfo {
}
