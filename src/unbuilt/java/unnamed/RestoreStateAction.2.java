package unnamed;

// RestoreStateAction's kind 0 and its constructor (the built class, src/main/java/unnamed/
// RestoreStateAction.java, holds kind 1: the settings' folder pick). Kind 0 is a copy of
// activity-compose's ActivityResultRegistry.register as rememberLauncherForActivityResult runs it
// (ValueHolder, StateRegistry, GeneralUtils, StateForwarder, ReadableState, IdCounter,
// FilteredSequence, IdSequence, IdPredicate, ConfigCallbackPair, RestoreToken, BundleAccess,
// RestoreCallback, HolderHandle: library names, not built); the real library registers the
// settings' pickers (SettingsPickers.kt).
/*
    public RestoreStateAction(ValueHolder holder, StateRegistry registry, String key,
                              GeneralUtils utils, MutableState2 state) {
        this.kind = 0;
        this.holder = holder;
        this.context = registry;
        this.input = key;
        this.extra = utils;
        this.state = state;
    }

            case 0: {
                ValueHolder holder = (ValueHolder) this.holder;
                StateRegistry registry = (StateRegistry) this.context;
                String key = (String) this.input;
                GeneralUtils utils = (GeneralUtils) this.extra;
                StateForwarder forwarder = new StateForwarder(this.state, (byte) 0);
                ReadableState currentState = (MutableState2) forwarder.state;
                Bundle savedState = registry.savedState;
                Map idToKey = registry.idToKey;
                LinkedHashMap pendingValues = registry.pendingValues;
                LinkedHashMap keyToId = registry.keyToId;
                // An id is assigned only when the key has none yet, so registering the same key
                // again keeps its first id.
                if (((Integer) keyToId.get(key)) == null) {
                    IdCounter counter = new IdCounter((byte) 0);
                    // Candidate ids come from a generated sequence. The loop below skips any id
                    // already present in idToKey.
                    Iterator iterator = new FilteredSequence(new IdSequence(counter, new IdPredicate(counter, (byte) 28))).iterator();
                    Number candidate;
                    // Pick the first generated id that is not already taken
                    do {
                        if (!iterator.hasNext()) {
                            // If the sequence runs out without a free id, the error is reported
                            // and null is returned instead of a handle.
                            Errors.noSuchElement("Sequence contains no element matching the predicate.");
                            return null;
                        }
                        candidate = (Number) iterator.next();
                    } while (idToKey.containsKey(candidate.intValue()));
                    int intValue = candidate.intValue();
                    // Both maps are written together so that idToKey and keyToId stay inverses of
                    // each other.
                    idToKey.put(intValue, key);
                    keyToId.put(key, Integer.valueOf(intValue));
                }
                // The entry is stored before any pending or saved value is delivered.
                registry.entries.put(key, new ConfigCallbackPair(forwarder, utils));
                // A value stored for this key before registration is removed and then delivered,
                // so it reaches the callback only once.
                if (pendingValues.containsKey(key)) {
                    Object obj = pendingValues.get(key);
                    pendingValues.remove(key);
                    ((Transformer) currentState.getValue()).transform(obj);
                }
                RestoreToken restoreToken = null;
                // From API 34 the lookup is typed. Earlier versions check the type by hand, so a
                // parcelable of another type under this key gives null rather than a cast failure.
                if (Build.VERSION.SDK_INT >= 34) {
                    restoreToken = (RestoreToken) BundleAccess.getTypedParcelable(key, savedState);
                } else {
                    Object parcelable = savedState.getParcelable(key);
                    if (RestoreToken.class.isInstance(parcelable)) {
                        restoreToken = (RestoreToken) parcelable;
                    }
                }
                if (restoreToken != null) {
                    // The saved token is removed before its result is delivered, so it is consumed
                    // at most once.
                    savedState.remove(key);
                    int requestCode = restoreToken.getRequestCode();
                    Object result = utils.parseResult(restoreToken.getIntent(), requestCode);
                    ((Transformer) currentState.getValue()).transform(result);
                }
                holder.value = new RestoreCallback(registry, key, utils);
                return new HolderHandle(holder, (byte) 0);
            }
*/
