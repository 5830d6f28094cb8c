/*
 * Maps an input r through the selected curve. Shapes 2 and 3 apply a power of a linear term at or
 * above the threshold and a straight line below it. Shape 3 adds an offset to each branch. Shapes
 * 6 and 7 undo 2 and 3 by comparing r with the line's value at the threshold. Shapes 0, 1, 4 and 5
 * delegate to ParametricCurveMath.
 */
package unnamed;

/**
 * A transfer curve of one of eight shapes, selected by {@link #type} and
 * evaluated with its parameter block as a {@link DoubleFunction}.
 */
public final class ParametricCurve implements DoubleFunction {
    /** Shape selector; values above 6 use the last formula. */
    public final byte type;
    /** Coefficients used by the selected shape. */
    public final CurveParams params;
    /**
     * Note that params comes before type in the argument order.
     */
    public ParametricCurve(CurveParams params, byte type) {
        this.type = type;
        this.params = params;
    }

    @Override
    public final double evaluate(double r) {
       switch(this.type) {
        case 0: {
            float[] scratch = ParametricCurveMath.SCRATCH;
            return ParametricCurveMath.evaluateType0(this.params, r);
        }
           case 1: {
            float[] scratch = ParametricCurveMath.SCRATCH;
            return ParametricCurveMath.evaluateType1(this.params, r);
           }
           case 2: {
            double gain = this.params.gain;
            double offset = this.params.offset;
            double slope = this.params.slope;
            double threshold = this.params.threshold;
            double gamma = this.params.gamma;
            // r exactly at the threshold takes the power branch. For example, with gain 1, offset
            // 0, gamma 2, threshold 0.5 and slope 0.25, an input of 0.6 gives 0.36 and an input of
            // 0.4 gives 0.1.
            return r >= threshold ? Math.pow((gain*r+offset), gamma) : slope*r;
           }
           case 3: {
            double gain = this.params.gain;
            double offset = this.params.offset;
            double slope = this.params.slope;
            double threshold = this.params.threshold;
            double extraAbove = this.params.extraAbove;
            double extraBelow = this.params.extraBelow;
            double gamma = this.params.gamma;
            // If gain*r+offset is negative, Math.pow with a fractional gamma returns NaN.
            return r >= threshold ? Math.pow((gain*r+offset), gamma) + extraAbove : slope*r + extraBelow;
           }
           case 4: {
            float[] scratch = ParametricCurveMath.SCRATCH;
            return ParametricCurveMath.evaluateType4(this.params, r);
           }
           case 5: {
            float[] scratch = ParametricCurveMath.SCRATCH;
            return ParametricCurveMath.evaluateType5(this.params, r);
           }
           case 6: {
            double gain = this.params.gain;
            double offset = this.params.offset;
            double slope = this.params.slope;
            double threshold = this.params.threshold;
            double gamma = this.params.gamma;
            // This undoes shape 2. With the numbers from shape 2, 0.36 is at least 0.5*0.25, so it
            // maps back to sqrt(0.36) = 0.6, and 0.1 maps back to 0.1/0.25 = 0.4.
            return r >= threshold*slope ? (Math.pow(r, 1.0/gamma) - offset) / gain : r / slope;
           }
           default: {
            double gain = this.params.gain;
            double offset = this.params.offset;
            double slope = this.params.slope;
            double threshold = this.params.threshold;
            double extraAbove = this.params.extraAbove;
            double extraBelow = this.params.extraBelow;
            double gamma = this.params.gamma;
            // This undoes shape 3 by removing extraAbove or extraBelow before inverting the
            // matching branch. Shape values above 6 all land here.
            return r >= slope*threshold ? (Math.pow((r - extraAbove), 1.0/gamma)-offset)/gain :
                    (r - extraBelow)/slope;
           }
       }
    }
}
