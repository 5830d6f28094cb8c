// Compile-time declaration: StepDetail is the step switch's name of the setup's scan result
// (SetupScan, ScreenContent4 kind 0's state.stepDetail); src/main/mapping/StepDetail.txt renames it
// and drops this declaration.
package unnamed;

public final class StepDetail {
}
