// Compile-time declaration of kotlin.enums.EnumEntries (kotlin-stdlib) under R8's name rb1: the
// entries of an enum that PinActionCallback's mode pick reads by index (src/main/mapping/rb1.txt);
// dropped from the output.
package unnamed;

import java.util.List;

public interface rb1 extends List {
}
