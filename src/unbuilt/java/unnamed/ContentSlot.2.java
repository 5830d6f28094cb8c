/*
 * Wraps a composable lambda, uWrapContent, so that each call of any arity runs inside a group
 * keyed by groupKey and can be restarted. Each typed invoke does the same steps in order. It
 * starts the group, records the target scope through trackScope, ORs in a bit for whether this
 * wrapper changed, checks the lambda's arity and calls it. It then installs a restart on the
 * current scope that captures the same arguments and the caller's original changed value. The
 * generic overloads only cast and unbox before delegating to the typed ones.
 */
package unnamed;

import java.util.ArrayList;

public final class ContentSlot implements SuspendFunction3, ActionCallback, Invoker4, Invoker5, Invoker6, MarkerInterface, Invoker7, Marker3, Marker4, Marker5, ScreenContent3, Marker6, Marker7, Marker8, Marker9, Marker10, TaskSource, Marker11, Marker12 {
    /**
     * Extra target scopes that trackScope records once scope is held by a different active scope.
     * The list is created on the first such call.
     */
    public ArrayList pendingScopes;
    /**
     * Holds the first target scope seen. It is overwritten by a new target whenever it is null or
     * inactive, is the same scope, or has an equal key.
     */
    public ComposerScope scope;
    public final int groupKey;
    /**
     * When false, trackScope returns at once, and neither scope nor pendingScopes is touched.
     */
    public final boolean rootObserver;
    public Invokable uWrapContent;

    public ContentSlot(int groupKey, boolean rootObserver, Invokable uWrapContent) {
        this.groupKey = groupKey;
        this.rootObserver = rootObserver;
        this.uWrapContent = uWrapContent;
    }

    @Override
    public final Object invoke(Object p1, Boolean p2, Object p3, Object p4, Object p5, Composer p6, Integer changed) {
        return invoke(p1, p2, p3, p4, p5, p6, changed.intValue());
    }

    public final Object invoke(Object p1, Boolean p2, Object p3, Object p4, Object p5, Composer p6, int changed) {
        p6.startGroup(this.groupKey);
        trackScope(p6);
        // The extra bit comes from ItemMapper.encode, with 2 when the composer reports this
        // wrapper as changed and 1 otherwise. The second argument is the count of parameters
        // before the composer: 5 here, and 4, 3, 2, 1 and 0 in the other overloads.
        int i = changed | (p6.changed(this) ? ItemMapper.encode(2, 5) : ItemMapper.encode(1, 5));
        Invokable uWrapContent = this.uWrapContent;
        // The number passed to check equals the argument count of the cast call that follows:
        // seven here, counting the composer and the flags.
        ArtworkStateKt.check(7, uWrapContent);
        Object result = ((Invoker7) uWrapContent).invoke(p1, p2, p3, p4, p5, p6, i);
        ComposerScope composerScope = p6.currentScope();
        if (composerScope != null) {
            // The restart captures changed rather than i, so a restarted call recomputes this
            // wrapper's change bit instead of reusing the old one.
            composerScope.restart = new ExtendedInvoker(this, p1, p2, p3, p4, p5, changed);
        }
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object changed) {
        return invoke(p1, p2, p3, p4, (Composer) p5, ((Number) changed).intValue());
    }

    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Composer p5, int changed) {
        p5.startGroup(this.groupKey);
        trackScope(p5);
        int i = changed | (p5.changed(this) ? ItemMapper.encode(2, 4) : ItemMapper.encode(1, 4));
        Invokable uWrapContent = this.uWrapContent;
        ArtworkStateKt.check(6, uWrapContent);
        Object result = ((Invoker6) uWrapContent).invoke(p1, p2, p3, p4, p5, i);
        ComposerScope composerScope = p5.currentScope();
        if (composerScope != null) {
            composerScope.restart = new ReceiverInvoke(this, p1, p2, p3, p4, changed, (byte) 1);
        }
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return invoke(p1, p2, p3, (Composer) p4, ((Number) p5).intValue());
    }

    public final Object invoke(Object p1, Object p2, Object p3, Composer p4, int changed) {
        p4.startGroup(this.groupKey);
        trackScope(p4);
        int i = (p4.changed(this) ? ItemMapper.encode(2, 3) : ItemMapper.encode(1, 3)) | changed;
        Invokable uWrapContent = this.uWrapContent;
        ArtworkStateKt.check(5, uWrapContent);
        Object result = ((Invoker5) uWrapContent).invoke(p1, p2, p3, p4, i);
        ComposerScope composerScope = p4.currentScope();
        if (composerScope != null) {
            composerScope.restart = new DispatchLambda(this, p1, p2, p3, changed, (byte) 0);
        }
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return applyPair(p1, p2, (Composer) p3, ((Number) p4).intValue());
    }

    public final Object applyPair(Object p1, Object p2, Composer p3, int changed) {
        p3.startGroup(this.groupKey);
        trackScope(p3);
        int i = (p3.changed(this) ? ItemMapper.encode(2, 2) : ItemMapper.encode(1, 2)) | changed;
        Invokable uWrapContent = this.uWrapContent;
        ArtworkStateKt.check(4, uWrapContent);
        Object result = ((Invoker4) uWrapContent).invoke(p1, p2, p3, i);
        ComposerScope composerScope = p3.currentScope();
        if (composerScope != null) {
            composerScope.restart = new ComposableRestartLambda(this, p1, p2, changed, (byte) 0);
        }
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return invoke(p1, (Composer) p2, ((Number) p3).intValue());
    }

    public final Object invoke(Object p1, Composer p2, int changed) {
        p2.startGroup(this.groupKey);
        trackScope(p2);
        int i = (p2.changed(this) ? ItemMapper.encode(2, 1) : ItemMapper.encode(1, 1)) | changed;
        Invokable uWrapContent = this.uWrapContent;
        ArtworkStateKt.check(3, uWrapContent);
        Object result = ((ActionCallback) uWrapContent).invoke(p1, p2, i);
        ComposerScope composerScope = p2.currentScope();
        if (composerScope != null) {
            composerScope.restart = new WrappedLambda(this, p1, changed, (byte) 0);
        }
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        return invoke(((Number) p2).intValue(), composer);
    }

    public final Object invoke(int changed, Composer p1) {
        p1.startGroup(this.groupKey);
        trackScope(p1);
        int i = changed | (p1.changed(this) ? ItemMapper.encode(2, 0) : ItemMapper.encode(1, 0));
        Invokable uWrapContent = this.uWrapContent;
        ArtworkStateKt.check(2, uWrapContent);
        Object result = ((SuspendFunction3) uWrapContent).invoke(p1, i);
        ComposerScope composerScope = p1.currentScope();
        if (composerScope != null) {
            // This restart is a reference to the invoke(Composer, int) form itself rather than a
            // lambda capturing arguments.
            composerScope.restart = new ForwardInvoke(2, this, ContentSlot.class, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8);
        }
        return result;
    }

    /**
     * Acts only for a root observer with a non-null target scope, and sets bit 1 of that scope's
     * flags. The first target is stored in scope. A later target that differs from an active scope
     * with a different key goes to pendingScopes, reusing the first slot that is null, inactive,
     * the same scope or key-equal, and otherwise appending.
     */
    public final void trackScope(Composer composer) {
        if (!this.rootObserver) {
            return;
        }
        ComposerScope composerScopeTargetScope = composer.targetScope();
        if (composerScopeTargetScope != null) {
            composerScopeTargetScope.flags |= 1;
            ComposerScope composerScope = this.scope;
            if (composerScope != null && composerScope.isActive() && composerScope != composerScopeTargetScope && !ArtworkUtilsKt.keysEqual(composerScope.key, composerScopeTargetScope.key)) {
                ArrayList arrayList = this.pendingScopes;
                if (arrayList == null) {
                    arrayList = new ArrayList();
                    this.pendingScopes = arrayList;
                    arrayList.add(composerScopeTargetScope);
                    return;
                }
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ComposerScope composerScope2 = (ComposerScope) arrayList.get(i);
                    // For example, given pendingScopes [A inactive, B active], a new target C
                    // overwrites A at index 0 and leaves B in place.
                    if (composerScope2 == null || !composerScope2.isActive() || composerScope2 == composerScopeTargetScope || ArtworkUtilsKt.keysEqual(composerScope2.key, composerScopeTargetScope.key)) {
                        arrayList.set(i, composerScopeTargetScope);
                        return;
                    }
                }
                arrayList.add(composerScopeTargetScope);
                return;
            }
            this.scope = composerScopeTargetScope;
        }
    }
}
