/*
 * Continuation that resumes ShellTaskController.run by passing itself back after recording the
 * value it was resumed with.
 */
package unnamed;

public final class PageGridPainterContinuation extends gm0 {
    public Object result;
    public int label;
    public final ShellTaskController owner;

    public PageGridPainterContinuation(ShellTaskController owner, gm0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object w(Object o) {
        this.result = o;
        // Sets the top bit of label while keeping its lower bits unchanged.
        this.label |= 0x80000000;
        return this.owner.run(null, this);
    }
}
