/*
 * Handles the remaining byte kinds of a key-and-teardown callback switch. Kinds 0, 1 and 3 undo a
 * registration and return e66.a, and kind 7 reacts to a screen event. Kind 2 and the default
 * branch read key events and return a boolean. Each branch casts target and argument to its own
 * types.
 */
package unnamed;

import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.List;

// The rest of ListenerAction (src/main/java/unnamed/ListenerAction.java): the library's cases (0:
// closing a work queue's connections, 1: removing a frame callback, 2: the text selection's back
// key, 3: removing a registry listener, the default branch: a text field's D-pad focus moves; their
// types are internal to their libraries) and case 7 (the card scan controller: LibraryManager's
// cardScanState, which the first commit's other users read as the display tracker, and ScreenEvent).
final class ListenerActionRest {
    final byte kind = 0;
    final Object target = null;
    final Object argument = null;

    final Object transform(Object obj) {
        byte kind = this.kind;
        int i = 0;
        boolean result = false;

        switch (kind) {
            case 0: {
                Throwable th = (Throwable) obj;
                WorkQueue workQueue = (WorkQueue) this.target;
                // To other code synchronizing on workQueue.lock, all of this happens as one step:
                // running is set, live connections are closed, and pending is cleared.
                synchronized (workQueue.lock) {
                    workQueue.running = true;
                    PendingList pendingList = workQueue.pending;
                    Object[] objArr = pendingList.items;
                    int i2 = pendingList.size;
                    // Only the first size slots are read. A holder whose WeakRef.get() is null, or
                    // whose connection is already null, is skipped. Nulling connection after
                    // closing keeps a holder from being closed twice.
                    while (i < i2) {
                        ConnectionHolder connectionHolder = (ConnectionHolder) ((WeakRef) objArr[i]).get();
                        if (connectionHolder != null) {
                            Connection connection = connectionHolder.connection;
                            if (connection != null) {
                                connection.closeConnection();
                                connectionHolder.connection = null;
                            }
                        }
                        i++;
                    }
                    workQueue.pending.clear();
                }
                // The input handler's session reference is cleared and its source flushed only
                // after the lock is released.
                InputConnectionProvider inputConnectionProvider = (InputConnectionProvider) this.argument;
                inputConnectionProvider.inputHandler.sessionRef.set(null);
                inputConnectionProvider.inputHandler.source.flush();
                return e66.a;
            }
            case 1: {
                Throwable th2 = (Throwable) obj;
                FrameHolder holder = (FrameHolder) this.target;
                Choreographer choreographer = (Choreographer) holder.choreographer;
                FrameCallbackImpl callbackImpl = (FrameCallbackImpl) this.argument;
                // The FrameCallbackImpl argument is removed from the choreographer that target
                // holds.
                choreographer.removeFrameCallback(callbackImpl);
                return e66.a;
            }
            case 2: {
                KeyEventWrapper keyEventWrapper = (KeyEventWrapper) obj;
                ModeType modeType = ((LayoutResult) this.target).getMode();
                KeyEvent event = keyEventWrapper.event;
                // True comes back only in Selection mode, for key code 4 with key action 1, after
                // the selection is cleared with null. Anything else returns false.
                if (modeType == ModeType.Selection && event.getKeyCode() == 4 && CharClassifier.getKeyAction(event) == 1) {
                    ((SelectionController) this.argument).clear(null);
                    boolean result2 = true;
                    result = result2;
                }
                return result;
            }
            case 3: {
                Throwable th3 = (Throwable) obj;
                Registry registry = (Registry) this.target;
                synchronized (registry.lock) {
                    // The ListenerRef argument is removed from listeners while registry.lock is
                    // held.
                    registry.listeners.remove((ListenerRef) this.argument);
                }
                return e66.a;
            }
            case 7: {
                ScreenEvent screenEvent = (ScreenEvent) obj;
                screenEvent.getClass();
                // Only a visible event shows the controller with the ImageRequest argument. e66.a
                // is returned either way.
                if (screenEvent.isVisible()) {
                    ((LibraryManager) this.target).cardScanState.controller.show(null, (ImageRequest) this.argument);
                }
                return e66.a;
            }
            default: {
                KeyEventWrapper keyEventWrapper3 = (KeyEventWrapper) obj;
                FocusTarget focusTarget = (FocusTarget) this.target;
                InputDevice device = keyEventWrapper3.event.getDevice();
                // A key passes only when its device supports source 513, is non-virtual or reports
                // event source 33554433, has key action 2, and has an event source other than 257.
                // Otherwise false is returned.
                if (device != null && device.supportsSource(513) && (!device.isVirtual() || keyEventWrapper3.event.getSource() == 33554433) && CharClassifier.getKeyAction(keyEventWrapper3.event) == 2 && keyEventWrapper3.event.getSource() != 257) {
                    // Key codes 19 to 22 call moveFocus with 5, 6, 3 and 4 and return its result.
                    // For example, key 21 calls moveFocus(3, true).
                    if (KeyCodes.isKey(19, keyEventWrapper3.event)) {
                        result = ((FocusNavigator) focusTarget).moveFocus(5, true);
                    } else if (KeyCodes.isKey(20, keyEventWrapper3.event)) {
                        result = ((FocusNavigator) focusTarget).moveFocus(6, true);
                    } else if (KeyCodes.isKey(21, keyEventWrapper3.event)) {
                        result = ((FocusNavigator) focusTarget).moveFocus(3, true);
                    } else if (KeyCodes.isKey(22, keyEventWrapper3.event)) {
                        result = ((FocusNavigator) focusTarget).moveFocus(4, true);
                    } else if (KeyCodes.isKey(23, keyEventWrapper3.event)) {
                        // Key 23 refreshes the argument's callback when one is set, and returns
                        // true even when callback is null.
                        Listener listener = ((LayoutResult) this.argument).callback;
                        if (listener != null) {
                            ((HolderCallbacks) listener).refresh();
                        }

                        boolean result2 = true;
                        result = result2;
                    }
                }
                return result;
            }
        }
    }
}
