package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements FloatMapping {

    public final float[] fromSpValues;
    public final float[] toDpValues;

    /**
     * Creates a converter from an array of raw font scale values to their corresponding values.
     * Both parameter arrays must have the same length and not be empty.
     *
     * @param fromSpValues The input values
     * @param toDpValues The converted values corresponding to the input values.
     */
    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Equal, non-zero lengths keep every index valid in both arrays during interpolation.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            Logger.throwIllegalArgument("Array lengths must match and be nonzero");
            // This line is reached only if the helper returns, and it then raises a
            // NullPointerException.
            throw null;
        }
        // The arrays are kept by reference, so later changes by the caller alter both conversions
        // and equality.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public float forward(float value) {
        return Sets.interpolate(value, toDpValues, fromSpValues);
    }

    @Override
    public float inverse(float value) {
        return Sets.interpolate(value, fromSpValues, toDpValues);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (o instanceof FontScaleConverter) {
            FontScaleConverter other = (FontScaleConverter) o;
            // Compares array contents, matching the Arrays.hashCode used in hashCode.
            return Arrays.equals(fromSpValues, other.fromSpValues)
                    && Arrays.equals(toDpValues, other.toDpValues);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(fromSpValues);
        result = 31 * result + Arrays.hashCode(toDpValues);
        return result;
    }

    @Override
    public String toString() {
        return "FontScaleConverter{"
                + "fromSpValues=" + Arrays.toString(fromSpValues)
                + ", toDpValues=" + Arrays.toString(toDpValues)
                + '}';
    }
}
