/*
 * On registration, reattaches every view model in the owner's store to the owner's registry and
 * lifecycle. It then asks the registry to schedule recreation if the store still has entries.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class RecreationObserver implements RecreationCallback {

    @Override
    public final void register(RegistryOwner owner) {
        if (owner instanceof ViewModelStoreOwner) {
            FontWeightHolder store = ((ViewModelStoreOwner) owner).getViewModelStore();
            TypedHolder registry = owner.getRegistry();
            LinkedHashMap backStore = store.map;
            LinkedHashMap registries = store.map;
            // Loops over a list built from the key set, and skips keys that map to null.
            for (Object key : CollectionUtils.toList((Iterable) backStore.keySet())) {
                ViewModel viewModel = (ViewModel) registries.get(key);
                if (viewModel != null) {
                    CharClassifier.attach(viewModel, registry, owner.getLifecycle());
                }
            }
            Object remainingKeys = CollectionUtils.toList((Iterable) registries.keySet());
            if (!((Collection) remainingKeys).isEmpty()) {
                registry.scheduleRecreation();
                return;
            }
            return;
        }
        // Any owner that is not a ViewModelStoreOwner ends here, and Errors.throwIllegalArgument
        // receives the owner and the message.
        Errors.throwIllegalArgument(owner, "Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: ");
    }
}
