// The rest of ComposeScreenLambda (src/main/java/unnamed/ComposeScreenLambda.java builds kinds 0, 2
// and the default): kinds 1 and 3 of applyPair. See src/unbuilt/reasons.tsv.
/*
    // applyPair, by kind:
            case 1: {
                final int changed = n;
                // Passes bit 0 and whether the low two bits differ from 2. When shouldExecute
                // declines, the previous group output is kept.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    final CompositionKey styleLocal = Locals.LOCAL_STYLE;
                    final WeakHashMap views = ViewRegistry.views;
                    final ColorPalette palette = ThemeAccess.current(composer).colors;
                    // Provides a style built from the current palette and density, then renders
                    // content inside that provision.
                    StyleProvider.provide(styleLocal.provides(new StyleValue(palette, (DensityInfo) composer.consume(PlatformLocals.DENSITY))), content, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 3: {
                final int changed = n;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    final ChainableOp modifier = Objects2.paddingDefault(ItemMapper.scrollable(ModifierBase.EMPTY, ItemMapper.rememberScroll(composer), true), 0.0F, 16.0F, 1);
                    final ColumnPolicy policy = RememberHelper.columnPolicy(new OnMeasure(4.0F, true, new AesProtoSerialization((byte) 28)), MiscHelpers.START, composer, 6);
                    final int hashCode = Long.hashCode(composer.compositionKey);
                    final PersistentKeyMap locals = composer.currentCompositionLocalScope();
                    final ChainableOp materialized = NodeModifiers.materialize(composer, modifier);
                    // Node setup order: start the reusable node, then create or reuse it, then set
                    // policy, locals and hash, then finish, then apply the modifier. Content is
                    // emitted inside, and endGroup(true) closes the node.
                    composer.startReusableNode();
                    // A new node is created only while inserting. Otherwise the existing node is
                    // reused.
                    if (composer.inserting) {
                        composer.createNode(ComposeNodes.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(MiscHelpers.SET_MEASURE_POLICY, composer, policy);
                    ComposeNodeSetter.set(MiscHelpers.SET_LOCALS, composer, locals);
                    final Integer hashValue = hashCode;
                    ComposeNodeSetter.set(MiscHelpers.SET_HASH, composer, hashValue);
                    ComposeNodeSetter.finish(composer);
                    ComposeNodeSetter.set(MiscHelpers.SET_MODIFIER, composer, materialized);
                    content.invoke(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
*/
