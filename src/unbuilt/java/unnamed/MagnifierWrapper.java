package unnamed;

import android.widget.Magnifier;

public class MagnifierWrapper implements MagnifierHandle {

    public final Magnifier magnifier;

    public MagnifierWrapper(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    public final void dismiss() {
        this.magnifier.dismiss();
    }

    // Packs width into the high and height into the low 32 bits.
    public final long getSize() {
        int width = this.magnifier.getWidth();
        int height = this.magnifier.getHeight();
        // Masking keeps a negative height from sign-extending into the width bits.
        return (long) width << 32 | height & 0xFFFFFFFFL;
    }

    // The first argument packs x and y as float bit patterns; the others are unused here.
    @Override
    public void show(long x, long y, float j) {
        int x_int = (int) (x >> 32);
        int y_int = (int) (x & 0xFFFFFFFFL);
        // Packing the bits of 10f high and 20f low shows the magnifier at (10, 20).
        this.magnifier.show(Float.intBitsToFloat(x_int), Float.intBitsToFloat(y_int));
    }

    public final void update() {
        this.magnifier.update();
    }
}
