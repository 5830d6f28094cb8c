/*
 * Value record pairing a TextRenderMode tier with a RAM figure in gigabytes, a possibly null SoC
 * model and a required reason text. The fields are read through getters whose names differ from
 * the fields, and two records are equal only when all four fields match.
 */
package unnamed;

public final class TierDetection {
    public final TextRenderMode tier;
    public final double totalRamGb;
    public final String socModel;
    public final String reason;

    public TierDetection(final TextRenderMode tier, final double totalRamGb, final String socModel, final String reason) {
        // tier and reason are null-checked through getClass(), which throws NullPointerException,
        // so socModel is the only field that may be null.
        tier.getClass();
        reason.getClass();
        this.tier = tier;
        this.totalRamGb = totalRamGb;
        this.socModel = socModel;
        this.reason = reason;
    }

    // The container reads the detection as its deviceProfile (tier, ramGb, soc, reason).
    public final TextRenderMode getTier() {
        return this.tier;
    }

    public final double getRamGb() {
        return this.totalRamGb;
    }

    public final String getSoc() {
        return this.socModel;
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TierDetection) {
                final TierDetection tierDetection = (TierDetection) o;
                // Double.compare makes two NaN RAM values equal and treats 0.0 and -0.0 as
                // different, unlike ==.
                if (this.tier == tierDetection.tier && Double.compare(this.totalRamGb, tierDetection.totalRamGb) == 0 && Objects2.areEqual(this.socModel, tierDetection.socModel) && Objects2.areEqual(this.reason, tierDetection.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // socModel goes through Objects.hashCode, which gives 0 for null, while reason can be
        // hashed directly because the constructor refused null.
        return this.reason.hashCode() + (java.util.Objects.hashCode(this.socModel) + (Double.hashCode(this.totalRamGb) + this.tier.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("TierDetection(tier=");
        sb.append(this.tier);
        sb.append(", totalRamGb=");
        sb.append(this.totalRamGb);
        CommonUtils.appendFourStrings(sb, ", socModel=", this.socModel, ", reason=", this.reason);
        return sb.append(")").toString();
    }
}
