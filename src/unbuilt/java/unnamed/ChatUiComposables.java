/*
 * Builds a small chat-style strip of message bubbles on a Compose-like runtime, plus helpers for a
 * PageState that composables share through LOCAL_PAGE_STATE. MessageList either hands its items to
 * that state or draws them. When it draws them, it filters and trims the items, keeps showing the
 * last shown list until the new keys settle, and emits one MessageBubble per entry in a spaced
 * row. PreviewSection and SuggestionRow only act when a PageState is present. Every composable
 * opens a restart group first and, on every exit path, closes it and registers a restart block
 * that carries its own arguments so the runtime can call it again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ChatUiComposables {
  /**
   * Composition-local key through which MessageList, PreviewSection and SuggestionRow read the
   * shared PageState; each of them has its own path for a null value.
   */
  public static final StyleLocalKey LOCAL_PAGE_STATE;

  static {
    // The lambda built here supplies the key's default value.
    DefaultValueLambda defaultValue = new DefaultValueLambda((byte) 24);
    LOCAL_PAGE_STATE = new StyleLocalKey(defaultValue, (byte) 1);
  }

  /**
   * Runs a disposable effect keyed on the page state. With bit 1 of $default set, the state
   * argument is replaced by the value read from LOCAL_PAGE_STATE. When the resolved state is null
   * it returns without any effect.
   */
  public static final void PreviewSection(PageState state, Composer2 composer,
                                          int $changed, int $default) {
    composer.startRestartGroup(-1997162866);
    // The state's change status lives in bits 1-3: 4 means changed and 2 means unchanged. The
    // state is only compared when it was passed explicitly, and the caller's bits are OR-ed in.
    int $dirty = ((($default & 1) == 0 && composer.changed(state)) ? 4 : 2) | $changed;
    int unchanged = 0;
    ComposerScope endRestartGroup;
    PreviewSectionRestart restart;
    // Bit 0 forces execution; otherwise the body is skipped only when the state is known
    // unchanged, that is when ($dirty & 3) == 2.
    if (composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
      composer.startDefaults();
      // On a pass where the caller marks defaults as skippable and they are still valid, the
      // defaults group is skipped; clearing 0xe drops change bits that no longer describe a
      // defaulted parameter.
      if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        if (($default & 1) != 0) {
          $dirty &= ~0xe;
        }
      } else if (($default & 1) != 0) {
        state = (PageState) composer.consume(ChatUiComposables.LOCAL_PAGE_STATE);
        $dirty &= ~0xe;
      }
      composer.endDefaults();
      // A null state ends the restart group here, and restart variant 0 repeats the same call on
      // the next recomposition.
      if (state == null) {
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
          restart = new PreviewSectionRestart(state, $changed, $default, (byte) 0);
          endRestartGroup.updateBlock = restart;
          return;
        }
        return;
      }
      // The lambda is rebuilt when the state may have changed. Status 0 gives 0^6 = 6 > 4, so it
      // falls back to comparing the state. Status 4 ((dirty & 6) == 4) counts as changed outright.
      // Status 2 gives 2^6 = 4, which is not > 4, so the remembered lambda is kept.
      int invalid = (($dirty & 0xe ^ 6) > 4 && composer.changed(state)) || ($dirty & 6) == 4 ? 1 : unchanged;
      Object effect = composer.rememberedValue();
      if (invalid != 0 || effect == ComposeKeys.EMPTY) {
        effect = new StateLambdas(state, (byte) 20);
        composer.updateRememberedValue(effect);
      }
      // The effect is keyed on state, so a different PageState disposes the old effect and starts
      // a new one.
      ArtworkUtilsKt.disposableEffect(state, (Action1) effect, composer);
    } else {
      composer.skipToGroupEnd();
    }
    // The normal exit, whether the body ran or was skipped, registers restart variant 1.
    endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup == null) {
      return;
    }
    restart = new PreviewSectionRestart(state, $changed, $default, (byte) 1);
    endRestartGroup.updateBlock = restart;
  }

  /**
   * Draws one bubble: a rounded, bordered row whose colours depend on isLatest and pasteMode. The
   * row holds an optional back chip for the previous item, then either button glyphs or a key
   * pill, then the item's label. Clicks and their semantics labels come from the item, and the
   * minimum height comes from the height argument.
   */
  public static final void MessageBubble(ChatItem item,
                                         boolean isLatest,
                                         boolean useControlLabels,
                                         ConsoleType consoleType,
                                         float height,
                                         boolean pasteMode,
                                         Composer2 composer, int $changed) {
    AlignmentSpec topStart = ComposeKeys.TOP_START;
    composer.startRestartGroup(-1943599426);
    int $dirty;
    // Each parameter owns a bit group: item 0x6, isLatest 0x30, useControlLabels 0x180,
    // consoleType 0xc00, height 0x6000, pasteMode 0x30000. Only groups the caller left at zero are
    // compared here, and the larger code is stored when the value changed. consoleType is compared
    // by its ordinal.
    if (($changed & 6) == 0) {
      $dirty = (composer.changedInstance(item) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    if (($changed & 0x30) == 0) {
      $dirty |= composer.changed(isLatest) ? 32 : 16;
    }
    if (($changed & 0x180) == 0) {
      $dirty |= composer.changed(useControlLabels) ? 256 : 128;
    }
    if (($changed & 0xc00) == 0) {
      $dirty |= composer.changed(consoleType.ordinal()) ? 2048 : 1024;
    }
    if (($changed & 0x6000) == 0) {
      $dirty |= composer.changed(height) ? 16384 : 8192;
    }
    int $dirty2 = (0x30000 & $changed) == 0 ? $dirty | (composer.changed(pasteMode) ? 131072 : 65536) : $dirty;
    // The body runs unless every group reads unchanged. 0x12492 is 2|16|128|1024|8192|65536, the
    // unchanged code for all six parameters with the force bit clear.
    if (composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x12493) != 74898)) {
      ClamshellTheme theme = (ClamshellTheme) composer.consume(ConfigLocal.LOCAL_THEME);
      WindowConfig window = (WindowConfig) composer.consume(ClipLocal.LOCAL_WINDOW_SIZE);
      ButtonMapperInstance mapper = ButtonMapper.INSTANCE;
      ButtonDirection direction = ButtonMapper.toDirection(item.button);
      // previousDirection stays null without a previous item; both directions feed the back chip
      // and the button glyphs.
      ChatItem previous = item.previous;
      ButtonDirection previousDirection;
      if (previous != null) {
        previousDirection = ButtonMapper.toDirection(previous.button);
      } else {
        previousDirection = null;
      }
      long tone;
      // On the latest bubble, text uses the content colour for the accent. subdued there is
      // contentColorFor applied again to that content colour.
      if (isLatest) {
        tone = AlphaUtils.contentColorFor(theme.accent);
      } else {
        tone = theme.text;
      }
      long reverseTone = isLatest ? AlphaUtils.contentColorFor(theme.accent) : theme.text;
      long subdued;
      if (isLatest) {
        int themeStable = ClamshellTheme.STABLE;
        subdued = AlphaUtils.contentColorFor(AlphaUtils.contentColorFor(theme.accent));
      } else {
        subdued = theme.mutedText;
      }
      VerticalAlignSpec centerVertically = ComposeKeys.CENTER_VERTICALLY;
      // isLatest is checked before pasteMode in both the background and the border, so a latest
      // bubble in paste mode still gets the accent border.
      long bg = isLatest ? theme.highlight() : theme.surfaceFor(theme.outline());
      Modifier2 empty = Modifier2.EMPTY;
      UiModifier backgroundModifier = CharClassifier.background(empty, null, bg, composer, 1);
      RoundedShape rounded = Insets2.ROUNDED;
      UiModifier clipped = Sets.clip(backgroundModifier, rounded);
      long border = isLatest ? theme.accent : pasteMode ? ColorUtils.withAlpha(0.11F, theme.text) : theme.outline();
      ShapeSpec rectangle = Theme.RECTANGLE;
      // height is passed as the first bound of heightIn; the trailing mask 2 leaves the other
      // bound at its default.
      UiModifier bubbleModifier = SizeModifiers.heightIn(ArtworkUtilsKt.background(clipped, border, rectangle), height, 0.0F, 2);
      HorizontalArrangement start = Arrangement2.START;
      RowPolicy rowPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48);
      // Every node here is emitted in the same order. First the key hash and locals are captured
      // and the modifier is materialised. Then the node is started and created or reused depending
      // on inserting. Finally the measure policy, locals, key hash and modifier are set, and a
      // later endGroup(true) closes the node.
      int hashCode = Long.hashCode(composer.compoundKeyHash);
      LocalValuesMap localMap = composer.currentCompositionLocalMap();
      UiModifier materialized = Layout2.materialize(composer, bubbleModifier);
      NodeSupport.INSTANCE.getClass();
      composer.startNode();
      boolean inserting = composer.inserting;
      NodeFactory constructor = NodeFactories.CONSTRUCTOR;
      if (inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      NodeSetter setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
      Updater2.set(setMeasurePolicy, composer, rowPolicy);
      NodeSetter setLocalMap = ComposeKeys.SET_LOCAL_MAP;
      Updater2.set(setLocalMap, composer, localMap);
      Integer hashKey = hashCode;
      NodeSetter setKeyHash = ComposeKeys.SET_COMPOSITE_KEY_HASH;
      Updater2.set(setKeyHash, composer, hashKey);
      Updater2.reconcile(composer);
      NodeSetter setModifier = ComposeKeys.SET_MODIFIER;
      Updater2.set(setModifier, composer, materialized);
      float startPad = 4.0F;
      // Back-link chip for the previous item, only without control labels
      if (previous != null && previousDirection != null && !useControlLabels) {
        composer.startReplaceGroup(-377525219);
        String previousLabel = previous.label;
        // An empty previous label falls back to "Previous", which also becomes the label of the
        // chip's click semantics.
        if (previousLabel.length() == 0) {
          previousLabel = "Previous";
        }
        Action0 previousClick = previous.onClick;
        UiModifier previousModifier;
        // Without a click handler the chip is still drawn but is not clickable.
        if (previousClick == null) {
          previousModifier = empty;
        } else {
          previousModifier = Semantics2.withSemantics(Button.clickable(empty, previousClick, null, 6),
                  new ActionLambda(previousLabel, previousClick, (byte) 1));
        }
        UiModifier previousSized = SizeModifiers.heightIn(previousModifier, height, 0.0F, 2);
        float scale = window.scale;
        UiModifier previousPadded = ArtworkUtilsKt.padding(previousSized, 12.0F * scale, 0.0F, 4.0F * scale, 0.0F, 10);
        LayoutPolicy boxPolicy = BoxMeasure.policy(topStart, false);
        int previousHash = Long.hashCode(composer.compoundKeyHash);
        LocalValuesMap previousMap = composer.currentCompositionLocalMap();
        UiModifier previousMaterialized = Layout2.materialize(composer, previousPadded);
        composer.startNode();
        if (composer.inserting) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }
        Updater2.set(setMeasurePolicy, composer, boxPolicy);
        Updater2.set(setLocalMap, composer, previousMap);
        KeyHashUpdater.setCompositeKeyHash(previousHash, composer, setKeyHash, composer);
        Updater2.set(setModifier, composer, previousMaterialized);
        // The chip shows a single left-pointing angle glyph in the text tone at font size 15,
        // scaled by the window.
        Label.text("\u2039", null, tone, window.fontSize(15.0F), TextStyle2.REGULAR, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 1572870, 0, 262058);
        // endGroup(true) closes the chip node and endGroup(false) its replace group. The else
        // branch opens and closes its own keyed replace group so the slot structure matches either
        // way.
        composer.endGroup(true);
        composer.endGroup(false);
      } else {
        composer.startReplaceGroup(-377112640);
        composer.endGroup(false);
      }
      String label = item.label;
      Action0 onClick = item.onClick;
      UiModifier clickModifier;
      UiModifier baseModifier;
      if (onClick == null) {
        clickModifier = empty;
        baseModifier = clickModifier;
      } else {
        baseModifier = empty;
        clickModifier = Semantics2.withSemantics(Button.clickable(baseModifier, onClick, null, 6),
                new ActionLambda(label, onClick, (byte) 1));
      }
      UiModifier labelSized = SizeModifiers.heightIn(clickModifier, height, 0.0F, 2);
      // Start padding is 7 with control labels and 12 when there is no previous direction.
      // Otherwise it stays 4, since the back chip already ends with its own 4. At scale 1.5 these
      // become 10.5, 18 and 6. End padding is 15 with control labels, else 12.
      if (useControlLabels) {
        startPad = 7.0F;
      } else if (previousDirection == null) {
        startPad = 12.0F;
      }
      float scale = window.scale;
      UiModifier labelPadded = ArtworkUtilsKt.padding(labelSized, startPad * scale, 0.0F,
              (useControlLabels ? 15.0F : 12.0F) * scale, 0.0F, 10);
      RowPolicy labelPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48);
      int labelHash = Long.hashCode(composer.compoundKeyHash);
      LocalValuesMap labelMap = composer.currentCompositionLocalMap();
      UiModifier labelMaterialized = Layout2.materialize(composer, labelPadded);
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      Updater2.set(setMeasurePolicy, composer, labelPolicy);
      Updater2.set(setLocalMap, composer, labelMap);
      KeyHashUpdater.setCompositeKeyHash(labelHash, composer, setKeyHash, composer);
      Updater2.set(setModifier, composer, labelMaterialized);
      // With control labels, a pill showing keyText takes precedence. Otherwise button glyphs are
      // drawn: the previous direction first with a 3-unit gap, then this item's direction.
      if (useControlLabels) {
        composer.startReplaceGroup(1290299165);
        if (item.keyText != null) {
          composer.startReplaceGroup(1290331188);
          UiModifier pill = ArtworkUtilsKt.background(
                  Sets.clip(SizeModifiers.heightIn(baseModifier, 26.0F * scale, 0.0F, 2), rounded), reverseTone, rectangle);
          float gap = 7.0F * scale;
          UiModifier pillPadded = ArtworkUtilsKt.paddingHorizontal(pill, gap, 0.0F, 2);
          LayoutPolicy pillPolicy = BoxMeasure.policy(topStart, false);
          int pillHash = Long.hashCode(composer.compoundKeyHash);
          LocalValuesMap pillMap = composer.currentCompositionLocalMap();
          UiModifier pillMaterialized = Layout2.materialize(composer, pillPadded);
          composer.startNode();
          if (composer.inserting) {
            composer.createNode(constructor);
          } else {
            composer.useNode();
          }
          Updater2.set(setMeasurePolicy, composer, pillPolicy);
          Updater2.set(setLocalMap, composer, pillMap);
          KeyHashUpdater.setCompositeKeyHash(pillHash, composer, setKeyHash, composer);
          Updater2.set(setModifier, composer, pillMaterialized);
          Label.text(item.keyText, null, subdued, window.fontSize(11.0F), TextStyle2.BOLD, 0L, null, 0L, 0, false, 1, 0,
                  null, composer, 1572864, 24576, 245674);
          composer.endGroup(true);
          MathUtil.spacer(composer, SizeModifiers.width(baseModifier, gap));
          composer.endGroup(false);
        } else {
          composer.startReplaceGroup(1290971431);
          if (previousDirection != null) {
            composer.startReplaceGroup(1291010832);
            // $dirty2 >> 6 & 0x70 moves consoleType's bits from 0xc00 to 0x30, the slot of draw's
            // second parameter, so the glyph can reuse the console type's change status.
            ControllerButtonKt.draw(previousDirection, consoleType, 26.0F * scale, reverseTone, subdued, null, composer,
                    $dirty2 >> 6 & 0x70);
            MathUtil.spacer(composer, SizeModifiers.width(baseModifier, 3.0F * scale));
            composer.endGroup(false);
          } else {
            composer.startReplaceGroup(1291176124);
            composer.endGroup(false);
          }
          ControllerButtonKt.draw(direction, consoleType, 26.0F * scale, reverseTone, subdued, null, composer,
                  $dirty2 >> 6 & 0x70);
          MathUtil.spacer(composer, SizeModifiers.width(baseModifier, scale * 7.0F));
          composer.endGroup(false);
        }
        composer.endGroup(false);
      } else {
        composer.startReplaceGroup(1291343772);
        composer.endGroup(false);
      }
      // The label is always drawn last, at font size 14 in the text tone.
      Label.text(item.label, null, tone, window.fontSize(14.0F), TextStyle2.REGULAR, 0L, null, 0L, 0, false, 1, 0, null,
              composer, 1572864, 24576, 245674);
      // These close the label row node and then the outer bubble node.
      composer.endGroup(true);
      composer.endGroup(true);
    } else {
      composer.skipToGroupEnd();
    }
    // The restart block captures all six arguments with the original $changed.
    ComposerScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateBlock = new MessageBubbleRestart(item, isLatest, useControlLabels, consoleType, height,
              pasteMode, $changed);
    }
  }

  /**
   * Shows chat items in one of two ways. With forwardToHost set and a state present, it publishes
   * them into the shared PageState. Otherwise it draws the most recent kept items as bubbles in a
   * spaced row. Bits 2, 4 and 8 of $default mark modifier, forwardToHost and pasteMode as
   * defaulted, which makes them EMPTY, false and false.
   */
  public static final void MessageList(List items,
                                       UiModifier modifier,
                                       boolean forwardToHost,
                                       boolean pasteMode,
                                       Composer2 composer,
                                       int $changed,
                                       int $default) {
    List source = items;
    EmptyMarker emptyMarker = ComposeKeys.EMPTY;
    // items.getClass() throws NullPointerException at once for a null list.
    items.getClass();
    composer.startRestartGroup(-1506717464);
    int $dirty;
    if (($changed & 6) == 0) {
      // Bit 8 of $changed chooses identity comparison (changedInstance) over equality comparison
      // (changed) for the list.
      $dirty = ((($changed & 8) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    int modifierDefault = $default & 2;
    UiModifier modifier2;
    if (modifierDefault != 0) {
      // A defaulted parameter gets both bits set; since 0x30 & 0x493 is 16, the skip test treats
      // it as unchanged.
      $dirty |= 0x30;
      modifier2 = modifier;
    } else if (($changed & 0x30) == 0) {
      modifier2 = modifier;
      $dirty |= composer.changed(modifier) ? 32 : 16;
    } else {
      modifier2 = modifier;
    }
    int hostDefault = $default & 4;
    if (hostDefault != 0) {
      $dirty |= 0x180;
    } else if (($changed & 0x180) == 0) {
      $dirty |= composer.changed(forwardToHost) ? 256 : 128;
    }
    int pasteDefault = $default & 8;
    if (pasteDefault != 0) {
      $dirty |= 0xc00;
    } else if (($changed & 0xc00) == 0) {
      $dirty |= composer.changed(pasteMode) ? 2048 : 1024;
    }
    ComposerScope endRestartGroup;
    MessageListRestart restart;
    // 1170 is 0x492, the unchanged code for all four parameters (2, 16, 128, 1024); any other
    // combination, or the force bit, runs the body.
    if (composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
      if (modifierDefault != 0) {
        modifier2 = Modifier2.EMPTY;
      }
      if (hostDefault != 0) {
        forwardToHost = false;
      }
      if (pasteDefault != 0) {
        pasteMode = false;
      }
      // pageState is null when nothing provides a value, and each branch below checks for that.
      PageState pageState = (PageState) composer.consume(ChatUiComposables.LOCAL_PAGE_STATE);
      if (forwardToHost) {
        // PreviewSection runs only when forwarding, in its own keyed replace group. Passing 0 for
        // both masks makes it compare the state itself.
        composer.startReplaceGroup(-551498664);
        PreviewSection(pageState, composer, 0, 0);
      } else {
        composer.startReplaceGroup(83425978);
      }
      composer.endGroup(false);
      // Hand the items to the page state instead of drawing them here
      if (forwardToHost && pageState != null) {
        composer.startReplaceGroup(83543282);
        // A fresh Object remembered at this call site serves as this list's owner token toward the
        // page state, and stays the same across recompositions.
        Object owner = composer.rememberedValue();
        if (owner == emptyMarker) {
          owner = new Object();
          composer.updateRememberedValue(owner);
        }
        // rememberUpdated returns a holder that tracks the latest items, so the publish lambda
        // reads the current list through it.
        MutableValue latestItems = CollectionHelpers.rememberUpdated(items, composer);
        boolean publishInvalid = composer.changed(pageState) | composer.changedInstance(owner) | composer.changed(latestItems);
        Object publish = composer.rememberedValue();
        if (publishInvalid || publish == emptyMarker) {
          publish = new TripleCaptureLambda(pageState, owner, latestItems, (byte) 9);
          composer.updateRememberedValue(publish);
        }
        // The publish lambda captures the page state, the owner token and the items holder.
        ArtworkUtilsKt.sideEffect((Action0) publish, composer);
        boolean disposeInvalid = composer.changed(pageState) | composer.changedInstance(owner);
        Object dispose = composer.rememberedValue();
        if (disposeInvalid || dispose == emptyMarker) {
          dispose = new PairCaptureLambda(pageState, owner, (byte) 13);
          composer.updateRememberedValue(dispose);
        }
        // The disposable effect is keyed on pageState and captures the same owner token that
        // publishing uses.
        ArtworkUtilsKt.disposableEffect(pageState, (Action1) dispose, composer);
        composer.endGroup(false);
        // The forwarding path returns here with restart variant 0 and draws nothing.
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
          restart = new MessageListRestart(items, modifier2, forwardToHost, pasteMode, $changed, $default, (byte) 0);
          endRestartGroup.updateBlock = restart;
          return;
        }
        return;
      }
      composer.startReplaceGroup(83766234);
      composer.endGroup(false);
      ConsoleType consoleType = DeviceDetect.getConsoleType(composer);
      StateCollector.collectState(ButtonMapper.MAPPING_STATE, composer).getValue();
      boolean useControlLabels = DeviceDetect.prefersControlLabels(composer);
      WindowConfig window = (WindowConfig) composer.consume(ClipLocal.LOCAL_WINDOW_SIZE);
      Comparable bubbleHeight;
      // Bubble height has a floor: max(40*scale, 36) with control labels, otherwise max(44*scale,
      // 44). At scale 0.8 that gives max(32, 36) = 36 and max(35.2, 44) = 44; at scale 1.5 it
      // gives 60 and 66.
      if (useControlLabels) {
        float scaled = 40.0F * window.scale;
        bubbleHeight = MathUtil.maxOf(new Dimension(scaled), new Dimension(36.0F));
      } else {
        float scaled = window.scale * 44.0F;
        bubbleHeight = MathUtil.maxOf(new Dimension(scaled), new Dimension(44.0F));
      }
      float height = ((Dimension) bubbleHeight).value;
      // Drawing is suppressed (an empty list) when not forwarding while the page state holds at
      // least one registration.
      int hidden = !forwardToHost && pageState != null && pageState.registrations.count() > 0 ? 1 : 0;
      float spacing = 8.0F * window.scale;
      // shownItems starts as the first items passed in; later updates come from the launched
      // effect, which is keyed on the key list.
      Object shownState = composer.rememberedValue();
      if (shownState == emptyMarker) {
        shownState = CollectionHelpers.mutableStateOf(items);
        composer.updateRememberedValue(shownState);
      }
      ValueHolder shownItems = (MutableValue) shownState;
      ArrayList keys = toItemKeys(items);
      MutableValue latestItems = CollectionHelpers.rememberUpdated(items, composer);
      boolean launchInvalid = composer.changedInstance(keys) | composer.changed(latestItems);
      Object launch = composer.rememberedValue();
      if (launchInvalid || launch == emptyMarker) {
        LaunchBlock block = new LaunchBlock(keys, shownItems, latestItems, null, (byte) 14);
        composer.updateRememberedValue(block);
        launch = block;
      }
      ArtworkUtilsKt.launchedEffect((Action2) launch, composer, keys);
      // While the current keys differ from those of shownItems' value, the shown list is drawn
      // instead of the new items. For example, if items go from [A] to [A, B], the bubbles keep
      // showing [A] until shownItems holds keys equal to [A, B].
      if (!keys.equals(toItemKeys((List) shownItems.getValue()))) {
        source = (List) shownItems.getValue();
      }
      List visible;
      if (hidden != 0) {
        visible = EmptyItems.INSTANCE;
      } else {
        ButtonMapperInstance mapper = ButtonMapper.INSTANCE;
        source.getClass();
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
          Object element = iterator.next();
          ChatItem chatItem = (ChatItem) element;
          if (chatItem.keyText == null) {
            KeyButton button = chatItem.button;
            button.getClass();
            ButtonMapper.toDirection(button);
          }
          // An item is kept if control labels are in use or it has a click handler; without
          // control labels, non-clickable items are dropped.
          if (useControlLabels || chatItem.onClick != null) {
            filtered.add(element);
          }
        }
        ArrayList withPrevious = new ArrayList<>(CollectionLimits.capacity(filtered, 10));
        int size = filtered.size();
        int position = 0;
        while (position < size) {
          Object element = filtered.get(position);
          position++;
          ChatItem chatItem = (ChatItem) element;
          ChatItem previous = chatItem.previous;
          if (previous != null) {
            if (previous.keyText == null) {
              KeyButton button = previous.button;
              button.getClass();
              ButtonMapper.toDirection(button);
            }
            // Without control labels, an item whose previous item has no click handler is replaced
            // by ChatItem.copy(item, 27).
            if (!useControlLabels && previous.onClick == null) {
              chatItem = ChatItem.copy(chatItem, 27);
            }
          }
          withPrevious.add(chatItem);
        }
        // Only the last five kept items are shown, wrapped in a ReadOnlyList.
        List recent = Lists2.takeLast(withPrevious, 5);
        visible = new ReadOnlyList(recent);
      }
      source.getClass();
      // last comes from source before filtering, so the newest item counts for the highlight even
      // when it was filtered out.
      ChatItem last = (ChatItem) Lists2.lastOrNull(source);
      int markLatest;
      ChatItem shown;
      KeyButton lastButton;
      // Highlight only when the newest source item is not Back and matches the last visible item
      // by button and label.
      if (last != null && (shown = (ChatItem) Lists2.lastOrNull(visible)) != null
              && (lastButton = last.button) != KeyButton.Back && shown.button == lastButton
              && ArtworkUtilsKt.areEqual(shown.label, last.label)) {
        markLatest = 1;
      } else {
        markLatest = 0;
      }
      // The row's height is fixed to the computed bubble height.
      UiModifier rowModifier = SizeModifiers.height(modifier2, height);
      boolean spacingChanged = composer.changed(spacing);
      Object policyValue = composer.rememberedValue();
      // The row's measure policy is remembered per spacing (8 * scale) and rebuilt only when that
      // value changes.
      if (spacingChanged || policyValue == emptyMarker) {
        policyValue = new WidthMeasurePolicy(spacing);
        composer.updateRememberedValue(policyValue);
      }
      LayoutPolicy policy = (LayoutPolicy) policyValue;
      int hashCode = Long.hashCode(composer.compoundKeyHash);
      LocalValuesMap localMap = composer.currentCompositionLocalMap();
      UiModifier materialized = Layout2.materialize(composer, rowModifier);
      NodeSupport.INSTANCE.getClass();
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(NodeFactories.CONSTRUCTOR);
      } else {
        composer.useNode();
      }
      Updater2.set(ComposeKeys.SET_MEASURE_POLICY, composer, policy);
      Updater2.set(ComposeKeys.SET_LOCAL_MAP, composer, localMap);
      Integer hashKey = hashCode;
      Updater2.set(ComposeKeys.SET_COMPOSITE_KEY_HASH, composer, hashKey);
      Updater2.reconcile(composer);
      Updater2.set(ComposeKeys.SET_MODIFIER, composer, materialized);
      composer.startReplaceGroup(414836983);
      Iterator bubbles = visible.iterator();
      int index = 0;
      while (bubbles.hasNext()) {
        Object bubble = bubbles.next();
        int nextIndex = index + 1;
        // index can only go negative through int overflow, which is reported by
        // throwIndexOverflow.
        if (index < 0) {
          CollectionsSupport.throwIndexOverflow();
          throw null;
        }
        // Only the final visible bubble can be marked latest. $dirty << 6 & 0x70000 moves
        // pasteMode's bits from 0xc00 into MessageBubble's 0x30000 slot; the other parameters pass
        // 0, so the bubble compares them itself.
        MessageBubble((ChatItem) bubble, markLatest != 0 && index == visible.size() - 1, useControlLabels, consoleType,
                height, pasteMode, composer, $dirty << 6 & 0x70000);
        index = nextIndex;
      }
      composer.endGroup(false);
      composer.endGroup(true);
    } else {
      composer.skipToGroupEnd();
    }
    // The normal exit, whether the body ran or was skipped, registers restart variant 1.
    endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup == null) {
      return;
    }
    restart = new MessageListRestart(items, modifier2, forwardToHost, pasteMode, $changed, $default, (byte) 1);
    endRestartGroup.updateBlock = restart;
  }

  /**
   * Shows the options of the first entry on pageState's option stack. It exits early, with restart
   * variants 0 and 1, when there is no page state or no options. The modifier is always compared.
   */
  public static final void SuggestionRow(UiModifier modifier, Composer2 composer, int $changed) {
    composer.startRestartGroup(1963858971);
    int $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
    ComposerScope endRestartGroup;
    SuggestionRowRestart restart;
    if (composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
      StyleLocalKey localPageState = ChatUiComposables.LOCAL_PAGE_STATE;
      PageState pageState = (PageState) composer.consume(localPageState);
      if (pageState == null) {
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
          restart = new SuggestionRowRestart(modifier, $changed, (byte) 0);
          endRestartGroup.updateBlock = restart;
          return;
        }
        return;
      }
      // firstOrNull yields null for an empty stack, which leads to the no-options exit.
      OptionEntry entry = (OptionEntry) Lists2.firstOrNull((List) pageState.optionStack.getValue());
      List options;
      if (entry != null) {
        options = (List) entry.payload;
      } else {
        options = null;
      }
      if (options == null) {
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
          restart = new SuggestionRowRestart(modifier, $changed, (byte) 1);
          endRestartGroup.updateBlock = restart;
          return;
        }
        return;
      }
      // The nested content runs with LOCAL_PAGE_STATE provided as null, so anything inside that
      // reads the key sees no page state. The body lambda captures options and modifier.
      Sets.provide(localPageState.provides(null),
              Composables.lambda(-1745416357, new ComposableBody(options, modifier, (byte) 8), composer), composer, 56);
    } else {
      composer.skipToGroupEnd();
    }
    endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup == null) {
      return;
    }
    restart = new SuggestionRowRestart(modifier, $changed, (byte) 2);
    endRestartGroup.updateBlock = restart;
  }

  /**
   * Returns the same key object as the static field.
   */
  public static final StyleLocalKey getLocalPageState() {
    return LOCAL_PAGE_STATE;
  }

  /**
   * Builds one comparison key per item: a list of button, label, the previous item's button (null
   * without one) and keyText. Two item lists yield equal key lists only when these four values
   * match pairwise in the same order and count; click handlers play no part.
   */
  public static final ArrayList toItemKeys(List items) {
    items.getClass();
    ArrayList keys = new ArrayList<>(CollectionLimits.capacity(items, 10));
    for (ChatItem item : (List<ChatItem>) items) {
      KeyButton button = item.button;
      String label = item.label;
      ChatItem previous = item.previous;
      keys.add(CollectionsSupport.listOf(button, label, previous != null ? previous.button : null, item.keyText));
    }
    return keys;
  }

  /**
   * Returns the PageState remembered at this call site, creating it on the first composition;
   * later compositions get the same instance.
   */
  public static final PageState rememberPageState(Composer2 composer) {
    Object pageState = composer.rememberedValue();
    if (pageState == ComposeKeys.EMPTY) {
      pageState = new PageState();
      composer.updateRememberedValue(pageState);
    }
    return (PageState) pageState;
  }

  /**
   * Builds an Options item with no previous item. keyText must not be null, since getClass throws
   * on it; label and onClick are passed through as given.
   */
  public static final ChatItem createOptionsMessage(String keyText, String label, Action0 onClick) {
    keyText.getClass();
    return new ChatItem(KeyButton.Options, label, null, keyText, onClick);
  }
}
