// Compile-time declaration of compose-foundation's SelectionHandleAnchor under R8's name
// (src/main/mapping/z45.txt); dropped from the output.
package unnamed;

public abstract class z45 {
    public static z45 Middle;
}
