/*
 * Holds one log tag, computed once at class load by LogTagFactory.tagFor from a fixed string.
 */
package unnamed;

public abstract class d20 {
    public static final String TAG = LogTagFactory.tagFor("BrdcstRcvrCnstrntTrckr");
}
