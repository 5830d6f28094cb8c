// Compile-time declaration of compose-ui's SemanticsPropertyKey under the name DbBlockTask stage 1
// uses (src/main/mapping/LayoutKey.txt); dropped from the output.
package unnamed;

public final class LayoutKey {
}
