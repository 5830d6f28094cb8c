/*
 * A suspend-function frame that stores the resumed result, sets the top bit of label, and
 * re-enters AddonPromptManager.promptIfNeeded with itself as the continuation.
 */
package unnamed;

public final class ProcessingContinuation extends ChildScopeBase {

	public final AddonPromptManager worker;

	public Object result;

	public int label;

	public ProcessingContinuation(final AddonPromptManager worker, final ChildScopeBase p1) {
		super(p1);
		this.worker = worker;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.worker.promptIfNeeded(this);
	}
}
