// Compile-time declaration: DropRule is BoardState.java's name for the board's DropPlan (where a
// moved item lands). src/main/mapping/DropRule.txt renames it; dropped from the output.
package unnamed;

public class DropRule {
}
