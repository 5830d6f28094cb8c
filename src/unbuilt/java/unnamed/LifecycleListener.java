/*
 * Adds itself to the owner's registry on start and removes itself on stop; owner must be set
 * before onStart.
 */
package unnamed;

public final class LifecycleListener extends ModifierNode implements LifecycleOwnerAware {

    public HomeMode owner;

    @Override
    public final void onStart() {
        owner.registry.addListener(this);
    }

    @Override
    public final void onStop() {
        owner.registry.removeListener(this);
    }
}
