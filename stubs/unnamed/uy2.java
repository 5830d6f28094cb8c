// Stands for kotlinx-serialization's throw of UnknownFieldException(index) as R8 outlined it under
// the name uy2.h (a generated serializer read an element index it does not know).
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class uy2 {
    private uy2() {
    }

    public static void h(int index) {
        throw new UnknownFieldException(index);
    }
}
