// Compile-time declaration of kotlin.Triple under the name the library's navigation rail gives it
// (its entries: label, icon, action); the build renames it (src/main/mapping/Trio.txt) and drops
// this declaration.
package unnamed;

public final class Trio {
    public final Object first;
    public final Object second;
    public final Object third;

    public Trio(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
