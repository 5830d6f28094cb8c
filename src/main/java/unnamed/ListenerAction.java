/*
 * Runs one small callback picked by the byte kind fixed at construction. Each branch casts obj,
 * target and argument to the types its kind expects, so a kind paired with the wrong objects
 * throws ClassCastException. Kind 4 handles a key event and kind 8 a KeyButton. The index kinds
 * fetch the list element at obj and pass it to a curve.
 */
package unnamed;

import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.List;

public final class ListenerAction implements Transformer {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public ListenerAction(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object transform(Object obj) {
        byte kind = this.kind;
        int i = 0;
        boolean result = false;

        switch (kind) {
            case 4: {
                KeyEventWrapper keyEventWrapper2 = (KeyEventWrapper) obj;
                CounterState counterState = (CounterState) this.argument;
                keyEventWrapper2.event.getClass();
                int action = CharClassifier.getKeyAction(keyEventWrapper2.event);
                MutableState2 mutableState2 = (MutableState2) this.target;
                Boolean value;
                // Only key action 2 raises the counter by one. Both branches return the state's
                // Boolean, which is read before that change.
                if (action == 2) {
                    value = (Boolean) mutableState2.getValue();
                    value.booleanValue();
                    ComposeUiUtils.setCounterValue(counterState, counterState.getCount() + 1);
                } else {
                    value = (Boolean) mutableState2.getValue();
                    value.booleanValue();
                }
                return value;
            }
            case 5: {
                // With obj 2 and argument list [a, b, c], this returns springCurve.valueAt(2, c).
                // An index outside the list makes List.get throw.
                int i3 = ((Number) obj).intValue();
                SpringCurve springCurve = (SpringCurve) this.target;
                List list = (List) this.argument;
                return springCurve.valueAt(i3, list.get(i3));
            }
            case 6: {
                // Kinds 6, 10, 11 and 12 repeat the kind 5 lookup.
                int i3 = ((Number) obj).intValue();
                SpringCurve springCurve = (SpringCurve) this.target;
                return springCurve.valueAt(i3, ((List) this.argument).get(i3));
            }
            case 10: {
                int i3 = ((Number) obj).intValue();
                SpringCurve springCurve = (SpringCurve) this.target;
                return springCurve.valueAt(i3, ((List) this.argument).get(i3));
            }
            case 11: {
                int i3 = ((Number) obj).intValue();
                SpringCurve springCurve2 = (SpringCurve) this.target;
                return springCurve2.valueAt(i3, ((List) this.argument).get(i3));
            }
            case 12: {
                int i3 = ((Number) obj).intValue();
                SpringCurve springCurve3 = (SpringCurve) this.target;
                return springCurve3.valueAt(i3, ((List) this.argument).get(i3));
            }
            case 8: {
                KeyButton keyButton = (KeyButton) obj;
                keyButton.getClass();
                // Only Options forwards the ImageRequest argument to the target Transformer and
                // returns true. Any other button returns false without that call.
                if (keyButton == KeyButton.Options) {
                    ((Transformer) this.target).transform((ImageRequest) this.argument);
                    boolean result2 = true;
                    result = result2;
                }
                return result;
            }
            case 9: {
                int i3 = ((Number) obj).intValue();
                EasingCurve easingCurve = (EasingCurve) this.target;
                // Unlike the spring kinds, the curve receives only the element, not the index.
                return easingCurve.apply(((List) this.argument).get(i3));
            }
            // Kinds 0 to 3, 7 and the default branch wait in ListenerAction.2.java.
            default:
                return e66.a;
        }
    }
}
