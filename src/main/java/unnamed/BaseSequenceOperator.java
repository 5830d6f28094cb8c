/*
 * Empty abstract base that implements SequenceOperator and adds no state or behaviour.
 */
package unnamed;

public abstract class BaseSequenceOperator implements SequenceOperator {}
