// Compile-time declaration of compose-ui's SemanticsNode under the name the code uses, with the
// member ItemComparator kinds 1 and 2 call: its bounds in the window (src/main/mapping/TextNode.txt);
// dropped from the output.
package unnamed;

public final class TextNode {
    public native RectF2 bounds();
}
