/*
 * Wraps a content group in one of several screen-level composables chosen by kind. Kinds 0 and 2,
 * and every other value, hand content to a provider or renderer. Kind 3 emits a padded, scrollable
 * column layout node itself and composes content inside it. applyPair receives the composer and an
 * Integer change mask, and only kind 3 uses the mask.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ComposeScreenLambda implements BiAction {
    public final byte kind;
    public final ComposeGroupWrapper content;

    public ComposeScreenLambda(final ComposeGroupWrapper content, final byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object applyPair(final Object o, final Object o2) {
        final UnitValue result = UnitValue.INSTANCE;
        final ComposeGroupWrapper content = this.content;
        final UiComposer composer = (UiComposer) o;
        final Integer n = (Integer) o2;
        switch (this.kind) {
            case 0: {
                AnimationDefaults.renderContent(content, composer, CursorUtil.changedBits(7));
                return result;
            }
            case 2: {
                FontSetup.provide(content, composer, CursorUtil.changedBits(7));
                return result;
            }
            case 3: {
                final int changed = n;
                // The body runs only when shouldExecute agrees, given bit 0 and whether the low
                // two bits differ from 2; a mask of 2 passes (0, false) and a mask of 3 passes (1,
                // true). When it declines, skipToGroupEnd skips the group.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    final ChainableOp modifier = Objects2.paddingDefault(ItemMapper.scrollable(ModifierBase.EMPTY, ItemMapper.rememberScroll(composer), true), 0.0F, 16.0F, 1);
                    final ColumnPolicy policy = RememberHelper.columnPolicy(new OnMeasure(4.0F, true, new AesProtoSerialization((byte) 28)), MiscHelpers.START, composer, 6);
                    // The composition hash, current locals and materialized modifier are read
                    // before the node starts, then written into it by the setters below.
                    final int hashCode = Long.hashCode(composer.compositionKey);
                    final PersistentKeyMap locals = composer.currentCompositionLocalScope();
                    final ChainableOp materialized = NodeModifiers.materialize(composer, modifier);
                    composer.startReusableNode();
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node at this position is reused. Either way the setters then update
                    // it.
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
                    // Content is composed inside the node, and endGroup(true) closes the node
                    // group opened by startReusableNode.
                    content.invoke(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // Kind 1 waits in ComposeScreenLambda.2.java; nothing built makes it.
            default: {
                Locals.render(content, composer, CursorUtil.changedBits(7));
                return result;
            }
        }
    }

    public ComposeScreenLambda(final ComposeGroupWrapper content, final int n, final byte kind) {
        this.kind = kind;
        this.content = content;
    }
}
