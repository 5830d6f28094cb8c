/*
 * Completes BackgroundTask's kind-dispatched invoke with a kind-5 constructor and further
 * branches, each casting first and second to its own types. Kinds 0 to 2 serve an HTTP/2
 * connection: reporting a new stream to the listener, merging a peer settings frame under the
 * writer and connection locks, then notifying the listener through a queued kind-2 task. Other
 * kinds build lazy-list and holder objects, trim a back stack, run provider lookups that map
 * failures to coded error kinds, open update and PIN dialogs, register a pending intent, place a
 * dragged selection handle, and dismiss the What's new notice.
 */
package unnamed;

// BackgroundTask's members that wait (the first commit's lines, moved out of the built
// BackgroundTask.java, which keeps kind 20, the look step's chip click): the kind-5 constructor,
// run()'s other cases and its default branch (What's new's dismissal).

    public BackgroundTask(BackStack stack, NavEntry entry, boolean marker) {
        // Fixes kind 5, so invoke trims the stack's entries at the given entry.
        this.kind = 5;
        this.first = stack;
        this.second = entry;
    }

    // run(), kinds 0 to 5, 7, 10, 12, 16, 17 and 19 (kinds 6, 8, 9, 11, 13, 14, 15, 18, 20 to 24, 26 and 27 are built):
                case 0: {
                    Connection connection = (Connection) this.first;
                    Stream stream = (Stream) this.second;
                    try {
                        // Lets the IOException handler compile when the call declares none.
                        if (false) {
                            throw (IOException) null;
                        }
                        // Hands the new stream to the connection's listener; an IOException from
                        // it is logged at level 4 and the stream is closed with PROTOCOL_ERROR, so
                        // a failing listener costs only that stream.
                        connection.listener.onStream(stream);
                    } catch (IOException e) {
                        LogPlatform.INSTANCE.log("Http2Connection.Listener failure for " + connection.name, 4, e);
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // A failure while closing the stream is dropped.
                            stream.close(ErrorCode.PROTOCOL_ERROR, e);
                        } catch (IOException ignored) {
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    Http2Connection reader = (Http2Connection) this.first;
                    SettingsFrame incoming = (SettingsFrame) this.second;
                    ValueHolder merged = new ValueHolder();
                    Connection connection = (Connection) reader.connection;
                    Stream[] streams = null;
                    long delta;
                    // Lock order is writer, then connection: holding the writer keeps other frames
                    // from being written between storing the merged settings and passing them to
                    // the writer.
                    synchronized (connection.writer) {
                        synchronized (connection) {
                            SettingsFrame previous = connection.peerSettings;
                            SettingsFrame combined = new SettingsFrame();
                            // Starts from every setting present in the previous frame; the second
                            // loop overwrites with each setting present in the incoming one.
                            // Example: previous has ids 1 and 4, incoming has 4 and 7, so combined
                            // takes 1 from previous and 4 and 7 from incoming.
                            for (int id = 0; id < 10; id++) {
                                if ((1 << id & previous.presentMask) != 0) {
                                    combined.set(id, previous.values[id]);
                                }
                            }
                            for (int id = 0; id < 10; id++) {
                                if ((1 << id & incoming.presentMask) != 0) {
                                    combined.set(id, incoming.values[id]);
                                }
                            }
                            merged.value = combined;
                            // Change applied to each open stream's writeWindow: if size() gives
                            // 100 for the old frame and 150 for the merged one, every stream gains
                            // 50; a drop gives a negative delta.
                            delta = (long) combined.size() - previous.size();
                            // The snapshot array is taken inside the lock so the window update
                            // below can run after the locks are released.
                            if (delta != 0L && !connection.streams.isEmpty()) {
                                streams = (Stream[]) connection.streams.values().toArray(new Stream[0]);
                            }
                            connection.peerSettings = (SettingsFrame) merged.value;
                            // The listener hears of the new settings from a kind-2 task on the
                            // connection's queue, not on this thread; the merged frame reaches
                            // that task through the shared ValueHolder.
                            TaskScheduler.execute(connection.taskQueue, connection.name + " onSettings",
                                    new BackgroundTask(connection, merged, (byte) 2));
                        }
                        try {
                            // Runs under the writer lock but outside the connection lock; an
                            // IOException closes the whole connection with PROTOCOL_ERROR as both
                            // codes.
                            connection.writer.applySettings((SettingsFrame) merged.value);
                        } catch (IOException e) {
                            ErrorCode code = ErrorCode.PROTOCOL_ERROR;
                            connection.close(code, code, e);
                        }
                    }
                    // Each stream is updated under its own monitor, and notifyAll is called only
                    // when the window grew.
                    if (streams != null) {
                        for (Stream stream : streams) {
                            synchronized (stream) {
                                stream.writeWindow += delta;
                                if (delta > 0L) {
                                    stream.notifyAll();
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    Connection connection = (Connection) this.first;
                    ValueHolder settings = (ValueHolder) this.second;
                    // Runs from the task queue after the kind-1 branch stored the merged frame in
                    // the holder.
                    connection.listener.onSettings(connection, (SettingsFrame) settings.value);
                    return Unit.INSTANCE;
                }
                case 3: {
                    LazyState source = (LazyState) this.first;
                    LazyItemsOwner owner = (LazyItemsOwner) this.second;
                    Snapshot value = (Snapshot) source.getValue();
                    // Pairs the owner's current visible index range with the latest snapshot; a
                    // new provider is built on each call, so both values are read at invocation
                    // time.
                    Binding binding = new Binding(
                            (IntRange) ((AnimatedIndexRange) owner.layoutInfo.visibleRange).getValue(), value);
                    return new LazyItemsProvider(owner, value, binding);
                }
                case 4: {
                    Owner owner = (Owner) this.first;
                    Key key = (Key) this.second;
                    return new Holder(owner, Overrides.NONE, key);
                }
                case 5: {
                    BackStack stack = (BackStack) this.first;
                    NavEntry entry = (NavEntry) this.second;
                    // Runs under stack.lock so two trims cannot interleave reading and replacing
                    // the list.
                    synchronized (stack.lock) {
                        StateHolder entries = stack.entries;
                        Iterable current = (Iterable) entries.getValue();
                        ArrayList<Object> list = new ArrayList<>();
                        // Keeps only the entries that come before the given one.
                        for (Object item : current) {
                            // Stops at the first entry equal to the target, so with duplicates the
                            // earliest one decides; if none matches, the whole list is copied
                            // back. Example: entries A, B, C trimmed at B leave A.
                            if (Objects2.areEqual((NavEntry) item, entry)) {
                                break;
                            }
                            list.add(item);
                        }
                        entries.set(null, list);
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    AppContainer container = (AppContainer) this.first;
                    Context context = (Context) this.second;
                    container.getSearchState().attach(context);
                    return Unit.INSTANCE;
                }
                case 10: {
                    PatternHolder holder = (PatternHolder) this.first;
                    CharSequence charSequence = (CharSequence) this.second;
                    Matcher matcher = holder.pattern.matcher(charSequence);
                    return SqlPlaceholders.findMatch(matcher, 0, charSequence);
                }
                case 12: {
                    ScreenScraperProvider provider = (ScreenScraperProvider) this.first;
                    Query query = (Query) this.second;
                    try {
                        if (false) {
                            throw (RateLimitException) null;
                        }
                        // If the rate-limit error maps to no coded error, it is dropped and the
                        // branch returns null.
                        result = provider.client.lookup(query.term);
                    } catch (RateLimitException e) {
                        int code = e.code;
                        String message = e.getMessage();
                        CodedException2 mapped = ErrorMapper.map(code, message == null ? "" : message);
                        if (mapped != null) {
                            throw mapped;
                        }
                    } catch (ApiException e) {
                        // LimitException maps to LIMIT, SlowedException to SLOWED, KeyException or
                        // MissingDeveloperKeyError to KEY, and any other API failure to DOWN; the
                        // message is kept.
                        ErrorKind errorKind = e instanceof LimitException ? ErrorKind.LIMIT
                                : (e instanceof SlowedException ? ErrorKind.SLOWED
                                : (!(e instanceof KeyException) && !(e instanceof MissingDeveloperKeyError)
                                        ? ErrorKind.DOWN : ErrorKind.KEY));
                        throw new CodedException2(e.getMessage(), errorKind);
                    }
                    return result;
                }
                case 16: {
                    ReleaseAvailability availability = (ReleaseAvailability) this.first;
                    Release release = availability.release;
                    MainViewModel viewModel = (MainViewModel) this.second;
                    AppContainer container = viewModel.container;
                    // Three outcomes: a release that cannot install shows a notice with its
                    // version and instruction; otherwise UpdateAction is posted when the installer
                    // cannot install now, and installation starts at once when it can.
                    if (!availability.canInstall) {
                        viewModel.showNotice(TextUtil.concat("Clamshell ", release.version), release.instruction,
                                "Scan the code with your phone, or open it here.");
                    } else if (!container.installer.canInstallNow()) {
                        viewModel.events.post(UpdateAction.INSTANCE);
                    } else {
                        container.installer.install();
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    MainViewModel viewModel = (MainViewModel) this.first;
                    ApiCredentials credentials = (ApiCredentials) this.second;
                    // The credentials job is bound to the view model's scope and outlives this
                    // call.
                    CloseableKt.launch$default(viewModel.scope, null, null,
                            new CoroutineTask(viewModel, credentials, null, (byte) 8), 3);
                    return Unit.INSTANCE;
                }
                case 19: {
                    MainViewModel viewModel = (MainViewModel) this.first;
                    long value = ((AppInfo) this.second).value;
                    AppContainer container = viewModel.container;
                    // The confirm action is a kind-5 AnchoredPayload carrying the app's value and
                    // the view model; showing the dialog is only storing it in the container's
                    // pinDialog holder.
                    AnchoredPayload onConfirm = new AnchoredPayload((byte) 5, value, viewModel);
                    StateHolder pinDialog = container.pinDialog;
                    ConfirmDialog dialog = new ConfirmDialog("Choose a PIN", "4 to 6 digits", onConfirm);
                    pinDialog.set(null, dialog);
                    return Unit.INSTANCE;
                }
    // run(), kinds 25 and 28:
                case 25: {
                    Context context = (Context) this.first;
                    TextClassification classification = (TextClassification) this.second;
                    String text = classification.getText();
                    // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                    PendingIntents.retain(PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                            classification.getIntent(), 201326592));
                    return Unit.INSTANCE;
                }
                case 28: {
                    SelectionManager manager = (SelectionManager) this.first;
                    // size is a packed IntSize whose upper 32 bits give the width used in the
                    // distance check below.
                    long size = ((IntSize) ((MutableState) this.second).getValue()).packedValue;
                    Offset drag = manager.getDragPosition();
                    // Packed unspecified offset.
                    long position = 9205357640488583168L;
                    // No drag, empty text, no dragged handle or no layout leaves position at the
                    // unspecified value.
                    if (drag != null) {
                        long dragPosition = drag.packedValue;
                        AnnotatedText fieldText = manager.getText();
                        if (fieldText != null && fieldText.text.length() != 0) {
                            SelectionHandle handle = (SelectionHandle) manager.draggingHandle.getValue();
                            int mapped;
                            if (handle == null) {
                                mapped = -1;
                            } else {
                                // The switch map turns the handle into 1, 2 or 3; 1 and 2 read the
                                // selection's upper 32 bits, 3 its lower 32 bits, and any other
                                // value ends the branch returning null.
                                mapped = HandleMappings.$SwitchMap$unnamed$SelectionHandle[handle.ordinal()];
                            }
                            if (mapped != -1) {
                                long edge;
                                if (mapped != 1 && mapped != 2) {
                                    if (mapped != 3) {
                                        Errors.noWhenBranchMatched();
                                        return result;
                                    }
                                    edge = manager.getFieldValue().selection & 0xffffffffL;
                                } else {
                                    edge = manager.getFieldValue().selection >> 32;
                                }
                                int offset = (int) edge;
                                LayoutState layoutState = manager.layoutState;
                                if (layoutState != null) {
                                    LayoutResult layoutResult = layoutState.getLayoutResult();
                                    if (layoutResult != null) {
                                        LayoutState currentLayout = manager.layoutState;
                                        if (currentLayout != null) {
                                            AnnotatedText shown = currentLayout.textDelegate.text;
                                            if (shown != null) {
                                                // The handle's offset is mapped to the displayed
                                                // text and clamped to its length, so an offset past
                                                // the end lands on the last position.
                                                int transformed = MathUtil.clamp(
                                                        manager.offsetMapping.toTransformed(offset), 0,
                                                        shown.text.length());
                                                // x is the drag point in layout coordinates, read as
                                                // a float from the packed offset's upper 32 bits.
                                                float x = Float.intBitsToFloat(
                                                        (int) (layoutResult.toLocal(dragPosition) >> 32));
                                                TextLayout layout = layoutResult.layout;
                                                LineMetrics lines = layout.lines;
                                                int line = lines.getLineForOffset(transformed);
                                                float left = layout.getLineLeft(line);
                                                float right = layout.getLineRight(line);
                                                // Clamps x between the line's two edges whichever of
                                                // left and right is larger.
                                                float clampedX = MathUtil.clamp(x, Math.min(left, right),
                                                        Math.max(left, right));
                                                // Placed only when size is zero or x lies at most
                                                // half the width outside the line: with width 100
                                                // the limit is 50, so x 320 against a right edge of
                                                // 300 is placed at 300, while x 380 stays
                                                // unspecified. Integer division makes width 101 also
                                                // give 50.
                                                if (IntSize.isSame(size, 0L)
                                                        || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
                                                    float top = lines.getLineTop(line);
                                                    // Vertical center of the line: top 40 and bottom 60
                                                    // give 50.
                                                    float centerY = (lines.getLineBottom(line) - top) / 2.0F + top;
                                                    // Packs clampedX into the upper and centerY into the
                                                    // lower 32 bits, the same layout the offsets above
                                                    // are read with.
                                                    position = (long) Float.floatToRawIntBits(clampedX) << 32
                                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    result = new Offset(position);
                    return result;
                }
    // run()'s default branch:
                default: {
                    Context context = (Context) this.first;
                    ((MutableState) this.second).setValue(Boolean.FALSE);
                    Context applicationContext = context.getApplicationContext();
                    StateHolder pendingCheck = WhatsNewHelper.pendingCheck;
                    if (pendingCheck.getValue() != null) {
                        pendingCheck.reset(null);
                        WhatsNewHelper.markWhatsNewSeen(applicationContext);
                    }
                    return Unit.INSTANCE;
                }
