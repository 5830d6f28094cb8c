// Compile-time declaration: Clip is the first commit's other name of WindowConfig (the screen's
// scale; src/main/mapping/Clip.txt renames it and drops this file).
package unnamed;

public final class Clip {
    public float scale;

    // the window's width in dp (the setup's step switch: wide from 720 dp)
    public float widthDp;
}
