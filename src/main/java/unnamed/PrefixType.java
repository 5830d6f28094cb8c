/*
 * Defines fixed label-and-variant pairs as public constants, grouped by variant bytes 0 to 12,
 * with labels such as TINK, CRUNCHY and NO_PREFIX repeated across variants. The class does not
 * override equals or hashCode, so constants compare by identity; tinkPrefixV0 and tinkPrefixV2 are
 * different objects even though both print TINK. toString returns the bare label for variants 0 to
 * 12, which covers every constant here, and wraps the label in angle brackets for any other
 * variant.
 */
package unnamed;

public final class PrefixType {
    /**
     * Variant 0 has four labels, including LEGACY, which otherwise appears only in variants 7 and
     * 10.
     */
    public static final PrefixType tinkPrefixV0 = new PrefixType("TINK", (byte) 0);
    public static final PrefixType crunchyPrefixV0 = new PrefixType("CRUNCHY", (byte) 0);
    public static final PrefixType legacyPrefixV0 = new PrefixType("LEGACY", (byte) 0);
    public static final PrefixType noPrefixV0 = new PrefixType("NO_PREFIX", (byte) 0);

    /**
     * Variant 1 holds only the five SHA labels.
     */
    public static final PrefixType sha1V1 = new PrefixType("SHA1", (byte) 1);
    public static final PrefixType sha224V1 = new PrefixType("SHA224", (byte) 1);
    public static final PrefixType sha256V1 = new PrefixType("SHA256", (byte) 1);
    public static final PrefixType sha384V1 = new PrefixType("SHA384", (byte) 1);
    public static final PrefixType sha512V1 = new PrefixType("SHA512", (byte) 1);

    /**
     * Variants 2 to 6 each repeat the same three labels: TINK, CRUNCHY and NO_PREFIX.
     */
    public static final PrefixType tinkPrefixV2 = new PrefixType("TINK", (byte) 2);
    public static final PrefixType crunchyPrefixV2 = new PrefixType("CRUNCHY", (byte) 2);
    public static final PrefixType noPrefixV2 = new PrefixType("NO_PREFIX", (byte) 2);

    public static final PrefixType tinkPrefixV3 = new PrefixType("TINK", (byte) 3);
    public static final PrefixType crunchyPrefixV3 = new PrefixType("CRUNCHY", (byte) 3);
    public static final PrefixType noPrefixV3 = new PrefixType("NO_PREFIX", (byte) 3);

    public static final PrefixType tinkPrefixV4 = new PrefixType("TINK", (byte) 4);
    public static final PrefixType crunchyPrefixV4 = new PrefixType("CRUNCHY", (byte) 4);
    public static final PrefixType noPrefixV4 = new PrefixType("NO_PREFIX", (byte) 4);

    public static final PrefixType tinkPrefixV5 = new PrefixType("TINK", (byte) 5);
    public static final PrefixType crunchyPrefixV5 = new PrefixType("CRUNCHY", (byte) 5);
    public static final PrefixType noPrefixV5 = new PrefixType("NO_PREFIX", (byte) 5);

    public static final PrefixType tinkPrefixV6 = new PrefixType("TINK", (byte) 6);
    public static final PrefixType crunchyPrefixV6 = new PrefixType("CRUNCHY", (byte) 6);
    public static final PrefixType noPrefixV6 = new PrefixType("NO_PREFIX", (byte) 6);

    /**
     * Variant 7 carries the same four labels as variant 0.
     */
    public static final PrefixType tinkPrefixV7 = new PrefixType("TINK", (byte) 7);
    public static final PrefixType crunchyPrefixV7 = new PrefixType("CRUNCHY", (byte) 7);
    public static final PrefixType legacyPrefixV7 = new PrefixType("LEGACY", (byte) 7);
    public static final PrefixType noPrefixV7 = new PrefixType("NO_PREFIX", (byte) 7);

    /**
     * Variant 8 groups three status labels.
     */
    public static final PrefixType enabledStatus = new PrefixType("ENABLED", (byte) 8);
    public static final PrefixType disabledStatus = new PrefixType("DISABLED", (byte) 8);
    public static final PrefixType destroyedStatus = new PrefixType("DESTROYED", (byte) 8);

    /**
     * Variant 9 groups five key-material labels.
     */
    public static final PrefixType unknownKeyMaterial = new PrefixType("UNKNOWN_KEYMATERIAL", (byte) 9);
    public static final PrefixType symmetricKeyMaterial = new PrefixType("SYMMETRIC", (byte) 9);
    public static final PrefixType asymmetricPrivateKeyMaterial = new PrefixType("ASYMMETRIC_PRIVATE", (byte) 9);
    public static final PrefixType asymmetricPublicKeyMaterial = new PrefixType("ASYMMETRIC_PUBLIC", (byte) 9);
    public static final PrefixType remoteKeyMaterial = new PrefixType("REMOTE", (byte) 9);

    /**
     * Variant 10 has six labels; RAW, UNKNOWN_PREFIX and WITH_ID_REQUIREMENT appear in no other
     * variant.
     */
    public static final PrefixType unknownPrefix = new PrefixType("UNKNOWN_PREFIX", (byte) 10);
    public static final PrefixType tinkPrefixV10 = new PrefixType("TINK", (byte) 10);
    public static final PrefixType legacyPrefixV10 = new PrefixType("LEGACY", (byte) 10);
    public static final PrefixType rawPrefix = new PrefixType("RAW", (byte) 10);
    public static final PrefixType crunchyPrefixV10 = new PrefixType("CRUNCHY", (byte) 10);
    public static final PrefixType withIdRequirementV10 = new PrefixType("WITH_ID_REQUIREMENT", (byte) 10);

    /**
     * Variant 11 has only TINK and NO_PREFIX; variant 12 returns to the three-label set.
     */
    public static final PrefixType tinkPrefixV11 = new PrefixType("TINK", (byte) 11);
    public static final PrefixType noPrefixV11 = new PrefixType("NO_PREFIX", (byte) 11);

    public static final PrefixType tinkPrefixV12 = new PrefixType("TINK", (byte) 12);
    public static final PrefixType crunchyPrefixV12 = new PrefixType("CRUNCHY", (byte) 12);
    public static final PrefixType noPrefixV12 = new PrefixType("NO_PREFIX", (byte) 12);

    public final byte variant;
    public final String label;

    /**
     * Accepts any label and variant; a variant outside 0 to 12, negative bytes included, makes
     * toString bracket the label, so new PrefixType("X", (byte) 13) prints <X>.
     */
    public PrefixType(String label, byte variant) {
        this.variant = variant;
        this.label = label;
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return this.label;
            default:
                return "<" + this.label + ">";
        }
    }
}
