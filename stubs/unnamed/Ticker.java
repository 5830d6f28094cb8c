// Compile-time declaration of compose-ui's BlendModeColorFilter (what ColorFilter.tint builds) under
// the name DbBlockTask stage 0 uses, with its constructor of a color and a blend mode. Bound by
// src/main/mapping/Ticker.txt and dropped from the output.
package unnamed;

public final class Ticker {
    public Ticker(long color, int blendMode) {
    }
}
