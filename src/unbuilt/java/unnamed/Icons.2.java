// The rest of Icons: the drawing functions no built file calls (the setup's status rows,
// toggle cards and labels); their types are missing. drawIcon and drawPreview are built.
    public static final void drawLabelPair(String name, String value, UiComposer composer, int changed) {
        int i;
        NodeConstructor invoke;
        // Draws a pill-shaped row holding a circle with name, then value as larger text. The pill
        // has a border, accent background and padding 6, 6, 18, 6; the circle uses the accent's
        // contrast color from ColorContrast.onColor, while name is drawn in the accent, so circle
        // and pill swap the two colors.
        composer.startRestartGroup(-84804119);
        // name takes slot 2 or 4 and value 16 or 32; the test below is false only when both read
        // unchanged and bit 0 is clear, e.g. changed = 0 with no change gives 2 | 16 = 18.
        i = changed | (composer.changed(name) ? 4 : 2) | (composer.changed(value) ? 32 : 16);
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            ClamshellTheme theme = (ClamshellTheme) composer.consume(ConfigLocal.palette);
            Paddings a = TextStyleHolder.pill();
            ChainableOpCompanion companion = ChainableOpCompanion.companion;
            ChainableOp k = ComposeLayout.clip(Borders.border(companion, a, 0L, composer, 2), a);
            long j = theme.accent;
            k = Objects2.padding(Objects2.background(k, theme.accent, AnimationDefaults.colorScheme), 6.0F, 6.0F, 18.0F, 6.0F);
            ShapeStyle shapeStyle = MiscHelpers.centerVertically;
            // Row with 10-unit spacing between children, centered vertically.
            FillHolder a2 = Backgrounds.rowPolicy(new DynamicFlowBorder(10.0F, true, new AesProtoSerialization((byte) 28)), shapeStyle, composer, 54);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            PersistentKeyMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ChainableOp g0 = ComposeNodes.materialize(composer, k);
            composer.startNode();
            if (composer.inserting) {
                invoke = NodeConstructors.constructor;
                composer.createNode(invoke);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(MiscHelpers.SET_MEASURE_POLICY, composer, a2);
            ComposeNodeSetter.set(MiscHelpers.SET_LOCALS, composer, currentCompositionLocalMap);
            Integer numHashCode = hashCode;
            ComposeNodeSetter.set(MiscHelpers.SET_KEY_HASH, composer, numHashCode);
            ComposeNodeSetter.finish(composer);
            ComposeNodeSetter.set(MiscHelpers.SET_MODIFIER, composer, g0);
            Paddings minimum = TextStyleHolder.circle;
            // A 30-unit circle clipped to TextStyleHolder.circle; it gets its own box node,
            // centered, so name sits in its middle.
            k = Objects2.background(ComposeLayout.clip(SizeModifiers.size(companion, 30.0F), minimum), ColorContrast.onColor(j), AnimationDefaults.colorScheme);
            BoxPolicy c = BoxMeasure.boxPolicy(MiscHelpers.center, false);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            PersistentKeyMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            ChainableOp g02 = ComposeNodes.materialize(composer, k);
            composer.startNode();
            if (composer.inserting) {
                invoke = NodeConstructors.constructor;
                composer.createNode(invoke);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(MiscHelpers.SET_MEASURE_POLICY, composer, c);
            ComposeNodeSetter.set(MiscHelpers.SET_LOCALS, composer, currentCompositionLocalMap2);
            ComposeHelpers.applyKeyHash(hashCode2, composer, MiscHelpers.SET_KEY_HASH, composer);
            ComposeNodeSetter.set(MiscHelpers.SET_MODIFIER, composer, g02);
            // i & 14 hands name's change bits to Label.draw in its first slot; the text is bold at
            // 15 sp.
            Label.draw(name, null, theme.accent, ColorUtils.sp(15), FontStyleSpec.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, i & 14 | 0x186000, 0, 262058);

            // Closes the circle node, so value is placed in the row beside it rather than inside
            // the circle.
            composer.end(true);

            // i >> 3 & 14 moves value's bits into the first slot: a changed value sets 32, and 32
            // >> 3 = 4.
            Label.draw(value, null, ColorContrast.onColor(j), ColorUtils.sp(18), FontStyleSpec.medium, 0L, null, 0L, 0, false, 0, 0, null, composer, i >> 3 & 14 | 0x186000, 0, 262058);

            // Closes the pill row node.
            composer.end(true);

        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new LabelPairUpdate(name, value, changed, (byte) 25);
        }
    }


    public static final void drawStatusRow(String name, SetupState state, String value, String status, ChainableOp modifier, String hint, String footnote, Float ratio, int counter, UiComposer composer, int changed, int i) {
        NodeConstructor constructor = NodeConstructors.constructor;
        // Draws one selectable status card as a column: a title row with value and an optional
        // upper-case hint badge, the status text, leftover space, then either a ratio bar with its
        // percentage or, when ratio is null, a footnote. Selection compares name against state,
        // and the footnote color follows it.
        composer.startRestartGroup(1878563338);
        // name takes 2 or 4 and state 16 or 32, state compared by instance; status is asked of the
        // composer (1024 or 2048) only when the caller left its 3072 slot empty, and modifier
        // takes 8192 or 16384.
        int skipCount = (composer.changed(name) ? 4 : 2) | changed | (composer.changedInstance(state) ? 32 : 16);
        int dirty = ((changed & 3072) == 0 ? skipCount | (composer.changed(status) ? 2048 : 1024) : skipCount) | (composer.changed(modifier) ? 16384 : 8192);
        // bits 5 to 8 of i mark the trailing parameters that were left at their defaults
        int hintDefault = i & 32;
        String hintText;
        if (hintDefault != 0) {
            // A defaulted hint sets both bits of its slot (65536 and 131072), so the composer is
            // not asked about it; footnote (1572864), ratio (12582912) and counter (100663296)
            // follow the same rule below.
            dirty |= 196608;
            hintText = hint;
        } else if ((changed & 196608) == 0) {
            hintText = hint;
            dirty |= composer.changed(hint) ? 131072 : 65536;
        } else {
            hintText = hint;
        }
        int footnoteDefault = i & 64;
        String footnoteText;
        if (footnoteDefault != 0) {
            dirty |= 1572864;
            footnoteText = footnote;
        } else if ((1572864 & changed) == 0) {
            footnoteText = footnote;
            dirty |= composer.changed(footnote) ? 1048576 : 524288;
        } else {
            footnoteText = footnote;
        }
        int ratioDefault = i & 128;
        Float ratioValue;
        if (ratioDefault != 0) {
            dirty |= 12582912;
            ratioValue = ratio;
        } else if ((12582912 & changed) == 0) {
            ratioValue = ratio;
            dirty |= composer.changed(ratio) ? 8388608 : 4194304;
        } else {
            ratioValue = ratio;
        }
        int counterDefault = i & 256;
        if (counterDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer.changed(counter) ? 67108864 : 33554432;
        }

        // 38347923 is bit 0 plus the low bit of all nine slots (2, 16, 128, 1024, 8192, 65536,
        // 524288, 4194304, 33554432), and 38347922 is the same without bit 0. The test is false
        // only when every slot has its low bit set and bit 0 is clear, so one slot holding only
        // its high bit is enough to build.
        if (composer.shouldExecute(dirty & 1, (dirty & 38347923) != 38347922)) {
            // Defaults are applied only when building: hint, footnote and ratio become null and
            // counter becomes 1. On the skip path the passed values stay and go into the update
            // object.
            if (hintDefault != 0) {
                hintText = null;
            }
            if (footnoteDefault != 0) {
                footnoteText = null;
            }
            if (ratioDefault != 0) {
                ratioValue = null;
            }
            if (counterDefault != 0) {
                counter = 1;
            }
            ClamshellTheme theme = (ClamshellTheme) composer.consume(ConfigLocal.palette);
            // selected is used only for the footnote color further down.
            boolean selected = MenuHelpers.isSelected(state, name);
            Paddings shape = TextStyleHolder.rounded(Dimens.cornerRadius);
            int shifted = dirty >> 12;
            int widened = dirty << 3;
            // The flags for selectable are rearranged from dirty: shifted & 14 moves modifier's
            // bits (8192, 16384) down to 2 and 4, widened & 112 moves name's bits up to 16 and 32,
            // and widened & 896 moves state's bits to 128 and 256. For example a changed name sets
            // 4, and 4 << 3 = 32. Padding 18 by 12 comes after, inside the selectable area.
            ChainableOp label = Objects2.padding(MenuHelpers.selectable(modifier, name, state, shape, composer, shifted & 14 | 196608 | widened & 112 | 512 | widened & 896, 8), 18.0F, 12.0F);

            // Card column with 4-unit spacing, start-aligned; it stays open until the last
            // end(true) of the building branch.
            ColumnPolicy column = ColumnPolicies.columnPolicy(new DynamicFlowBorder(4.0F, true, new AesProtoSerialization((byte) 28)), MiscHelpers.start, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentKeyMap compositionLocalMap = composer.currentCompositionLocalMap();
            ChainableOp materialized = ComposeNodes.materialize(composer, label);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(MiscHelpers.SET_MEASURE_POLICY, composer, column);
            ComposeNodeSetter.set(MiscHelpers.SET_LOCALS, composer, compositionLocalMap);
            Integer hashCode = compositeKeyHash;
            ComposeNodeSetter.set(MiscHelpers.SET_KEY_HASH, composer, hashCode);
            ComposeNodeSetter.finish(composer);
            ComposeNodeSetter.set(MiscHelpers.SET_MODIFIER, composer, materialized);

            ShapeStyle style = MiscHelpers.centerVertically;
            // Title row, children at the start and centered vertically; it closes right after the
            // hint.
            FillHolder titleRow = Backgrounds.rowPolicy(SpaceLayout.start, style, composer, 48);
            int compositeKeyHash2 = Long.hashCode(composer.compositeKeyHash);
            PersistentKeyMap compositionLocalMap2 = composer.currentCompositionLocalMap();
            ChainableOpCompanion companion = ChainableOpCompanion.companion;
            ChainableOp materialized2 = ComposeNodes.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(MiscHelpers.SET_MEASURE_POLICY, composer, titleRow);
            ComposeNodeSetter.set(MiscHelpers.SET_LOCALS, composer, compositionLocalMap2);
            ComposeHelpers.applyKeyHash(compositeKeyHash2, composer, MiscHelpers.SET_KEY_HASH, composer);
            ComposeNodeSetter.set(MiscHelpers.SET_MODIFIER, composer, materialized2);
            long j = theme.secondary;
            long j2 = theme.accent;

            // A weight of 1 passes this positivity check, and the clamp to Float.MAX_VALUE leaves
            // it at 1, so value takes the width the hint badge leaves free.
            if (!(1.0F > 0.0)) {
                Require.fail("invalid weight; must be greater than zero");
            }

            // value is the title: bold, 19 sp, in theme.secondary.
            Label.draw(value, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), j, ColorUtils.sp(19), FontStyleSpec.bold, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597446, 24960, 241576);

            if (hintText != null) {
                // The two branches open replace groups with different keys so the composer can
                // tell them apart when hint switches between null and non-null; the single
                // end(false) closes whichever one was opened.
                composer.startReplaceGroup(-1875049640);
                // dirty >> 15 & 14 moves hint's bits (65536, 131072) down to 2 and 4.
                drawUpperCaseLabel(hintText, composer, dirty >> 15 & 14);
            } else {
                composer.startReplaceGroup(2003010994);
            }
            composer.end(false);
            // Closes the title row.
            composer.end(true);

            LocalKey typography = TypographyLocal.typography;
            TextSpec body = ((StyleHolder) composer.consume(typography)).body;
            // status uses the typography's body style in theme.tertiary, with counter where the
            // title passes 1. dirty >> 9 & 14 moves status's bits (1024, 2048) to 2 and 4, and
            // shifted & 57344 moves counter's bits (33554432, 67108864) down twelve places to 8192
            // and 16384.
            Label.draw(status, null, theme.tertiary, 0L, null, 0L, null, 0L, 2, false, counter, 0, body, composer, dirty >> 9 & 14, shifted & 57344 | 384, 110586);

            // A spacer weighted 1 takes the column's leftover height, so the ratio bar or footnote
            // comes after the free space.
            Spacing.spacer(composer, new WeightModifier(1.0F, true));

            // ratio wins over footnote: the footnote appears only when ratio is null, and with
            // neither, the third branch opens and closes an empty replace group under its own key.
            if (ratioValue != null) {

                composer.startReplaceGroup(-2044552213);
                // Row holding the bar and its percentage text, 10-unit spacing, centered
                // vertically.
                FillHolder ratioRow = Backgrounds.rowPolicy(new DynamicFlowBorder(10.0F, true, new AesProtoSerialization((byte) 28)), style, composer, 54);
                int compositeKeyHash3 = Long.hashCode(composer.compositeKeyHash);
                PersistentKeyMap compositionLocalMap3 = composer.currentCompositionLocalMap();
                ChainableOp materialized3 = ComposeNodes.materialize(composer, companion);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(MiscHelpers.SET_MEASURE_POLICY, composer, ratioRow);
                ComposeNodeSetter.set(MiscHelpers.SET_LOCALS, composer, compositionLocalMap3);
                ComposeHelpers.applyKeyHash(compositeKeyHash3, composer, MiscHelpers.SET_KEY_HASH, composer);
                ComposeNodeSetter.set(MiscHelpers.SET_MODIFIER, composer, materialized3);

                if (!(1.0F > 0.0)) {
                    Require.fail("invalid weight; must be greater than zero");
                }

                // Track: weight 1 of the row, 6 high, rounded by 3, theme.background at 60% alpha;
                // it is a box node so the fill below draws inside it.
                ChainableOp track = ComposeLayout.clip(SizeModifiers.height(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 6.0F), TextStyleHolder.rounded(3.0F));
                long trackColor = AlphaUtils.withAlpha(0.6F, theme.background);
                FillShape colorScheme = AnimationDefaults.colorScheme;
                ChainableOp key = Objects2.background(track, trackColor, colorScheme);
                BoxPolicy boxPolicy = BoxMeasure.boxPolicy(MiscHelpers.topStart, false);
                int compositeKeyHash4 = Long.hashCode(composer.compositeKeyHash);
                PersistentKeyMap compositionLocalMap4 = composer.currentCompositionLocalMap();
                ChainableOp materialized4 = ComposeNodes.materialize(composer, key);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(MiscHelpers.SET_MEASURE_POLICY, composer, boxPolicy);
                ComposeNodeSetter.set(MiscHelpers.SET_LOCALS, composer, compositionLocalMap4);
                ComposeHelpers.applyKeyHash(compositeKeyHash4, composer, MiscHelpers.SET_KEY_HASH, composer);
                ComposeNodeSetter.set(MiscHelpers.SET_MODIFIER, composer, materialized4);

                // The fill spans coerceIn(ratio, 0, 1) of the track width in the accent: 0.5 fills
                // half, 1.4 fills the whole track and -0.2 fills nothing.
                BoxMeasure.box(Objects2.background(SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(companion, Spacing.coerceIn(ratioValue, 0.0F, 1.0F)), 1.0F), j2, colorScheme), composer, 0);
                // Closes the track box.
                composer.end(true);
                // The text uses the raw ratio, truncated toward zero: 0.375 gives "37%", 1.4 gives
                // "140%" and -0.2 gives "-20%", so unlike the bar it is not held to 0 to 100.
                String percent = ComposeHelpers.concat((int) (ratioValue * 100.0F), "%");
                TextSpec labelStyle = ((StyleHolder) composer.consume(typography)).label;

                Label.draw(percent, null, theme.secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);

                // Closes the ratio row; the next line closes its replace group.
                composer.end(true);
                composer.end(false);

            } else if (footnoteText != null) {
                composer.startReplaceGroup(-2044002769);

                TextSpec caption = ((StyleHolder) composer.consume(typography)).caption;

                // The footnote uses the caption style, in theme.secondary when name is selected
                // and the accent otherwise; dirty >> 18 & 14 moves its bits (524288, 1048576) down
                // to 2 and 4.
                Label.draw(footnoteText, null, selected ? theme.secondary : j2, 0L, null, 0L, null, 0L, 2, false, 1, 0, caption, composer, dirty >> 18 & 14, 24960, 110586);

                composer.end(false);
            } else {
                composer.startReplaceGroup(-2043840050);
                composer.end(false);
            }
            // Closes the card column opened at the top.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update object gets hintText, footnoteText, ratioValue and counter as they stand
            // after the defaults, together with the original changed and i.
            endRestartGroup.updateScope = new StatusRowUpdate(name, state, value, status, modifier, hintText, footnoteText, ratioValue, counter, changed, i);
        }
    }
    public static final void drawUpperCaseLabel(String counter, UiComposer composer, int changed) {
        int offset;
        // Draws its text upper-cased as a pill badge: theme.secondary background, padding 9 by 4,
        // bold 11 sp, letter spacing 0.8 em, in the accent's contrast color.
        composer.startRestartGroup(-1596857);
        // The composer is asked only when the caller left bits 6 empty; with changed = 0 and no
        // change, offset is 2, and 2 & 3 = 2 fails the test below.
        if ((changed & 6) == 0) {
            offset = changed | (composer.changed(counter) ? 4 : 2);
        } else {
            offset = changed;
        }
        if (composer.shouldExecute(offset & 1, (offset & 3) != 2)) {
            ClamshellTheme theme = (ClamshellTheme) composer.consume(ConfigLocal.palette);

            // Locale.ROOT keeps the result the same on every device locale; under a Turkish
            // default locale, for example, "i" would become a dotted capital.
            String upper = counter.toUpperCase(Locale.ROOT);
            long sp = ColorUtils.sp(11);
            FontStyleSpec pTypography = FontStyleSpec.bold;

            long em = ColorUtils.em(0.8);
            long textColor = ColorContrast.onColor(theme.accent);

            ChainableOpCompanion modifier = ChainableOpCompanion.companion;
            ChainableOp padded = ComposeLayout.clip(modifier, TextStyleHolder.pill());

            // The background follows the clip, so it fills only the pill; the padding follows
            // both, so it lies inside the colored area.
            ChainableOp wrapped = Objects2.background(padded, theme.secondary, AnimationDefaults.colorScheme);
            ChainableOp padding = Objects2.padding(wrapped, 9.0F, 4.0F);

            Label.draw(upper, padding, textColor, sp, pTypography, em, null, 0L, 0, false, 0, 0, null, composer, 102260736, 0, 261800);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new SwitchLambda(counter, changed, (byte) 3);
        }
    }

    public static final void drawToggleCard(Boolean value, boolean value2, float value3, UiComposer composer, int value4) {
        FillShape colorScheme = AnimationDefaults.colorScheme;
        NodeSetter setModifier = MiscHelpers.SET_MODIFIER;
        NodeSetter setKeyHash = MiscHelpers.SET_KEY_HASH;
        NodeSetter setLocals = MiscHelpers.SET_LOCALS;
        NodeSetter setMeasurePolicy = MiscHelpers.SET_MEASURE_POLICY;
        // Draws a device card, a lid above a base joined by a hinge. value is three-way:
        // Boolean.TRUE passes true to the transformer for the lid's screen, Boolean.FALSE passes
        // true for the base's panel, and null passes false to both. value2 picks the panel color
        // and, when true, leaves out the key rows.
        composer.startRestartGroup(1636393052);
        // value takes 2 or 4 and value2 16 or 32; 384 fills both bits of value3's slot, so value3
        // is never compared. With changed = 0 and no change, 402 & 147 = 146 fails the test.
        int i = value4 | (composer.changed(value) ? 4 : 2) | (composer.changed(value2) ? 32 : 16) | 384;
        if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
            ClamshellTheme theme = (ClamshellTheme) composer.consume(ConfigLocal.palette);
            long j = theme.background;
            long j2 = theme.tertiary;
            long j3 = theme.secondary;
            long j4 = theme.accent;
            // jB, theme.background at 90% alpha, fills the lid and the base; the hinge uses it
            // again at 80%.
            long jB = AlphaUtils.withAlpha(0.9F, j);
            boolean changed = composer.changed(theme);
            Object rememberedValue = composer.rememberedValue();
            // ToggleLambda is built from the theme and rebuilt only when nothing is stored yet or
            // the theme changed; the one instance serves both screen and panel.
            if (changed || rememberedValue == MiscHelpers.EMPTY) {
                rememberedValue = new ToggleLambda(theme, (byte) 4);
                composer.updateRememberedValue(rememberedValue);
            }
            Transformer transformer = (Transformer) rememberedValue;

            // whole card: lid above base
            ColumnAlign centerHorizontally = MiscHelpers.centerHorizontally;
            // Outer column, children centered horizontally and placed from the top: lid, hinge,
            // base.
            ColumnPolicy cardColumn = ColumnPolicies.columnPolicy(SpaceLayout.top, centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            PersistentKeyMap map = composer.currentCompositionLocalMap();
            ChainableOpCompanion companion = ChainableOpCompanion.companion;
            ChainableOp node = ComposeNodes.materialize(composer, companion);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, cardColumn);
            ComposeNodeSetter.set(setLocals, composer, map);
            ComposeHelpers.applyKeyHash(hashCode, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, node);

            // lid
            ChainableOp lid = Objects2.padding(Objects2.background(ComposeLayout.clip(SizeModifiers.height(SizeModifiers.width(companion, 230.0F), 133.4F), TextStyleHolder.roundedCorners(16.0F, 16.0F, 6.0F, 6.0F)), jB, colorScheme), 9.0F);
            BoxAlign topStart = MiscHelpers.topStart;
            // The lid above is 230 by 133.4 with corner radii 16, 16, 6, 6 in roundedCorners's
            // argument order, and padding 9.
            BoxPolicy lidPolicy = BoxMeasure.boxPolicy(topStart, false);
            int hashCode1 = Long.hashCode(composer.compositeKeyHash);
            PersistentKeyMap map1 = composer.currentCompositionLocalMap();
            ChainableOp node1 = ComposeNodes.materialize(composer, lid);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, lidPolicy);
            ComposeNodeSetter.set(setLocals, composer, map1);
            ComposeHelpers.applyKeyHash(hashCode1, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, node1);

            // upper screen, highlighted when value is true
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            // The screen fills the lid inside its padding, rounded by 8, in the accent at 28%
            // alpha; then() appends the transformer's modifier after the background, and padding
            // 10 comes last.
            ChainableOp screen = Objects2.padding(Objects2.background(ComposeLayout.clip(fillMaxSize, TextStyleHolder.rounded(8.0F)), AlphaUtils.withAlpha(0.28F, j4), colorScheme).then((ChainableOp) transformer.apply(Objects2.areEqual(value, Boolean.TRUE))), 10.0F);
            ShapeStyle centerVertically = MiscHelpers.centerVertically;
            FillHolder screenRow = Backgrounds.rowPolicy(new DynamicFlowBorder(10.0F, true, new AesProtoSerialization((byte) 28)), centerVertically, composer, 54);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            PersistentKeyMap map2 = composer.currentCompositionLocalMap();
            ChainableOp node2 = ComposeNodes.materialize(composer, screen);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, screenRow);
            ComposeNodeSetter.set(setLocals, composer, map2);
            ComposeHelpers.applyKeyHash(hashCode2, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, node2);
            // A full-height block 46 wide, theme.secondary at 45% alpha, leads the screen row.
            BoxMeasure.box(Objects2.background(ComposeLayout.clip(SizeModifiers.width(SizeModifiers.fillMaxHeight(companion, 1.0F), 46.0F), TextStyleHolder.rounded(6.0F)), AlphaUtils.withAlpha(0.45F, j3), colorScheme), composer, 0);

            DynamicFlowBorder lineSpacing = new DynamicFlowBorder(6.0F, true, new AesProtoSerialization((byte) 28));
            ColumnAlign start = MiscHelpers.start;
            ColumnPolicy lineColumn = ColumnPolicies.columnPolicy(lineSpacing, start, composer, 6);
            int hashCode3 = Long.hashCode(composer.compositeKeyHash);
            PersistentKeyMap map3 = composer.currentCompositionLocalMap();
            ChainableOp node3 = ComposeNodes.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, lineColumn);
            ComposeNodeSetter.set(setLocals, composer, map3);
            ComposeHelpers.applyKeyHash(hashCode3, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, node3);
            // Three bars sized by paddingHorizontalVertical: 82.8 by 8 in theme.secondary, then
            // 59.8 by 6 and 69 by 6 in theme.tertiary.
            BoxMeasure.box(Objects2.background(ComposeLayout.clip(SizeModifiers.paddingHorizontalVertical(companion, 82.8F, 8.0F), TextStyleHolder.rounded(3.0F)), j3, colorScheme), composer, 0);
            BoxMeasure.box(Objects2.background(ComposeLayout.clip(SizeModifiers.paddingHorizontalVertical(companion, 59.8F, 6.0F), TextStyleHolder.rounded(3.0F)), j2, colorScheme), composer, 0);
            BoxMeasure.box(Objects2.background(ComposeLayout.clip(SizeModifiers.paddingHorizontalVertical(companion, 69.0F, 6.0F), TextStyleHolder.rounded(3.0F)), j2, colorScheme), composer, 0);
            // These three ends close the bar column, the screen row and the lid box in that order,
            // so the hinge lands in the outer column.
            composer.end(true);
            composer.end(true);
            composer.end(true);

            // hinge
            BoxMeasure.box(Objects2.background(SizeModifiers.height(SizeModifiers.width(companion, 216.2F), 7.0F), AlphaUtils.withAlpha(0.8F, jB), colorScheme), composer, 0);

            // base
            ChainableOp base = Objects2.padding(Objects2.background(ComposeLayout.clip(SizeModifiers.height(SizeModifiers.width(companion, 230.0F), 138.0F), TextStyleHolder.roundedCorners(6.0F, 6.0F, 20.0F, 20.0F)), jB, colorScheme), 39.100002F, 9.0F);
            // The base above is 230 by 138 with corners 6, 6, 20, 20 and padding 39.1 by 9, in jB;
            // the hinge before it is 216.2 by 7.
            BoxPolicy basePolicy = BoxMeasure.boxPolicy(topStart, false);
            int hashCode4 = Long.hashCode(composer.compositeKeyHash);
            PersistentKeyMap map4 = composer.currentCompositionLocalMap();
            ChainableOp node4 = ComposeNodes.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, basePolicy);
            ComposeNodeSetter.set(setLocals, composer, map4);
            ComposeHelpers.applyKeyHash(hashCode4, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, node4);

            // lower panel, highlighted when value is false
            ChainableOp panel = Objects2.padding(Objects2.background(ComposeLayout.clip(fillMaxSize, TextStyleHolder.rounded(8.0F)), value2 ? theme.background : theme.surface, colorScheme).then((ChainableOp) transformer.apply(Objects2.areEqual(value, Boolean.FALSE))), 7.0F);
            // The panel fills the base inside its padding, rounded by 8, in theme.background when
            // value2 is true and theme.surface otherwise, with the transformer's modifier and
            // padding 7; this column with 5-unit spacing stacks the key rows.
            ColumnPolicy panelColumn = ColumnPolicies.columnPolicy(new DynamicFlowBorder(5.0F, true, new AesProtoSerialization((byte) 28)), start, composer, 6);
            int hashCode5 = Long.hashCode(composer.compositeKeyHash);
            PersistentKeyMap map5 = composer.currentCompositionLocalMap();
            ChainableOp node5 = ComposeNodes.materialize(composer, panel);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, panelColumn);
            ComposeNodeSetter.set(setLocals, composer, map5);
            ComposeHelpers.applyKeyHash(hashCode5, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, node5);
            // With value2 true, the else branch opens an empty replace group under its own key
            // instead.
            if (!value2) {
                composer.startReplaceGroup(-1091568607);
                // two rows of three keys; the first key is emphasized
                for (int row = 0; row < 2; row++) {
                    // Each row takes weight 1 of the panel column, so the two rows split its
                    // height equally; keys also weigh 1 each and fill the row's height, splitting
                    // its width in three.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    FillHolder keyRow = Backgrounds.rowPolicy(new DynamicFlowBorder(5.0F, true, new AesProtoSerialization((byte) 28)), MiscHelpers.top, composer, 6);
                    int hashCode6 = Long.hashCode(composer.compositeKeyHash);
                    PersistentKeyMap map6 = composer.currentCompositionLocalMap();
                    ChainableOp node6 = ComposeNodes.materialize(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, composer, keyRow);
                    ComposeNodeSetter.set(setLocals, composer, map6);
                    ComposeHelpers.applyKeyHash(hashCode6, composer, setKeyHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, node6);
                    composer.startReplaceGroup(-264400442);
                    for (int key = 0; key < 3; key++) {
                        // Key color is the accent at 0.75 alpha for row 0, key 0, and 0.4 for the
                        // other five.
                        BoxMeasure.box(Objects2.background(ComposeLayout.clip(SizeModifiers.fillMaxHeight(new WeightModifier(1.0F, true), 1.0F), TextStyleHolder.rounded(5.0F)),
                                AlphaUtils.withAlpha(row == 0 && key == 0 ? 0.75F : 0.4F, j4), colorScheme), composer, 0);
                    }
                    // end(false) closes the key loop's replace group, end(true) the row node.
                    composer.end(false);
                    composer.end(true);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1091185168);
                composer.end(false);
            }
            // Three nodes are open here, the panel column, the base box and the outer column, and
            // the three trues match them.
            ComposeHelpers.endNodes(composer, true, true, true);
            // value3 becomes 230 only when building, so the update object then carries 230 in
            // place of the passed value; on the skip path it keeps the argument.
            value3 = 230.0F;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ToggleCardUpdate keeps the arguments and change bits so the scope can redraw the
            // card.
            endRestartGroup.updateScope = new ToggleCardUpdate(value, value2, value3, value4, (byte) 3);
        }
    }
