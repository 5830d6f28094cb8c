/*
 * Maps a coordinate through sizeInfo.unionLong while pinning the other axis to the centre of
 * info's packed size. Mode 0 maps and returns the lower half; any other mode maps and returns the
 * upper half.
 */
package unnamed;

    public final class FloatMapper {
        public final byte mode;
        public final BiAction delegate;


        public FloatMapper(BiAction biAction, byte b) {
            this.mode = b;
            this.delegate = biAction;
        }



        /**
         * Each pair is packed as two float bit patterns in one long, with the upper 32 bits first;
         * info.count() supplies the width in the upper half and the height in the lower half.
         */
        public final float map(float value, Cursor2 info, Cursor2 sizeInfo) {
            switch (mode) {

                case 0:
                    long sizeLong = info.count();
                    int width = (int) (sizeLong >> 32);
                    // For example, a width of 100 gives 50, packed into the upper half with value
                    // below it; only the lower half of the result is returned.
                    float halfWidth = width / 2.0f;
                    long centered = Float.floatToRawIntBits(value) & (long)0xFFFFFFFFL | ((long)Float.floatToRawIntBits(halfWidth)) << 32;
                    long result = sizeInfo.unionLong(info, centered);
                    int lower = (int)(result & (long)0xFFFFFFFFL);
                    return Float.intBitsToFloat(lower);
                default:
                    long sizeLong2 = info.count();
                    int height = (int)(sizeLong2 & (long)0xFFFFFFFFL);
                    float halfHeight = height / 2.0f;
                    long centered2 = (long)Float.floatToRawIntBits(halfHeight) & (long)0xFFFFFFFFL | (((long)Float.floatToRawIntBits(value)) & (long)0xFFFFFFFFL) << 32;
                    long result2 = sizeInfo.unionLong(info, centered2);
                    int upper = (int)(result2 >> 32);
                    return Float.intBitsToFloat(upper);
            }
        }
    }
