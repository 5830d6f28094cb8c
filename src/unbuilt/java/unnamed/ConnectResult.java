/*
 * Value holding a connection plan, an optional next plan and an optional failure, with equality,
 * hashing and text over all three.
 */
package unnamed;

public final class ConnectResult {
    public final ConnectPlan nextPlan;
    public final ConnectPlan plan;
    public final Throwable throwable;

    public ConnectResult(ConnectPlan plan, ConnectAttempt nextPlan, Throwable throwable) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }

    public ConnectResult(ConnectPlan plan, Throwable throwable, int mask) {
        // Shorter form: nextPlan is always null, and bit 4 of mask drops the throwable, so mask 4
        // gives null while mask 0 keeps it; other bits are ignored.
        this(plan, null, (mask & 4) != 0 ? null : throwable);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectResult)) {
            return false;
        }
        ConnectResult connectResult = (ConnectResult) other;
        return Objects2.equal(this.plan, connectResult.plan) && Objects2.equal(this.nextPlan, connectResult.nextPlan) && Objects2.equal(this.throwable, connectResult.throwable);
    }

    @Override
    public final int hashCode() {
        // plan is dereferenced directly, so a null plan throws here; a null nextPlan or throwable
        // adds 0.
        int result = this.plan.hashCode();
        ConnectPlan connectPlan = this.nextPlan;
        int result2 = (((result * 31) + (connectPlan == null ? 0 : connectPlan.hashCode())) * 31) + (this.throwable != null ? this.throwable.hashCode() : 0);
        return result2;
    }

    @Override
    public final String toString() {
        return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ')';
    }
}
