package unnamed;

import android.content.Context;
// Flow here is the holder of the static collectState this frame re-enters (src/main/java/unnamed/alias/Flow.java);
// the build's Flow is another holder of R8's merged statics.
import unnamed.alias.Flow;

public final class ContextContinuation2 extends ChildScopeBase {
	public TransitionController store;
	public Context context;
	public GameLauncher2 config;
	public boolean enabled;
	public Object result;
	public int label;

	public ContextContinuation2(final ValueChannel valueChannel) {
		super(valueChannel);
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Sets the sign bit of label, so collectState resumes with this continuation instead of
		// starting anew.
		this.label |= -2147483648;
		return Flow.collectState(null, null, null, null, false, this);
	}
}
