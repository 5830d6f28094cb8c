/*
 * Callback contract that receives a value together with a SparseBooleanSet.
 */
package unnamed;

public interface Emitter2 {
    void emit(Object value, SparseBooleanSet element);
}
