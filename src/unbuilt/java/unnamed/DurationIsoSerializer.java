/*
 * Serializes durations as ISO-8601 strings under the kotlin.time.Duration descriptor and parses
 * them back with CharClassifier.parseIso.
 */
package unnamed;

public final class DurationIsoSerializer implements KSerializer {
    public static final DurationIsoSerializer INSTANCE = new DurationIsoSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.time.Duration", PrimitiveKind.STRING);

    @Override
    public final Object deserialize(Decoder decoder) {
        DurationCompanion companion = Duration.Companion;
        String string = decoder.decodeString();
        string.getClass();
        long longValue;
        try {
            longValue = CharClassifier.parseIso(string);
            // The INVALID result becomes an IllegalStateException, which passes the catch below
            // unchanged. Only an IllegalArgumentException is rewrapped with the input in its
            // message.
            if (longValue == Duration.INVALID) {
                throw new IllegalStateException("invariant failed");
            }
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException(CommonUtils.concatThreeStrings("Invalid ISO duration string format: '", string, "'."), e);
        }
        return new Duration(longValue);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        long j = ((Duration) obj).rawValue;
        DurationCompanion companion = Duration.Companion;
        StringBuilder sb = new StringBuilder();
        if (j < 0L) {
            sb.append('-');
        }
        sb.append("PT");
        long absolute = j < 0L ? Duration.unaryMinus(j) : j;
        // Hours are the full total and are never folded into days, so 25 hours prints PT25H.
        // Minutes and seconds keep only their remainder within the hour and the minute.
        long hours = Duration.toLong(absolute, DurationUnit.HOURS);
        int minutes = Duration.isInfinite(absolute) ? 0 : (int) (Duration.toLong(absolute, DurationUnit.MINUTES) % 60);
        int seconds = Duration.isInfinite(absolute) ? 0 : (int) (Duration.toLong(absolute, DurationUnit.SECONDS) % 60);
        int nanosecondsComponent = Duration.nanosecondsComponent(absolute);
        // An infinite duration prints a fixed hour count instead of its real size.
        if (Duration.isInfinite(j)) {
            hours = 9999999999999L;
        }
        boolean z = hours != 0;
        boolean z1 = true;
        boolean z2 = (seconds == 0 && nanosecondsComponent == 0) ? false : true;
        // Minutes print when they are nonzero, or as 0M when both hours and seconds print, so 1
        // hour 30 seconds gives PT1H0M30S.
        if (minutes == 0 && (!z2 || !z)) {
            z1 = false;
        }
        if (z) {
            sb.append(hours);
            sb.append('H');
        }
        if (z1) {
            sb.append(minutes);
            sb.append('M');
        }
        // Seconds also print when nothing else did, which gives PT0S for zero. A negative value
        // gets a leading minus, as in -PT5S.
        if (z2 || (!z && !z1)) {
            Duration.appendFractionalSeconds(sb, seconds, nanosecondsComponent, 9, "S", true);
        }
        encoder.encodeString(sb.toString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
