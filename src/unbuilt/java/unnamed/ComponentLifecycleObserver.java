/*
 * Ties a ComponentHandle to lifecycle callbacks: onStart obtains one from provider with
 * Objects2.componentScope, and onStop releases it and clears the field, so a later onStart makes a
 * fresh one.
 */
package unnamed;

public final class ComponentLifecycleObserver implements ln4 {
    public ComponentHandle component;
    public final Transformer provider;

    public ComponentLifecycleObserver(Transformer provider) {
        this.provider = provider;
    }

    @Override
    public final void onStart() {
        this.component = (ComponentHandle) this.provider.transform(Objects2.componentScope);
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStop() {
        ComponentHandle component = this.component;
        // The null check covers onStop arriving before any onStart, or twice in a row.
        if (component != null) {
            component.release();
        }
        this.component = null;
    }
}
