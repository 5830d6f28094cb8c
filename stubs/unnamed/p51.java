// Compile-time declaration of androidx.compose.ui.graphics.drawscope.DrawScope under R8's names
// (the draw lambdas' receiver); the build binds it to the real DrawScope (src/main/mapping/p51.txt)
// and drops this class from the output. C0 is drawArc as R8 left it, without useCenter, alpha,
// colorFilter and blendMode (DrawAdapters.drawArc passes their defaults). E0 is
// drawPath(path, color) as R8 left it, without alpha, colorFilter and blendMode (DrawAdapters.drawPath);
// B is drawRect(brush) without blendMode (DrawAdapters.drawRect).
package unnamed;

public interface p51 {
    /** getSize: the packed Size of the drawing area. */
    long g();

    /** toPx of a Dp value. */
    float E(float dp);

    void C0(long color, float startAngle, float sweepAngle, long topLeft, long size, fp5 style);

    static void E0(p51 scope, qc path, long color, fp5 style, int defaults) {
    }

    /** getDrawContext (ColorUtils2). */
    tk J();

    /** drawCircle(brush, radius, center) as R8 left it (GradientBrushes.drawCircle). */
    static void V(p51 scope, jj4 brush, float radius, long center, int defaults) {
    }

    static void B(p51 scope, s20 brush, long topLeft, long size, float alpha, q51 style, Object colorFilter, int defaults) {
    }
}
