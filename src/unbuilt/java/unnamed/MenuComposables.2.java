package unnamed;

import java.util.ArrayList;
import java.util.Locale;

/** Members of MenuComposables not built yet (see README, first-run setup). */
public abstract class MenuComposables {
    public static final void statusBadge(int changed, Composer composer, boolean active) {
        composer.startRestartGroup(-1457223758);
        int dirty = (composer.changedBoolean(active) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // This may be null; the code below then falls back to the ambient theme.
            FlagContentLambda menuState = (FlagContentLambda) composer.consume(MenuComposables.menuStateLocal);
            ChainableOp sized = SizeModifiers.size(ModifierBase.INSTANCE, 46.0F, 26.0F);
            MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(MiscHelpers.Center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentKeyMap localMap = composer.currentCompositionLocalMap();
            ChainableOp materialized = Encoder.materializeModifier(composer, sized);
            ComposerKt.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(MiscHelpers.SetMeasurePolicy, composer, measurePolicy);
            ComposeNodeSetter.set(MiscHelpers.SetLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            ComposeNodeSetter.set(MiscHelpers.SetKeyHash, composer, boxedHash);
            ComposeNodeSetter.applyKeyHash(composer);
            ComposeNodeSetter.set(MiscHelpers.SetModifier, composer, materialized);
            StyleLocalKey themeLocal = ConfigLocal.theme;
            ClamshellTheme theme;
            if (menuState != null) {
                theme = menuState.getTheme();
            } else {
                theme = null;
            }
            // Fall back to the ambient theme when no menu state supplies one.
            if (theme == null) {
                composer.startReplaceGroup(-1088669229);
                theme = (ClamshellTheme) composer.consume(themeLocal);
            } else {
                composer.startReplaceGroup(-1088670283);
            }
            composer.end(false);
            // The chosen theme is provided again, so the badge content draws with the menu state's
            // theme whenever one exists.
            ComposeLayout.provideLocal(themeLocal.provides(theme), AppCompat.composableLambda(1351297964, new BadgeContentLambda(active, menuState, (byte) 4), composer), composer, 56);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsApplier(active, changed, (byte) 4);
        }
    }

    public static final void expandableSection(int changed, int defaults, Composer composer, boolean showShimmer) {
        ComposerKey empty = MiscHelpers.Empty;
        composer.startRestartGroup(-1716225611);
        // Default bit 1 means the caller omitted showShimmer. Its slot is then marked 6 so it
        // never triggers execution, and the body sets the value to true.
        int shimmerDefault = defaults & 1;
        int dirty;
        if (shimmerDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.changedBoolean(showShimmer) ? 4 : 2) | changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (shimmerDefault != 0) {
                showShimmer = true;
            }
            ClamshellTheme theme = (ClamshellTheme) composer.consume(ConfigLocal.theme);
            ChainableOp background = Objects2.background(SizeModifiers.fillMaxSize, theme.background, AnimationDefaults.RectangleShape);
            boolean themeChanged = composer.changed(theme);
            Object drawLambda = composer.rememberedValue();
            // The draw-behind lambda is rebuilt whenever the theme compares changed, so the
            // background always uses the current colours.
            if (themeChanged || drawLambda == empty) {
                drawLambda = new ThemeBackgroundLambda(theme, (byte) 5);
                composer.updateRememberedValue(drawLambda);
            }
            ChainableOp drawn = AnimationDefaults.drawBehind(background, (Transformer) drawLambda);
            MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(MiscHelpers.TopStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentKeyMap localMap = composer.currentCompositionLocalMap();
            ChainableOp materialized = Encoder.materializeModifier(composer, drawn);
            ComposerKt.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(MiscHelpers.SetMeasurePolicy, composer, measurePolicy);
            ComposeNodeSetter.set(MiscHelpers.SetLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            ComposeNodeSetter.set(MiscHelpers.SetKeyHash, composer, boxedHash);
            ComposeNodeSetter.applyKeyHash(composer);
            ComposeNodeSetter.set(MiscHelpers.SetModifier, composer, materialized);
            if (showShimmer) {
                composer.startReplaceGroup(-1691252613);
                // rememberMotion and the remembered lambdas live inside this replace group.
                // Turning the shimmer off drops their slots instead of misaligning the slots that
                // follow.
                MutableState2 motion = ShimmerEffects.rememberMotion(0, 3, composer, false);
                boolean themeChangedForOffset = composer.changed(theme);
                Object offsetLambda = composer.rememberedValue();
                if (themeChangedForOffset || offsetLambda == empty) {
                    offsetLambda = new OffsetFactory(theme, (byte) 1);
                    composer.updateRememberedValue(offsetLambda);
                }
                Function0 offset = (Function0) offsetLambda;
                Object semanticsLambda = composer.rememberedValue();
                // The semantics block has no key, so it is created once for this slot and then
                // reused.
                if (semanticsLambda == empty) {
                    semanticsLambda = new EasingCurve((byte) 19);
                    composer.updateRememberedValue(semanticsLambda);
                }
                Transformer semanticsBlock = (Transformer) semanticsLambda;
                ShimmerEffects.ShimmerCard(offset, motion, ListUtils.semantics(ModifierBase.INSTANCE, semanticsBlock), null, 0L, null, null, composer, 384);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1691056569);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // showShimmer is already resolved at this point, and defaults is passed on so a
            // restart applies the same default.
            scope.block = new SectionRestartLambda(changed, defaults, showShimmer);
        }
    }

    public static final void dateRow(BoxWithConstraintsScopeImpl boxScope, ErrorInfo info, Composer composer, int changed) {
        composer.startRestartGroup(3957857);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(info) : composer.changedInstance(info)) ? 32 : 16;
        }
        boolean visibleFallback = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ClamshellTheme theme = (ClamshellTheme) composer.consume(ConfigLocal.theme);
            // The shown info starts as null, so nothing is visible until the effect stores a
            // value.
            Object stateObject = composer.rememberedValue();
            ComposerKey empty = MiscHelpers.Empty;
            if (stateObject == empty) {
                stateObject = EffectNode.mutableStateOf(null);
                composer.updateRememberedValue(stateObject);
            }
            Valued shownInfo = (MutableState2) stateObject;
            // The effect is keyed on the timestamp, not on the info object; a null info gives a
            // null key.
            Long timestamp = info != null ? Long.valueOf(info.getTimestamp()) : null;
            // Info counts as changed when the caller reports slot value 32, or, with bit 0x40 set,
            // when the instance differs. Only then is the effect lambda rebuilt around the new
            // info.
            int infoChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(info)) ? 0 : 1;
            Object effect = composer.rememberedValue();
            if (infoChanged != 0 || effect == empty) {
                effect = new DateStateLambda(info, shownInfo, null, (byte) 5);
                composer.updateRememberedValue(effect);
            }
            Objects2.launchedEffect((BiAction) effect, composer, timestamp);
            boolean animationsEnabled = (Boolean) composer.consume(ConfigLocal.animationsEnabled);
            // Visibility follows the state the effect fills, not info directly; visibleFallback is
            // always false here.
            boolean visible = (ErrorInfo) shownInfo.getValue() != null ? true : visibleFallback;
            Color2 motionDefault = MotionSpecs.DEFAULT;
            TransitionSpec enter = MotionSpecs.enterTransition(animationsEnabled);
            ScaleTransitionSpec exit = MotionSpecs.exitTransition(animationsEnabled);
            Alignment alignment = MiscHelpers.TopCenter;
            FlowBuilder.animatedVisibility(visible, Objects2.paddingEdges(boxScope.align(ModifierBase.INSTANCE, alignment), 0.0F, 14.0F, 0.0F, 0.0F, 13), enter, exit, null,
                    AppCompat.composableLambda(622279817, new ScreenLambdaDispatcher(theme, shownInfo, (byte) 9), composer), composer, 196608, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DateRowRestartLambda(boxScope, info, changed, (byte) 7);
        }
    }

    public static final void selectMenu(boolean wide, String title, String selectLabel, boolean showBack, ActionCallback overlay, ActionCallback footer, String menuLabel, ComposeGroupWrapper content, Composer composer,
            int changed, int defaults) {
        ComposerKey empty = MiscHelpers.Empty;
        ShapeStyle centerVertically = MiscHelpers.CenterVertically;
        composer.startRestartGroup(-1318294067);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(wide) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int titleDefault = defaults & 2;
        String titleValue;
        if (titleDefault != 0) {
            dirty |= 0x30;
            titleValue = title;
        } else if ((changed & 0x30) == 0) {
            titleValue = title;
            dirty |= composer.changed(title) ? 32 : 16;
        } else {
            titleValue = title;
        }
        int selectDefault = defaults & 4;
        String selectValue;
        if (selectDefault != 0) {
            dirty |= 0x180;
            selectValue = selectLabel;
        } else if ((changed & 0x180) == 0) {
            selectValue = selectLabel;
            dirty |= composer.changed(selectLabel) ? 256 : 128;
        } else {
            selectValue = selectLabel;
        }
        int backDefault = defaults & 8;
        if (backDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(showBack) ? 2048 : 1024;
        }
        int overlayDefault = defaults & 0x10;
        if (overlayDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(overlay) ? 16384 : 8192;
        }
        int footerDefault = defaults & 0x20;
        ActionCallback footerContent;
        if (footerDefault != 0) {
            dirty |= 0x30000;
            footerContent = footer;
        } else {
            footerContent = footer;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.changedInstance(footer) ? 131072 : 65536;
            }
        }
        int menuDefault = defaults & 0x40;
        if (menuDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(menuLabel) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        String menuValue;
        ActionCallback overlayContent;
        // This is the same skip rule over eight slots. 0x492493 masks the force bit and the low
        // bit of each slot, and 4793490 is 0x492492, meaning every slot was reported unchanged and
        // nothing forces execution.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            if (titleDefault != 0) {
                titleValue = null;
            }
            // Defaults are resolved only inside the executed body: no title, the "Select" label,
            // back shown, no overlay, no footer and no menu button.
            selectValue = selectDefault != 0 ? "Select" : selectValue;
            showBack = backDefault != 0 ? true : showBack;
            overlayContent = overlayDefault != 0 ? null : overlay;
            if (footerDefault != 0) {
                footerContent = null;
            }
            menuValue = menuDefault != 0 ? null : menuLabel;
            DirectionRect scrollState = AppCompat.rememberScrollState(composer);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            ChainableOp columnModifier = Objects2.paddingEdges(Objects2.paddingHorizontal(fillMaxSize, wide ? 26.0F : 22.0F, 0.0F, 2), 0.0F, 22.0F, 0.0F, 10.0F, 5);
            Alignment22 start = MiscHelpers.Start;
            VerticalArrangement top = SpaceLayout.TOP;
            PainterHolder columnPolicy = RememberHelper.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentKeyMap localMap = composer.currentCompositionLocalMap();
            ChainableOp materialized = Encoder.materializeModifier(composer, columnModifier);
            ComposerKt.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            LocalDefaultProvider constructor = ComposeNodes.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SwitchedLambda setMeasurePolicy = MiscHelpers.SetMeasurePolicy;
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            SwitchedLambda setLocalMap = MiscHelpers.SetLocalMap;
            ComposeNodeSetter.set(setLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            SwitchedLambda setKeyHash = MiscHelpers.SetKeyHash;
            ComposeNodeSetter.set(setKeyHash, composer, boxedHash);
            ComposeNodeSetter.applyKeyHash(composer);
            SwitchedLambda setModifier = MiscHelpers.SetModifier;
            ComposeNodeSetter.set(setModifier, composer, materialized);
            ChainableOp weighted = SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new DynamicFlowBorder(24.0F, true, new AesProtoSerialization((byte) 28)), MiscHelpers.Top, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentKeyMap rowLocalMap = composer.currentCompositionLocalMap();
            ChainableOp rowMaterialized = Encoder.materializeModifier(composer, weighted);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, rowLocalMap);
            CommonUtils.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, rowMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The content column's weight of 1.25 against the overlay's 1.0 gives it 1.25/2.25 of
            // the row, about 56%, while the overlay is shown.
            ChainableOp contentModifier = SizeModifiers.fillMaxHeight(rowScope.weight(1.25F), 1.0F);
            PainterHolder contentPolicy = RememberHelper.columnMeasurePolicy(top, start, composer, 0);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentKeyMap contentLocalMap = composer.currentCompositionLocalMap();
            ChainableOp contentMaterialized = Encoder.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, contentPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, contentLocalMap);
            CommonUtils.setKeyHash(contentKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, contentMaterialized);
            ListUtils.contentBox(AnimationDefaults.drawWithContent(ListUtils.semantics(SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), new EasingCurve((byte) 18)), new ScrollLayerLambda(scrollState, (byte) 5)), null,
                    AppCompat.composableLambda(1931520243, new ScreenLambdaDispatcher(scrollState, content, (byte) 0), composer), composer, 3072, 6);
            ModifierBase base = ModifierBase.INSTANCE;
            if (footerContent != null) {
                composer.startReplaceGroup(981422957);
                ChainableOp footerModifier = Objects2.paddingEdges(SizeModifiers.fillMaxWidth(base, 1.0F), 6.0F, 8.0F, 6.0F, 0.0F, 8);
                DynamicFlowBorder footerArrangement = new DynamicFlowBorder(12.0F, true, new AesProtoSerialization((byte) 28));
                // This moves the footer's change state from bits 16–18 of dirty to bits 10–12. The
                // shift by 6 at the call then lands it in bits 4–6, the second slot of the footer
                // lambda. Example: 0x20000 >> 6 = 0x800, and 0x800 >> 6 = 0x20, so the call
                // receives 0x26 with 6 in the row-scope slot.
                int footerFlags = dirty >> 6 & 0x1c00 | 0x1b0;
                RowMeasurePolicy footerPolicy = RowLayout.rowMeasurePolicy(footerArrangement, centerVertically, composer, 54);
                int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentKeyMap footerLocalMap = composer.currentCompositionLocalMap();
                ChainableOp footerMaterialized = Encoder.materializeModifier(composer, footerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, footerPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, footerLocalMap);
                CommonUtils.setKeyHash(footerKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, footerMaterialized);
                footerContent.invoke(rowScope, composer, footerFlags >> 6 & 0x70 | 6);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(981740645);
                composer.end(false);
            }
            composer.end(true);
            // The overlay is laid out only in wide mode; a non-null overlay is ignored otherwise.
            if (overlayContent != null && wide) {
                composer.startReplaceGroup(-902960414);
                ChainableOp overlayModifier = rowScope.weight(1.0F).then(fillMaxSize);
                Alignment center = MiscHelpers.Center;
                // The overlay uses the same relay. Its slot at bits 13–15 is shifted by 3 to bits
                // 10–12, then by 6 at the call into bits 4–6. Example: 0x4000 >> 3 = 0x800, which
                // then becomes 0x20, so the overlay lambda receives 0x26.
                int overlayFlags = dirty >> 3 & 0x1c00 | 0x30;
                MeasurePolicy overlayPolicy = BoxMeasure.measurePolicy(center, false);
                int overlayKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentKeyMap overlayLocalMap = composer.currentCompositionLocalMap();
                ChainableOp overlayMaterialized = Encoder.materializeModifier(composer, overlayModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, overlayPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, overlayLocalMap);
                CommonUtils.setKeyHash(overlayKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, overlayMaterialized);
                Integer overlayArgument = overlayFlags >> 6 & 0x70 | 6;
                overlayContent.invoke(BoxScopeInstance.INSTANCE, composer, overlayArgument);
                composer.end(true);
            } else {
                composer.startReplaceGroup(2073085691);
            }
            // This closes whichever overlay replace group was opened; the next call closes the
            // main row.
            composer.end(false);
            composer.end(true);
            // The header row follows the main row in the column, so the title and button bar sit
            // beneath the content.
            ChainableOp headerModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 34.0F, 0.0F, 2);
            RowMeasurePolicy headerPolicy = RowLayout.rowMeasurePolicy(SpaceLayout.START, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentKeyMap headerLocalMap = composer.currentCompositionLocalMap();
            ChainableOp headerMaterialized = Encoder.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, headerPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, headerLocalMap);
            CommonUtils.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, headerMaterialized);
            // A null title draws as empty text, so the header row still lays out.
            String titleText = titleValue == null ? "" : titleValue;
            TextStyle2 titleStyle = ((Typography) composer.consume(TypographyLocal.typography)).titleStyle;
            long titleColor = ((ClamshellTheme) composer.consume(ConfigLocal.theme)).secondaryText;
            Label.text(titleText, rowScope.weight(1.0F), titleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110584);
            SetupViewModel navigator = getNavigator(composer);
            Function0 backAction;
            if (showBack) {
                // Back and menu actions are remembered per navigator instance. Each branch opens
                // its own replace group, so remembered slots do not shift when showBack or
                // menuValue toggles.
                composer.startReplaceGroup(43692655);
                boolean navigatorChanged = composer.changedInstance(navigator);
                Object backLambda = composer.rememberedValue();
                if (navigatorChanged || backLambda == empty) {
                    backLambda = new NavigatorActionLambda(navigator, (byte) 2);
                    composer.updateRememberedValue(backLambda);
                }
                backAction = (Function0) backLambda;
                composer.end(false);
            } else {
                composer.startReplaceGroup(43719903);
                composer.end(false);
                backAction = null;
            }
            ValuePair menuAction;
            if (menuValue == null) {
                composer.startReplaceGroup(43738906);
                composer.end(false);
                menuAction = null;
            } else {
                composer.startReplaceGroup(43738907);
                boolean navigatorChanged = composer.changedInstance(navigator);
                Object menuLambda = composer.rememberedValue();
                if (navigatorChanged || menuLambda == empty) {
                    menuLambda = new NavigatorActionLambda(navigator, (byte) 3);
                    composer.updateRememberedValue(menuLambda);
                }
                Function0 menuCallback = (Function0) menuLambda;
                menuAction = new ValuePair(menuValue, menuCallback);
                composer.end(false);
            }
            ButtonBar.render(buildMenuItems(selectValue, backAction, menuAction), null, false, false, composer, 0, 14);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // On skip, the raw arguments are kept so the restart block gets them back. The
            // defaults mask is passed on too, so defaulted parameters are resolved again on
            // restart.
            overlayContent = overlay;
            menuValue = menuLabel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SelectMenuRestartLambda(wide, titleValue, selectValue, showBack, overlayContent, footerContent, menuValue, content, changed, defaults);
        }
    }

    /**
     * This builds bar buttons in the order menu, centre, back, and drops nulls. Example: no menu
     * action, the label "Select" and a back action give two entries, "Select" then "Back". A null
     * label omits the centre button, and a menuAction whose first is null throws
     * NullPointerException.
     */
    public static final ArrayList buildMenuItems(String label, Function0 backAction, ValuePair menuAction) {
        BarButton backButton = null;
        BarButton menuButton;
        if (menuAction != null) {
            String menuLabel = (String) menuAction.first;
            Function0 menuCallback = (Function0) menuAction.second;
            menuLabel.getClass();
            KeyButton key = KeyButton.Menu;
            menuButton = new BarButton(key, menuLabel, null, null, menuCallback);
        } else {
            menuButton = null;
        }
        BarButton centerButton = label != null ? new BarButton(label) : null;
        if (backAction != null) {
            KeyButton key = KeyButton.Back;
            backButton = new BarButton(key, "Back", null, null, backAction);
        }
        return ListBuilder.listOfNotNull(new BarButton[]{menuButton, centerButton, backButton});
    }

}
