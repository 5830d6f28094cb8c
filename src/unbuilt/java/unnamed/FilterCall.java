/*
 * Evaluates filters at a float value: applyPair casts its arguments to a Callback3 and a Float and
 * returns what KeyValueParser.evaluate gives for them.
 */
package unnamed;

public final class FilterCall implements BiAction {
    public final byte mode;
    public final FilterEntry[] filters;

    public FilterCall(FilterEntry[] filters, byte mode) {
        this.mode = mode;
        this.filters = filters;
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        byte mode = this.mode;
        FilterEntry[] filters = this.filters;
        Callback3 callback = (Callback3)obj;
        float floatValue = (Float)obj2;
        float result;
        // Mode 0 passes false to evaluate; any other mode passes true.
        switch (mode) {
            case 0:
                result = KeyValueParser.evaluate(callback, false, filters, floatValue);
                break;
            default:
                result = KeyValueParser.evaluate(callback, true, filters, floatValue);
                break;
        }
        return result;
    }
}
