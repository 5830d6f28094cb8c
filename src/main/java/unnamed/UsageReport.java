/*
 * Immutable usage-telemetry record of 16 fields that encodes itself to JSON. One constructor
 * serves the serializer: it checks a presence bitmask and defaults version to 1. The other is for
 * direct use: it always sets version to 1 and requires installId and flavor. toJson encodes
 * through a lazily obtained Json instance and the Companion serializer. equals, hashCode and
 * toString cover every field, so two reports with the same values compare equal.
 */
package unnamed;

import kotlin.text.Regex;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class UsageReport {

    public static final SummaryMapper Companion = new SummaryMapper();
    /**
     * Matches 1 to 24 characters, each a lowercase ASCII letter or an underscore.
     */
    public static final Regex namePattern = new Regex("[a-z_]{1,24}");
    public final int version;
    public final String installId;
    public final String app;
    public final int build;
    public final String flavor;
    public final String layout;
    public final String theme;
    public final String appearance;
    public final String tierDetected;
    public final String tierChosen;
    public final String screens;
    public final boolean phoneLauncher;
    public final String systems;
    public final String games;
    public final Integer coldStartMs;
    public final Float jankPct;

    // Deserialization constructor: every field except version (bit 0) is required.
    public UsageReport(int bitmask, int version, String installId, String app, int build, String flavor, String layout, String theme, String appearance, String tierDetected, String tierChosen, String screens, boolean phoneLauncher, String systems, String games, Integer coldStartMs, Float jankPct) {
        // 0xFFFE has bits 1 to 15 set, one per field after version. Example: 0xFFFF and 0xFFFE
        // both pass, while 0xFFFC, where installId's bit 1 is clear, throws a missing-field
        // exception that names the absent fields.
        if (65534 != (bitmask & 0xFFFE)) {
            PluginExceptionsKt.throwMissingFieldException(
                    bitmask,
                    0xFFFE,
                    UsageReportSerializer.INSTANCE.getDescriptor()
            );
            // throwMissingFieldException always throws, so this line only ends the path for the
            // compiler, and the final fields need no assignment here.
            throw null;
        }
        // A payload without version still builds, with version 1.
        if ((bitmask & 1) == 0) {
            this.version = 1;
        } else {
            this.version = version;
        }
        this.installId = installId;
        this.app = app;
        this.build = build;
        this.flavor = flavor;
        this.layout = layout;
        this.theme = theme;
        this.appearance = appearance;
        this.tierDetected = tierDetected;
        this.tierChosen = tierChosen;
        this.screens = screens;
        this.phoneLauncher = phoneLauncher;
        this.systems = systems;
        this.games = games;
        this.coldStartMs = coldStartMs;
        this.jankPct = jankPct;
    }

    public UsageReport(String installId, String app, int build, String flavor, String layout, String theme, String appearance, String tierDetected, String tierChosen, String screens, boolean phoneLauncher, String systems, String games, Integer coldStartMs, Float jankPct) {
        // getClass on a null reference throws NullPointerException, so installId and flavor must
        // be non-null. The other strings, coldStartMs and jankPct may be null.
        installId.getClass();
        flavor.getClass();
        int v = 1;
        this.version = v;
        this.installId = installId;
        this.app = app;
        this.build = build;
        this.flavor = flavor;
        this.layout = layout;
        this.theme = theme;
        this.appearance = appearance;
        this.tierDetected = tierDetected;
        this.tierChosen = tierChosen;
        this.screens = screens;
        this.phoneLauncher = phoneLauncher;
        this.systems = systems;
        this.games = games;
        this.coldStartMs = coldStartMs;
        this.jankPct = jankPct;
    }

    public final String toJson() {
        // The Json instance is fetched through the lazy holder on each call, and the Companion
        // serializer drives the field layout.
        return ((Json) SemverPatterns.lazyIdentifier.getValue()).encodeToString((KSerializer) Companion.serializer(), this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UsageReport)) return false;
        UsageReport o = (UsageReport) other;
        // Primitive fields compare with ==. Strings and the boxed Integer and Float go through
        // areEqual, so two null values count as equal.
        return this.version == o.version
            && Objects2.areEqual(this.installId, o.installId)
            && Objects2.areEqual(this.app, o.app)
            && this.build == o.build
            && Objects2.areEqual(this.flavor, o.flavor)
            && Objects2.areEqual(this.layout, o.layout)
            && Objects2.areEqual(this.theme, o.theme)
            && Objects2.areEqual(this.appearance, o.appearance)
            && Objects2.areEqual(this.tierDetected, o.tierDetected)
            && Objects2.areEqual(this.tierChosen, o.tierChosen)
            && Objects2.areEqual(this.screens, o.screens)
            && this.phoneLauncher == o.phoneLauncher
            && Objects2.areEqual(this.systems, o.systems)
            && Objects2.areEqual(this.games, o.games)
            && Objects2.areEqual(this.coldStartMs, o.coldStartMs)
            && Objects2.areEqual(this.jankPct, o.jankPct);
    }

    @Override
    public final int hashCode() {
        int h = Integer.hashCode(this.version);
        // Fields are folded in declaration order with a multiplier of 31, so reordering these
        // calls changes every hash.
        int h2 = PlatformHelpers.hashCombineString(h * 31, 31, this.installId);
        int h3 = PlatformHelpers.hashCombineString(PlatformHelpers.hashCombineString(PlatformHelpers.hashCombineBoolean(PlatformHelpers.hashCombineString(PlatformHelpers.hashCombineString(PlatformHelpers.hashCombineString(PlatformHelpers.hashCombineString(PlatformHelpers.hashCombineString(PlatformHelpers.hashCombineString(PlatformHelpers.hashCombineString(CommonUtils.hashCombine(this.build, PlatformHelpers.hashCombineString(h2, 31, this.app), 31), 31, this.flavor), 31, this.layout), 31, this.theme), 31, this.appearance), 31, this.tierDetected), 31, this.tierChosen), 31, this.screens), 31, this.phoneLauncher), 31, this.systems), 31, this.games);
        Integer mcs = this.coldStartMs;
        // A null coldStartMs or jankPct contributes 0. The last steps are (h3 + h4) * 31 + h5.
        int h4 = mcs == null ? 0 : mcs.hashCode();
        int result = (h3 + h4) * 31;
        Float mj = this.jankPct;
        int h5 = mj == null ? 0 : mj.hashCode();
        return result + h5;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // version is printed under the short key v, and every other field under its own name.
        sb.append("UsageReport(v=");
        sb.append(this.version);
        sb.append(", installId=");
        sb.append(this.installId);
        sb.append(", app=");
        sb.append(this.app);
        sb.append(", build=");
        sb.append(this.build);
        sb.append(", flavor=");
        CommonUtils.appendFourStrings(sb, this.flavor, ", layout=", this.layout, ", theme=");
        CommonUtils.appendFourStrings(sb, this.theme, ", appearance=", this.appearance, ", tierDetected=");
        CommonUtils.appendFourStrings(sb, this.tierDetected, ", tierChosen=", this.tierChosen, ", screens=");
        sb.append(this.screens);
        sb.append(", phoneLauncher=");
        sb.append(this.phoneLauncher);
        sb.append(", systems=");
        CommonUtils.appendFourStrings(sb, this.systems, ", games=", this.games, ", coldStartMs=");
        sb.append(this.coldStartMs);
        sb.append(", jankPct=");
        sb.append(this.jankPct);
        sb.append(")");
        return sb.toString();
    }
}
