/*
 * Wraps an optional Throwable cause as a FailureResult; two instances are equal when
 * Objects2.equal accepts their causes, and a null cause hashes to 0 and prints as Closed(null).
 */
package unnamed;

public final class ClosedResult extends FailureResult {
	public final Throwable cause;

	public ClosedResult(Throwable cause) {
		this.cause = cause;
	}

	@Override
	public final boolean equals(Object other) {
		boolean result = false;
		if (other instanceof ClosedResult) {
			Throwable otherCause = ((ClosedResult)other).cause;
			if (Objects2.equal(this.cause, otherCause)) {
				result = true;
			}
		}

		return result;
	}

	@Override
	public final int hashCode() {
		int result = 0;
		Throwable cause = this.cause;
		if (cause != null) {
			result = cause.hashCode();
		}

		return result;
	}

	@Override
	public final String toString() {
		return "Closed(" + this.cause + ')';
	}
}
