/*
 * Adapts lifecycle events in one of two modes. Kind 0 reacts only to ON_START by attaching itself
 * to a handler, then asking the holder to register its recreator. Kind 1 dispatches each event to
 * the callbacks recorded for the observer's class.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventAdapter implements LifecycleEventListener {
    public final byte kind;
    public final Object info;
    public final Object source;

    public LifecycleEventAdapter(TypedHolder typedHolder, LifecycleHandler lifecycleHandler) {
        this.kind = 0;
        this.info = lifecycleHandler;
        this.source = typedHolder;
    }

    public LifecycleEventAdapter(ObserverTarget observerTarget) {
        this.kind = 1;
        this.info = observerTarget;
        // CallbackInfo is looked up by the observer's runtime class in the shared cache and is
        // built with createInfo when it is absent.
        ObserverInfoCache classesInfoCache = ObserverInfoCache.INSTANCE;
        Class<?> cls = observerTarget.getClass();
        CallbackInfo callbackInfo = (CallbackInfo) classesInfoCache.infoMap.get(cls);
        this.source = callbackInfo == null ? classesInfoCache.createInfo(cls, null) : callbackInfo;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        switch (this.kind) {
            case 0: {
                // onAttached runs before registerRecreator; every other event is ignored.
                if (lifecycleEvent == LifecycleEvent.ON_START) {
                    ((LifecycleHandler) this.info).onAttached(this);
                    ((TypedHolder) this.source).registerRecreator();
                    return;
                }
                return;
            }
            default: {
                CallbackInfo callbackInfo = (CallbackInfo) this.source;
                ObserverTarget observerTarget = (ObserverTarget) this.info;
                HashMap hashMap = callbackInfo.handlers;
                // Handlers registered for this exact event run first, then those registered for
                // ON_ANY, each receiving the actual event.
                CallbackInfo.invokeCallbacks((List) hashMap.get(lifecycleEvent), lifecycleOwner, lifecycleEvent, observerTarget);
                CallbackInfo.invokeCallbacks((List) hashMap.get(LifecycleEvent.ON_ANY), lifecycleOwner, lifecycleEvent, observerTarget);
                return;
            }
        }
    }
}
