/*
 * Wraps a Producer, runs it and replaces its result by mode: 0 and 2 give Boolean.TRUE, 1 passes
 * the result through as a List, and any other mode gives UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class FallbackProvider implements Producer {
	public final Producer delegate;
	public final byte mode;

	public FallbackProvider(Producer delegate, byte mode) {
		this.mode = mode;
		this.delegate = delegate;
	}

	@Override
	public final Object call() {
		switch (this.mode) {
			case 0:
				// The delegate's result is discarded, and its exceptions propagate to the caller.
				this.delegate.call();
				return Boolean.TRUE;
			case 1:
				try {
					// the delegate may throw this checked exception without declaring it
					if (false) {
						throw (SSLPeerUnverifiedException) null;
					}
					// A non-List result throws ClassCastException, which is not caught. Only
					// SSLPeerUnverifiedException falls back to the empty list.
					return (List) this.delegate.call();
				} catch (SSLPeerUnverifiedException error) {
					return EmptyListValue.INSTANCE;
				}
			case 2:
				this.delegate.call();
				return Boolean.TRUE;
			case 3:
				this.delegate.call();
				return UnitValue.INSTANCE;
			case 4:
				this.delegate.call();
				return UnitValue.INSTANCE;
			default:
				this.delegate.call();
				return UnitValue.INSTANCE;
		}
	}
}
