/*
 * Immutable holder of one flag, disablePasswordSignIn, with equality, hashing and a text form
 * based on that flag alone.
 */
package unnamed;

@ProvidedBy
public final class FrontendConfig {
    public static final FrontendConfigCompanion Companion = new FrontendConfigCompanion();
    public final boolean disablePasswordSignIn;

    /**
     * Bit 0 of i tells whether the flag was supplied. When the bit is clear the argument is
     * ignored, so (0, true) yields false and (1, true) yields true.
     */
    public FrontendConfig(int i, boolean disablePasswordSignIn) {
        if ((i & 1) == 0) {
            this.disablePasswordSignIn = false;
        } else {
            this.disablePasswordSignIn = disablePasswordSignIn;
        }
    }

    public FrontendConfig() {
        this.disablePasswordSignIn = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FrontendConfig)) {
            return false;
        }
        FrontendConfig other = (FrontendConfig) o;
        // Equal exactly when the flags match, which agrees with hashCode.
        return disablePasswordSignIn == other.disablePasswordSignIn;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(disablePasswordSignIn);
    }

    @Override
    public final String toString() {
        return "Frontend(disablePasswordSignIn=" + disablePasswordSignIn + ")";
    }
}
