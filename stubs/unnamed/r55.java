// Compile-time declaration of compose-ui's SemanticsPropertiesKt (the semantics properties'
// setters) under R8's name r55, with the member the code calls (b: the content description).
// Bound by src/main/mapping/r55.txt and dropped from the output.
package unnamed;

public final class r55 {
    private r55() {
    }

    public static native void b(SemanticsScope receiver, String text);
}
