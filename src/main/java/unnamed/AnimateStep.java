package unnamed;

import kotlin.Unit;

/**
 * The cursor handle's draw block (DbBlockTask stage 0 hands it to onDrawWithContent) with the
 * handle's radius, image and tint.
 */
public final class AnimateStep implements Transformer {
    // Declared nowhere in the decompiled source; its body is in no line: draws nothing.
    public AnimateStep(float radius, Bitmap2 image, Ticker colorFilter, byte kind) {
    }

    @Override
    public final Object transform(Object o) {
        return Unit.INSTANCE;
    }
}
