// Compile-time declaration of androidx.compose.ui.graphics.drawscope.DrawScope under the renaming's
// name (p51 is its R8 name), with the members the code uses: getSize, getDrawContext, drawLine, and
// drawRect and drawRoundRect (by brush or colour) as R8 left their defaults calls (the colour filter
// and blend mode dropped, the default mask last: DrawAdapters passes the defaults). Bound by src/main/mapping/DrawScope.txt and
// dropped from the output.
package unnamed;

public interface DrawScope {
    long getSize();

    unnamed.alias.ScopeDrawContext getDrawContext();

    static void drawRect(Object scope, long color, long topLeft, long size, float alpha, Object style, int mask) {
        throw new UnsupportedOperationException();
    }

    void drawLine(long color, long start, long end, float strokeWidth);

    static void drawRoundRect(Object scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
        throw new UnsupportedOperationException();
    }

    static void drawRoundRect(Object scope, Object brush, long topLeft, long size, long cornerRadius, Object style, int mask) {
        throw new UnsupportedOperationException();
    }
}
