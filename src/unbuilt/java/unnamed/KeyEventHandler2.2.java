// The rest of KeyEventHandler2, not built yet: kind 1's constructor and branch (controller buttons
// for a setting; no line makes it, and which KeyButton takes each case of its KeyButtonSwitchMap, a
// table of this switch's own, no line shows; SettingScope reads as the tree's ItemScope,
// ControllerLayout and its LayoutStore as InputState, LayoutPrefs as ButtonLayout and Flow.current as
// the hold state's Boolean, see src/unbuilt/reasons.tsv) and the default branch, the launcher
// screen's key handler that LauncherScaffold makes as PanelBox kind 2. There LauncherVM is the
// tree's HomeViewModel and KeyAction is NavAction; missing are the view model's bundleStore (the
// TransitionController that DisplayTransitionKt.onKeyEvent, waiting with its file, takes), isIdle,
// getEmulatorSettings' stick actions and runSecondaryAction, GridRenderer.onKey, StickDirection and
// SecondaryAction.

    /**
     * Builds the kind 1 handler. The parameter order differs from the field order: first is the
     * callback run for the fourth button branch.
     */
    public KeyEventHandler2(BiAction second, SettingScope third, Function0 first, MutableState2 fourth) {
        this.kind = 1;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
    }
    // transform, the other kinds:
            case 1: {
                KeyEvent keyEvent = ((KeyEventWrapper) arg).nativeKeyEvent;
                BiAction onSelect = (BiAction) second;
                MutableState2 holdState = (MutableState2) fourth;
                LayoutStore layoutStore = ControllerLayout.store;
                long key = LauncherUtil.packIntHigh(keyEvent.getKeyCode());
                // Swap A/B and X/Y when the controller layout asks for it.
                if (ControllerLayout.swapFaceButtons()) {
                    long swapped = KeyCodes.BUTTON_A;
                    if (KeyCodes.matches(key, swapped)) {
                        key = KeyCodes.BUTTON_B;
                    } else if (!KeyCodes.matches(key, KeyCodes.BUTTON_B)) {
                        swapped = KeyCodes.BUTTON_X;
                        if (KeyCodes.matches(key, swapped)) {
                            key = KeyCodes.BUTTON_Y;
                        } else if (KeyCodes.matches(key, KeyCodes.BUTTON_Y)) {
                            key = swapped;
                        }
                    } else {
                        // On this path, swapped still holds BUTTON_A, so B becomes A.
                        key = swapped;
                    }
                }
                // With confirmOnSecondary set, A acts as Back and B as Confirm. Other keys go
                // through KeyMapper and may map to no button.
                boolean confirmOnSecondary = ((LayoutPrefs) ControllerLayout.prefs.state.getValue()).confirmOnSecondary;
                boolean isPrimary = KeyCodes.matches(key, KeyCodes.BUTTON_A);
                KeyButton keyButton = KeyButton.Confirm;
                KeyButton back = KeyButton.Back;
                if (isPrimary) {
                    if (confirmOnSecondary) {
                        keyButton = back;
                    }
                } else if (!KeyCodes.matches(key, KeyCodes.BUTTON_B)) {
                    keyButton = KeyMapper.buttonForKeyFlags(key);
                } else if (!confirmOnSecondary) {
                    keyButton = back;
                }
                Boolean result;
                // Actions run only for type 2 events. For other types, the key is still claimed
                // whenever it maps to a button.
                if (CharClassifier.getType(keyEvent) == 2) {
                    int branch;
                    if (keyButton == null) {
                        branch = -1;
                    } else {
                        branch = KeyButtonSwitchMap.$SwitchMap$unnamed$KeyButton[keyButton.ordinal()];
                    }
                    // Branch 2 always uses the CONSOLE scope instead of the captured one. Branch 3
                    // toggles the hold state. A null or unlisted button returns FALSE.
                    switch (branch) {
                        case 1:
                            onSelect.applyPair((SettingScope) third, Flow.current(holdState));
                            break;
                        case 2: {
                            Boolean held = Flow.current(holdState);
                            onSelect.applyPair(SettingScope.CONSOLE, held);
                            break;
                        }
                        case 3:
                            holdState.setValue(!Flow.current(holdState));
                            break;
                        case 4:
                            ((Function0) first).invoke();
                            break;
                        default:
                            return Boolean.FALSE;
                    }
                    result = Boolean.TRUE;
                } else {
                    result = keyButton == null ? false : handled;
                }
                return result;
            }
            default: {
                KeyEvent keyEvent = ((KeyEventWrapper) arg).nativeKeyEvent;
                LauncherVM launcherVM = (LauncherVM) second;
                Boolean result;
                // While this flag is true, every key is left unhandled.
                if ((Boolean) ((MutableState2) third).getValue()) {
                    result = Boolean.FALSE;
                } else if ((Boolean) ((StateValue) fourth).getValue()) {
                    // The key code is taken from the high 32 bits of the packed value.
                    int keyCode = (int) (LauncherUtil.packIntHigh(keyEvent.getKeyCode()) >> 32);
                    // The key counts as handled if the grid consumes it or if it maps to a
                    // launcher action.
                    result = !GridRenderer.onKey((SetupViewModel) first, keyCode, CharClassifier.getType(keyEvent) == 2)
                            && LauncherScreenKt.keyCodeToAction(keyCode) == null ? false : handled;
                } else if (DisplayTransitionKt.onKeyEvent(launcherVM.bundleStore, keyEvent)) {
                    result = Boolean.TRUE;
                } else {
                    int keyCode = (int) (LauncherUtil.packIntHigh(keyEvent.getKeyCode()) >> 32);
                    KeyAction action = LauncherScreenKt.keyCodeToAction(keyCode);
                    done: {
                        if (action != null) {
                            LauncherScreenKt.handleKeyAction(launcherVM, action, CharClassifier.getType(keyEvent));
                        } else {
                            boolean pressed = CharClassifier.getType(keyEvent) == 2;
                            stick: {
                                StickDirection stickDir;
                                // Only these four codes map to stick directions. Any other code
                                // falls through as unhandled.
                                switch (keyCode) {
                                    case 10001:
                                        stickDir = StickDirection.STICK_UP;
                                        break;
                                    case 10002:
                                        stickDir = StickDirection.STICK_DOWN;
                                        break;
                                    case 10003:
                                        stickDir = StickDirection.STICK_LEFT;
                                        break;
                                    case 10004:
                                        stickDir = StickDirection.STICK_RIGHT;
                                        break;
                                    default:
                                        break stick;
                                }
                                // A stick action runs only for type 2 events while the view model
                                // is idle and the action is not NONE. Otherwise the event is
                                // reported as unhandled.
                                if (pressed && launcherVM.isIdle()) {
                                    SecondaryAction secondaryAction = (SecondaryAction) launcherVM.getEmulatorSettings().stickActions.get(stickDir);
                                    if (secondaryAction != null && secondaryAction != SecondaryAction.NONE) {
                                        launcherVM.runSecondaryAction(secondaryAction);
                                        break done;
                                    }
                                }
                            }
                            handled = false;
                        }
                    }
                    result = handled;
                }
                return result;
            }
        }
