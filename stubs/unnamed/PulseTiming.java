// Compile-time declaration of androidx.compose.animation.core.TweenSpec (src/main/mapping/PulseTiming.txt).
// Dropped from the output.
package unnamed;

public abstract class PulseTiming {
}
