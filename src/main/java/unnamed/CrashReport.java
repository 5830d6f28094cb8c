/*
 * Holds one crash record: a schema version, an install id, a kind, a timestamp, app build data,
 * device and Android data, a tier and a stack trace. Its Companion supplies the
 * kotlinx.serialization serializer that toJson uses. The first constructor is the deserializer's
 * entry point. It takes a bitmask of the fields found in the input, fills defaults for the
 * optional ones and rejects input that lacks a required one. The second constructor sets every
 * field as given. equals, hashCode and toString cover all twelve fields in declaration order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.Json;

@ProvidedBy
public final class CrashReport {

    /**
     * Gives access to serializer(), which toJson passes to the shared Json instance.
     */
    public static final CrashReportCompanion Companion = new CrashReportCompanion();

    public final int version;
    public final String installId;
    public final String kind;
    public final long at;
    public final String app;
    public final int build;
    public final String flavor;
    public final String device;
    public final String android;
    public final int sdk;
    public final String tier;
    public final String trace;


    public final long getAt() {
        return this.at;
    }

    /**
     * Bit i of seen is set when the i-th field, counted from version as bit 0, was present. 4092
     * is binary 111111111100, so bits 2 to 11 (kind through trace) are required, and only version
     * and installId may be missing. For example, seen = 4093 passes the check and installId
     * becomes "". seen = 4091 lacks bit 2 (kind) and throws.
     */
    public CrashReport(int seen, int version, String installId, String kind, long at, String app, int build, String flavor, String device, String android, int sdk, String tier, String trace) {
        super();
        if ((seen & 4092) != 4092) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4092, CrashReportSerializer.INSTANCE.getDescriptor());
            // The call above always throws. This statement only ends the path for Java's flow
            // analysis.
            throw null;
        }
        if ((seen & 1) == 0) {
            // A missing version defaults to 1.
            version = 1;
        }

        this.version = version;
        if ((seen & 2) == 0) {
            // A missing installId defaults to the empty string.
            installId = "";
        }

        this.installId = installId;
        this.kind = kind;
        this.at = at;
        this.app = app;
        this.build = build;
        this.flavor = flavor;
        this.device = device;
        this.android = android;
        this.sdk = sdk;
        this.tier = tier;
        this.trace = trace;
    }

    /**
     * Performs no defaulting or validation: each argument is stored as passed.
     */
    public CrashReport(int version, String installId, String kind, long at, String app, int build, String flavor, String device, String android, int sdk, String tier, String trace) {
        this.version = version;
        this.installId = installId;
        this.kind = kind;
        this.at = at;
        this.app = app;
        this.build = build;
        this.flavor = flavor;
        this.device = device;
        this.android = android;
        this.sdk = sdk;
        this.tier = tier;
        this.trace = trace;
    }

    public final String toJson() {
        // Encodes with the Json instance held lazily in SemverPatterns.lazyIdentifier, so every
        // report shares one configuration.
        return ((Json) SemverPatterns.lazyIdentifier.getValue()).encodeToString((KSerializer) Companion.serializer(), this);
    }

    @Override
    public final boolean equals(Object object) {
        // Compares fields in declaration order and stops at the first difference. Numbers are
        // compared with !=, and strings through Objects2.areEqual.
        if (this == object) {
            return true;
        } else if (!(object instanceof CrashReport)) {
            return false;
        }
        CrashReport other = (CrashReport) object;
        if (this.version != other.version) {
            return false;
        } else if (!Objects2.areEqual(this.installId, other.installId)) {
            return false;
        } else if (!Objects2.areEqual(this.kind, other.kind)) {
            return false;
        } else if (this.at != other.at) {
            return false;
        } else if (!Objects2.areEqual(this.app, other.app)) {
            return false;
        } else if (this.build != other.build) {
            return false;
        } else if (!Objects2.areEqual(this.flavor, other.flavor)) {
            return false;
        } else if (!Objects2.areEqual(this.device, other.device)) {
            return false;
        } else if (!Objects2.areEqual(this.android, other.android)) {
            return false;
        } else if (this.sdk != other.sdk) {
            return false;
        } else if (!Objects2.areEqual(this.tier, other.tier)) {
            return false;
        } else {
            if (!Objects2.areEqual(this.trace, other.trace)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Applies the usual 31-multiplier chain in field order, starting from version. A running
        // hash is threaded through hashCombineString, hashLong and hashCombine.
        int hash = PlatformHelpers.hashCombineString(CommonUtils.hashLong(PlatformHelpers.hashCombineString(PlatformHelpers.hashCombineString(Integer.hashCode(this.version) * 31, 31, this.installId), 31, this.kind), 31, this.at), 31, this.app);
        int hash1 = PlatformHelpers.hashCombineString(PlatformHelpers.hashCombineString(PlatformHelpers.hashCombineString(CommonUtils.hashCombine(this.build, hash, 31), 31, this.flavor), 31, this.device), 31, this.android);
        int hash2 = PlatformHelpers.hashCombineString(CommonUtils.hashCombine(this.sdk, hash1, 31), 31, this.tier);
        // trace is added last without a further multiply. trace.hashCode() is called on the field
        // directly.
        return this.trace.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        // version is printed under the label "v=", not "version=".
        StringBuilder builder = new StringBuilder("CrashReport(v=");
        builder.append(this.version);
        builder.append(", installId=");
        builder.append(this.installId);
        builder.append(", kind=");
        builder.append(this.kind);
        builder.append(", at=");
        builder.append(this.at);
        builder.append(", app=");
        builder.append(this.app);
        builder.append(", build=");
        builder.append(this.build);
        DataClassSupport.appendPairs(builder, ", flavor=", this.flavor, ", device=", this.device);
        builder.append(", android=");
        builder.append(this.android);
        builder.append(", sdk=");
        builder.append(this.sdk);
        DataClassSupport.appendPairs(builder, ", tier=", this.tier, ", trace=", this.trace);
        return builder.append(")").toString();
    }

}
