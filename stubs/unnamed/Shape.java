// Compile-time declaration of androidx.compose.ui.graphics.GraphicsLayerScope (compose-ui), the
// receiver of a graphicsLayer block, under the name the wheel's and the scale's layer blocks cast it
// to (WheelStyler, ScaleAction); setRotation is its rotationZ, setStrategy its compositing strategy.
// The build renames it (src/main/mapping/Shape.txt) and drops it.
package unnamed;

public interface Shape {
    void setScaleX(float scale);

    void setScaleY(float scale);

    void setAlpha(float alpha);

    void setRotation(float degrees);

    void setStrategy(int strategy);
}
