// The rest of ScreenRenderer (its kind-2 constructor is built): g's kinds 0 to 4, 6 and the default branch
// (covers, the keyboard, system labels, titles), which nothing built makes; their types are missing.
    // g, kinds 0 to 4:
            case (byte) 0:
                /**
                 * Draws the other kinds of g: a cover box after the caller's content (0), an image
                 * banner with a tinted row and a themed tile (1), a clickable content layout (2),
                 * an address row built from the stored remote URL (3), a keyboard wired to game
                 * actions (4), a label per system key (6), and, for any other kind, a title over
                 * an async image. Branches whose receiver can change first fold a changed bit into
                 * the flags, then draw only when composer.N returns true and otherwise call Q.
                 * Each layout node is opened with Z, built or reused depending on S, given its
                 * measure policy, locals, key hash and modifier, and closed with p(true).
                 */
                i10 bounds = (i10) receiver;
                mt1 composer = (mt1) composerArg;
                int intValue = (Integer) flagsArg;
                WindowConfig windowConfig = (WindowConfig) this.value;
                ComposeGroupWrapper composeGroupWrapper = (ComposeGroupWrapper) this.callback;
                DataSource dataSource = (DataSource) this.state;
                /**
                 * When the caller set neither bit 1 nor bit 2, composer.f on the receiver decides,
                 * ORing in 4 when it returns true and 2 when it returns false.
                 */
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(bounds) ? 4 : 2;
                }
                /**
                 * The test is false only when bits 1 and 4 are set and bit 0 is clear. Flags 16
                 * with f false become 18 and pass false, while flags 0 become 2 and pass true.
                 */
                if (composer.N(intValue & 1, (intValue & 19) != 18)) {
                    // The cover size starts at 30% of bounds.d() and is clamped to between 160 and
                    // 280 times scale; with scale 1 and d() 1000 that gives 300, clamped to 280.
                    Dimension coerceIn = new Dimension(bounds.d() * 0.3f);
                    float scale = windowConfig.scale;
                    float minHeight = 160.0f * scale;
                    Dimension lower = new Dimension(minHeight);
                    Dimension upper = new Dimension(280.0f * scale);
                    // Only a negative scale puts the lower bound above the upper one and reaches
                    // this throw; a scale of 0 makes both bounds 0.
                    if (lower.compareTo(upper) > 0) {
                        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + upper + " is less than minimum " + lower + ".");
                    }
                    if (coerceIn.compareTo(lower) < 0) {
                        coerceIn = lower;
                    } else if (coerceIn.compareTo(upper) > 0) {
                        coerceIn = upper;
                    }
                    // The size is then cut to the room left after 112 times scale is taken from
                    // bounds.c(): c() 500 leaves 388, so 280 stands. The result then goes through
                    // CompareUtils.atLeast with the 160 times scale floor.
                    float available = bounds.c() - 112.0f * scale;
                    float min = Math.min(coerceIn.value, available);
                    float coverSize = ((Dimension) CompareUtils.atLeast(new Dimension(min), new Dimension(minHeight))).value;
                    ah1 fillSize = SizeModifiers.FillSize;
                    LayoutResult result = LayoutCalls.layout(new DynamicFlowBorder(16.0f * scale, true, new AesProtoSerialization((byte) 28)), MiscHelpers.VerticalTop, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    PersistentKeyMap localMap = composer.l();
                    ChainableOp materialized = Encoder.materialize(composer, fillSize);
                    zg0.c.getClass();
                    // S chooses between building the node through k with NODE_CONSTRUCTOR and
                    // reusing it with i0. The setters that follow then run in the order policy,
                    // locals, key hash, modifier.
                    composer.Z();
                    if (composer.S) {
                        composer.k(ComposeNodes.NODE_CONSTRUCTOR);
                    } else {
                        composer.i0();
                    }
                    ComposeNodeSetter.set(MiscHelpers.Variant15Alt, composer, result);
                    ComposeNodeSetter.set(MiscHelpers.Variant14, composer, localMap);
                    ComposeNodeSetter.set(MiscHelpers.Variant16, composer, Integer.valueOf(keyHash));
                    ComposeNodeSetter.end(composer);
                    ComposeNodeSetter.set(MiscHelpers.Variant13, composer, materialized);
                    // The caller's content is drawn first, weighted 1 at full height, so it shares
                    // the row with the cover box that follows.
                    composeGroupWrapper.invoke4(SizeModifiers.fillHeightFraction(new WeightSpec(1.0f, true), 1.0f), composer, 48);
                    ChainableOp coverModifier = SizeModifiers.fillHeightFraction(SizeModifiers.paddingStart(ll3.k, coverSize), 1.0f);
                    uf3 boxPolicy = BoxMeasure.create(MiscHelpers.CenterStart, false);
                    int keyHash2 = Long.hashCode(composer.T);
                    PersistentKeyMap localMap2 = composer.l();
                    ChainableOp materialized2 = Encoder.materialize(composer, coverModifier);
                    composer.Z();
                    if (composer.S) {
                        composer.k(ComposeNodes.NODE_CONSTRUCTOR);
                    } else {
                        composer.i0();
                    }
                    ComposeNodeSetter.set(MiscHelpers.Variant15Alt, composer, boxPolicy);
                    ComposeNodeSetter.set(MiscHelpers.Variant14, composer, localMap2);
                    CommonUtils.applyAndRegister(keyHash2, composer, MiscHelpers.Variant16, composer);
                    ComposeNodeSetter.set(MiscHelpers.Variant13, composer, materialized2);
                    // The two keys keep the null and non-null cases in separate groups, and a null
                    // source leaves the box empty.
                    if (dataSource == null) {
                        composer.W(-218297900);
                    } else {
                        composer.W(-218297899);
                        ScreenParts.renderCover(dataSource, coverSize, composer, 0);
                    }
                    // p(false) closes that group, then the two p(true) calls close the cover box
                    // and the row, innermost first.
                    composer.p(false);
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return e66.a;
            case (byte) 1:
                i10 bounds2 = (i10) receiver;
                mt1 composer2 = (mt1) composerArg;
                int intValue2 = (Integer) flagsArg;
                WindowConfig windowConfig2 = (WindowConfig) this.value;
                ImageRequest imageRequest = (ImageRequest) this.callback;
                ClamshellTheme clamshellTheme = (ClamshellTheme) this.state;
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.f(bounds2) ? 4 : 2;
                }
                if (composer2.N(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // labelState is derived from both bound dimensions and the window config, and
                    // it supplies the tint color and the tile's layout.
                    LabelState labelState = SectionHeader.labelState(bounds2.d(), bounds2.c(), windowConfig2);
                    // Wide windows align the background image with SHADE, and all others with
                    // CENTER.
                    Alignment2 imageAlignment = windowConfig2.isWide() ? Alignment2.SHADE : Alignment2.CENTER;
                    ah1 fillSize2 = SizeModifiers.FillSize;
                    AsyncImages.renderImage(imageRequest, imageAlignment, fillSize2, composer2, 384);
                    ChainableOp paddingHV = Objects2.paddingHV(fillSize2, 26.0f, 14.0f);
                    PainterHolder painterHolder2 = RememberHelper.remember(SpaceLayout.evenSpacer, MiscHelpers.HorizontalStart, composer2, 0);
                    int keyHash3 = Long.hashCode(composer2.T);
                    PersistentKeyMap localMap3 = composer2.l();
                    ChainableOp materialized3 = Encoder.materialize(composer2, paddingHV);
                    zg0.c.getClass();
                    composer2.Z();
                    if (composer2.S) {
                        composer2.k(ComposeNodes.NODE_CONSTRUCTOR);
                    } else {
                        composer2.i0();
                    }
                    ComposeNodeSetter.set(MiscHelpers.Variant15Alt, composer2, painterHolder2);
                    ComposeNodeSetter.set(MiscHelpers.Variant14, composer2, localMap3);
                    ComposeNodeSetter.set(MiscHelpers.Variant16, composer2, Integer.valueOf(keyHash3));
                    ComposeNodeSetter.end(composer2);
                    ComposeNodeSetter.set(MiscHelpers.Variant13, composer2, materialized3);
                    // The row's content gets labelState.color through ContentTint, and the
                    // ListEmptyState content is built from the theme and the label state.
                    ContentTint.provide(null, labelState.color, null, ScreenParts.wrap(884553257, new ListEmptyState(clamshellTheme, labelState, (byte) 17), composer2), composer2, 3072, 5);
                    ChainableOp alignBottom = Objects2.paddingHV(SizeModifiers.fillWidthFraction(new WeightSpec(1.0f, true), 1.0f), 10.0f, 12.0f);
                    uf3 boxPolicy2 = BoxMeasure.create(MiscHelpers.TopStart, false);
                    int keyHash4 = Long.hashCode(composer2.T);
                    PersistentKeyMap localMap4 = composer2.l();
                    ChainableOp materialized4 = Encoder.materialize(composer2, alignBottom);
                    composer2.Z();
                    if (composer2.S) {
                        composer2.k(ComposeNodes.NODE_CONSTRUCTOR);
                    } else {
                        composer2.i0();
                    }
                    ComposeNodeSetter.set(MiscHelpers.Variant15Alt, composer2, boxPolicy2);
                    ComposeNodeSetter.set(MiscHelpers.Variant14, composer2, localMap4);
                    CommonUtils.applyAndRegister(keyHash4, composer2, MiscHelpers.Variant16, composer2);
                    ComposeNodeSetter.set(MiscHelpers.Variant13, composer2, materialized4);
                    // The second box, weighted 1 across the width, holds a themed GameTile for the
                    // same image request with an empty list.
                    AnimationDefaults.themed(new GameTile(null, imageRequest, null, null, 12), EmptyList2.INSTANCE, labelState, fillSize2, true, composer2, 27696, 0);
                    // Closes the inner box, then the row.
                    composer2.p(true);
                    composer2.p(true);
                } else {
                    composer2.Q();
                }
                return e66.a;
            case (byte) 2:
                i10 bounds3 = (i10) receiver;
                mt1 composer3 = (mt1) composerArg;
                int intValue3 = (Integer) flagsArg;
                DataSource dataSource2 = (DataSource) this.state;
                Integer num = (Integer) this.value;
                Transformer transformer = (Transformer) this.callback;
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.f(bounds3) ? 4 : 2;
                }
                if (composer3.N(intValue3 & 1, (intValue3 & 19) != 18)) {
                    float maxHeight = bounds3.d();
                    float maxWidth2 = bounds3.c();
                    // Only a non-null index of 0 marks the first item; a null index counts as not
                    // first.
                    boolean firstItem = num != null && num.intValue() == 0;
                    ah1 modifier = SizeModifiers.FillSize;
                    boolean changed = composer3.f(transformer);
                    Object rememberedValue2 = composer3.K();
                    // The click action is rebuilt when the transformer changed or the slot still
                    // holds the empty marker, and f0 stores it for the next pass.
                    if (changed || rememberedValue2 == MiscHelpers.Variant16Alt) {
                        rememberedValue2 = new TransformAction(transformer, (byte) 3);
                        composer3.f0(rememberedValue2);
                    }
                    // The layout receives both bounds, the first-item flag and a FillSize modifier
                    // made clickable with the remembered action.
                    ContentLayoutCall.layout(dataSource2, maxHeight, maxWidth2, firstItem, Button.clickable(modifier, (fp1) rememberedValue2, null, 6), composer3, 0);
                } else {
                    composer3.Q();
                }
                return e66.a;
            case (byte) 3:
                ColorPair colorPair = (ColorPair) receiver;
                mt1 composer4 = (mt1) composerArg;
                int intValue4 = (Integer) flagsArg;
                Valued valued = (Valued) this.value;
                Valued valued2 = (lp3) this.callback;
                lp3 addressState = (lp3) this.state;
                if (composer4.N(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // The row shows the host of the stored remote URL. A null URL reads Not set,
                    // and a URL that throws IllegalArgumentException while parsing, or that has no
                    // host, shows as stored.
                    String source = ((ApiCredentials) valued.getValue()).rommRemoteUrl;
                    if (source != null) {
                        ParsedUrl parsed = null;
                        try {
                            UrlBuilder urlBuilder = new UrlBuilder();
                            urlBuilder.parse(null, source);
                            parsed = urlBuilder.build();
                        } catch (IllegalArgumentException ignored) {
                        }
                        if (parsed != null) {
                            String host = parsed.host;
                            if (host != null) {
                                source = host;
                            }
                        }
                    } else {
                        source = "Not set";
                    }
                    String awayAddress = (String) valued2.getValue();
                    Object rememberedValue3 = composer4.K();
                    // With no change key, the StateAction is built once, when the slot holds the
                    // empty marker, and is reused on later passes.
                    if (rememberedValue3 == MiscHelpers.Variant16Alt) {
                        rememberedValue3 = new StateAction(addressState, (byte) 5);
                        composer4.f0(rememberedValue3);
                    }
                    // The row is titled Address away from home, shows the source, holds the away
                    // address read from valued2, and edits through the remembered action.
                    AddressSection.addressRow("Address away from home", null, source, awayAddress, (fp1) rememberedValue3, composer4, 24582, 2);
                } else {
                    composer4.Q();
                }
                return e66.a;
            case (byte) 4:
                ChainableOp chainableOp = (ChainableOp) receiver;
                mt1 composer5 = (mt1) composerArg;
                int intValue5 = (Integer) flagsArg;
                GameActions gameActions = (GameActions) this.value;
                Valued valued3 = (Valued) this.callback;
                HomeMode homeMode = (HomeMode) this.state;
                Object emptyMarker = MiscHelpers.Variant16Alt;
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer5.f(chainableOp) ? 4 : 2;
                }
                if (composer5.N(intValue5 & 1, (intValue5 & 19) != 18)) {
                    // Each of the four game-action callbacks is rebuilt when h reports a changed
                    // gameActions instance or its slot is empty. The three runners differ only in
                    // their kind byte: 0, 1 and 2.
                    boolean changedInstance = composer5.h(gameActions);
                    Object rememberedValue4 = composer5.K();
                    if (changedInstance || rememberedValue4 == emptyMarker) {
                        rememberedValue4 = new TextInputAction(gameActions, (byte) 0);
                        composer5.f0(rememberedValue4);
                    }
                    Transformer textInputAction = (Transformer) rememberedValue4;
                    changedInstance = composer5.h(gameActions);
                    Object rememberedValue5 = composer5.K();
                    if (changedInstance || rememberedValue5 == emptyMarker) {
                        rememberedValue5 = new TextFieldActionRunner(gameActions, (byte) 0);
                        composer5.f0(rememberedValue5);
                    }
                    fp1 textFieldActionRunner = (fp1) rememberedValue5;
                    changedInstance = composer5.h(gameActions);
                    Object rememberedValue6 = composer5.K();
                    if (changedInstance || rememberedValue6 == emptyMarker) {
                        rememberedValue6 = new TextFieldActionRunner(gameActions, (byte) 1);
                        composer5.f0(rememberedValue6);
                    }
                    fp1 textFieldActionRunner2 = (fp1) rememberedValue6;
                    changedInstance = composer5.h(gameActions);
                    Object rememberedValue7 = composer5.K();
                    if (changedInstance || rememberedValue7 == emptyMarker) {
                        rememberedValue7 = new TextFieldActionRunner(gameActions, (byte) 2);
                        composer5.f0(rememberedValue7);
                    }
                    fp1 textFieldActionRunner3 = (fp1) rememberedValue7;
                    // The background task is keyed on both valued3 and fd0.a, and the
                    // non-short-circuit | makes both f calls always run.
                    boolean changed2 = composer5.f(valued3) | composer5.f(fd0.a);
                    Object rememberedValue8 = composer5.K();
                    if (changed2 || rememberedValue8 == emptyMarker) {
                        rememberedValue8 = new BackgroundTask(valued3, homeMode, (byte) 13);
                        composer5.f0(rememberedValue8);
                    }
                    // Shifting the flags left by 15 and masking with 458752 moves bits 1 to 3 to
                    // bits 16 to 18 before the fixed 1572864 is ORed in. For example, flags 4 give
                    // 131072, and ORing in 1572864 gives 1703936.
                    KeyboardLayout.renderKeyboard(textInputAction, textFieldActionRunner, textFieldActionRunner2, textFieldActionRunner3, (fp1) rememberedValue8, chainableOp, true, false, composer5, ((intValue5 << 15) & 458752) | 1572864, 128);
                } else {
                    composer5.Q();
                }
                return e66.a;
    // g, kind 6 and the default branch:
            case (byte) 6:
                WeightElement weightElement = (WeightElement) receiver;
                mt1 composer7 = (mt1) composerArg;
                int intValue7 = (Integer) flagsArg;
                ListItems listItems = (ListItems) this.value;
                ClamshellTheme clamshellTheme2 = (ClamshellTheme) this.callback;
                Valued valued4 = (Valued) this.state;
                if (composer7.N(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Draws one label per key in listItems, each with its own raised-surface
                    // background and padding of 12 by 6.
                    ListIterator listIterator = listItems.listIterator();
                    while (listIterator.hasNext()) {
                        String systemKey = (String) listIterator.next();
                        // The theme state is read afresh for each key. A null state, null entries,
                        // no folder match or a null title each fall back to the raw key.
                        ThemeState themeState = (ThemeState) valued4.getValue();
                        String label;
                        if (themeState != null) {
                            Iterable entries = themeState.entries;
                            if (entries != null) {
                                // First system whose folders contain the lower-cased key.
                                Iterator entryIterator = entries.iterator();
                                Object found;
                                do {
                                    if (!entryIterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = entryIterator.next();
                                } while (!((SystemDef) found).folders.contains(systemKey.toLowerCase(Locale.ROOT)));
                                SystemDef systemDef = (SystemDef) found;
                                if (systemDef != null) {
                                    label = systemDef.title;
                                    if (label == null) {
                                        label = systemKey;
                                    }
                                } else {
                                    label = systemKey;
                                }
                            } else {
                                label = systemKey;
                            }
                        } else {
                            label = systemKey;
                        }
                        Label.text(label, Objects2.paddingHV(Objects2.clipTo(ComposeLayout.withBrush(gf3.b(ll3.k, systemKey, 0.85f, 0.0f, 0.0f, 0.0f, 0, 0, null, null, composer7, 390, 1020), BrushHolder.DEFAULT), clamshellTheme2.surfaceRaised, AnimationDefaults.DEFAULT), 12.0f, 6.0f), clamshellTheme2.onBackground, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder) composer7.j(LocalKeys.TEXT_STYLE)).bodyStyle, composer7, 0, 0, 131064);
                    }
                } else {
                    composer7.Q();
                }
                return e66.a;
            default:
                i10 bounds4 = (i10) receiver;
                mt1 composer9 = (mt1) composerArg;
                int intValue9 = (Integer) flagsArg;
                LabelState labelState2 = (LabelState) this.value;
                String title = (String) this.callback;
                ImageRequest imageRequest2 = (ImageRequest) this.state;
                if ((intValue9 & 6) == 0) {
                    intValue9 |= composer9.f(bounds4) ? 4 : 2;
                }
                if (composer9.N(intValue9 & 1, (intValue9 & 19) != 18)) {
                    // The image height is the smaller of bounds.d() and labelState.limit: d() 300
                    // with limit 120 gives 120, and equal values keep the height.
                    Dimension height = new Dimension(bounds4.d());
                    Dimension limit = new Dimension(labelState2.limit);
                    Dimension coerceIn2 = height.compareTo(limit) > 0 ? limit : height;
                    // Compact labels use Center, and all others use CenterStart.
                    ContentAlignment contentAlignment2 = labelState2.compact ? MiscHelpers.Center : MiscHelpers.CenterStart;
                    ComposeGroupWrapper content = ScreenParts.wrap(-1620902073, new TitleContent(imageRequest2, labelState2, (byte) 2), composer9);
                    // The title text, the image alt, the height and labelState.gap go to
                    // renderAsyncImage, with the TitleContent composable as its content slot.
                    AsyncImages.renderAsyncImage(title, imageRequest2.alt, coerceIn2.value, labelState2.gap, null, null, contentAlignment2, true, content, composer9, 113246208, 48);
                } else {
                    composer9.Q();
                }
                return e66.a;
