// The rest of KeyEventCallback (src/main/java/unnamed/KeyEventCallback.java builds kind 0, the art
// picker's keys): kind 1 (a drag-and-drop target search), kind 2 (a digit entry's keys) and the
// default branch (Coil's view size listener cleanup), with the imports they need. See
// src/unbuilt/reasons.tsv.
/*
import android.view.ViewTreeObserver;

    // transform(Object), by kind:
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
*/
