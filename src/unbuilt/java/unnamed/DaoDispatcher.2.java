package unnamed;

// The rest of DaoDispatcher (src/main/java/unnamed/DaoDispatcher.java): its cases on callbacks (7),
// Compose nodes, keys and navigation (16 to 18, 21, 23 to 28) and the default
// branch on a ScopeOwner. They wait here until
// those types are built; then they move back into DaoDispatcher's switch (the default branch
// replacing the one there) and this piece is deleted.
final class DaoDispatcherRest {
    // Declared at the top of transform for case 18:
    //     Releasable releasable = null;


    // The cases, as they stood in the switch:
    void cases(Object o) {
        switch (0) {
                case 7: {
                    Callback3 callback3 = (Callback3) obj;
                    return unit;
                }
                case 16: {
                    PersistentKeyMap persistentKeyMap = (PersistentKeyMap) obj;
                    StyleShape styleShape = DefaultLocals.defaultLocalB;
                    persistentKeyMap.getClass();
                    // Unwrap context wrappers until an Activity is found
                    for (Context context = (Context) Objects2.find(persistentKeyMap, styleShape); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                        if (context instanceof Activity) {
                            result = context;
                            break;
                        }
                    }
                    // Null if the chain holds no Activity or the starting context is not a
                    // ContextWrapper. An Activity is itself a ContextWrapper, so it is matched
                    // before any unwrapping.
                    return (Activity) result;
                }
                case 17: {
                    NodeHost nodeHost = (NodeHost) obj;
                    // Detached hosts and released states are left untouched.
                    if (nodeHost.isAttached()) {
                        NodeState nodeState = nodeHost.state;
                        if (!nodeState.released) {
                            Transformer factory = nodeHost.source.factory();
                            // There are three paths. With a current value present, the state is
                            // only committed. With no factory, slot, cache and factory are cleared
                            // and the state committed. Otherwise slot and cache are cleared, work
                            // is scheduled, and the factory is stored.
                            if (nodeHost.source.current() != null) {
                                nodeState.commit();
                            } else if (factory == null) {
                                nodeState.slot = null;
                                nodeState.cache = null;
                                nodeState.factory = null;
                                nodeState.commit();
                            } else {
                                nodeState.slot = null;
                                nodeState.cache = null;
                                nodeState.schedule(nodeHost, 9223372034707292159L, 0L);
                                nodeState.factory = factory;
                            }
                        }
                    }
                    return unit;
                }
                case 18: {
                    NodeHost nodeHost = (NodeHost) obj;
                    if (nodeHost.isAttached()) {
                        FloatMapper floatMapper = nodeHost.mapper;
                        if (floatMapper != null) {
                            NodeState nodeState = nodeHost.state;
                            PackedArray packedArray = nodeState.packed;
                            if (packedArray != null) {
                                // releasable stays null when there is no packed array or no entry
                                // for this mapper, and then nothing below runs.
                                releasable = (Releasable) packedArray.get(floatMapper);
                            }
                            if (releasable != null) {
                                Tracker tracker = nodeState.tracker;
                                if (tracker != null) {
                                    tracker.track(floatMapper);
                                }
                                // The tracker is told first, then the releasable is attached to
                                // the state, and only then released.
                                nodeState.attach(releasable);
                                releasable.release();
                            }
                        }
                    }
                    return unit;
                }
                case 21:
                    return new ExtrasHolder(ExtrasFactory.create((uo0) obj));
                case 23: {
                    AbstractKey abstractKey = (AbstractKey) obj;
                    abstractKey.getClass();
                    KeyRecord keyRecord = abstractKey.current;
                    // Returns the current record only when its meta id matches the spec id, and
                    // null otherwise.
                    return (keyRecord == null || keyRecord.meta.id != abstractKey.spec.id) ? null : keyRecord;
                }
                case 24: {
                    AbstractKey abstractKey = (AbstractKey) obj;
                    abstractKey.getClass();
                    KeyRecord keyRecord = abstractKey.current;
                    return (keyRecord == null || keyRecord.meta.id != abstractKey.spec.id) ? null : keyRecord;
                }
                case 25: {
                    AbstractKey abstractKey = (AbstractKey) obj;
                    abstractKey.getClass();
                    // Unlike kinds 23 and 24, this returns the current record without the id
                    // check.
                    return abstractKey.current;
                }
                case 26: {
                    AbstractKey key = ((NavigatorEntry) ((ValueHolder) obj).value()).key;
                    key.getClass();
                    KeyNode keyNode = (KeyNode) key;
                    int keyCount = AbstractKey.count;
                    Iterator it = StateCollector.collectAll(keyNode).iterator();
                    while (it.hasNext()) {
                        AbstractKey child = (AbstractKey) it.next();
                    }
                    return null;
                }
                case 27:
                    return ((NavigatorEntry) obj).target;
                case 28:
                    ((Disposer) obj).dispose();
                    return unit;
                default: {
                    ScopeOwner scopeOwner = (ScopeOwner) obj;
                    az2 scope = scopeOwner.scope;
                    try {
                        // An inactive owner is left as is and the call still returns unit.
                        if (scopeOwner.isActive()) {
                            scopeOwner.finish(true);
                        }
                        return unit;
                    } catch (Throwable failure) {
                        scope.Z(failure);
                        throw null;
                    }
                }
        }
    }
}
