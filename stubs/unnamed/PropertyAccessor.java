package unnamed;

/**
 * Stands for kotlin.jvm.internal.PropertyReference1Impl (kotlin-stdlib), the reference to a
 * one-receiver property that a delegated property's $$delegatedProperties holds.
 */
public class PropertyAccessor extends kotlin.jvm.internal.PropertyReference1Impl implements PropertyRef {
    public PropertyAccessor(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
