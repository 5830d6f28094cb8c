// The rest of ComposableLambdaSwitch (src/main/java/unnamed/ComposableLambdaSwitch.java builds kind 1
// and the default): kind 0 of invoke. See src/unbuilt/reasons.tsv.
/*
    // invoke, by tag:
            case 0: {
                ValueHolder selected = (MutableState2) this.payload;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // The body runs only when shouldSkip returns true; otherwise skipToGroupEnd keeps
                // the group in step. For example, changed = 16 gives (16 & 0x11) = 16, so false is
                // passed; changed = 17 gives 17, so true is passed.
                if (composer.shouldSkip(changed & 1, (changed & 0x11) != 16)) {
                    Modifier root = ModifierRoot.INSTANCE;
                    // With flag set, the fill modifier also gets the base colour at 0.32 alpha
                    // plus the animation spec. Without it, only the fill modifier applies.
                    Modifier modifier = OffsetKt.FILL_MODIFIER.then(this.flag
                            ? Objects2.combine(root, ContentColors.withAlpha(0.32F, ContentColors.BASE), AnimationDefaults.SPEC)
                            : root);
                    LayoutPolicy policy = BoxPolicies.create(NodeSetters.DEFAULT_ALIGNMENT, false);
                    int hashCode = Long.hashCode(composer.keyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier materialized = ModifierResolver.materialize(composer, modifier);
                    // Emits a layout node that shows the selected value's text.
                    composer.startNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused. The setters below run after either path and before the text
                    // content.
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_POLICY, composer, policy);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                    Integer hash = hashCode;
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, hash);
                    NodeUpdater.refresh(composer);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                    TextComposables.ValueText((String) selected.getValue(), null, composer, 0, 2);
                    // Must pair with startNode above, or the node tree goes out of step.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
*/
