/*
 * Pairs a flag created by j75.u from false with a nullable Long value.
 */
package unnamed;

public final class MutableLongState2 {
    public final f54 flag = j75.u(Boolean.FALSE);
    public Long longValue;
}
