/*
 * Saves StateMachine.step's progress across a suspension: label marks where to resume, result
 * carries the value delivered back, and invokeSuspend re-enters step with this frame.
 */
package unnamed;

// CanvasContext here is a value StateMachine.step's frame keeps, only a type (unnamed/alias/CanvasContext.java).
import unnamed.alias.CanvasContext;

public final class StateMachineContinuation extends CoroutineFrame {
    public CanvasContext context;
    public Object result;
    public int label;
    public final StateMachine stateMachine;

    public StateMachineContinuation(StateMachine stateMachine, CoroutineFrame completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, so a label of 2 becomes 0x80000002, marking
        // the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.step(this);
    }
}
