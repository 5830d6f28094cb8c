/*
 * Status values for a feature, each pairing a display label with whether it is usable.
 */
package unnamed;

public enum FeatureStatus {
	READY("Ready", true),
	NO_ACCOUNT("No account needed", true),
	NEEDS_KEY("Needs a key", false),
	NEEDS_ACCOUNT("Needs an account", false),
	NOT_IN_BUILD("Not in this build", false);

	public final String label;
	/**
	 * True only for READY and NO_ACCOUNT.
	 */
	public final boolean available;

	FeatureStatus(String label, boolean available) {
		this.label = label;
		this.available = available;
	}
}
