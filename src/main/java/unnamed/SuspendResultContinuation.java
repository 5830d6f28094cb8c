/*
 * w stores the value it receives in result, ORs the sign bit into label (1 becomes
 * Integer.MIN_VALUE + 1) and re-enters HomeRepository.updateEntry with two null arguments and this
 * frame.
 */
package unnamed;

public final class SuspendResultContinuation extends gm0 {
    public String L$0;
    public hp1 L$1;
    public aq3 L$2;
    public hp1 L$3;
    public o82 L$4;
    public Object result;
    public int label;
    public final HomeRepository this$0;

    public SuspendResultContinuation(HomeRepository homeRepository, gm0 continuation) {
        super(continuation);
        this.this$0 = homeRepository;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateEntry(null, null, this);
    }
}
