/*
 * Immutable holder for one TransactionRunner reference, set once in the constructor.
 */
package unnamed;

public final class ValueHolder3 {
    public final TransactionRunner value;

    public ValueHolder3(TransactionRunner transactionRunner) {
        this.value = transactionRunner;
    }
}
