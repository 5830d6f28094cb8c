/*
 * Exposes one shared ConstantValue instance, created once with the byte argument 8.
 */
package unnamed;

public interface ConstantsHolder {

    ConstantValue DEFAULT = new ConstantValue((byte) 8);
}
