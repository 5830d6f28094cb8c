/*
 * Passes key-down and key-up events, boxed by KeyEventBox, to optional handlers. An unset handler
 * returns false, leaving the event unconsumed, and a set handler's result must be a Boolean.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler3 extends NodeBase implements KeyEventConsumer {
  public ValueTransform keyDownHandler;
  public ValueTransform keyUpHandler;

  @Override
  public final boolean handleKeyDown(KeyEvent keyEvent) {
    return keyDownHandler != null ? (boolean) keyDownHandler.transform(KeyEventBox.box(keyEvent)) : false;
  }

  @Override
  public final boolean handleKeyUp(KeyEvent keyEvent) {
    return keyUpHandler != null ? (boolean) keyUpHandler.transform(KeyEventBox.box(keyEvent)) : false;
  }
}
