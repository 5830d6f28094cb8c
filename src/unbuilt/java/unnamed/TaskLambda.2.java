// The rest of TaskLambda: kinds 0, 1, 2, 5, 6, 8 to 20 and 23 to 28, which nothing built makes.
// The built class is src/main/java/unnamed/TaskLambda.java (kinds 3, 4, 7, 21, 22 and the default, kind 29).
/*
                case 0: {
                    Brush brush = (Brush)this.first;
                    Registration registration = (Registration)this.second;
                    brush.remove(registration);
                    return Unit.INSTANCE;
                }
                case 1: {
                    CallbackHost host = (CallbackHost)this.first;
                    // With no dispatcher, the entry's registry callback is wrapped. The wrapper is
                    // recorded in registry.callbacks and added to the provider's dispatcher.
                    // Having neither fails.
                    CallbackEntry entry = (ScopedCallbackEntry)this.second;
                    CallbackDispatcher dispatcher = host.dispatcher;
                    if (dispatcher != null) {
                        CallbackDispatcher.addCallback(dispatcher, entry.callback);
                    } else {
                        DispatcherProvider provider = host.dispatcherProvider;
                        if (provider == null) {
                            Failures.fail("Unreachable");
                            return null;
                        }
                        CallbackRegistry registry = entry.registry;
                        CallbackCleanup cleanup = new CallbackCleanup(registry, null);
                        CallbackWrapper wrapper = new CallbackWrapper(registry, cleanup);
                        registry.callbacks.add(wrapper);
                        CallbackDispatcher.addCallback(provider.get().dispatcher, wrapper);
                    }
                    return new TaskRunnable(host, entry, (byte)0);
                }
                case 2: {
                    ModifierTarget placeable = (ModifierTarget)this.first;
                    BlockGraphicsLayerModifier modifier = (BlockGraphicsLayerModifier)this.second;
                    Callback3.placeWithLayer((Callback3)arg, placeable, 0, 0, modifier.layerBlock, 4);
                    return Unit.INSTANCE;
                }
                case 5: {
                    Brush brush = (Brush)this.first;
                    Subscription subscription = (Subscription)this.second;
                    brush.remove(subscription);
                    return Unit.INSTANCE;
                }
                case 6: {
                    HandlerOwner owner = (HandlerOwner)this.first;
                    PendingRunnable task = (PendingRunnable)this.second;
                    owner.handler.removeCallbacks(task);
                    return Unit.INSTANCE;
                }
                case 8: {
                    HomeViewModel viewModel = (HomeViewModel)this.first;
                    HomeRequest request = (HomeRequest)this.second;
                    Preferences prefs = (Preferences)arg;
                    // The whole request is saved, starting with the current time. A category with
                    // no stack is saved from an empty list, and a drawer tab with no index is
                    // saved as 0.
                    prefs.putTime(System.currentTimeMillis());
                    List stack = request.stack;
                    DrawerTab drawerTab = request.drawerTab;
                    prefs.putString("stack", CollectionUtils.joinToString(stack, "/", null, null, new EntryFormatter(viewModel), 30));
                    String category = request.xmbCategory;
                    prefs.putString("xmb_category", category);
                    List categoryStack = (List)request.xmbStacks.get(category);
                    prefs.putString("xmb_stack", CollectionUtils.joinToString(categoryStack == null ? EmptyList2.INSTANCE : categoryStack, "/", null, null, new EntryFormatter(viewModel), 30));
                    prefs.putValue(request.selection);
                    prefs.putString("drawer_tab", drawerTab.name());
                    Integer tabIndex = (Integer)request.drawerTabIndices.get(drawerTab);
                    prefs.putIndex(tabIndex != null ? tabIndex.intValue() : defaultIndex);
                    prefs.putString("view", request.view.name());
                    prefs.putString("library_tab", request.libraryTab.name());
                    return Unit.INSTANCE;
                }
                case 9: {
                    SearchHost host = (SearchHost)this.first;
                    MutableState2 state = (MutableState2)this.second;
                    String query = (String)arg;
                    // The state is cleared before the search starts.
                    state.setValue(null);
                    host.getSearcher().search(query);
                    return Unit.INSTANCE;
                }
                case 10: {
                    GameLibraryRepository repository = (GameLibraryRepository)this.first;
                    Iterable definitions = (List)this.second;
                    Uri uri = (Uri)arg;
                    ContentResolver resolver = repository.contentResolver;
                    // Builds a change fingerprint. Its lines are the tree URI, the root stamp, a
                    // hash of all definitions, and, when the root is not itself a system folder,
                    // one "name=lastModified" line per matching subfolder.
                    DocumentTree tree = new DocumentTree(resolver, uri);
                    MapBuilder folderBuilder = new MapBuilder();
                    for (SystemDefinition definition : (Iterable<SystemDefinition>)definitions) {
                        Iterator folderIterator = definition.folderNames.iterator();
                        while (folderIterator.hasNext()) {
                            // Folder names are lower-cased with Locale.ROOT, so matching ignores
                            // case and the device locale. putIfAbsent keeps the first definition
                            // that claims a folder: if two list "gb", the earlier id wins.
                            String folder = ((String)folderIterator.next()).toLowerCase(Locale.ROOT);
                            folderBuilder.putIfAbsent(folder, definition.id);
                        }
                    }
                    MapBuilder folders = folderBuilder.build();
                    DocumentNode root = tree.getRoot();
                    String treeUri = ((Uri)tree.uri).toString();
                    String rootStamp = StringConcat.prefixValue(root.lastModified, "root=");
                    // Any change to a definition's id, folders, extensions, options or metadata
                    // alters this hash, and with it the fingerprint.
                    ArrayList signatures = new ArrayList<>(Iterables2.sizeOrDefault(definitions, 10));
                    Iterator definitionIterator = definitions.iterator();
                    while (definitionIterator.hasNext()) {
                        Object[] parts = new Object[5];
                        SystemDefinition definition = (SystemDefinition)definitionIterator.next();
                        parts[0] = definition.id;
                        parts[1] = definition.folderNames;
                        parts[2] = definition.extensions;
                        parts[3] = definition.options;
                        parts[4] = definition.metadata;
                        signatures.add(ListUtils.listOf(parts));
                    }
                    ArrayList lines = ListUtils.arrayListOf(new String[]{treeUri, rootStamp, StringConcat.prefixInt("defs=", signatures.hashCode())});
                    String rootName = root.name.toLowerCase(Locale.ROOT);
                    // the picked folder is not a system folder itself, so fingerprint its matching subfolders
                    if (!folders.containsKey(rootName)) {
                        Iterable children = tree.getRoot().listChildren();
                        ArrayList matches = new ArrayList<>();
                        for (Object child : children) {
                            DocumentNode node = (DocumentNode)child;
                            if (node.isDirectory) {
                                String childName = node.name.toLowerCase(Locale.ROOT);
                                if (folders.containsKey(childName)) {
                                    matches.add(child);
                                }
                            }
                        }
                        // Sorting keeps the fingerprint independent of the order children are
                        // listed.
                        for (DocumentNode node : (List<DocumentNode>)CollectionUtils.sortedWith(matches, new SortComparator((byte)9))) {
                            lines.add(node.name + "=" + node.lastModified);
                        }
                    }
                    return CollectionUtils.joinToString(lines, "\n", null, null, null, 62);
                }
                case 11: {
                    CallbackDispatcher dispatcher = (CallbackDispatcher)this.first;
                    NavCallback callback = (NavCallback)this.second;
                    CallbackDispatcher.addCallback(dispatcher, callback);
                    return new DisposeAction(callback, (byte)2);
                }
                case 12: {
                    Valued valued = (Valued)this.first;
                    ValueObserver observer = (ValueObserver)this.second;
                    return new TaskRunnable(valued, observer, (byte)2);
                }
                case 13: {
                    BaseNavigatorState state = (NavigatorState)this.first;
                    LifecycleHost owner = (LifecycleHost)this.second;
                    NavigationController controller = state.controller;
                    LifecycleListener listener = controller.lifecycleListener;
                    // The listener moves only when the owner differs. Re-running with the same
                    // owner does not register it twice.
                    if (!owner.equals(controller.lifecycleHost)) {
                        LifecycleHost previous = controller.lifecycleHost;
                        if (previous != null) {
                            LifecycleTracker lifecycle = previous.getLifecycle();
                            if (lifecycle != null) {
                                lifecycle.removeListener(listener);
                            }
                        }

                        controller.lifecycleHost = owner;
                        owner.getLifecycle().addListener(listener);
                    }

                    return new NoOpRunnable2();
                }
                case 14: {
                    CancellableJob job = (AnimationJobHolder)this.first;
                    ResultSink sink = (ResultSink)this.second;
                    AnimationResult result = (AnimationResult)arg;
                    // The job is cancelled before the sink completes.
                    job.cancel(null);
                    sink.complete(result);
                    return Unit.INSTANCE;
                }
                case 15: {
                    OffsetProviderNode node = (OffsetProviderNode)this.first;
                    ModifierTarget placeable = (ModifierTarget)this.second;
                    Callback3 scope = (Callback3)arg;
                    long offset = ((PackedOffset)node.offsetProvider.transform(scope)).packedValue;
                    if (node.rtlAware) {
                        // x comes from the high 32 bits and y from the low 32 bits.
                        // 0x0000000A00000014 places at (10, 20).
                        Callback3.placeRelative(scope, placeable, (int)(offset >> 32), (int)(offset & 4294967295L));
                    } else {
                        Callback3.placeWithLayer(scope, placeable, (int)(offset >> 32), (int)(offset & 4294967295L), null, 12);
                    }

                    return Unit.INSTANCE;
                }
                case 16: {
                    OffsetNode node = (OffsetNode)this.first;
                    ModifierTarget placeable = (ModifierTarget)this.second;
                    Callback3 scope = (Callback3)arg;
                    boolean rtlAware = node.rtlAware;
                    float offsetX = node.offsetX;
                    if (rtlAware) {
                        Callback3.placeRelativeAt(scope, placeable, scope.roundToPx(offsetX), scope.roundToPx(node.offsetY));
                    } else {
                        scope.place(placeable, scope.roundToPx(offsetX), scope.roundToPx(node.offsetY), 0.0F);
                    }

                    return Unit.INSTANCE;
                }
                case 17: {
                    EntryDao dao = (EntryDao)this.first;
                    EntryEntity entity = (EntryEntity)this.second;
                    Database database = (Database)arg;
                    dao.insertionAdapter.insert(database, entity);
                    return Unit.INSTANCE;
                }
                case 18: {
                    ValueHolder holder = (ValueHolder)this.first;
                    ValueListener listener = (ValueListener)this.second;
                    holder.update(arg);
                    if (listener != null) {
                        listener.onValue(arg);
                    }

                    return Unit.INSTANCE;
                }
                case 19: {
                    Exit exit = (Exit)this.first;
                    Throwable cause = (Throwable)this.second;
                    Throwable error = (Throwable)arg;
                    synchronized (exit.stateLock) {
                        // Runs under the state lock. A CancellationException is never attached to
                        // the cause, while other errors become suppressed on it. Without a cause
                        // the error is dropped and closeCause is null. The state becomes ShutDown
                        // only if it is still null.
                        if (cause != null) {
                            if (error != null) {
                                if (error instanceof CancellationException) {
                                    error = null;
                                }

                                if (error != null) {
                                    PlayerUtils.addSuppressed(cause, error);
                                }
                            }
                        } else {
                            cause = null;
                        }

                        exit.closeCause = cause;
                        MutableFlowState state = exit.state;
                        RunState shutDown = RunState.ShutDown;
                        state.compareAndSet(null, shutDown);
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    SyncRepository repository = (SyncRepository)this.first;
                    SyncEntity entity = (SyncEntity)this.second;
                    Database database = (Database)arg;
                    return repository.insertionAdapter.insertAndReturnId(database, entity);
                }
                case 23: {
                    ModifierTarget placeable = (ModifierTarget)this.first;
                    LayerModifierNode node = (LayerModifierNode)this.second;
                    Callback3.placeWithLayer((Callback3)arg, placeable, 0, 0, node.layerBlock, 4);
                    return Unit.INSTANCE;
                }
                case 24: {
                    SettingsDao dao = (SettingsDao)this.first;
                    SettingEntity entity = (SettingEntity)this.second;
                    Database database = (Database)arg;
                    dao.insertionAdapter.insert(database, entity);
                    return Unit.INSTANCE;
                }
                case 25: {
                    CoroutineScope scope = (CoroutineScope)this.first;
                    ParentNode parent = (ParentNode)this.second;
                    Coroutines.launch(scope, null, Dispatchers0.UNDISPATCHED, new ObserveTask(parent, null), 1);
                    return new EmptyDisposable((byte)3);
                }
                case 26: {
                    ParentNode parent = (ParentNode)this.first;
                    ChildNode child = (ChildNode)this.second;
                    parent.children.add(child);
                    return new TaskRunnable(parent, child, (byte)3);
                }
                case 27: {
                    ListenerHost host = (ListenerHost)this.first;
                    CoroutineScope scope = (CoroutineScope)this.second;
                    Thread thread = Thread.currentThread();
                    // The current thread is captured, so the kind 29 callback runs inline when
                    // invoked on that same thread.
                    host.register(new CallbackAdapter(new TaskLambda(thread, scope, (byte)29)));
                    return new DisposeAction(host, (byte)4);
                }
                case 28: {
                    ParentNode node = (ChildNode)this.first;
                    NodeListener listener = (NodeListener)this.second;
                    node.listeners.add(listener);
                    return new TaskRunnable(node, listener, (byte)4);
                }
*/
