package unnamed;

import android.view.KeyEvent;
import android.view.ViewTreeObserver;

import java.util.Set;

/**
 * One transform shared by several callbacks. kind picks the behaviour and fixes how owner, window
 * and callback are cast; a wrong kind for the arguments fails with a ClassCastException.
 */
public final class KeyEventCallback implements Transformer {
    public final byte kind;

    public KeyEventCallback(Object owner, Object window, Object callback, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.window = window;
        this.callback = callback;
    }

    public final Object owner;
    public final Object window;
    public final Object callback;

    @Override
    public final Object transform(Object object) {
        Object obj = this.owner;
        Object obj2 = this.window;
        Object obj3 = this.callback;
        switch (this.kind) {
            case 0: {
                KeyEvent keyEvent = ((ComposeKeyEvent) object).nativeKeyEvent;
                keyEvent.getClass();
                Boolean valueOf = Boolean.FALSE;
                // Only events whose type is 2 are examined. Any other type returns false so the
                // event keeps propagating.
                if (InputHelpers.keyEventType(keyEvent) == 2) {
                    Set buttonCodes = KeyMapper.gamepadButtonCodes;
                    long packIntHigh = LauncherUtil.packIntHigh(keyEvent.getKeyCode());
                    KeyButton buttonForKeyFlags = KeyMapper.buttonForKeyFlags(packIntHigh);
                    // A key with no button mapping falls into -1 and is left unhandled.
                    switch (buttonForKeyFlags == null ? -1 : KeyButtonSwitchMap.$SwitchMap$unnamed$KeyButton[buttonForKeyFlags.ordinal()]) {
                        case -1:
                            valueOf = Boolean.FALSE;
                            break;
                        case 1:
                            CoverArtPicker.cycleKind((MutableState2) obj2, (MutableState2) obj3, -1);
                            valueOf = Boolean.TRUE;
                            break;
                        case 2:
                            CoverArtPicker.cycleKind((MutableState2) obj2, (MutableState2) obj3, 1);
                            valueOf = Boolean.TRUE;
                            break;
                        case 3:
                            MutableState2 mutableState = (MutableState2) obj2;
                            Function0 function0 = (Function0) obj;
                            // The action runs only while the window state is false, but the key is
                            // consumed either way.
                            if (!((Boolean) mutableState.getValue()).booleanValue()) {
                                function0.invoke();
                            }
                            valueOf = Boolean.TRUE;
                            break;
                    }
                }
                return valueOf;
            }
            case 1: {
                TraversableNode node = (TraversableNode) object;
                TreeNode treeNode = (TreeNode) node;
                // Stops the traversal at the first registered drag target that contains the event
                // position, and records it in the result holder.
                if (((DragAndDropManagerImpl) ((ComposeViewOwner) AnimationDefaults.requireOwner((TreeNode) obj2)).getDragAndDropManager()).dragTargets.contains(treeNode)
                        && InputHelpers.containsPosition(treeNode, DragEventPositions.positionOf((Node) obj3))) {
                    ((ResultHolder2) obj).value = node;
                    return TraversalAction.CancelTraversal;
                }
                return TraversalAction.ContinueTraversal;
            }
            case 2: {
                KeyEvent keyEvent2 = ((ComposeKeyEvent) object).nativeKeyEvent;
                keyEvent2.getClass();
                Boolean result;
                if (InputHelpers.keyEventType(keyEvent2) == 2) {
                    long packIntHigh = LauncherUtil.packIntHigh(keyEvent2.getKeyCode());
                    if (KeyCodes.matches(packIntHigh, KeyCodes.dismissKey)) {
                        ((Function0) obj).invoke();
                        result = Boolean.TRUE;
                    } else if (!KeyCodes.matches(packIntHigh, KeyCodes.confirmKey) && !KeyCodes.matches(packIntHigh, KeyCodes.secondaryConfirmKey)) {
                        int unicodeChar = keyEvent2.getUnicodeChar();
                        Integer numValueOf = Integer.valueOf(unicodeChar);
                        // getUnicodeChar returns 0 for keys that produce no character, so
                        // non-positive values yield no character.
                        if (unicodeChar <= 0) {
                            numValueOf = null;
                        }
                        Character character = null;
                        if (numValueOf != null) {
                            character = Character.valueOf((char) numValueOf.intValue());
                        }
                        boolean handled = false;
                        if (character != null) {
                            char cCharValue = character.charValue();
                            // The upper bound ':' comes right after '9', so only '0' to '9' reach
                            // the callback. Other characters leave the event unhandled.
                            if ('0' <= cCharValue && cCharValue < ':') {
                                ((Transformer) obj3).transform(character);
                                handled = true;
                            }
                        }
                        result = handled;
                    } else {
                        ((Function0) obj2).invoke();
                        result = Boolean.TRUE;
                    }
                } else {
                    result = Boolean.FALSE;
                }
                return result;
            }
            // Any kind other than 0 to 2 lands here.
            default: {
                Throwable th = (Throwable) object;
                RealViewSizeResolver realViewSizeResolver = (RealViewSizeResolver) obj;
                ViewTreeObserver viewTreeObserver = (ViewTreeObserver) obj2;
                SizePreDrawListener preDrawListener = (SizePreDrawListener) obj3;
                // A ViewTreeObserver that is no longer alive throws when used, so the listener is
                // then removed from the view's current observer.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnPreDrawListener(preDrawListener);
                } else {
                    realViewSizeResolver.view.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
