/*
 * Combines a no-argument get with the SupplierBase and Function0 types.
 */
package unnamed;

public interface ValueProvider2 extends SupplierBase, Function0 {

    public abstract Object get();
}
