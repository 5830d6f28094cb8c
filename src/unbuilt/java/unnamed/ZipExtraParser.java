/*
 * Handles one zip extra-field record per call, given its header id as an Integer and its data
 * length as a Long, and reads the data from a shared source. Id 1 is treated as the zip64 record,
 * id 10 as NTFS, and all other ids are ignored. Records that fail a check are reported as
 * malformed and return null; all others return e66.a. The flag and the value holders are shared
 * across calls.
 */
package unnamed;

public final class ZipExtraParser implements BiAction {
    public final FlagHolder zip64Seen;
    public final long minZip64Length;

    public final LongValue firstZip64Value;
    public final mk4 source;
    public final LongValue secondZip64Value;
    public final LongValue thirdZip64Value;
    public final ResultHolder2 firstNtfsValue;
    public final ResultHolder2 secondNtfsValue;
    public final ResultHolder2 thirdNtfsValue;

    public ZipExtraParser(FlagHolder flagHolder, long j, LongValue longValue, mk4 source, LongValue longValue2, LongValue longValue3, ResultHolder2 firstNtfsValue, ResultHolder2 secondNtfsValue, ResultHolder2 thirdNtfsValue) {
        this.zip64Seen = flagHolder;
        this.minZip64Length = j;
        this.firstZip64Value = longValue;
        this.source = source;
        this.secondZip64Value = longValue2;
        this.thirdZip64Value = longValue3;
        this.firstNtfsValue = firstNtfsValue;
        this.secondNtfsValue = secondNtfsValue;
        this.thirdNtfsValue = thirdNtfsValue;
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        int intValue = (Integer) obj;
        long longValue = (Long) obj2;
        mk4 source = this.source;
        // Ids other than 1 and 10 are left unread and return e66.a.
        if (intValue != 1) {
            if (intValue == 10) {
                // The length must cover the 4 bytes skipped first. For example, a length of 36
                // skips 4 and passes 32 to ad4.N.
                if (longValue < 4) {
                    Logger.reportMalformed("bad zip: NTFS extra too short");
                    return null;
                }
                source.J(4L);
                ad4.N(source, (int) (longValue - 4), new bm6(this.firstNtfsValue, source, this.secondNtfsValue, this.thirdNtfsValue));
            }
        } else {
            FlagHolder flagHolder = this.zip64Seen;
            // The flag is set before the length check, so even a short first zip64 record makes
            // any later one count as repeated.
            if (flagHolder.enabled) {
                Logger.reportMalformed("bad zip: zip64 extra repeated");
                return null;
            }
            flagHolder.enabled = true;
            // Lengths below the minimum given at construction are rejected.
            if (longValue < this.minZip64Length) {
                Logger.reportMalformed("bad zip: zip64 extra too short");
                return null;
            }
            // 0xFFFFFFFF marks a value stored in the zip64 extra field
            LongValue longValue2 = this.firstZip64Value;
            // The order is first, second, third, and each source.w() call takes the next value in
            // turn. If only the second value is marked, the first value read goes to the second
            // holder.
            long j = longValue2.value;
            // The first value keeps its existing value when it is not marked.
            longValue2.value = j == 4294967295L ? source.w() : j;
            LongValue longValue3 = this.secondZip64Value;
            long j2 = longValue3.value;
            longValue3.value = j2 == 4294967295L ? source.w() : 0;
            LongValue longValue4 = this.thirdZip64Value;
            long j3 = longValue4.value;
            longValue4.value = j3 == 4294967295L ? source.w() : 0;
        }
        return e66.a;
    }
}
