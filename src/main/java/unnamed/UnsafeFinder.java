/*
 * Privileged action that goes through the declared fields of sun.misc.Unsafe and returns the first
 * field value that is an Unsafe instance, or null when no field holds one.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFinder implements PrivilegedExceptionAction {
    public final byte kind;

    public UnsafeFinder(byte b) {
        this.kind = b;
    }

    @Override // java.security.PrivilegedExceptionAction
    public final Object run() throws IllegalAccessException {
        // kind does not change the result, because case 0 and the default branch run the same
        // scan.
        switch (this.kind) {
            case 0:
                for (Field field : Unsafe.class.getDeclaredFields()) {
                    // setAccessible is needed because the field that holds the instance is
                    // private; without it, get would throw the IllegalAccessException that run
                    // declares.
                    field.setAccessible(true);
                    // Each field is read with a null receiver, which reads static fields.
                    Object obj = field.get(null);
                    // isInstance skips fields that hold other values, such as constants, so only
                    // an Unsafe object is returned.
                    if (Unsafe.class.isInstance(obj)) {
                        return Unsafe.class.cast(obj);
                    }
                }
                return null;
            default:
                for (Field field2 : Unsafe.class.getDeclaredFields()) {
                    field2.setAccessible(true);
                    Object obj2 = field2.get(null);
                    if (Unsafe.class.isInstance(obj2)) {
                        return Unsafe.class.cast(obj2);
                    }
                }
                return null;
        }
    }
}
