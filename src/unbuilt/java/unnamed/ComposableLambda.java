/*
 * Bundles fifteen two-argument callbacks behind one class; the mode byte fixed at construction
 * picks which one applyPair runs and how $composition is cast. Modes 0, 2, 3, 6, 7 and 8 wrap
 * composable content, mode 1 launches a scroll, and mode 4 folds modifier chains. Mode 5 registers
 * observers, and modes 9, 11 and 12 handle sets of changed objects. Mode 10 checks and counts flow
 * context elements, and modes 13 and default compute alignments. Most modes return the unit; mode
 * 1 returns true, mode 4 a chained modifier, mode 10 a count, and modes 13 and default a
 * PackedResult.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class ComposableLambda implements BiAction {
    public final byte $callbackMode;
    /**
     * The captured object, cast to a different type in each mode.
     */
    public final Object $composition;

    public ComposableLambda(Object obj, byte b) {
        this.$callbackMode = b;
        this.$composition = obj;
    }

    public ComposableLambda(Object obj, int i, byte b) {
        this.$callbackMode = b;
        this.$composition = obj;
    }

    @Override // unnamed.BiAction
    public final Object applyPair(Object obj, Object obj2) {
        // Shared scratch value: it carries the snapshot in mode 9, the found job in mode 10, the
        // emitter in mode 11 and the return value in mode 12, and otherwise stays null.
        Object obj3 = null;
        switch (this.$callbackMode) {
            case 0: {
                Content content = (Content) this.$composition;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Content renders only when shouldExecute accepts. Its second argument is false
                // only when the low two flag bits equal 2; flags 2 pass false, while flags 0 or 3
                // pass true.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    content.render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.UNIT;
            }
            case 1: {
                Scroller scroller = (Scroller) this.$composition;
                float floatValue = ((Number) obj).floatValue();
                float floatValue2 = ((Number) obj2).floatValue();
                // The scroll by (x, y) is launched on the scroller's own coroutine scope, and true
                // is returned without waiting for it.
                Coroutines.launch(scroller.getCoroutineScope(), null, null, new LocationCoroutine(scroller, floatValue, floatValue2, null), 3);
                return Boolean.TRUE;
            }
            case 2: {
                ValueState valueState = (MutableState2) this.$composition;
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer2.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    Companion companion = Companion.DEFAULT;
                    // The modifier callback is built once and cached in the composition slot;
                    // EMPTY marks a slot that has not been filled yet.
                    Object remembered = composer2.rememberedValue();
                    if (remembered == MiscHelpers.EMPTY) {
                        remembered = new UnaryLambda((byte) 4);
                        composer2.updateRememberedValue(remembered);
                    }
                    // The content drawn is whatever BiAction the state currently holds, read again
                    // on each pass.
                    Modifiers.SubcomposeContent(ModifierExtensions.attach(companion, (UnaryAction) remembered), (BiAction) valueState.getValue(), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.UNIT;
            }
            case 3: {
                DeferredContent deferredContent = (DeferredContent) this.$composition;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // As in modes 6 and 7, the incoming flags are ignored and render gets
                // updateChangedFlags(1).
                deferredContent.render(CursorUtil.updateChangedFlags(1), composer3);
                return Unit.UNIT;
            }
            case 4: {
                Composer composer = (Composer) this.$composition;
                ChainableOp ol = (ChainableOp) obj;
                ChainableOp nodeFactory = (NodeFactory) obj2;
                // A ChainedFactory is expanded: after checkArity(3, body), its body is invoked
                // with the default modifier, this composer and 0. The result is resolved against
                // the composer before being appended to ol. Any other factory is appended
                // unchanged.
                if (nodeFactory instanceof ChainedFactory) {
                    Function3 function3 = ((ChainedFactory) nodeFactory).body;
                    FlowBuilder.checkArity(3, function3);
                    nodeFactory = Layout2.resolve(composer, (ChainableOp) function3.invoke(Companion.DEFAULT, composer, 0));
                }
                return ol.then(nodeFactory);
            }
            case 5: {
                Target target = (Target) this.$composition;
                ((Number) obj).intValue();
                // The second argument may match several of these types, and each matching branch
                // runs in turn.
                if (obj2 instanceof Observer) {
                    Observer observer = (Observer) obj2;
                    ObserverSet observers = target.observers;
                    // The observer set is created on first registration; each observer also goes
                    // into observerList.
                    if (observers == null) {
                        ObserverSet empty = ObserverSets.EMPTY;
                        observers = new ObserverSet();
                        target.observers = observers;
                    }
                    observers.add(observer);
                    target.observerList.add(observer);
                }
                if (obj2 instanceof Disposable) {
                    target.cleanupMasks((Disposable) obj2);
                }
                if (obj2 instanceof ComposerScope) {
                    ((ComposerScope) obj2).invalidate();
                }
                return Unit.UNIT;
            }
            case 6: {
                ContentRenderer contentRenderer = (ContentRenderer) this.$composition;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                Coroutines.renderContent(contentRenderer, composer4, CursorUtil.updateChangedFlags(1));
                return Unit.UNIT;
            }
            case 7: {
                Renderer2 renderer2 = (Renderer2) this.$composition;
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                renderer2.render(CursorUtil.updateChangedFlags(1), composer5);
                return Unit.UNIT;
            }
            case 8: {
                List list = (List) this.$composition;
                Composer composer6 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer6.shouldExecute(1 & intValue4, (intValue4 & 3) != 2)) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        BiAction biAction = (BiAction) list.get(i2);
                        int hashCode = Long.hashCode(composer6.compositionId);
                        Applier.NONE.getClass();
                        ComposerKey composerKey = MiscHelpers.NODE_CONSTRUCTOR;
                        composer6.startReplaceGroup();
                        if (composer6.inserting) {
                            composer6.createNode(composerKey);
                        } else {
                            composer6.useNode();
                        }
                        Integer valueOf = hashCode;
                        Setter.set(MiscHelpers.SET_KEY_HASH, composer6, valueOf);
                        biAction.applyPair(composer6, 0);
                        composer6.endGroup(true);
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.UNIT;
            }
            case 9: {
                Exit exit = (Exit) this.$composition;
                Set frames = (Set) obj;
                Signal signal = (Signal) obj2;
                // Changed objects are recorded only when the worker state is Idle or later in enum
                // order. The snapshot is taken inside the lock, but it is resumed only after the
                // lock is released.
                synchronized (exit.lock) {
                    if (((WorkerState) exit.state.getValue()).compareTo(WorkerState.Idle) >= 0) {
                        ObserverSet observers = exit.observers;
                        // A SetWrapper is scanned through its backing set's key and metadata
                        // arrays directly; any other set is iterated normally. In both paths, a
                        // FlagHolder2 element is recorded only if it has flag 1, and any other
                        // element is always recorded.
                        if (frames instanceof SetWrapper) {
                            ObserverSet wrapped = ((SetWrapper) frames).backingSet;
                            Object[] objArr = wrapped.keys;
                            long[] jArr2 = wrapped.metadata;
                            int length = jArr2.length - 2;
                            if (length >= 0) {
                                int i3 = 0;
                                // walk the occupied slots of the packed hash set
                                while (true) {
                                    long j2 = jArr2[i3];
                                    // Each metadata long holds one byte per slot for eight slots;
                                    // groups that fail this mask test are skipped without reading
                                    // their keys.
                                    if ((~j2 << 7 & j2 & 0x8080808080808080L) != -9187201950435737472L) {
                                        // The last group scans 7 slots and every earlier group
                                        // scans 8. Here ~(i3 - length) >>> 31 is 1 only when i3
                                        // equals length; with length 1, i3 0 gives 8 and i3 1
                                        // gives 7.
                                        int i4 = 8 - (~(i3 - length) >>> 31);
                                        for (int i5 = 0; i5 < i4; i5++) {
                                            // A low byte below 128 marks an occupied slot; the
                                            // shift by 8 below moves to the next slot's byte.
                                            if ((j2 & 0xffL) < 128L) {
                                                Object obj4 = objArr[(i3 << 3) + i5];
                                                if (!(obj4 instanceof FlagHolder2) || ((FlagHolder2) obj4).hasFlag(1)) {
                                                    observers.put(obj4);
                                                }
                                            }
                                            j2 >>= 8;
                                        }
                                        // A group scanned with fewer than 8 slots is the final
                                        // one, so the walk stops there.
                                        if (i4 != 8) {
                                            break;
                                        }
                                    }
                                    if (i3 == length) {
                                        break;
                                    }
                                    i3++;
                                }
                            }
                        } else {
                            for (Object obj6 : frames) {
                                if (obj6 instanceof FlagHolder2 && !((FlagHolder2) obj6).hasFlag(1)) {
                                    continue;
                                }
                                observers.put(obj6);
                            }
                        }
                        obj3 = exit.takeSnapshot();
                    }
                }
                // Resuming outside the synchronized block means the lock is not held while the
                // continuation runs.
                if (obj3 != null) {
                    Unit unit2 = Unit.UNIT;
                    ((ListBuilder) obj3).resume(unit2);
                }
                return Unit.UNIT;
            }
            case 10: {
                CollectorHandle collectorHandle = (CollectorHandle) this.$composition;
                int intValue5 = ((Number) obj).intValue();
                Element element = (Element) obj2;
                ContextKey key = element.getKey();
                Element element2 = collectorHandle.context.get(key);
                // Each context element adds one to the count when it matches the collector's
                // element, and a mismatch resets the count to Integer.MIN_VALUE. For the job
                // element, the emitting job's parent chain is climbed until it reaches the
                // collector's job or a non-JobNode, and any other end point throws. Example:
                // starting from 0, two matching elements give 2.
                if (key == MiscHelpers.JOB_KEY) {
                    Job job = (Job) element2;
                    Job job2 = (Job) element;
                    // climb the parent chain until the collector's job or a non-node job is reached
                    while (job2 != null) {
                        if (job2 == job || !(job2 instanceof JobNode)) {
                            obj3 = job2;
                            break;
                        }
                        JobNode jobNode = (JobNode) job2;
                        // The parent link is read with a volatile load at PARENT_OFFSET.
                        JobNodeParent jobNodeParent = (JobNodeParent) VarHandleAccess.UNSAFE.getObjectVolatile(jobNode, JobState.PARENT_OFFSET);
                        if (jobNodeParent != null) {
                            job2 = jobNodeParent.getParent();
                            continue;
                        }
                        job2 = null;
                    }
                    if (obj3 != job) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + obj3 + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // When both jobs are null, obj3 stays null and matches job, so nothing throws
                    // and the count is left unchanged.
                    if (job != null) {
                        intValue5++;
                    }
                } else if (element != element2) {
                    // Later matching elements still add one each, so after a mismatch the result
                    // stays far below zero.
                    intValue5 = Integer.MIN_VALUE;
                } else {
                    intValue5++;
                }
                return intValue5;
            }
            case 11: {
                Tracker tracker = (Tracker) this.$composition;
                Set invalidated = (Set) obj;
                Signal signal2 = (Signal) obj2;
                Emitter emitter = null;
                // Under the lock, the emitter is chosen if any invalidated object is tracked.
                // Without an observer set this is checked against filter; otherwise the set's
                // occupied slots are scanned, stopping at the first hit. Emission happens after
                // the lock is released.
                synchronized (tracker.lock) {
                    ObserverSet observers = tracker.observers;
                    if (observers == null) {
                        if (CollectionUtils.containsAny((Iterable) invalidated, tracker.filter)) {
                            emitter = tracker.emitter;
                            obj3 = emitter;
                        }
                    } else {
                        Object[] objArr3 = observers.keys;
                        long[] jArr4 = observers.metadata;
                        int length3 = jArr4.length - 2;
                        if (length3 >= 0) {
                            int i10 = 0;
                            scan: while (true) {
                                long j4 = jArr4[i10];
                                if ((~j4 << 7 & j4 & 0x8080808080808080L) != -9187201950435737472L) {
                                    int i11 = 8 - (~(i10 - length3) >>> 31);
                                    for (int i12 = 0; i12 < i11; i12++) {
                                        // This uses the same slot layout as mode 9, and the
                                        // labeled break leaves both loops on the first match.
                                        if ((j4 & 0xffL) < 128L && invalidated.contains(objArr3[(i10 << 3) + i12])) {
                                            emitter = tracker.emitter;
                                            obj3 = emitter;
                                            break scan;
                                        }
                                        j4 >>= 8;
                                    }
                                    if (i11 != 8) {
                                        break;
                                    }
                                }
                                if (i10 == length3) {
                                    break;
                                }
                                i10++;
                            }
                        }
                    }
                }
                if (obj3 != null) {
                    emitter.emit(Unit.UNIT);
                }
                return Unit.UNIT;
            }
            case 12: {
                Notifications notifications = (Notifications) this.$composition;
                Set set = (Set) obj;
                Signal signal3 = (Signal) obj2;
                AtomicReference atomicReference = notifications.ref;
                // Merges the changed set into the pending notifications without locking. Null
                // becomes the set itself, a pending Set becomes the union of both, and a pending
                // List gets the set appended. Anything else logs a warning, dumps the log and
                // returns null.
                retry: while (true) {
                    Object obj7 = atomicReference.get();
                    Collection collection;
                    if (obj7 == null) {
                        collection = (Collection) set;
                    } else if (obj7 instanceof Set) {
                        collection = ListUtils.unionOf(new Set[]{(Set) obj7, set});
                    } else {
                        if (!(obj7 instanceof List)) {
                            Diagnostics.warn("Unexpected notification");
                            Logger.dump();
                            return obj3;
                        }
                        collection = CollectionUtils.plus((Collection) obj7, ListUtils.listOf(set));
                    }
                    // If the swap fails but the reference still holds obj7, it is retried; if
                    // another thread replaced the value, the merged collection is rebuilt from the
                    // new value.
                    while (!atomicReference.compareAndSet(obj7, collection)) {
                        if (atomicReference.get() != obj7) {
                            continue retry;
                        }
                    }
                    // A background task is queued only when shouldNotify agrees, and only after
                    // the merge has been published.
                    if (notifications.shouldNotify()) {
                        notifications.executor.execute(new BackgroundTask2(notifications, (byte) 15));
                    }
                    obj3 = Unit.UNIT;
                    return obj3;
                }
            }
            case 13: {
                ShapeStyle shapeStyle = (ShapeStyle) this.$composition;
                PackedSize packedSize = (PackedSize) obj;
                LayoutDirection layoutDirection = (LayoutDirection) obj2;
                // Only the low 32 bits of the packed size are passed to align together with 0. The
                // result is masked to its low 32 bits, so the high half of the PackedResult is
                // zero.
                long packed = shapeStyle.align(0, (int) (packedSize.value & 4294967295L)) & 4294967295L;
                return new PackedResult(packed);
            }
            default: {
                SizeStyle sizeStyle = (SizeStyle) this.$composition;
                PackedSize packedSize2 = (PackedSize) obj;
                LayoutDirection layoutDirection2 = (LayoutDirection) obj2;
                // Passes the full packed size and the layout direction to align, with 0L as the
                // first argument.
                long packed = sizeStyle.align(0L, packedSize2.value, layoutDirection2);
                return new PackedResult(packed);
            }
        }
    }
}
