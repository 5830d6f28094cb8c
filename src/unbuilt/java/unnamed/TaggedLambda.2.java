// The rest of TaggedLambda (src/main/java/unnamed/TaggedLambda.java builds kind 12, the companion's
// dim effect, kind 1, the string text field's value change, kind 13, the outlined text field's
// label cutout, kind 20, the ROM folder rename over the stored settings, kind 8, a board's
// layout choice, and kind 9, an item's rename), not built yet: kinds 0, 2 to 7, 10, 11, 14 to 19 and 21 to 23 and the default
// branch (the text context menu). Their types
// (text field selection, home board entries, settings rows...) are missing.

    /**
     * Kind 0. The AppContext is stored in third and the second ViewHolder1 in second, which is the
     * reverse of the parameter order.
     */
    public TaggedLambda(ViewHolder1 first, AppContext third, ViewHolder1 second) {
        this.kind = 0;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Kind 2. The board is not stored.
     */
    public TaggedLambda(HomeBoard board, HomeEntry entry, LinkedHashMap entries, PlatformInfo platformInfo) {
        this.kind = (byte)2;
        this.first = entry;
        this.second = entries;
        this.third = platformInfo;
    }

    /**
     * Kind 4. The owner is not stored.
     */
    public TaggedLambda(FocusableNode node, ScrollOwner owner, InvocationKey continuation, TransformScope transformScope) {
        this.kind = (byte)4;
        this.first = node;
        this.second = continuation;
        this.third = transformScope;
    }

    /**
     * Kind 3. The board is not stored.
     */
    public TaggedLambda(String name, LinkedHashMap entries, HomeBoard board, PlatformInfo platformInfo) {
        this.kind = (byte)3;
        this.first = name;
        this.second = entries;
        this.third = platformInfo;
    }

    /**
     * Runs one key command against a prepared selection and returns Unit. The default branch
     * returns null after noWhenBranchMatched.
     */
    private final Object handleKeyCommand(Object object) {
        KeyCommand command = (KeyCommand)this.first;
        TextFieldKeyInput input = (TextFieldKeyInput)this.second;
        FlagHolder flagHolder = (FlagHolder)this.third;
        TextPreparedSelection prepared = (TextPreparedSelection)object;
        int ordinal = command.ordinal();
        Unit unit = Unit.INSTANCE;
        TextFieldValue value = null;
        switch (ordinal) {
            case 0: {
                // cachedX is cleared on horizontal moves so the next vertical move recomputes its
                // column. The line and page jumps below leave it as it is.
                prepared.cursorState.cachedX = null;
                if (prepared.annotatedText.text.length() > 0) {
                    // With a collapsed cursor, the cursor moves one step left. Otherwise the
                    // selection collapses to its visual left edge, which is the min in
                    // left-to-right text and the max in right-to-left text.
                    if (TextFieldSelection.isCollapsed(prepared.selection)) {
                        prepared.moveCursorLeft();
                        return unit;
                    }
                    boolean ltr = prepared.isLtr();
                    long range = prepared.selection;
                    if (ltr) {
                        int min = TextFieldSelection.getMin(range);
                        prepared.setSelection(min, min);
                        return unit;
                    }
                    int max = TextFieldSelection.getMax(range);
                    prepared.setSelection(max, max);
                }
                break;
            }
            case 1: {
                prepared.cursorState.cachedX = null;
                if (prepared.annotatedText.text.length() > 0) {
                    if (TextFieldSelection.isCollapsed(prepared.selection)) {
                        prepared.moveCursorRight();
                        return unit;
                    }
                    boolean ltr = prepared.isLtr();
                    long range = prepared.selection;
                    if (ltr) {
                        int max = TextFieldSelection.getMax(range);
                        prepared.setSelection(max, max);
                        return unit;
                    }
                    int min = TextFieldSelection.getMin(range);
                    prepared.setSelection(min, min);
                    return unit;
                }
                break;
            }
            case 2: {
                CursorState cursorState = prepared.cursorState;
                cursorState.cachedX = null;
                AnnotatedText annotated = prepared.annotatedText;
                String text = annotated.text;
                String currentText = annotated.text;
                if (text.length() > 0) {
                    // Word moves are swapped in right-to-left text, so the visual direction of the
                    // key is kept. A null offset leaves the cursor where it was.
                    if (prepared.isLtr()) {
                        cursorState.cachedX = null;
                        if (currentText.length() > 0) {
                            Number number = prepared.getNextWordOffset();
                            if (number != null) {
                                int offset = number.intValue();
                                prepared.setSelection(offset, offset);
                                return unit;
                            }
                        }
                        break;
                    }
                    cursorState.cachedX = null;
                    if (currentText.length() > 0) {
                        Number number = prepared.getPreviousWordOffset();
                        if (number != null) {
                            int offset = number.intValue();
                            prepared.setSelection(offset, offset);
                            return unit;
                        }
                    }
                }
                break;
            }
            case 3: {
                CursorState cursorState = prepared.cursorState;
                cursorState.cachedX = null;
                AnnotatedText annotated = prepared.annotatedText;
                String text = annotated.text;
                String currentText = annotated.text;
                if (text.length() > 0) {
                    if (prepared.isLtr()) {
                        cursorState.cachedX = null;
                        if (currentText.length() > 0) {
                            Number number = prepared.getPreviousWordOffset();
                            if (number != null) {
                                int offset = number.intValue();
                                prepared.setSelection(offset, offset);
                                return unit;
                            }
                        }
                        break;
                    }
                    cursorState.cachedX = null;
                    if (currentText.length() > 0) {
                        Number number = prepared.getNextWordOffset();
                        if (number != null) {
                            int offset = number.intValue();
                            prepared.setSelection(offset, offset);
                            return unit;
                        }
                    }
                }
                break;
            }
            case 4:
                prepared.moveCursorPrevParagraph();
                return unit;
            case 5:
                prepared.moveCursorNextParagraph();
                return unit;
            case 6:
                prepared.moveCursorToLineStart();
                return unit;
            case 7:
                prepared.moveCursorToLineEnd();
                return unit;
            case 8:
                prepared.cursorState.cachedX = null;
                if (prepared.annotatedText.text.length() > 0) {
                    if (prepared.isLtr()) {
                        prepared.moveCursorToLineStart();
                        return unit;
                    }
                    prepared.moveCursorToLineEnd();
                    return unit;
                }
                break;
            case 9:
                prepared.cursorState.cachedX = null;
                if (prepared.annotatedText.text.length() > 0) {
                    if (prepared.isLtr()) {
                        prepared.moveCursorToLineEnd();
                        return unit;
                    }
                    prepared.moveCursorToLineStart();
                    return unit;
                }
                break;
            case 10: {
                if (prepared.annotatedText.text.length() > 0) {
                    TextLayoutRef layout = prepared.textLayout;
                    if (layout != null) {
                        int offset = prepared.lineJumpOffset(layout, -1);
                        prepared.setSelection(offset, offset);
                        return unit;
                    }
                }
                break;
            }
            case 11: {
                if (prepared.annotatedText.text.length() > 0) {
                    TextLayoutRef layout = prepared.textLayout;
                    if (layout != null) {
                        int offset = prepared.lineJumpOffset(layout, 1);
                        prepared.setSelection(offset, offset);
                        return unit;
                    }
                }
                break;
            }
            case 12:
            // Commands 12 and 48 do nothing.
            case 48:
                break;
            case 13: {
                if (prepared.annotatedText.text.length() > 0) {
                    TextLayoutResult layoutResult = prepared.layoutResult;
                    if (layoutResult != null) {
                        int offset = prepared.pageJumpOffset(layoutResult, -1);
                        prepared.setSelection(offset, offset);
                        return unit;
                    }
                }
                break;
            }
            case 14: {
                if (prepared.annotatedText.text.length() > 0) {
                    TextLayoutResult layoutResult = prepared.layoutResult;
                    if (layoutResult != null) {
                        int offset = prepared.pageJumpOffset(layoutResult, 1);
                        prepared.setSelection(offset, offset);
                        return unit;
                    }
                }
                break;
            }
            case 15:
                prepared.cursorState.cachedX = null;
                if (prepared.annotatedText.text.length() > 0) {
                    prepared.setSelection(0, 0);
                    return unit;
                }
                break;
            case 16: {
                prepared.cursorState.cachedX = null;
                AnnotatedText annotated = prepared.annotatedText;
                if (annotated.text.length() > 0) {
                    int length = annotated.text.length();
                    prepared.setSelection(length, length);
                    return unit;
                }
                break;
            }
            case 17:
                input.selectionManager.copy(false);
                return unit;
            case 18:
                input.selectionManager.paste();
                return unit;
            case 19:
                input.selectionManager.cut();
                return unit;
            case 20: {
                List list = prepared.deleteCommands(new DeleteCommandFactory((byte)1));
                // A null list means there is nothing to delete, and nothing is applied.
                if (list != null) {
                    input.apply(list);
                    return unit;
                }
                break;
            }
            case 21: {
                List list = prepared.deleteCommands(new DeleteCommandFactory((byte)2));
                if (list != null) {
                    input.apply(list);
                    return unit;
                }
                break;
            }
            case 22: {
                List list = prepared.deleteCommands(new DeleteCommandFactory((byte)3));
                if (list != null) {
                    input.apply(list);
                    return unit;
                }
                break;
            }
            case 23: {
                List list = prepared.deleteCommands(new DeleteCommandFactory((byte)4));
                if (list != null) {
                    input.apply(list);
                    return unit;
                }
                break;
            }
            case 24: {
                List list = prepared.deleteCommands(new DeleteCommandFactory((byte)5));
                if (list != null) {
                    input.apply(list);
                    return unit;
                }
                break;
            }
            case 25: {
                List list = prepared.deleteCommands(new DeleteCommandFactory((byte)6));
                if (list != null) {
                    input.apply(list);
                    return unit;
                }
                break;
            }
            case 26: {
                prepared.cursorState.cachedX = null;
                AnnotatedText annotated = prepared.annotatedText;
                if (annotated.text.length() > 0) {
                    prepared.setSelection(0, annotated.text.length());
                    return unit;
                }
                break;
            }
            case 27:
                prepared.moveCursorLeft();
                prepared.selectMovement();
                return unit;
            case 28:
                prepared.moveCursorRight();
                prepared.selectMovement();
                return unit;
            case 29: {
                if (prepared.annotatedText.text.length() > 0) {
                    TextLayoutRef layout = prepared.textLayout;
                    if (layout != null) {
                        int offset = prepared.lineJumpOffset(layout, -1);
                        prepared.setSelection(offset, offset);
                    }
                }
                // The selecting variants always call selectMovement, even when the text is empty
                // or no layout exists.
                prepared.selectMovement();
                return unit;
            }
            case 30: {
                if (prepared.annotatedText.text.length() > 0) {
                    TextLayoutRef layout = prepared.textLayout;
                    if (layout != null) {
                        int offset = prepared.lineJumpOffset(layout, 1);
                        prepared.setSelection(offset, offset);
                    }
                }
                prepared.selectMovement();
                return unit;
            }
            case 31: {
                if (prepared.annotatedText.text.length() > 0) {
                    TextLayoutResult layoutResult = prepared.layoutResult;
                    if (layoutResult != null) {
                        int offset = prepared.pageJumpOffset(layoutResult, -1);
                        prepared.setSelection(offset, offset);
                    }
                }
                prepared.selectMovement();
                return unit;
            }
            case 32: {
                if (prepared.annotatedText.text.length() > 0) {
                    TextLayoutResult layoutResult = prepared.layoutResult;
                    if (layoutResult != null) {
                        int offset = prepared.pageJumpOffset(layoutResult, 1);
                        prepared.setSelection(offset, offset);
                    }
                }
                prepared.selectMovement();
                return unit;
            }
            case 33:
                prepared.cursorState.cachedX = null;
                if (prepared.annotatedText.text.length() > 0) {
                    prepared.setSelection(0, 0);
                }
                prepared.selectMovement();
                return unit;
            case 34: {
                prepared.cursorState.cachedX = null;
                AnnotatedText annotated = prepared.annotatedText;
                if (annotated.text.length() > 0) {
                    int length = annotated.text.length();
                    prepared.setSelection(length, length);
                }
                prepared.selectMovement();
                return unit;
            }
            case 35: {
                CursorState cursorState = prepared.cursorState;
                cursorState.cachedX = null;
                AnnotatedText annotated = prepared.annotatedText;
                String text = annotated.text;
                String currentText = annotated.text;
                if (text.length() > 0) {
                    if (prepared.isLtr()) {
                        cursorState.cachedX = null;
                        if (currentText.length() > 0) {
                            Number number = prepared.getPreviousWordOffset();
                            if (number != null) {
                                int offset = number.intValue();
                                prepared.setSelection(offset, offset);
                            }
                        }
                    } else {
                        cursorState.cachedX = null;
                        if (currentText.length() > 0) {
                            Number number = prepared.getNextWordOffset();
                            if (number != null) {
                                int offset = number.intValue();
                                prepared.setSelection(offset, offset);
                            }
                        }
                    }
                }
                prepared.selectMovement();
                return unit;
            }
            case 36: {
                CursorState cursorState = prepared.cursorState;
                cursorState.cachedX = null;
                AnnotatedText annotated = prepared.annotatedText;
                String text = annotated.text;
                String currentText = annotated.text;
                if (text.length() > 0) {
                    if (prepared.isLtr()) {
                        cursorState.cachedX = null;
                        if (currentText.length() > 0) {
                            Number number = prepared.getNextWordOffset();
                            if (number != null) {
                                int offset = number.intValue();
                                prepared.setSelection(offset, offset);
                            }
                        }
                    } else {
                        cursorState.cachedX = null;
                        if (currentText.length() > 0) {
                            Number number = prepared.getPreviousWordOffset();
                            if (number != null) {
                                int offset = number.intValue();
                                prepared.setSelection(offset, offset);
                            }
                        }
                    }
                }
                prepared.selectMovement();
                return unit;
            }
            case 37:
                prepared.moveCursorPrevParagraph();
                prepared.selectMovement();
                return unit;
            case 38:
                prepared.moveCursorNextParagraph();
                prepared.selectMovement();
                return unit;
            case 39:
                prepared.moveCursorToLineStart();
                prepared.selectMovement();
                return unit;
            case 40:
                prepared.moveCursorToLineEnd();
                prepared.selectMovement();
                return unit;
            case 41:
                prepared.cursorState.cachedX = null;
                if (prepared.annotatedText.text.length() > 0) {
                    if (prepared.isLtr()) {
                        prepared.moveCursorToLineStart();
                    } else {
                        prepared.moveCursorToLineEnd();
                    }
                }
                prepared.selectMovement();
                return unit;
            case 42:
                prepared.cursorState.cachedX = null;
                if (prepared.annotatedText.text.length() > 0) {
                    if (prepared.isLtr()) {
                        prepared.moveCursorToLineEnd();
                    } else {
                        prepared.moveCursorToLineStart();
                    }
                }
                prepared.selectMovement();
                return unit;
            case 43: {
                prepared.cursorState.cachedX = null;
                if (prepared.annotatedText.text.length() > 0) {
                    long range = prepared.selection;
                    int stability = TextFieldSelection.STABILITY;
                    // The selection collapses onto the position held in the low 32 bits of the
                    // packed range.
                    int end = (int)(range & 0xffffffffL);
                    prepared.setSelection(end, end);
                    return unit;
                }
                break;
            }
            case 44: {
                // A multi-line field inserts a newline. A single-line field runs the IME action
                // instead, and the flag records whether it was performed.
                if (!input.singleLine) {
                    input.apply(ListFactory.listOf(new CommitTextCommand("\n", 1)));
                    return unit;
                }
                ImeActionHandler handler = input.state.imeHandler;
                int imeAction = input.imeAction;
                flagHolder.enabled = handler.controller.actionRunner.perform(imeAction);
                return unit;
            }
            case 45:
                // The tab character is inserted only in multi-line fields; single-line fields set
                // the flag to false.
                if (!input.singleLine) {
                    input.apply(ListFactory.listOf(new CommitTextCommand("\t", 1)));
                    return unit;
                }
                flagHolder.enabled = false;
                return unit;
            case 46: {
                // The current value is recorded before undoing, so the top of the undo stack is
                // expected to be the state being left.
                input.undoManager.record(TextFieldValue.copyOf(prepared.originalValue, prepared.annotatedText, prepared.selection, 4));
                UndoManager undoManager = input.undoManager;
                LinkedEntry top = undoManager.undoStack;
                if (top != null) {
                    LinkedEntry next = (LinkedEntry)top.next;
                    // Undo pops the top only when there is an entry below it, so the oldest state
                    // always stays on the stack. For example, [C, B, A] becomes [B, A], C is
                    // pushed onto redo, and B is returned.
                    if (next != null) {
                        undoManager.undoStack = next;
                        // storedCharacters drops by the popped text's length and grows by the same
                        // amount on redo.
                        undoManager.storedCharacters -= ((TextFieldValue)top.value).annotatedText.text.length();
                        TextFieldValue topValue = (TextFieldValue)top.value;
                        LinkedEntry redo = undoManager.redoStack;
                        undoManager.redoStack = new LinkedEntry(redo, topValue, (byte)16);
                        value = (TextFieldValue)next.value;
                    }
                }
                // onValueChange runs only when undo or redo actually produced a value.
                if (value != null) {
                    input.onValueChange.transform(value);
                    return unit;
                }
                break;
            }
            case 47: {
                UndoManager undoManager = input.undoManager;
                LinkedEntry redo = undoManager.redoStack;
                if (redo != null) {
                    // Redo moves the top redo entry back onto the undo stack and returns its
                    // value.
                    undoManager.redoStack = (LinkedEntry)redo.next;
                    TextFieldValue redoValue = (TextFieldValue)redo.value;
                    LinkedEntry undo = undoManager.undoStack;
                    undoManager.undoStack = new LinkedEntry(undo, redoValue, (byte)16);
                    int stored = undoManager.storedCharacters;
                    undoManager.storedCharacters = redoValue.annotatedText.text.length() + stored;
                    value = (TextFieldValue)redo.value;
                }
                if (value != null) {
                    input.onValueChange.transform(value);
                    return unit;
                }
                break;
            }
            default:
                ErrorUtils.noWhenBranchMatched();
                return null;
        }
        // Commands that had nothing to act on, such as an empty text or a missing layout, fall
        // through to here and return Unit without changes.
        return unit;
    }

    @Override
    public final Object transform(Object object) {
        byte by = this.kind;
        if (by == 3) {
            String string = (String)this.first;
            LinkedHashMap linkedHashMap = (LinkedHashMap)this.second;
            PlatformInfo platformInfo = (PlatformInfo)this.third;
            Preferences preferences = (Preferences)object;
            String string2 = "cells@".concat(string);
            List list = ArgbColors.DEFAULTS;
            // All entries are joined into one string with "|" between them and stored under
            // "cells@" plus the name. The same name is then recorded as the last one used for this
            // platform.
            String string3 = CollectionHelpers.joinToString((Iterable)linkedHashMap.entrySet(), "|", null, null, new ConfigKey((byte)14), 0x1E);
            SharedPreferences.Editor editor = preferences.editor;
            editor.putString(string2, string3);
            editor.putString("last@".concat(HomeBoard.platformKey(platformInfo)), string);
            return Unit.INSTANCE;
        }
        if (by == 2) {
            HomeEntry entry = (HomeEntry)this.first;
            LinkedHashMap entries = (LinkedHashMap)this.second;
            PlatformInfo platformInfo = (PlatformInfo)this.third;
            String string = (String)object;
            HomeEntry stored = (HomeEntry)entries.get(string);
            boolean bl = false;
            // The result is true only when platformInfo is null, entry wraps a payload whose
            // content is not a ValueNode, and the stored entry for this key wraps a REGULAR
            // ValueNode. A missing key gives false.
            if (platformInfo == null && entry instanceof ItemWrapper) {
                ItemWrapper wrapper = (ItemWrapper)entry;
                if (wrapper.payload != null && !(wrapper.content instanceof ValueNode)) {
                    ItemWrapper storedWrapper = stored instanceof ItemWrapper ? (ItemWrapper)stored : null;
                    ContentNode content = storedWrapper != null ? storedWrapper.content : null;
                    ValueNode valueNode = content instanceof ValueNode ? (ValueNode)content : null;
                    if (valueNode != null && valueNode.info.kind == EntryKind.REGULAR) {
                        bl = true;
                    }
                }
            }
            return bl;
        }
        if (by == 10) {
            Flow22 owner = (Flow22)this.first;
            EventCallback callback = (EventCallback)this.second;
            MutableState state = (MutableState)this.third;
            ZWrapper observer = new ZWrapper(callback, state);
            // The returned wrapper carries the owner and the same observer instance that was added
            // to its lifecycle.
            owner.getLifecycle().addObserver(observer);
            return new ExWrapper(owner, observer, callback, state);
        }
        if (by == 16) {
            Viewmodel viewModel = (Viewmodel)((ActionListener)this.first).first;
            String string = (String)this.second;
            ArrayList<String> arrayList = (ArrayList<String>)this.third;
            int n = (Integer)object;
            // Choice 0 turns the setting off, and choice 1 turns it on with no value. Choice n of
            // 2 or more turns it on with arrayList.get(n - 2); for example, choice 3 uses element
            // 1. The list must have at least n - 1 elements.
            if (n != 0) {
                if (n != 1) {
                    String string4 = arrayList.get(n - 2);
                    viewModel.dispatch(new SettingChange(string, true, string4, null, (byte)0));
                } else {
                    viewModel.dispatch(new SettingChange(string, true, null, null, (byte)0));
                }
            } else {
                viewModel.dispatch(new SettingChange(string, false, null, null, (byte)0));
            }
            return unit;
        }
        if (by == 21) {
            CoroutineScope scope = (CoroutineScope)this.first;
            Context context = (Context)this.second;
            MutableState state = (MutableState)this.third;
            EffectScope effectScope = (EffectScope)object;
            // The returned effect holds the launched job along with the effect scope.
            Job job = Coroutines.launch(scope, null, null, new DataSourceWorker(context, state, null), 3);
            return new LeaveEffect(effectScope, job);
        }
        if (by == 19) {
            Viewmodel viewModel = (Viewmodel)this.first;
            ArtworkStateData data = (ArtworkStateData)this.second;
            Holder levels = (Holder)this.third;
            int n = (Integer)object;
            // The move is dispatched first, and the sound plays only when sounds are enabled. The
            // level is taken from levels at the same index n.
            viewModel.dispatch(new SwitchTaskMove(levels, n, null, (byte)2));
            if (data.soundsEnabled) {
                SoundEffectPlayer player = viewModel.soundPlayer;
                Identifier sound = data.currentSound;
                Level2 level = (Level2)levels.get(n);
                player.play(SoundKind.Move, sound, level);
            }
            return unit;
        }
        if (by == 18) {
            Viewmodel viewModel = (Viewmodel)this.first;
            ArtworkStateData data = (ArtworkStateData)this.second;
            ListHolder sounds = (ListHolder)this.third;
            int n = (Integer)object;
            viewModel.dispatch(new SwitchTask(sounds, n, null, (byte)9));
            if (data.soundsEnabled) {
                SoundEffectPlayer player = viewModel.soundPlayer;
                Identifier sound = (Identifier)((Holder)sounds).get(n);
                Level2 level = data.currentLevel;
                player.play(SoundKind.Preview, sound, level);
            }
            return unit;
        }
        if (by == 17) {
            Attachable handler = (Attachable)this.first;
            ViewHolder4 itemFunctions = (ViewHolder4)this.second;
            FlagHolder flagHolder = (FlagHolder)this.third;
            TouchEvent touchEvent = (TouchEvent)object;
            long position = touchEvent.position;
            TextOptions manager = (TextOptions)handler.manager;
            boolean handled = false;
            // Touch is handled only when the field is enabled, the text is non-empty and a layout
            // result exists. Only then is the event consumed and the flag set.
            if (manager.isEnabled() && manager.currentValue().annotatedText.text.length() != 0) {
                ResultHolder state = manager.state;
                if (state != null && state.getLayoutResult() != null) {
                    handler.updateSelection(manager.currentValue(), position, false, itemFunctions);
                    handled = true;
                }
            }
            if (handled) {
                touchEvent.consume();
                flagHolder.enabled = true;
            }
            return unit;
        }
        if (by == 22) {
            AnimationSpec mapper = (AnimationSpec)this.first;
            Transformer onValueChange = (Transformer)this.second;
            InterfaceHolder listenerRef = (InterfaceHolder)this.third;
            List commands = (List)object;
            ValueChangeListener listener = (ValueChangeListener)listenerRef.value;
            TextFieldValue value = mapper.apply(commands);
            // The listener, when present, sees the new value before onValueChange receives the
            // same value.
            if (listener != null) {
                listener.onValueChanged(null, value);
            }
            onValueChange.transform(value);
            return unit;
        }
        if (by == 14) {
            WatcherHolder holder = (WatcherHolder)this.first;
            Transformer callback = (Transformer)this.second;
            View view = (View)this.third;
            ViewCallbackImpl viewCallback = new ViewCallbackImpl(callback, view);
            // The returned holder keeps both the new callback and the holder it was added to.
            holder.watchers.add(viewCallback);
            return new ActivityWindowHolder(viewCallback, holder, (byte)7);
        }
        if (by == 15) {
            FeatureStatus status = (FeatureStatus)this.first;
            ActionListener pair = (ActionListener)this.second;
            Viewmodel viewModel = (Viewmodel)pair.first;
            String string = (String)this.third;
            boolean bl = (Boolean)object;
            if (bl && !status.unlocked) {
                viewModel.events.emit(new NoticeEvent(string));
            } else {
                viewModel.dispatch(new SettingChange(string, bl, (ArtworkStateData)pair.second, null, (byte)1));
            }
            return unit;
        }
        if (by == 4) {
            FocusableNode node = (FocusableNode)this.first;
            InvocationKey continuation = (InvocationKey)this.second;
            TransformScope transformScope = (TransformScope)this.third;
            float delta = (Float)object;
            // The delta is negated unless the node scrolls in reverse. The consumed amount is
            // multiplied by the same direction, which brings it back to the delta's sign.
            float direction = node.reverseDirection ? 1.0f : -1.0f;
            float scaled = direction * delta;
            AnimationSpec2 logic = node.scrollLogic;
            long offset = logic.toOffset(logic.reverseIfNeeded(scaled));
            AnimationSpec2 scopeLogic = transformScope.logic;
            float consumed = logic.toFloat(logic.toOffset(scopeLogic.performScroll(scopeLogic.scrollScope, offset, 1))) * direction;
            // If less of the delta was used than asked for, the animation's continuation is
            // cancelled rather than left to run against an edge. Comparing absolute values makes
            // this work in both directions.
            if (Math.abs(consumed) < Math.abs(delta)) {
                String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")";
                CancellationException exception = new CancellationException(message);
                // Setting a null cause fixes the cause, so any later initCause call on this
                // exception throws IllegalStateException.
                exception.initCause(null);
                continuation.cancel(exception);
            }
            return Unit.INSTANCE;
        }
        if (by == 0) {
            ViewHolderBase holder = (ViewHolder1)this.first;
            AppContext layoutNode = (AppContext)this.third;
            View view = (ViewHolder1)this.second;
            GraphicsCanvas canvas = ((DrawScope)object).getDrawContext().getCanvas();
            // Views that are GONE (visibility 8) are not drawn at all. isDrawing is true only
            // while the view draws into the native canvas.
            if (holder.view.getVisibility() != 8) {
                holder.isDrawing = true;
                ModifierNodeNF owner = layoutNode.owner;
                AndroidViewNode androidView = owner instanceof AndroidViewNode ? (AndroidViewNode)owner : null;
                if (androidView != null) {
                    Canvas nativeCanvas = CanvasUtils.nativeCanvas(canvas);
                    androidView.getAndroidViewsHandler$ui();
                    view.draw(nativeCanvas);
                }
                holder.isDrawing = false;
            }
            return Unit.INSTANCE;
        }
        if (by == 5) {
            ResultHolder holder = (ResultHolder)this.first;
            long selection = ((TextFieldValue)this.second).selection;
            BoundsProvider offsetMapping = (BoundsProvider)this.third;
            DrawScope drawScope = (DrawScope)object;
            TextLayoutResult layoutResult = holder.getLayoutResult();
            if (layoutResult != null) {
                GraphicsCanvas canvas = drawScope.getDrawContext().getCanvas();
                long highlight = ((TextFieldSelection)holder.highlightRange.getValue()).packedValue;
                long preview = ((TextFieldSelection)holder.previewRange.getValue()).packedValue;
                TextLayoutRef layoutRef = layoutResult.layoutRef;
                TextStyleRef styleRef = layoutRef.input;
                Clip paint = holder.highlightPaint;
                long highlightColor = holder.highlightColor;
                // Only one range is painted, in this order of precedence: the highlight range,
                // then the preview range, then the selection itself.
                if (!TextFieldSelection.isCollapsed(highlight)) {
                    paint.setColor(highlightColor);
                    int start = offsetMapping.originalToTransformed(TextFieldSelection.getMin(highlight));
                    int end = offsetMapping.originalToTransformed(TextFieldSelection.getMax(highlight));
                    // A non-empty original range can map to an empty transformed range, so the
                    // path is drawn only when start and end still differ.
                    if (start != end) {
                        canvas.drawPath(layoutRef.getPathForRange(start, end), paint);
                    }
                } else if (!TextFieldSelection.isCollapsed(preview)) {
                    long styleColor = styleRef.style.getColor();
                    AlphaUtils color = new AlphaUtils(styleColor);
                    // A style color of 16 is treated as no color, and AlphaUtils.UNSPECIFIED is
                    // used instead.
                    if (styleColor == 16L) {
                        color = null;
                    }
                    long textColor = color != null ? color.value : AlphaUtils.UNSPECIFIED;
                    // The preview is painted in the text color at one fifth of its alpha; for
                    // example, an opaque text color gives a paint alpha of 0.2.
                    paint.setColor(AlphaUtils.withAlpha(AlphaUtils.alpha(textColor) * 0.2f, textColor));
                    int start = offsetMapping.originalToTransformed(TextFieldSelection.getMin(preview));
                    int end = offsetMapping.originalToTransformed(TextFieldSelection.getMax(preview));
                    if (start != end) {
                        canvas.drawPath(layoutRef.getPathForRange(start, end), paint);
                    }
                } else if (!TextFieldSelection.isCollapsed(selection)) {
                    paint.setColor(highlightColor);
                    int start = offsetMapping.originalToTransformed(TextFieldSelection.getMin(selection));
                    int end = offsetMapping.originalToTransformed(TextFieldSelection.getMax(selection));
                    if (start != end) {
                        canvas.drawPath(layoutRef.getPathForRange(start, end), paint);
                    }
                }
                // Clipping is used only when the layout overflows its size and the style's
                // overflow is not 3. The canvas is saved only in that case, so the restore further
                // down is guarded by the same flag.
                boolean clip = layoutRef.hasVisualOverflow() && styleRef.overflow != 3;
                if (clip) {
                    long size = layoutRef.size;
                    // integer width and height converted to a packed float size
                    Offsets bounds = Offset.rectOf(0L,
                            (long)Float.floatToRawIntBits((int)(size >> 32)) << 32
                            | Float.floatToRawIntBits((int)(size & 0xFFFFFFFFL)) & 0xFFFFFFFFL);
                    canvas.save();
                    GraphicsCanvas.clipRect(canvas, bounds);
                }
                SpanStyle spanStyle = styleRef.style.spanStyle;
                ShadowStyle shadowValue = spanStyle.shadow;
                TextPaintStyle foreground = spanStyle.foreground;
                ShadowStyle shadow = shadowValue == null ? ShadowStyle.NONE : shadowValue;
                DecorationStyle decorationValue = spanStyle.decoration;
                DecorationStyle decoration = decorationValue == null ? DecorationStyle.NONE : decorationValue;
                DrawStyle drawStyleValue = spanStyle.drawStyle;
                DrawStyle drawStyle = drawStyleValue == null ? Stroke.DEFAULT : drawStyleValue;
                // The finally block pops the save made for clipping even if painting throws, which
                // keeps the canvas save stack balanced.
                try {
                    Brush brush = foreground.getBrush();
                    PaintStyle unspecified = PaintStyle.UNSPECIFIED;
                    if (brush != null) {
                        float alpha = foreground != unspecified ? foreground.getAlpha() : 1.0f;
                        TextLayout layout = layoutRef.layout;
                        Painter.paintWithBrush(layout, canvas, brush, alpha, decoration, shadow, drawStyle);
                    } else {
                        long color = foreground != unspecified ? foreground.getColor() : AlphaUtils.UNSPECIFIED;
                        layoutRef.layout.paint(canvas, color, decoration, shadow, drawStyle);
                    }
                } finally {
                    if (clip) {
                        canvas.restore();
                    }
                }
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        if (by == 6) {
            TextContextMenuData menuData = (TextContextMenuData)this.first;
            Context context = (Context)this.second;
            Closeable2 closeable = (Closeable2)this.third;
            Animator builder = (Animator)object;
            List components = menuData.components;
            int size = components.size();
            for (int i = 0; i < size; ++i) {
                TextContextMenuComponent component = (TextContextMenuComponent)components.get(i);
                if (component instanceof TextContextMenuItem) {
                    TextContextMenuItem item = (TextContextMenuItem)component;
                    AndroidHandler label = new AndroidHandler(item, (byte)4);
                    ComposeGroupWrapper icon;
                    // An iconAttr of 0 means the item has no icon.
                    if (item.iconAttr == 0) {
                        icon = null;
                    } else {
                        icon = new ComposeGroupWrapper(-1930700965, true, new DrawIcon(item, (byte)2));
                    }
                    Animator.addItem(builder, label, icon, new ClickHandler(item, closeable, (byte)15), 6);
                } else if (component instanceof TextClassificationItem) {
                    // TextClassification.getActions is available only from API 28, so
                    // classification items are skipped on older devices and when no context is
                    // given.
                    if (Build.VERSION.SDK_INT >= 28) {
                        TextClassificationItem classificationItem = (TextClassificationItem)component;
                        if (context != null) {
                            int actionIndex = classificationItem.actionIndex;
                            TextClassification classification = classificationItem.classification;
                            Drawable drawable = classificationItem.icon;
                            // A negative actionIndex builds the item from the classification
                            // itself. Otherwise it uses the RemoteAction at that index, which must
                            // be within getActions().
                            if (actionIndex < 0) {
                                AndroidHandler label = new AndroidHandler(classification, (byte)21);
                                ComposeGroupWrapper icon;
                                if (drawable != null) {
                                    icon = new ComposeGroupWrapper(-1123224187, true, new DrawIcon(drawable, (byte)0));
                                } else {
                                    icon = null;
                                }
                                Animator.addItem(builder, label, icon, new BackgroundTask(context, classification, (byte)25), 6);
                            } else {
                                RemoteAction action = classification.getActions().get(actionIndex);
                                AndroidHandler label = new AndroidHandler(action, (byte)22);
                                ComposeGroupWrapper icon;
                                if (drawable != null) {
                                    icon = new ComposeGroupWrapper(1106162332, true, new DrawIcon(drawable, (byte)1));
                                } else {
                                    icon = null;
                                }
                                Animator.addItem(builder, label, icon, new ActionItem(action, (byte)0), 6);
                            }
                        }
                    }
                } else if (component instanceof DividerItem) {
                    builder.items.add(UiUtils.SEPARATOR);
                }
            }
            return Unit.INSTANCE;
        }
        if (by == 7) {
            StateList entries = (StateList)this.first;
            NavigatorEntry entry = (NavigatorEntry)this.second;
            Flow flow = (Flow)this.third;
            // The entry is added to the list before the holder that refers to it is returned.
            entries.add(entry);
            return new ResultHolderPair(flow, entry, entries);
        }
        if (by == 11) {
            Set set = (Set)this.first;
            MutableSnapshotObserver observer = (MutableSnapshotObserver)this.second;
            InterfaceHolder collected = (InterfaceHolder)this.third;
            // Only objects that are in the given set are looked up. Other objects, or ones with no
            // scopes recorded, add nothing.
            if (set.contains(object)) {
                Object scopes = observer.scopeMap.get(object);
                if (scopes != null) {
                    if (scopes instanceof ObjectList) {
                        ObjectList scopeSet = (ObjectList)scopes;
                        Object[] elements = scopeSet.elements;
                        long[] metadata = scopeSet.metadata;
                        // If metadata has fewer than two longs, lastIndex is negative and no
                        // scopes are collected.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int groupIndex = 0;
                            while (true) {
                                long group = metadata[groupIndex];
                                // groups whose slots are all empty or deleted are skipped
                                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                    // This is 8 for every group before the last and 7 for the last
                                    // one. With lastIndex 2, groups 0 and 1 scan 8 slots and group
                                    // 2 scans 7, because ~(2 - 2) >>> 31 is 1.
                                    int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A control byte below 128, with its high bit clear, marks
                                        // a full slot. The group is shifted right by 8 after each
                                        // slot, so the low byte is always the current slot.
                                        if ((0xffL & group) < 128L) {
                                            // Slot i of group g sits at element g * 8 + i; for
                                            // example, group 2, slot 3 is elements[19].
                                            ObserverHandle handle = (ObserverHandle)elements[(groupIndex << 3) + slot];
                                            Object list = collected.value;
                                            // The result list is created only when the first
                                            // handle is found, so collected.value stays null if
                                            // nothing matched. Later matches append to the same
                                            // list.
                                            if (list == null) {
                                                list = new ArrayList<>();
                                                collected.value = list;
                                            }
                                            ((List)list).add(handle);
                                        }
                                        group >>= 8;
                                    }
                                    // Only the last group scans fewer than 8 slots, so reaching
                                    // this point means the whole table has been walked.
                                    if (slotCount != 8) {
                                        return Unit.INSTANCE;
                                    }
                                }
                                if (groupIndex == lastIndex) {
                                    return Unit.INSTANCE;
                                }
                                groupIndex++;
                            }
                        }
                    } else {
                        // A scope map entry holds either one handle directly or an ObjectList of
                        // handles; both paths feed the same list.
                        ObserverHandle handle = (ObserverHandle)scopes;
                        Object list = collected.value;
                        if (list == null) {
                            list = new ArrayList<>();
                            collected.value = list;
                        }
                        ((List)list).add(handle);
                    }
                }
            }
            return Unit.INSTANCE;
        }
        if (by == 23) {
            return handleKeyCommand(object);
        }
        TextOptions manager = (TextOptions)this.first;
        CoroutineScope scope = (CoroutineScope)this.second;
        Context context = (Context)this.third;
        MenuSession session = (MenuSession)object;
        MenuItemList items = session.items;
        DividerItem divider = DividerItem.INSTANCE;
        // The built-in options are wrapped in dividers, one added before them and one after.
        items.add(divider);
        MenuOption cutOption = MenuOption.Autofill;
        // Cut needs a non-empty selection, an editable field, a non-password transformation and a
        // clipboard. Copy needs the same except editability.
        boolean canCut = !TextFieldSelection.isCollapsed(manager.currentValue().selection) && manager.isEditable()
                && !(manager.transformation instanceof PasswordTransformation) && manager.clipboard != null;
        MenuAction cutAction = new MenuAction(manager, null, (byte)1);
        BackgroundTask cutTask = new BackgroundTask(scope, cutAction, (byte)27);
        Resources resources = context.getResources();
        MenuClickHandler cutHandler = new MenuClickHandler(cutTask, null, (byte)3);
        // All handlers are built up front, but an item is added only when its condition holds.
        if (canCut) {
            Object key = UiUtils.CUT_KEY;
            String label = resources.getString(android.R.string.cut);
            items.add(new TextContextMenuItem(key, label, android.R.attr.actionModeCutDrawable, cutHandler));
        }
        MenuOption copyOption = MenuOption.Autofill;
        boolean canCopy = !TextFieldSelection.isCollapsed(manager.currentValue().selection)
                && !(manager.transformation instanceof PasswordTransformation) && manager.clipboard != null;
        MenuAction copyAction = new MenuAction(manager, null, (byte)2);
        BackgroundTask copyTask = new BackgroundTask(scope, copyAction, (byte)27);
        Resources copyResources = context.getResources();
        MenuClickHandler copyHandler = new MenuClickHandler(copyTask, null, (byte)3);
        if (canCopy) {
            Object key = UiUtils.COPY_KEY;
            String label = copyResources.getString(android.R.string.copy);
            items.add(new TextContextMenuItem(key, label, android.R.attr.actionModeCopyDrawable, copyHandler));
        }
        MenuOption pasteOption = MenuOption.Autofill;
        boolean canPaste = manager.isEditable() && ((Boolean)manager.canPaste.getValue()).booleanValue() && manager.clipboard != null;
        MenuAction pasteAction = new MenuAction(manager, null, (byte)3);
        BackgroundTask pasteTask = new BackgroundTask(scope, pasteAction, (byte)27);
        Resources pasteResources = context.getResources();
        MenuClickHandler pasteHandler = new MenuClickHandler(pasteTask, null, (byte)3);
        if (canPaste) {
            Object key = UiUtils.PASTE_KEY;
            String label = pasteResources.getString(android.R.string.paste);
            items.add(new TextContextMenuItem(key, label, android.R.attr.actionModePasteDrawable, pasteHandler));
        }
        MenuOption selectAllOption = MenuOption.Autofill;
        // Select all is offered only when the selection does not already cover the whole text. In
        // an empty field this is always false, since a collapsed selection and the text length are
        // both 0.
        boolean canSelectAll = TextFieldSelection.getLength(manager.currentValue().selection) != manager.currentValue().annotatedText.text.length();
        SelectionAction selectAllAction = new SelectionAction(manager, (byte)0);
        SelectionAction selectAllCheck = new SelectionAction(manager, (byte)1);
        Resources selectAllResources = context.getResources();
        MenuClickHandler selectAllHandler = new MenuClickHandler(selectAllCheck, selectAllAction, (byte)3);
        if (canSelectAll) {
            Object key = UiUtils.SELECT_ALL_KEY;
            String label = selectAllResources.getString(android.R.string.selectAll);
            items.add(new TextContextMenuItem(key, label, android.R.attr.actionModeSelectAllDrawable, selectAllHandler));
        }
        MenuOption autofillOption = MenuOption.Autofill;
        // Autofill is offered only in an editable field with a collapsed cursor.
        boolean canAutofill = manager.isEditable() && TextFieldSelection.isCollapsed(manager.currentValue().selection);
        SelectionAction autofillAction = new SelectionAction(manager, (byte)2);
        Resources autofillResources = context.getResources();
        MenuClickHandler autofillHandler = new MenuClickHandler(autofillAction, null, (byte)3);
        if (canAutofill) {
            Object key = autofillOption.key;
            String label = autofillResources.getString(autofillOption.labelRes);
            int iconAttr = autofillOption.iconAttr;
            items.add(new TextContextMenuItem(key, label, iconAttr, autofillHandler));
        }
        items.add(divider);
        return Unit.INSTANCE;
    }
}
