/*
 * A composable body taking a Composer and changed flags, with two modes fixed by the constructor.
 * Kind 0 renders the content wrapped in a new lambda around the entry, and kind 1 renders the
 * entry directly.
 */
package unnamed;

public final class ComposeContent implements BiAction {

	public final byte kind;
	public final ContentProvider content;
	public final NavigatorEntry scope;
	public final ComposeGroupWrapper parameters;
	public ComposeContent(ContentProvider content, NavigatorEntry scope, ComposeGroupWrapper parameters) {
		this.kind = 0;
		this.content = content;
		this.scope = scope;
		this.parameters = parameters;
	}

	@Override
	public final Object applyPair(Object first, Object second) {
		Unit unit = Unit.INSTANCE;
		Composer composer = (Composer) first;
		Integer changed = (Integer) second;
		switch (this.kind) {
			case 0: {
				int flags = changed;
				// Skips the body when the changed flags report no change and bit 0 does not force
				// execution.
				if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
					ContentRenderer.render(this.content, ComposableLambdas.create(65670941, new ComposeContentBody(this.scope, this.parameters, (byte) 9), composer), composer, 48);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			default: {
				changed.getClass();
				// The incoming flags are only null-checked. A fixed 385 is passed as the changed
				// flags instead.
				ContentRenderer.renderEntry(this.scope, this.content, this.parameters, composer, UiHelpers.updateChangedFlags(385));
				return unit;
			}
		}
	}

	/**
	 * The trailing int only selects this constructor, which sets kind to 1.
	 */
	public ComposeContent(NavigatorEntry scope, ContentProvider content, ComposeGroupWrapper parameters, int unused) {
		this.kind = 1;
		this.scope = scope;
		this.content = content;
		this.parameters = parameters;
	}
}
