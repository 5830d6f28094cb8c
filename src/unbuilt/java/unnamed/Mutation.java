package unnamed;

/**
 * Pairs a priority with the job of a running mutation, so it can be compared
 * with another mutation and interrupted.
 */
public final class Mutation {
	public final UserInputMode version;
	public final Job channel;

	public Mutation(UserInputMode version, Job channel) {
		this.version = version;
		this.channel = channel;
	}

	/**
	 * True when this mutation's priority is equal to or greater than the other one's.
	 */
	public final boolean isNotOlderThan(Mutation up) {
		if (this.version.compareTo(up.version) >= 0) return true;
		return false;
	}

	/**
	 * Cancels the job with a stackless cancellation exception.
	 */
	public final void interrupt() {
		StackFreeCancellationException cancellation = new StackFreeCancellationException("Mutation interrupted");
		this.channel.cancel(cancellation);
	}
}
