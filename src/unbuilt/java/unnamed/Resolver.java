/*
 * Single-method contract that resolves an object from a type string, a Transformer and a
 * ChildScopeBase.
 */
package unnamed;

public interface Resolver {

    Object resolve(String type, Transformer resolve, ChildScopeBase path);

}
