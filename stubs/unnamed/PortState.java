// Compile-time declaration: the controls panel's name of a pad button's direction (Direction);
// src/main/mapping/PortState.txt renames it. Dropped from the output.
package unnamed;

public final class PortState {
}
