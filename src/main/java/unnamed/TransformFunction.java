/*
 * One Transformer type standing in for many small functions, each picked by the id byte fixed at
 * construction. transform casts its argument to the type that id expects, then either returns a
 * derived value (a flag, a formatted string, a copied StateSnapshot, an integer third) or changes
 * the argument and returns Unit. Any id outside the listed cases refreshes an AttachableView.
 */
package unnamed;

import android.view.View;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class TransformFunction implements Transformer {
    /**
     * Picks the branch in transform; passing an argument of another type than that id expects
     * fails with ClassCastException at the cast.
     */
    public final byte id;

    public TransformFunction(byte b) {
        this.id = b;
    }

    @Override
    public final Object transform(Object obj) {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                DeferredValue deferredValue = (DeferredValue) obj;
                // getClass here only forces a NullPointerException on a null argument; the same
                // pattern recurs in the other branches.
                deferredValue.getClass();
                return deferredValue.isDeferred();
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                Object key = entry.getKey();
                Object value = entry.getValue();
                // Renders a map entry as key=value; e.g. key a and value 1 give a=1, and a null
                // key or value prints as null.
                return key + "=" + value;
            case 2:
                // Integer division truncates toward zero: 7 gives 2 and -7 gives -2; ids 2 and 3
                // behave the same.
                return ((Integer) obj).intValue() / 3;
            case 3:
                return ((Integer) obj).intValue() / 3;
            case 4:
                TextLine textLine = (TextLine) obj;
                // Formats the line's start and end with the pieces [ , and ), so start 2 and end 5
                // read as a range like [2, 5).
                return CommonUtils.concatIntIntStringsThree(textLine.start, textLine.end, "[", ", ", ")");
            // Takes a Long only to null-check it, then returns Unit.
            case 11:
                ((Long) obj).getClass();
                return unit;
            case 12:
                StateSnapshot stateSnapshot = (StateSnapshot) obj;
                stateSnapshot.getClass();
                Set set = stateSnapshot.newKeys;
                Iterable iterable = stateSnapshot.items;
                // The capacity derived from the item count, or from 10 when the count is not
                // known, is raised to at least 16.
                int capacity = MapUtils.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                for (NotificationInfo notificationInfo : (Iterable<NotificationInfo>) iterable) {
                    // Maps each notification key to its post time; a repeated key keeps the later
                    // item's time, while its first insertion fixes its place in the order.
                    linkedHashMap.put(notificationInfo.key, notificationInfo.postTime);
                }
                // Copies the snapshot with the rebuilt map, passing newKeys through unchanged.
                return StateSnapshot.copy(stateSnapshot, null, linkedHashMap, null, 0, set, null, 45);
            case 13:
                StateSnapshot stateSnapshot2 = (StateSnapshot) obj;
                stateSnapshot2.getClass();
                // Copies the snapshot with its key set replaced by the empty set.
                return StateSnapshot.copy(stateSnapshot2, null, null, null, 0, EmptyItemSet.INSTANCE, null, 47);
            case 14:
                HandledEvent handledEvent = (HandledEvent) obj;
                handledEvent.getClass();
                // Every event except code 8 is marked handled; code 8 is left as it was.
                if (handledEvent.code != 8) {
                    handledEvent.handled = true;
                }
                return unit;
            case 19:
                ((Signal) obj).getClass();
                return unit;
            case 20:
                String str = (String) obj;
                str.getClass();
                // Locale.ROOT keeps the result independent of the device language, e.g. no Turkish
                // dotted-i mapping.
                String upperCase = str.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                return upperCase;
            case 21:
                LabeledCode labeledCode = (LabeledCode) obj;
                labeledCode.getClass();
                String lowerCase = labeledCode.name.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                String str2 = labeledCode.code;
                // e.g. name English and code en give english (en).
                return new StringBuilder(lowerCase).append(" (").append(str2).append(")").toString();
            case 22:
                ChangeTracker changeTracker = (ChangeTracker) obj;
                // Ids 22 and 23 both set changed; nothing here clears it.
                changeTracker.getClass();
                changeTracker.changed = true;
                return unit;
            case 23:
                ChangeTracker changeTracker2 = (ChangeTracker) obj;
                changeTracker2.getClass();
                changeTracker2.changed = true;
                return unit;
            case 24:
                FormField formField = (FormField) obj;
                formField.getClass();
                // Builds a label wrapping an input; label and name are HTML-escaped, and secret
                // picks type password, else text, with autocomplete, autocapitalize and spellcheck
                // off.
                return CommonUtils.appendTwoStrings(CommonUtils.buildFiveStrings("<label>", PlayerUtils.escapeHtml(formField.label), "<input name=\"", PlayerUtils.escapeHtml(formField.name), "\" type=\""), formField.secret ? "password" : "text", "\" autocomplete=\"off\" autocapitalize=\"off\" spellcheck=\"false\"></label>");
            case 25:
                Byte b2 = (Byte) obj;
                Object[] objArr = new Object[1];
                objArr[0] = b2;
                // Two lowercase hex digits, zero-padded: 10 gives 0a, and a negative byte prints
                // unsigned, so -1 gives ff. Id 26 is the same.
                String format = String.format("%02x", Arrays.copyOf(objArr, 1));
                format.getClass();
                return format;
            case 26:
                Byte b3 = (Byte) obj;
                Object[] objArr2 = new Object[1];
                objArr2[0] = b3;
                String format2 = String.format("%02x", Arrays.copyOf(objArr2, 1));
                format2.getClass();
                return format2;
            case 27:
                ((View) obj).getClass();
                return unit;
            case 28:
                ((View) obj).getClass();
                return unit;
            case 16:
                // Ids 16, 17 and 18 all disable the listener.
                StateListener stateListener2 = (StateListener) obj;
                stateListener2.getClass();
                stateListener2.setEnabled(false);
                return unit;
            case 17:
                StateListener stateListener3 = (StateListener) obj;
                stateListener3.getClass();
                stateListener3.setEnabled(false);
                return unit;
            case 18:
                StateListener stateListener4 = (StateListener) obj;
                stateListener4.getClass();
                stateListener4.setEnabled(false);
                return unit;
            case 5:
                Map.Entry entry2 = (Map.Entry) obj;
                entry2.getClass();
                Object value2 = entry2.getValue();
                // Prints an indented key = value line; a byte array value is joined with commas,
                // any other goes through String.valueOf, so null prints as null.
                return "  " + ((NamedKey) entry2.getKey()).value + " = " + (value2 instanceof byte[] ? ListBuilder.joinToString((byte[]) value2, ", ", null, 56) : String.valueOf(entry2.getValue()));
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 15:
                throw new IllegalStateException("TransformFunction id " + b + " is not built (see TransformFunction.2.java)");
            default:
                AttachableView attachableView = (AttachableView) obj;
                // Refreshes only while the view is attached to a window; a detached view is left
                // alone.
                if (attachableView.isAttachedToWindow()) {
                    attachableView.refresh();
                }
                return unit;
        }
    }
}
