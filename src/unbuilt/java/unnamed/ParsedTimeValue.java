/*
 * Immutable time value that holds raw text, a millisecond count and a zone. parseValue parses the
 * text again on every call, with no caching. It returns null when the text is null or when the
 * parser throws IllegalArgumentException.
 */
package unnamed;

public final class ParsedTimeValue extends TimeValueBase {
    public final long millis;
    public final String text;
    public final ZoneInfo zone;

    public ParsedTimeValue(String str, long j, ZoneInfo zoneInfo) {
        this.text = str;
        this.millis = j;
        this.zone = zoneInfo;
    }

    @Override
    public final ZoneSource getZone() {
        return this.zone;
    }

    @Override
    public final long getMillis() {
        return this.millis;
    }

    @Override
    public final TimeResult parseValue() {
        String str = this.text;
        if (str != null) {
            // Reading the holder makes sure TimeResult is initialised first.
            PathParserHolder pathParserHolder = TimeResult.parserHolder;
            try {
                // A malformed string gives null rather than an exception. Exceptions of other
                // types still propagate to the caller.
                return TimeResultParser.parse(str);
            } catch (IllegalArgumentException unused) {
                return null;
            }
        }
        return null;
    }
}
