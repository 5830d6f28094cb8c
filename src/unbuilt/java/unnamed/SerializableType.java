/*
 * Argument type for Serializable classes stored in an Android Bundle. put checks the value against
 * the class and stores it, get reads it back, and equality and hashing depend on the class alone.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public class SerializableType extends ArgType {
    public final Class type;

    public SerializableType(Class cls) {
        super(true);
        // Unlike the two-argument constructor, this one also rejects enum classes and passes true
        // to ArgType.
        if (!Serializable.class.isAssignableFrom(cls)) {
            Assertions.fail(cls, " does not implement Serializable.");
            throw null;
        }
        if (cls.isEnum()) {
            Assertions.fail(cls, " is an Enum. You should use EnumType instead.");
            throw null;
        }
        this.type = cls;
    }

    @Override
    public Serializable parseValue(String value) {
        // No value can be parsed from a string, so every call throws.
        throw new UnsupportedOperationException("Serializables don't support default values.");
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        Serializable serializable = (Serializable) value;
        // A null key or value throws at getClass, and a value that is not an instance of type
        // throws ClassCastException before anything is stored.
        key.getClass();
        serializable.getClass();
        this.type.cast(serializable);
        bundle.putSerializable(key, serializable);
    }

    @Override
    public final Object get(String key, Bundle bundle) {
        bundle.getClass();
        // A missing key yields null.
        return (Serializable) bundle.get(key);
    }

    @Override
    public String getName() {
        return this.type.getName();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SerializableType) && this.type.equals(((SerializableType) other).type);
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    public SerializableType(Class cls, int flags) {
        super(false);
        if (!Serializable.class.isAssignableFrom(cls)) {
            Assertions.fail(cls, " does not implement Serializable.");
            throw null;
        }
        this.type = cls;
    }
}
