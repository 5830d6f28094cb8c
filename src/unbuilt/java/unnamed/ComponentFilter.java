/*
 * Pairs a name with an EchConfigSource and keeps one shared compiled pattern.
 */
package unnamed;

public final class ComponentFilter {
    /**
     * The pattern matches names that start or end with a dot, or end in a decimal or 0x/0X hex
     * number.
     */
    public static final PathParserHolder skipPattern = new PathParserHolder("(\\..*)|(.*\\.)|((.*\\.)?[0-9]+)|((.*\\.)?0[xX][0-9a-fA-F]*)");
    public final String name;
    public final EchConfigSource source;

    public ComponentFilter(EchConfigSource echConfigSource, String str) {
        this.name = str;
        this.source = echConfigSource;
    }
}
