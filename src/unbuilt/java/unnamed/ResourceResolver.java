/*
 * Declares a Resolver that resolves by mode and callback and checks channel applicability.
 */
package unnamed;

public interface ResourceResolver extends Resolver {
    Object resolve(TransactionMode type, vp1 mode,
                   lr5 callback);

    Boolean isApplicable(ValueChannel c);
}
