// Compile-time declaration: the onboarding steps' content lambdas (StepContent(state, kind)) are the
// first commit's ScreenContent4 under another name: the same shape (the setup state and a kind) and
// the same kinds (1 the privacy panel, 2 "Start playing", 5 "Done", 6 "Continue").
// src/main/mapping/StepContent.txt renames it. Dropped from the output.
package unnamed;

public final class StepContent implements ActionCallback {
    public StepContent(SetupState state, byte kind) {
    }

    @Override
    public native Object invoke(Object scope, Object composer, Object changed);
}
