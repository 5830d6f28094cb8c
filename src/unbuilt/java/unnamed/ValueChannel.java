package unnamed;

/**
 * Accepts values and also exposes a CoroutineContext2 through getSource.
 */
public interface ValueChannel {
	CoroutineContext2 getSource();

	void accept(Object value);
}
