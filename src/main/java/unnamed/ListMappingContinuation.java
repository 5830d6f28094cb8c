/*
 * Stores a resumed value and a state label for ListMapper: resumeStep saves the value, sets
 * label's sign bit, and re-enters owner.mapList with null and this frame.
 */
package unnamed;

public final class ListMappingContinuation extends ResumableFrame {
    public Object result;
    public int label;
    public final ListMapper owner;

    public ListMappingContinuation(ListMapper mapper, Resumable continuation) {
        super(continuation);
        this.owner = mapper;
    }

    @Override
    public final Object resumeStep(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.mapList(null, this);
    }
}
