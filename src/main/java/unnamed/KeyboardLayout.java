/*
 * Draws an on-screen keyboard through a positional composer. The output is a column of four
 * ten-key character rows followed by a bottom row of control keys. renderKeyboard keeps two
 * remembered boolean states, shift and symbols, which choose the row table and the letter case. It
 * caches key handlers and per-key press actions in composer slots and rebuilds them only when the
 * changed-parameter flags or a key's character say so. Each control key is drawn by renderKey.
 * Both methods register a restart block, so the composer can rerun them later with the same
 * arguments.
 */
package unnamed;

import java.util.List;

public abstract class KeyboardLayout {
  /**
   * Each string is one row and each character becomes one key; every row here holds ten
   * characters. Both tables have four rows, so the home-focus key at row 1, column 0 exists in
   * either mode.
   */
  public static final List letterRows = ListUtils.listOf(new String[]{"1234567890", "qwertyuiop", "asdfghjkl'", "zxcvbnm-.:"});

  public static final List symbolRows = ListUtils.listOf(new String[]{"1234567890", "!@#$%^&*()", "_=+[]{};\"/", "\\|?<>,~`€£"});

  /**
   * $changed holds one 3-bit slot per parameter. The "same" bits are 2, 16, 128 and so on, and the
   * "changed" bits are 4, 32, 256 and so on. In $default, bits 32, 64 and 128 ask for the defaults
   * of modifier, requestFocus and showShift.
   */
  public static final void renderKeyboard(final Transformer onKey, final Action onDelete, final Action onSpace, final Action onClear, final Action onDone, UiModifier modifier, boolean requestFocus, boolean showShift, UiComposer composer, final int $changed, final int $default) {

    // Local aliases for the node setters and layout values. They are applied in the same order to
    // the column node, to each row node and to the bottom row node.
    NodeSetter modifierKey = MiscHelpers.SetModifier;
    NodeSetter hashKey = MiscHelpers.SetCompositeKeyHash;
    NodeSetter mapKey = MiscHelpers.SetLocalMap;
    NodeSetter contentKey = MiscHelpers.SetMeasurePolicy;
    VerticalAlignment vo = MiscHelpers.VerticalTop;
    ComposerKey empty = MiscHelpers.Empty;
    // These calls throw NullPointerException if any of the five callbacks is null. That happens
    // before any group is started.
    onKey.getClass();
    onDelete.getClass();
    onSpace.getClass();
    onClear.getClass();
    onDone.getClass();

    UiModifier modifierCopy;
    boolean requestFocusCopy;

    // This group is closed by endRestartGroup further down. Every exit path has to reach that
    // call.
    composer.startRestartGroup(591519521);

    // Record which parameters changed since the last composition.
    int changedFlags;
    // This is the onKey slot, mask 6. When the caller left it blank, the composer compares the
    // instance: 4 means changed and 2 means the same. Example: $changed = 0 with an unchanged
    // onKey gives changedFlags = 2. ORing in $changed keeps bit 0 and any slots the caller already
    // filled.
    if (($changed & 6) == 0) {
      changedFlags = (composer.changedInstance(onKey) ? 4 : 2) | $changed;
    } else {
      changedFlags = $changed;
    }

    if (($changed & 48) == 0) {
      changedFlags |= composer.changedInstance(onDelete) ? 32 : 16;
    }

    if (($changed & 384) == 0) {
      changedFlags |= composer.changedInstance(onSpace) ? 256 : 128;
    }

    if (($changed & 3072) == 0) {
      changedFlags |= composer.changedInstance(onClear) ? 2048 : 1024;
    }

    if (($changed & 24576) == 0) {
      changedFlags |= composer.changedInstance(onDone) ? 16384 : 8192;
    }

    // A defaulted modifier sets both bits of its slot (65536 | 131072 = 196608). That includes the
    // "same" bit, so the defaulted parameter alone never forces a rerun. requestFocus and
    // showShift are treated the same way below.
    int modifierDefault = $default & 32;
    if (modifierDefault != 0) {
      changedFlags |= 196608;
    } else if (($changed & 196608) == 0) {
      changedFlags |= composer.changed(modifier) ? 131072 : 65536;
    }

    int requestFocusUnset = $default & 64;
    if (requestFocusUnset != 0) {
      changedFlags |= 1572864;
    } else if (($changed & 1572864) == 0) {
      changedFlags |= composer.changedBoolean(requestFocus) ? 1048576 : 524288;
    }

    int showShiftUnset = $default & 128;
    if (showShiftUnset != 0) {
      changedFlags |= 12582912;
    } else if (($changed & 12582912) == 0) {
      changedFlags |= composer.changedBoolean(showShift) ? 8388608 : 4194304;
    }

    // 4793491 selects bit 0 plus the "same" bit of each of the eight slots; 4793490 is those eight
    // bits without bit 0. The second argument is false only when every parameter reports "same"
    // and bit 0 is clear. Example: a slot holding only its "changed" bit (such as 4 for onKey)
    // clears its "same" bit and makes the argument true.
    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 4793491) != 4793490)) {
      EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
      // Defaults are applied only on this branch. The skip branch keeps the raw arguments and
      // passes $default on, so a restart applies the defaults again.
      modifierCopy = modifierDefault != 0 ? emptyModifier : modifier;

      if (requestFocusUnset != 0) {
        requestFocus = true;
      }

      if (showShiftUnset != 0) {
        showShift = false;
      }

      // Remembered slots are read in call order, because successive rememberedValue calls yield
      // different objects. The order of these remember steps must therefore stay the same on every
      // pass.
      Object shiftStateCheck = composer.rememberedValue();
      if (shiftStateCheck == empty) {
        // Shift always starts off here. requestFocus is only handed to the focus effect launched at
        // the end.
        shiftStateCheck = StateFactory.mutableStateOf(Boolean.FALSE);
        composer.updateRememberedValue(shiftStateCheck);
      }

      MutableState2 shiftState = (MutableState2) shiftStateCheck;

      Object symbolsStateCheck = composer.rememberedValue();
      if (symbolsStateCheck == empty) {
        symbolsStateCheck = StateFactory.mutableStateOf(Boolean.FALSE);
        composer.updateRememberedValue(symbolsStateCheck);
      }

      MutableState2 symbolsState = (MutableState2) symbolsStateCheck;

      // A true symbols state switches all four rows to the symbol table.
      Iterable keyRows = ((Boolean) symbolsState.getValue()).booleanValue() ? KeyboardLayout.symbolRows : KeyboardLayout.letterRows;

      Object homeModeObj = composer.rememberedValue();
      // If the slot is empty, rememberHomeMode supplies the value. It is later attached to the
      // home key and given to the focus task.
      HomeMode homeMode = (HomeMode) (homeModeObj == empty ? CommonUtils.rememberHomeMode(composer) : homeModeObj);

      // The theme is read from a composer local. It is handed to every character key's content.
      ClamshellTheme theme = (ClamshellTheme) composer.consume(ConfigLocal.theme);
      DynamicFlowBorder columnArrangement = new DynamicFlowBorder(4.0F, true, new AesProtoSerialization((byte) 28));

      // These masks isolate the onDelete (112), onDone (57344), onSpace (896) and onKey (14)
      // slots. A masked value equal to that slot's "changed" bit (32, 16384, 256, 4) means that
      // callback changed.
      int onDeleteFlags = changedFlags & 112;
      int onDoneFlags = changedFlags & 57344;
      int onSpaceFlags = changedFlags & 896;
      int onKeyFlags = changedFlags & 14;

      // The non-short-circuit | evaluates every test. onClear is not checked because the handler
      // below is not given onClear.
      boolean invalid1 = onDoneFlags == 16384 | onDeleteFlags == 32 | onSpaceFlags == 256 | onKeyFlags == 4;

      Object keyHandler = composer.rememberedValue();
      if (invalid1 || keyHandler == empty) {
        keyHandler = new KeyEventHandler2(onDelete, onDone, onSpace, onKey, (byte) 0);
        composer.updateRememberedValue(keyHandler);
      }

      // The modifier is wrapped twice: a key-event handler first, then a preview key-event handler
      // on top of that.
      UiModifier keyModifier = KeyModifiers.onKeyEvent(modifierCopy, (Transformer) keyHandler);
      // 29360128 masks the showShift slot and 8388608 is its "changed" bit. The preview handler is
      // rebuilt when delete, space, done or showShift changes. shiftState is the same remembered
      // object on every pass.
      boolean invalid2 = onDeleteFlags == 32 | onSpaceFlags == 256 | onDoneFlags == 16384 | (changedFlags & 29360128) == 8388608;

      Object styleExtHandler = composer.rememberedValue();
      if (invalid2 || styleExtHandler == empty) {
        styleExtHandler = new ColorStyle(onDelete, onSpace, onDone, showShift, shiftState);
        composer.updateRememberedValue(styleExtHandler);
      }

      UiModifier keyboardModifier = ArtworkStateKt.onPreviewKeyEvent(keyModifier, (Transformer) styleExtHandler);

      // The column arrangement comes from the 4.0 spacing object above and start alignment.
      ColumnPolicy keyboardArrangement = RememberHelper.remember(columnArrangement, MiscHelpers.HorizontalStart, composer, 6);

      int keyboardColumnYOffsetDp = Long.hashCode(composer.compoundKeyHash);
      LocalValueMap keyboardCriticalStateMonitor = composer.currentLocalMap();

      UiModifier keyboardScrollState = Encoder.materialize(composer, keyboardModifier);

      UiNodeHolder.companion.getClass();

      // On the first composition (inserting) a new layout node is created; on later passes the
      // existing node is reused. After that the setters below fill in its measure policy, local
      // map, key hash and modifier.
      composer.startReusableNode();

      NodeConstructor nodeFactory = ComposeNodes.nodeFactory;
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }

      ComposeNodeSetter.set(contentKey, composer, keyboardArrangement);
      ComposeNodeSetter.set(mapKey, composer, keyboardCriticalStateMonitor);
      CommonUtils.updateCompositeKeyHash(keyboardColumnYOffsetDp, composer, hashKey, composer);
      ComposeNodeSetter.set(modifierKey, composer, keyboardScrollState);
      // This group wraps the whole row loop and is closed by end(false) once the loop ends. The
      // group must close even if the number of rows changes.
      composer.startReplaceGroup(-806070257);

      int rowIndex = 0;

      for (Object rowString : keyRows) {
        int nextRow = rowIndex + 1;

        // This guard trips only if the row counter overflows int, which four rows cannot reach.
        if (rowIndex < 0) {
          ListUtils.throwIndexOverflow();
          throw null;
        }

        String rowCharacters = (String) rowString;

        DynamicFlowBorder rowSpacing = new DynamicFlowBorder(4.0F, true, new AesProtoSerialization((byte) 28));

        // Every row fills the full width. Rows use spacing 4 and the top alignment held in vo.
        UiModifier rowModifier = SizeModifiers.fillWidthFraction(emptyModifier, 1.0F);

        RowPolicy rowLayoutYOffsetDp = RowHelper.rowMeasurePolicy(rowSpacing, vo, composer, 6);

        int rowCriticalStateMonitor = Long.hashCode(composer.compoundKeyHash);
        LocalValueMap rowLayoutYOffsetDpAgain = composer.currentLocalMap();

        UiModifier rowScrollState = Encoder.materialize(composer, rowModifier);

        UiNodeHolder.companion.getClass();

        composer.startReusableNode();

        if (composer.inserting) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }

        ComposeNodeSetter.set(contentKey, composer, rowLayoutYOffsetDp);
        ComposeNodeSetter.set(mapKey, composer, rowLayoutYOffsetDpAgain);
        CommonUtils.updateCompositeKeyHash(rowCriticalStateMonitor, composer, hashKey, composer);
        ComposeNodeSetter.set(modifierKey, composer, rowScrollState);
        // The inner group holds one key per character. end(false) closes it, and end(true) then
        // closes the row's node.
        composer.startReplaceGroup(-2080787155);

        int charIndex = 0;

        int charCount = 0;
        while (charIndex < rowCharacters.length()) {
          char charAtPosition = rowCharacters.charAt(charIndex);
          int nextCharCount = charCount + 1;
          // Upper-casing happens only when shift is on and symbols are off. Example: 'q' becomes
          // 'Q'; in symbol mode "!@#" are left as they are.
          if (((Boolean) shiftState.getValue()).booleanValue() && !((Boolean) symbolsState.getValue()).booleanValue()) {
            charAtPosition = Character.toUpperCase(charAtPosition);
          }

          CornerShape defaultKeyShape = BrushHolder.defaultShape;

          // Character keys get 6.0 rounded corners. The equal weight and 1:1 aspect ratio make the
          // ten keys of a row equal squares.
          CornerShape keyShape = TextStyleHolder.roundedCorner(6.0F);

          UiModifier baseModifier = AccessManager.aspectRatio(new WeightModifier(1.0F, true), 1.0F, false);

          // The first key of the second row takes the initial focus.
          UiModifier homePositionModifier;
          // The home modifier goes only on the key at row 1, column 0: 'a' in letter mode and '!'
          // in symbol mode.
          if (rowIndex == 1 && charCount == 0) {
            homePositionModifier = AnimationDefaults.attachHomeMode(emptyModifier, homeMode);
          } else {
            homePositionModifier = emptyModifier;
          }

          UiModifier keyModifierFinal = baseModifier.then(homePositionModifier);

          boolean onKeyChanged = onKeyFlags == 4;
          // Each key keeps its last character in the next slot. If the character differs, for
          // example after shift turns 'q' into 'Q', the slot is updated. A new press action is
          // then built, so the key sends its current character.
          Object cachedObj = composer.nextSlot();
          boolean charChanged;
          if (cachedObj instanceof Character && charAtPosition == ((Character) cachedObj).charValue()) {
            charChanged = false;
          } else {
            composer.updateValue(Character.valueOf(charAtPosition));
            charChanged = true;
          }

          // The press action is rebuilt when the onKey slot reports changed (4) or when the
          // character changed.
          boolean cachedObjHandler = onKeyChanged | charChanged;

          Object keyAction = composer.rememberedValue();
          if (cachedObjHandler || keyAction == empty) {
            keyAction = new KeyPressAction(onKey, charAtPosition);
            composer.updateRememberedValue(keyAction);
          }

          Action onKeyAction = (Action) keyAction;

          // The key label content receives showShift, the character, the theme and both states. It
          // can therefore redraw from the live shift and symbol values.
          ContentLambda renderChar = AppCompat.composableLambda(-2142077754, new CharTextComposable(showShift, charAtPosition, theme, symbolsState, shiftState), composer);

          ButtonComposables.button(onKeyAction, keyModifierFinal, null, null, keyShape, 1.1F, null, true, false, InteractionKind.Move, renderChar, composer, 818085888, 1356);
          charIndex++;
          charCount = nextCharCount;
        }

        composer.end(false);
        composer.end(true);
        rowIndex = nextRow;
      }

      composer.end(false);

      // Bottom row with the control keys.
      DynamicFlowBorder bottomRowVoxelDpFinal = new DynamicFlowBorder(4.0F, true, new AesProtoSerialization((byte) 28));

      UiModifier bottomRowModifier = SizeModifiers.fillWidthFraction(emptyModifier, 1.0F);

      RowPolicy bottomRowLayoutYOffsetDp = RowHelper.rowMeasurePolicy(bottomRowVoxelDpFinal, vo, composer, 6);

      int bottomRowCriticalStateMonitor = Long.hashCode(composer.compoundKeyHash);
      LocalValueMap bottomRowLayoutYOffsetDpAgain = composer.currentLocalMap();

      UiModifier bottomRowScrollState = Encoder.materialize(composer, bottomRowModifier);

      UiNodeHolder.companion.getClass();

      composer.startReusableNode();

      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }

      ComposeNodeSetter.set(contentKey, composer, bottomRowLayoutYOffsetDp);
      ComposeNodeSetter.set(mapKey, composer, bottomRowLayoutYOffsetDpAgain);
      CommonUtils.updateCompositeKeyHash(bottomRowCriticalStateMonitor, composer, hashKey, composer);
      ComposeNodeSetter.set(modifierKey, composer, bottomRowScrollState);
      // The two branches open groups with different keys. Toggling showShift therefore replaces
      // the group instead of matching old slots against new content.
      if (showShift) {
        composer.startReplaceGroup(434236927);

        // The label shows "⇧ ON" while shift is set and "⇧" otherwise. The toggle action is
        // remembered once because the state object never changes.
        String shiftLabel = ((Boolean) shiftState.getValue()).booleanValue() ? "⇧ ON" : "⇧";

        Object shiftToggleAction = composer.rememberedValue();
        if (shiftToggleAction == empty) {
          shiftToggleAction = new ImportAction(shiftState, (byte) 2);
          composer.updateRememberedValue(shiftToggleAction);
        }

        // 3462 sets the rowScope (6), weight (384) and onClick (3072) slots of renderKey, so only
        // label (mask 48) is compared there.
        KeyboardLayout.renderKey(shiftLabel, 2.0F, (Action) shiftToggleAction, composer, 3462);

        String symbolsLabel = ((Boolean) symbolsState.getValue()).booleanValue() ? "abc" : "#+=";

        Object symbolsToggleAction = composer.rememberedValue();
        if (symbolsToggleAction == empty) {
          symbolsToggleAction = new ImportAction(symbolsState, (byte) 3);
          composer.updateRememberedValue(symbolsToggleAction);
        }

        KeyboardLayout.renderKey(symbolsLabel, 2.0F, (Action) symbolsToggleAction, composer, 3462);
        composer.end(false);
      } else {
        composer.startReplaceGroup(434417595);
        composer.end(false);
      }

      // Shifting left by 3 moves the onSpace slot (bits 7-9) into renderKey's onClick slot (mask
      // 7168, bits 10-12). 438 sets rowScope, label and weight. Example: onSpace flagged changed
      // (256) arrives as 2048.
      KeyboardLayout.renderKey("Space", 3.0F, onSpace, composer, changedFlags << 3 & 7168 | 438);
      // onDelete sits in bits 4-6, so shifting left by 6 lands it in bits 10-12.
      KeyboardLayout.renderKey("⌫", 2.0F, onDelete, composer, changedFlags << 6 & 7168 | 438);

      // Clear is drawn only when the shift and symbol keys are hidden. onClear already occupies
      // bits 10-12, so it is passed without shifting.
      if (!showShift) {
        composer.startReplaceGroup(291112364);
        KeyboardLayout.renderKey("Clear", 2.0F, onClear, composer, changedFlags & 7168 | 438);
      } else {
        composer.startReplaceGroup(434584251);
      }

      composer.end(false);

      // onDone sits in bits 13-15, so shifting right by 3 brings it to bits 10-12.
      KeyboardLayout.renderKey("Done", 3.0F, onDone, composer, changedFlags >> 3 & 7168 | 438);

      // The first end(true) closes the bottom row node and the second closes the column node.
      composer.end(true);
      composer.end(true);

      requestFocusCopy = requestFocus;
      Boolean requestFocusKey = requestFocus;
      // 3670016 masks the requestFocus slot, and 1048576 is its "changed" bit. The task is rebuilt
      // when requestFocus changes, and the effect is keyed on it too.
      boolean requestFocusCopyHandler = (changedFlags & 3670016) == 1048576;
      Object requestFocusCopyObj = composer.rememberedValue();

      if (requestFocusCopyHandler || requestFocusCopyObj == empty) {
        // The task receives the resolved requestFocus and homeMode. launchedEffect runs it keyed
        // on the boxed requestFocus value.
        requestFocusCopyObj = new CoroutineTask2(requestFocusCopy, homeMode, null);
        composer.updateRememberedValue(requestFocusCopyObj);
      }

      Objects2.launchedEffect((BiAction) requestFocusCopyObj, composer, requestFocusKey);
    } else {
      // Nothing is emitted on a skip. The raw modifier and requestFocus are kept for the restart
      // block.
      composer.skipToGroupEnd();
      modifierCopy = modifier;
      requestFocusCopy = requestFocus;
    }

    RestartScope scope = composer.endRestartGroup();

    if (scope != null) {
      // The restart block receives the original $changed and $default. A rerun therefore resolves
      // defaults and change flags the same way the first call did.
      scope.updateBlock = new KeyboardRestart(onKey, onDelete, onSpace, onClear, onDone, modifierCopy, requestFocusCopy, showShift, $changed, $default);
    }
  }

  /**
   * Draws one control key that takes the given weight within the enclosing row. The $changed slots
   * are rowScope (6), label (48), weight (384) and onClick (3072). Bit 0 is carried into the skip
   * test, as in renderKeyboard.
   */
  public static final void renderKey(final String label, final float weight, final Action onClick, Composer composer, final int $changed) {
    composer.startRestartGroup(566819028);
    RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
    int changedEmptyKey;

    if (($changed & 6) == 0) {
      changedEmptyKey = (composer.changed(rowScope) ? 4 : 2) | $changed;
    } else {
      changedEmptyKey = $changed;
    }

    if (($changed & 48) == 0) {
      changedEmptyKey |= composer.changed(label) ? 32 : 16;
    }

    if (($changed & 384) == 0) {
      changedEmptyKey |= composer.changedFloat(weight) ? 256 : 128;
    }

    if (($changed & 3072) == 0) {
      changedEmptyKey |= composer.changedInstance(onClick) ? 2048 : 1024;
    }

    // 1171 selects bit 0 and the four "same" bits, and 1170 is those four bits alone. The second
    // argument is false only when all four parameters are unchanged and bit 0 is clear.
    if (composer.shouldExecute(changedEmptyKey & 1, (changedEmptyKey & 1171) != 1170)) {
      ClamshellTheme theme = (ClamshellTheme) composer.consume(ConfigLocal.theme);
      CornerShape defaultKeyShape = BrushHolder.defaultShape;
      CornerShape keyShape = TextStyleHolder.roundedCorner(6.0F);
      // The weight sets this key's share of the row width. Example: Space at 3.0 next to ⌫ at 2.0
      // gets three fifths of their combined width.
      UiModifier keyModifier = SizeModifiers.paddingVertical(rowScope.weight(weight), 40.0F);

      ContentLambda keyRenderer = AppCompat.composableLambda(1138615514, new KeyLabelContent(theme, label, (byte) 0), composer);

      // Shifting right by 9 and masking with 14 moves the onClick slot (bits 10-12) into bits 1-3.
      // That is the button's first slot, where its click action goes.
      ButtonComposables.button(onClick, keyModifier, null, null, keyShape, 1.05F, null, true, false, InteractionKind.Move, keyRenderer, composer, (changedEmptyKey >> 9 & 14) | 818085888, 1356);
    } else {
      composer.skipToGroupEnd();
    }

    RestartScope scope = composer.endRestartGroup();

    if (scope != null) {
      // The restart block captures label, weight, onClick and $changed so this key can be redrawn
      // on its own.
      scope.updateBlock = new ComposeSurfaceCall((byte) 0, weight, $changed, label, onClick);
    }
  }
}
