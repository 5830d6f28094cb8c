/*
 * Reports whether a descriptor is supported: f() must be true and the descriptor must be one of
 * four fixed descriptors.
 */
package unnamed;

import java.util.Set;

public abstract class TypeFilter {
    public static final Set supportedTypes;

    public static final boolean isSupported(k65 descriptor) {
        // A null descriptor throws NullPointerException here instead of returning false.
        descriptor.getClass();
        if (!descriptor.f()) return false;
        boolean contained = supportedTypes.contains(descriptor);
        if (!contained) return false;
        return true;
    }

    static {
        k65 longType = UnsignedLongType.descriptor;
        k65 byteType = UnsignedByteType.descriptor;
        k65 shortType = UnsignedShortType.descriptor;
        supportedTypes = ListBuilder.of(new k65[]{UnsignedIntType.descriptor, longType, byteType, shortType});
    }
}
