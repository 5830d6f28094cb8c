/*
 * Ties a scope registry to a callback: start registers this observer, unregister removes it,
 * onDestroy calls the callback with null, and provideValue delegates to PlayerUtils with the
 * owner.
 */
package unnamed;

public final class ScopeLifecycleObserver implements ValueProvider, tu0 {
    public final ScopeRegistry owner;
    public final kq2 callback;

    public ScopeLifecycleObserver(ScopeRegistry scopeRegistry, kq2 job) {
        this.owner = scopeRegistry;
        this.callback = job;
    }

    @Override // unnamed.ValueProvider
    public final Object provideValue(yk4 continuation) {
        return PlayerUtils.provideScopedValue(this.owner, continuation);
    }

    @Override // unnamed.ValueProvider
    public final void unregister() {
        this.owner.unregisterObserver(this);
    }

    @Override // unnamed.tu0
    public final void onDestroy(r73 source) {
        this.callback.f(null);
    }

    @Override
    public final void start() {
        this.owner.registerObserver(this);
    }
}
