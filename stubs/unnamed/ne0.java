// Compile-time declaration of kotlinx.coroutines.CompletableDeferred under R8's name ne0 (the scope
// TransitionController completes as a transition moves on); bound by src/main/mapping/ne0.txt and
// dropped from the output.
package unnamed;

public interface ne0 {
}
