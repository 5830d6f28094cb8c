package unnamed;

/**
 * A state PlayerVolumeDucker's fade keeps across its suspension (DuckContinuation's state) and
 * that the merged collectors in RequestHandler.kt receive with the ducker. Missing from the first
 * commit; its users show no member, so it is only the type.
 */
public interface DuckingState {
}
