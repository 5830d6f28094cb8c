/*
 * Holds captured arguments and replays them as one of two calls when applyPair runs, casting its
 * first argument to mt1. Kind 0 calls dm0.c and kind 1 calls AnimationDefaults.content. The first,
 * second and callback fields are shared slots whose actual types depend on kind, so each
 * constructor and its case must agree on which object goes in which slot.
 */
package unnamed;

public final class DeferredInvoker implements BiAction {
    public final byte kind;
    public final boolean flag;

    public final int code;
    public final Object first;
    public final Object second;
    public final Modifier3 callback;
    public final ChainableOp extra;

    public DeferredInvoker(
            iq1 request,
            LabelState labelState,
            hp1 transformer,
            boolean z,
            String str,
            ChainableOp chainableOp,
            int i) {
        // In kind 1, first holds the request, second the label state and callback the transformer.
        this.kind = (byte) 1;
        this.first = request;
        this.second = labelState;
        this.callback = transformer;
        this.flag = z;
        this.tag = str;
        this.extra = chainableOp;
        this.code = i;
    }

    public DeferredInvoker(
            String str,
            boolean z,
            yl0 contextMenuColors,
            ChainableOp chainableOp,
            wp1 function3,
            fp1 function0,
            int i) {
        // In kind 0, first holds the colors, second the wp1 and callback the fp1.
        this.kind = (byte) 0;
        this.tag = str;
        this.flag = z;
        this.first = contextMenuColors;
        this.extra = chainableOp;
        this.second = function3;
        this.callback = function0;
        this.code = i;
    }

    /**
     * Both constructors set tag, and both branches pass it as a String argument.
     */
    public final String tag;

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    yl0 contextMenuColors = (yl0) this.first;
                    wp1 function3 = (wp1) this.second;
                    fp1 function0 = (fp1) this.callback;
                    mt1 composer = (mt1) obj;
                    ((Integer) obj2).intValue();
                    // code is ORed with 1 before dk3.B, so the lowest bit is always set; for
                    // example, 4 becomes 5.
                    int i = dk3.B(this.code | 1);
                    dm0.c(
                            this.tag, this.flag, contextMenuColors, this.extra, function3, function0, composer, i);
                    return e66.a;
                }
            // Kind 1, and any kind other than 0, takes this branch.
            default:
                {
                    iq1 request = (iq1) this.first;
                    LabelState labelState = (LabelState) this.second;
                    hp1 transformer = (hp1) this.callback;
                    mt1 composer2 = (mt1) obj;
                    ((Integer) obj2).intValue();
                    AnimationDefaults.content(
                            request,
                            labelState,
                            transformer,
                            this.flag,
                            this.tag,
                            this.extra,
                            composer2,
                            dk3.B(this.code | 1));
                    return e66.a;
                }
        }
    }
}
