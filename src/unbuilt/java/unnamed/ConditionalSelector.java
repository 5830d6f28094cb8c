package unnamed;

import java.util.Iterator;

/**
 * Chooses an enter spec (kind 0) or an exit spec (any other kind) for a navigation transition.
 * Kind 0 reads the primary entry and the other kinds read the secondary entry. Both kinds use the
 * same order of choice: conditionVariable picks alternateTransform with constantThreshold,
 * otherwise a true preferenceState picks primaryTransform, otherwise fallbackTransform is used.
 * Each branch walks the key's children before delegating, and the chosen transform's result is
 * cast to the spec type for that kind.
 */
public final class ConditionalSelector implements Transformer {


    public final boolean conditionVariable;
    public final BiAction alternateTransform;
    public final int constantThreshold;
    public final BooleanState preferenceState;
    public final Transformer primaryTransform;
    public final Transformer fallbackTransform;
	public final byte kind;

    public ConditionalSelector(boolean conditionVariable, BiAction alternateTransform, int constantThreshold, 
			BooleanState preferenceState, Transformer primaryTransform, Transformer fallbackTransform, byte kind) {
		this.kind = kind;
        this.conditionVariable = conditionVariable;
        this.alternateTransform = alternateTransform;
        this.constantThreshold = constantThreshold;
        this.preferenceState = preferenceState;
        this.primaryTransform = primaryTransform;
        this.fallbackTransform = fallbackTransform;
    }

    @Override
    public final Object transform(final Object x) {
		switch(kind) {
			case 0: {
				// x must be a ScaleTransitionSpec, or the cast throws ClassCastException.
				StateSourceImpl spec = (ScaleTransitionSpec) x;
				AbstractKey key = ((NavigatorEntry) spec.primaryEntry()).key;
				// The entry's key must be non-null and a KeyNode. Otherwise the null check or the
				// cast throws.
				key.getClass();
				KeyNode node = (KeyNode) key;
				EnterSpec result;

				if (this.conditionVariable) {
					int defaultId = AbstractKey.DEFAULT_ID;
					for (Iterator iterator = FlowFactory.children(node).iterator(); iterator.hasNext();) {
						AbstractKey child = (AbstractKey) iterator.next();
					}
					// constantThreshold is boxed to an Integer and passed as the second argument
					// of applyPair.
					result = (EnterSpec) this.alternateTransform.applyPair(spec, this.constantThreshold);
				} else if ((Boolean) this.preferenceState.flow.getValue()) {
					int defaultId = AbstractKey.DEFAULT_ID;
					for (Iterator iterator = FlowFactory.children(node).iterator(); iterator.hasNext();) {
						AbstractKey child = (AbstractKey) iterator.next();
					}
					result = (EnterSpec) this.primaryTransform.transform(spec);
				} else {
					int defaultId = AbstractKey.DEFAULT_ID;
					for (Iterator iterator = FlowFactory.children(node).iterator(); iterator.hasNext();) {
						AbstractKey child = (AbstractKey) iterator.next();
					}
					result = (EnterSpec) this.fallbackTransform.transform(spec);
				}
				return result;
			}
			// Any kind other than 0 lands here, uses the secondary entry and casts to ExitSpec.
			default: {
				StateSourceImpl spec = (ScaleTransitionSpec) x;
				AbstractKey key = ((NavigatorEntry) spec.secondaryEntry()).key;
				key.getClass();
				KeyNode node = (KeyNode) key;
				ExitSpec result;

				if (this.conditionVariable) {
					int defaultId = AbstractKey.DEFAULT_ID;
					for (Iterator iterator = FlowFactory.children(node).iterator(); iterator.hasNext();) {
						AbstractKey child = (AbstractKey) iterator.next();
					}
					// The exit side also gets constantThreshold as the second argument.
					result = (ExitSpec) this.alternateTransform.applyPair(spec, this.constantThreshold);
				} else if ((Boolean) this.preferenceState.flow.getValue()) {
					int defaultId = AbstractKey.DEFAULT_ID;
					for (Iterator iterator = FlowFactory.children(node).iterator(); iterator.hasNext();) {
						AbstractKey child = (AbstractKey) iterator.next();
					}
					result = (ExitSpec) this.primaryTransform.transform(spec);
				} else {
					int defaultId = AbstractKey.DEFAULT_ID;
					for (Iterator iterator = FlowFactory.children(node).iterator(); iterator.hasNext();) {
						AbstractKey child = (AbstractKey) iterator.next();
					}
					result = (ExitSpec) this.fallbackTransform.transform(spec);
				}
				return result;
			}
		}
    }
}
