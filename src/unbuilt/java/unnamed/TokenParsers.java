/*
 * Two shared TokenParsers, one wrapping the ':' character and one wrapping '*', are created once
 * in the static initializer; each instance also carries its own count, item list and flag byte.
 */
package unnamed;

import java.util.ArrayList;

public final class TokenParsers {
    public static final TokenParser colonParser;
    public static final TokenParser starParser;

    public int count;

    public final ArrayList items = new ArrayList();

    public byte flags = 0;

    static {
        CharToken charToken = new CharToken(':');
        colonParser = new TokenParser(new PlatformBridge(charToken));
        CharToken charToken2 = new CharToken('*');
        starParser = new TokenParser(new PlatformBridge(charToken2));
    }

    public TokenParsers() {
    }
}
