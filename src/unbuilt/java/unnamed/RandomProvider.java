/*
 * RandomSource whose getImpl returns whatever Random the holder yields on get, cast without a
 * check.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomSource {
    public final ThreadLocalHolder randomHolder = new ThreadLocalHolder((byte) 4);

    @Override
    public final Random getImpl() {
        Object obj = this.randomHolder.get();
        return (Random) obj;
    }
}
