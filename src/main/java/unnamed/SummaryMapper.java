/*
 * Condenses UsageInputs into a UsageReport of coarse values. Strings that fail a pattern become
 * fixed placeholders, and counts become buckets. Timings are range-checked and rounded, with
 * out-of-range or missing values passed on as null.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.KSerializer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class SummaryMapper {

    public static UsageReport toSummary(UsageInputs state) {
        LayoutMode layout = state.layout;
        Iterable counts = (Iterable) state.systemCounts.values();
        // Only systems with a positive count are kept, and both buckets are based on them.
        ArrayList nonEmpty = new ArrayList();
        Iterator iterator = counts.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int count = ((Number) element).intValue();
            if (count > 0)
                nonEmpty.add(element);
        }
        String installId = state.installId;
        String appVersion = state.appVersion;
        Lazy lazyIdentifier = SemverPatterns.lazyIdentifier;
        String checkedVersion = SemverPatterns.identifierPattern.matches(appVersion) ? appVersion : null;
        // A version that does not match identifierPattern is reported as "unknown".
        String appVersion0 = checkedVersion == null ? "unknown" : checkedVersion;
        int versionCode = state.versionCode;
        String flavor = state.flavor;
        int ordinal = layout.ordinal();
        // Ordinals 0 and 1 are both reported as "console"; other layouts report their lowercased
        // name.
        String layout0 = ordinal == 0 || ordinal == 1 ? "console" : layout.name().toLowerCase(Locale.ROOT);
        String s = state.themeFamily;
        String b = UsageReport.namePattern.matches(s) ? s : null;
        String themeFamily = b == null ? "other" : b;
        boolean dualScreen = state.dual;
        boolean launcher = state.phoneLauncher;
        String appearance = state.appearance.name().toLowerCase(Locale.ROOT);
        String s4 = state.tierDetected.name().toLowerCase(Locale.ROOT);
        String s5 = state.tierChosen.name().toLowerCase(Locale.ROOT);
        int n = nonEmpty.size();
        // For example, 7 non-empty systems give "6-10"; since n is a size, only 0 takes the first
        // branch.
        String systemsBucket = n <= 0 ? "0" : n <= 5 ? "1-5" : n <= 10 ? "6-10" : "11+";
        int n1 = CollectionsKt.sumOfInt(nonEmpty);
        // Sum of the kept counts; for example, 250 gives "100-999".
        String gamesBucket = (n1 < 100) ? "<100" : (n1 < 1000) ? "100-999" : "1000+";
        Number coldStartMs = state.coldStartMs;
        Integer coldStart;
        if (coldStartMs == null) {
            coldStart = null;
        } else {
            long millis = coldStartMs.longValue();
            // Accepts 1 to 120000 ms inclusive; anything else, including 0, becomes null.
            coldStartMs = !(1L <= millis && millis < 120001L) ? null : coldStartMs;
            // Adding 5 before dividing rounds halves up: 1234 gives 1230 and 1235 gives 1240.
            if (coldStartMs == null) {
                coldStart = null;
            } else {
                // Rounded to the nearest 10 ms.
                coldStart = (int) (((coldStartMs.longValue() + 5L) / 10L) * 10L);
            }
        }
        Float jank = state.jankPercent;
        Float jankValue = jank;
        if (jankValue == null) {
            jank = null;
        } else {
            // NaN and infinities fail this test and become null.
            jankValue = !(Math.abs(jankValue) <= Float.MAX_VALUE) ? null : jankValue;
            if (jankValue == null) {
                jank = null;
            } else {
                // The value is clamped to 0..100, then rounded to one decimal: 12.34 gives 123.4,
                // which rounds to 123 and ends as 12.3.
                float f3 = RangesKt.coerceIn(jankValue.floatValue(), 0.0F, 100.0F) * 10.0F;
                float f = MathKt.roundToInt(f3) / 10.0F;
                jank = f;
            }
        }
        // Dual screen is sent as "dual" or "single", while install id, version code and flavor
        // pass through unchanged.
        return new UsageReport(installId, appVersion0, versionCode, flavor, layout0, themeFamily, appearance, s4, s5, dualScreen ? "dual" : "single", launcher, systemsBucket, gamesBucket, coldStart, jank);
    }

    public final KSerializer serializer() {
        return UsageReportSerializer.INSTANCE;
    }
}
