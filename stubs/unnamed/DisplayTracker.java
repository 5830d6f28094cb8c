package unnamed;
// Compile-time declaration of the tree's PlaySessionTracker under the name the launcher screen reads
// it by (the first commit names the one class DisplayTracker there and PlaySessionTracker
// elsewhere), with the members it uses. Bound by src/main/mapping/DisplayTracker.txt and dropped from
// the output.
public final class DisplayTracker {
    public Object assignments;
    public an5 activeDisplays;
    /** The handler that posts the session ends, made on first use. */
    public kotlin.Lazy handler;

    public static native boolean containsDisplay(java.util.Map map, Integer displayId);
}
