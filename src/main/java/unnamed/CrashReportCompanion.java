package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * CrashReport's companion: the factory for a report of this build (schema 1, the app version,
 * build number and flavor that describeBuild and the usage report name) and its serializer.
 * The install id stays empty here; the upload stamps the current one on each queued report.
 */
public final class CrashReportCompanion {

    public final CrashReport create(String kind, long at, String device, String android, int sdk, String tier, String trace) {
        return new CrashReport(1, "", kind, at, "1.0.0-rc23", 100616, "release", device, android, sdk, tier, trace);
    }

    public final KSerializer serializer() {
        return CrashReportSerializer.INSTANCE;
    }
}
