/*
 * Routes an activity's joystick motion, key and touch input into the static InputState before
 * normal dispatch. Joystick moves read AXIS_Z and AXIS_RZ, or AXIS_RX and AXIS_RY when those sit
 * in the dead zone, and turn them into synthetic key presses that go back through
 * dispatchKeyEvent. Key events pass through a fixed order of checks: a rebind listener, a pending
 * confirm, face-button swapping, input-source switching, a pending direction, and finally confirm
 * and cancel mapping. updateDevice caches the last device id and publishes the controller type,
 * and onCreate seeds it from the first attached gamepad. pendingKeyCode and stickDirection are
 * per-activity state and are cleared on pause and on focus loss.
 */
package unnamed;

import android.os.Bundle;
import android.view.InputDevice;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Base activity that routes gamepad, keyboard, and touch input into the shared input state.
 */
public abstract class GamepadInputActivity extends ef0 {
    /**
     * Id of the last device passed to updateDevice. Starting at MIN_VALUE makes the first call
     * publish controller state unless a device reports that exact id.
     */
    public int lastDeviceId = Integer.MIN_VALUE;
    /**
     * Key code whose DOWN was swallowed when leaving touch mode. Its repeats and UP are swallowed
     * too, and the UP sets this back to null.
     */
    public Integer pendingKeyCode;

    /**
     * Synthetic direction code currently held by the stick, or null when the stick is at rest.
     * Each move compares against it to decide whether to emit an UP, a DOWN, or nothing.
     */
    public Integer stickDirection;

    /**
     * Returns whether a touch-screen press should switch the input source to touch.
     */
    public boolean isTouchTrackingEnabled() {
        // Subclasses may override this to stop touch presses from changing the input source.
        return true;
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        // Only joystick-sourced motion is converted; all other motion passes straight to the
        // default handling.
        if (!event.isFromSource(InputDevice.SOURCE_JOYSTICK)) {
            return super.dispatchGenericMotionEvent(event);
        }
        updateDevice(event.getDevice());

        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float rawX = event.getAxisValue(MotionEvent.AXIS_Z);
            // For example, Z = 0.02 is within the 0.05 dead zone, so the X value is read from RX
            // instead.
            if (!(Math.abs(rawX) > STICK_DEADZONE)) rawX = event.getAxisValue(MotionEvent.AXIS_RX);
            float rawY = event.getAxisValue(MotionEvent.AXIS_RZ);
            if (!(Math.abs(rawY) > STICK_DEADZONE)) rawY = event.getAxisValue(MotionEvent.AXIS_RY);

            // Hysteresis: from rest an axis must reach 0.6, but once a direction is held it stays
            // held until both axes fall below 0.35. A stick at 0.5 therefore never triggers from
            // rest, yet keeps a held direction alive.
            float threshold = stickDirection != null ? STICK_RELEASE_THRESHOLD : STICK_ACTIVATION_THRESHOLD;
            float absX = Math.abs(rawX);
            float absY = Math.abs(rawY);
            Integer direction = null;
            // Stick directions are reported as the custom key codes 10001 (up) to 10004 (right)
            if (!(absX < threshold && absY < threshold)) {
                // The dominant axis wins, and ties go horizontal. For example, x = 0.7 and y =
                // -0.7 gives absX >= absY, and rawX > 0 gives 10004.
                if (absX >= absY) {
                    direction = rawX > 0 ? 10004 : 10003;
                } else {
                    direction = rawY > 0 ? 10002 : 10001;
                }
            }

            // Events fire only on change, so a stick held steady produces one DOWN and no repeats.
            if (!Objects2.equal(direction, stickDirection)) {
                if (stickDirection != null) {
                    // The old direction is released before the new one is pressed, so two stick
                    // directions are never down at once.
                    dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, stickDirection));
                }
                stickDirection = direction;
                if (direction != null) {
                    // Only a non-null direction marks the gamepad as the source; returning to rest
                    // does not.
                    InputState.sourceDetected = true;
                    InputState.inputSourceState.k(null, InputSource.Gamepad);
                    dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, direction));
                }
            }
        }
        return super.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        InputSource gamepad = InputSource.Gamepad;

        // Rebinding in progress — forward raw key events to the rebind handler
        RebindListener rebindListener = InputState.rebindListener;
        // Only mappable keys are captured while rebinding; other keys fall through to the normal
        // path.
        if (rebindListener != null && KeyMapper.isKeyMappable(event.getKeyCode())) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                rebindListener.onKeyChanged(event.getKeyCode(), Boolean.TRUE);
                return true;
            }
            if (event.getAction() == KeyEvent.ACTION_UP) {
                rebindListener.onKeyChanged(event.getKeyCode(), Boolean.FALSE);
                return true;
            }
            return true; // consume repeats while rebinding
        }

        // A pending confirm request takes the next release of A or B
        ConfirmListener confirmListener = InputState.pendingConfirm;
        if (confirmListener != null && (event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_A || event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_B)) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                InputState.pendingConfirm = null;
                confirmListener.onResult(event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_A);
                return true;
            }
        } else {
            // The device is refreshed on the raw event, before any button swap rewrites it.
            if (event.getAction() == KeyEvent.ACTION_DOWN && isGameKey(event)) {
                updateDevice(event.getDevice());
            }

            // The swap replaces event, so every check below, including originalKeyCode, sees the
            // swapped code.
            if (InputState.swapFaceButtons()) {
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_BUTTON_A: event = withKeyCode(KeyEvent.KEYCODE_BUTTON_B, event); break;
                    case KeyEvent.KEYCODE_BUTTON_B: event = withKeyCode(KeyEvent.KEYCODE_BUTTON_A, event); break;
                    case KeyEvent.KEYCODE_BUTTON_X: event = withKeyCode(KeyEvent.KEYCODE_BUTTON_Y, event); break;
                    case KeyEvent.KEYCODE_BUTTON_Y: event = withKeyCode(KeyEvent.KEYCODE_BUTTON_X, event); break;
                }
            }

            int originalKeyCode = event.getKeyCode();

            // Switch input source only when a navigation key is newly pressed
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0 &&
                    isGameKeyCode(event.getKeyCode()) &&
                    event.getDeviceId() != KeyCharacterMap.VIRTUAL_KEYBOARD) {
                // Read before the source is overwritten, so it reflects the state before this
                // press.
                boolean wasTouch = InputState.inputSource.k.getValue() == InputSource.Touch;
                InputSource source = isGameKey(event) ? gamepad : InputSource.Keyboard;
                InputState.sourceDetected = true;
                InputState.inputSourceState.k(null, source);
                if (source == gamepad) {
                    updateDevice(event.getDevice());
                }
                // The first D-pad press after touch only switches the source and does not move
                // focus. The key is remembered so its repeats and UP are swallowed below.
                if (wasTouch && KeyMapper.isDpadKey(originalKeyCode)) {
                    pendingKeyCode = originalKeyCode;
                    return true;
                }
            }

            // Swallow UP for a key that was consumed as a DOWN
            if (pendingKeyCode != null && pendingKeyCode == originalKeyCode) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    pendingKeyCode = null;
                    return true;
                }
                // Repeats of the pending key are swallowed as well as its UP.
                return true;
            }

            // A pending direction request takes the next release of A or B
            DirectionListener directionListener = InputState.pendingDirection;
            if (directionListener != null && (originalKeyCode == KeyEvent.KEYCODE_BUTTON_A || originalKeyCode == KeyEvent.KEYCODE_BUTTON_B)) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    InputState.pendingDirection = null;
                    // A gives South and B gives East; the DOWN and any repeats are consumed while
                    // waiting.
                    directionListener.onDirection(originalKeyCode == KeyEvent.KEYCODE_BUTTON_A ? Direction.South : Direction.East);
                    return true;
                }
                return true; // consume while pending
            }

            // Handle Confirm and Cancel
            if (!KeyMapper.isKeyMappable(originalKeyCode)) {
                // The result of the default handling is returned only for keys that are not
                // mappable.
                return super.dispatchKeyEvent(event);
            }
            // Auto-repeats of gamepad buttons are dropped.
            if (KeyMapper.isGamepadButton(originalKeyCode) && event.getRepeatCount() > 0) return true;

            // A swapped layout makes B confirm and A cancel
            boolean isSwapped = ((ButtonLayout) InputState.buttonLayout.k.getValue()).swapped;
            int confirmKey = isSwapped ? KeyEvent.KEYCODE_BUTTON_B : KeyEvent.KEYCODE_BUTTON_A;
            int cancelKey = isSwapped ? KeyEvent.KEYCODE_BUTTON_A : KeyEvent.KEYCODE_BUTTON_B;

            if (originalKeyCode == confirmKey) {
                // Confirm is re-sent as DPAD_CENTER with the same action, times, device and flags,
                // and it is always reported as handled.
                super.dispatchKeyEvent(withKeyCode(KeyEvent.KEYCODE_DPAD_CENTER, event));
                return true;
            }
            if (originalKeyCode == cancelKey) {
                // Cancel acts only on a release that was not canceled; its DOWN is consumed
                // without action.
                if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                    b().a().b();
                }
                return true;
            }

            // Other mappable keys get the default handling but are always reported as handled.
            super.dispatchKeyEvent(event);
            return true;
        }
        // Reached only for A or B events other than UP while a confirm is pending, so those are
        // consumed.
        return true;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Only the ACTION_DOWN from a touchscreen changes the source; moves and lifts do not.
        if (isTouchTrackingEnabled() && event.getActionMasked() == MotionEvent.ACTION_DOWN &&
                event.isFromSource(InputDevice.SOURCE_TOUCHSCREEN)) {
            InputState.sourceDetected = true;
            InputState.inputSourceState.k(null, InputSource.Touch);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * The key codes that may switch the input source: mappable and D-pad keys plus Enter,
     * DPAD_CENTER and Tab.
     */
    private static boolean isGameKeyCode(int keyCode) {
        return KeyMapper.isKeyMappable(keyCode) || KeyMapper.isDpadKey(keyCode) ||
                keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER ||
                keyCode == KeyEvent.KEYCODE_TAB;
    }

    /**
     * Magnitudes at or below this on Z or RZ are treated as no input on that axis.
     */
    private static final float STICK_DEADZONE = 0.05f;
    private static final float STICK_ACTIVATION_THRESHOLD = 0.6f;
    private static final float STICK_RELEASE_THRESHOLD = 0.35f;

    /**
     * Copies every field except the key code, so later handling treats the copy like the original.
     */
    public static KeyEvent withKeyCode(int keyCode, KeyEvent event) {
        return new KeyEvent(event.getDownTime(), event.getEventTime(), event.getAction(),
                keyCode, event.getRepeatCount(), event.getMetaState(),
                event.getDeviceId(), event.getScanCode(), event.getFlags(), event.getSource());
    }

    public final void updateDevice(InputDevice device) {
        if (device == null) return;
        int id = device.getId();
        // A repeat of the same device skips the preference lookups.
        if (id == lastDeviceId) return;
        lastDeviceId = id;

        ConsoleType consoleType = ControllerPreferences.fromDevice(device);
        int vendorId = device.getVendorId();
        ConsoleType layoutType = ControllerPreferences.fromDevice(device);
        // 1406 (0x057E) is Nintendo's own vendor id
        boolean nintendoLayout = vendorId != 1406 && layoutType == ConsoleType.Nintendo && !ControllerQuirks.hasLayoutOverride();
        // nintendoLayout is true only for devices classified as Nintendo whose vendor is not 1406
        // and that have no layout override. A vendor-1406 pad classified as Nintendo yields false.
        InputState.controllerType.k(null, consoleType);
        InputState.nintendoLayout.k(null, nintendoLayout);
    }

    /**
     * && binds tighter than ||, so a D-pad source counts only when the event is not also from a
     * keyboard, while mappable keys count from any source.
     */
    public static boolean isGameKey(KeyEvent event) {
        return KeyMapper.isKeyMappable(event.getKeyCode()) ||
                event.isFromSource(InputDevice.SOURCE_GAMEPAD) ||
                event.isFromSource(InputDevice.SOURCE_JOYSTICK) ||
                event.isFromSource(InputDevice.SOURCE_DPAD) && !event.isFromSource(InputDevice.SOURCE_KEYBOARD);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing these stops a stale pending key from swallowing a later press and lets the next
        // stick move start from rest.
        pendingKeyCode = null;
        stickDirection = null;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus) {
            // Key UPs may go to another window after focus is lost, so held state is dropped here
            // too.
            pendingKeyCode = null;
            stickDirection = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<InputDevice> devices = new ArrayList<>();
        // The first non-virtual device that supports gamepad input, in getDeviceIds order, becomes
        // the primary device.
        for (int deviceId : InputDevice.getDeviceIds()) {
            InputDevice device = InputDevice.getDevice(deviceId);
            if (device != null) {
                devices.add(device);
            }
        }
        InputDevice primary = null;
        for (InputDevice device : devices) {
            if (device.supportsSource(InputDevice.SOURCE_GAMEPAD) && !device.isVirtual()) {
                primary = device;
                break;
            }
        }
        if (primary != null) {
            updateDevice(primary);
        }
        // The source defaults to Gamepad only if no input has set it yet, so an earlier touch or
        // keyboard choice is kept.
        if (!InputState.sourceDetected && primary != null) {
            InputState.inputSourceState.k(null, InputSource.Gamepad);
        }
    }
}
