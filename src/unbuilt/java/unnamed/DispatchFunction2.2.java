// The rest of DispatchFunction2 (src/main/java/unnamed/DispatchFunction2.java builds kind 3, a
// bundle's absent key, kind 7, a serial descriptor's element text, kind 18, the tracker's pending
// post removed, and kinds 19 to 28 and the default, the settings' enum writes): the kind 5 constructor and the other kinds of a, with the
// imports they need. See src/unbuilt/reasons.tsv.
/*
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

    /**
     * This constructor always selects kind 5; the second argument is not stored.
     * /
    public DispatchFunction2(qs3 controller, as3 ignored) {
        this.kind = 5;
        this.target = controller;
    }

    // a(obj), by kind:
            case 0: {
                es5 key = (es5) captured;
                lz4 lookup = (lz4) obj;
                lookup.getClass();
                result = lookup.a(key);
                break;
            }
            case 1: {
                si3 item = (si3) captured;
                lz4 lookup = (lz4) obj;
                lookup.getClass();
                result = lookup.e().contains(item);
                break;
            }
            case 2: {
                zl5 source = (zl5) captured;
                np4 layerScope = (np4) obj;
                layerScope.getClass();
                layerScope.b(((Number) source.e.d()).floatValue());
                result = unit;
                break;
            }
            case 4: {
                fr3 destination = (fr3) captured;
                String key = (String) obj;
                key.getClass();
                result = !destination.c().contains(key);
                break;
            }
            case 5: {
                qs3 controller = (qs3) captured;
                sq3 entry = (sq3) obj;
                entry.getClass();
                Object mapped = null;
                // Yields null when the entry has no destination or controller.c maps it to null;
                // an equal replacement keeps the same entry, and any other replacement builds a
                // new one.
                hr3 destination = entry.l;
                if (destination == null) {
                    destination = null;
                }
                if (destination != null) {
                    entry.a();
                    hr3 replacement = controller.c(destination);
                    if (replacement != null) {
                        if (replacement.equals(destination)) {
                            mapped = entry;
                        } else {
                            mapped = controller.b().b(replacement, replacement.a(entry.a()));
                        }
                    }
                }
                result = mapped;
                break;
            }
            case 6: {
                xs5 newItem = (xs5) captured;
                ov3 state = (ov3) obj;
                state.getClass();
                Iterable items = state.a;
                ArrayList remaining = new ArrayList<>();
                // Drop any item with the same key before appending the new one.
                for (Object item : items) {
                    if (!((xs5) item).a.equals(newItem.a)) {
                        remaining.add(item);
                    }
                }
                result = ov3.a(state, cc0.B0(remaining, newItem), null, null, 0, null, null, 62);
                break;
            }
            case 8: {
                zc4 filter = (zc4) captured;
                MotionEvent event = (MotionEvent) obj;
                ((lf) filter.g()).a(event);
                result = unit;
                break;
            }
            case 9: {
                hd4 serializer = (hd4) captured;
                pa0 builder = (pa0) obj;
                builder.getClass();
                pa0.a(builder, "type", uo5.b);
                pa0.a(builder, "value", if3.e("kotlinx.serialization.Polymorphic<" + serializer.a.c() + ">", o65.b, new k65[0]));
                builder.b = k91.k;
                result = unit;
                break;
            }
            case 10: {
                bw matrix = (bw) captured;
                p51 scope = (p51) obj;
                scope.getClass();
                // Cells are size / width units on each side, for rows too; with size 300 and width
                // 25 a cell is 12, so row 2, column 3 starts at x 36, y 24.
                float size = zh5.d(scope.g());
                int width = matrix.k;
                float cell = size / width;
                int height = matrix.l;
                for (int row = 0; row < height; row++) {
                    for (int column = 0; column < width; column++) {
                        int rowOffset = matrix.m * row;
                        // m is the number of words per row, so column 40 of row r is bit 8 of word
                        // r * m + 1.
                        int wordIndex = column / 32 + rowOffset;
                        // Each row is packed into 32-bit words, one bit per module.
                        if (((matrix.n[wordIndex] >>> (column & 0x1f)) & 1) != 0) {
                            long color = jc0.b;
                            int xBits = Float.floatToRawIntBits(column * cell);
                            // x goes in the high 32 bits and y in the low 32 bits, each as raw
                            // float bits.
                            long topLeft = Float.floatToRawIntBits(row * cell) & 0xffffffffL | (long) xBits << 32;
                            // Each square is half a unit larger than the cell, so neighbouring
                            // squares overlap by that much.
                            float cellSize = 0.5F + cell;
                            p51.j(scope, color, topLeft,
                                    (long) Float.floatToRawIntBits(cellSize) << 32
                                    | Float.floatToRawIntBits(cellSize) & 0xffffffffL, 0.0F, null, 120);
                        }
                    }
                }
                result = unit;
                break;
            }
            case 11:
                ((zl4) captured).a((m81) obj);
                result = unit;
                break;
            case 12:
                result = (CharSequence) ((wg4) captured).a(obj);
                break;
            case 13: {
                rf3 holder = (rf3) captured;
                wo1 value = (wo1) obj;
                value.getClass();
                holder.h = value;
                result = unit;
                break;
            }
            case 14: {
                yr1 owner = (yr1) captured;
                iq1 value = (iq1) obj;
                value.getClass();
                owner.a.g(value, null, Boolean.FALSE);
                result = unit;
                break;
            }
            case 15: {
                tu1 state = (tu1) captured;
                np4 layerScope = (np4) obj;
                layerScope.getClass();
                xw3 offset = null;
                fp1 provider = (fp1) state.d.getValue();
                if (provider != null) {
                    long difference = xw3.f(((xw3) state.c.getValue()).a, ((xw3) provider.b()).a);
                    offset = new xw3(difference);
                }
                if (offset != null) {
                    // The packed offset holds x in the high 32 bits and y in the low 32 bits.
                    long packed = offset.a;
                    layerScope.w(Float.intBitsToFloat((int) (packed >> 32)));
                    layerScope.A(Float.intBitsToFloat((int) (packed & 0xffffffffL)));
                }
                result = unit;
                break;
            }
            case 16: {
                ip manager = (ip) captured;
                tc4 change = (tc4) obj;
                long position = change.c;
                zw5 fieldState = (zw5) manager.n;
                boolean handled = false;
                // The change is consumed only when fieldState.i() holds, the text is non-empty and
                // the layout has d(); otherwise it passes through untouched.
                if (fieldState.i() && fieldState.l().a.l.length() != 0) {
                    r33 layout = fieldState.d;
                    if (layout != null && layout.d() != null) {
                        manager.h(fieldState.l(), position, false, i3.J);
                        handled = true;
                    }
                }
                if (handled) {
                    change.a();
                }
                result = unit;
                break;
            }
            case 17: {
                StatProvider statProvider = (StatProvider) captured;
                ((List) obj).add((Float) statProvider.provide());
                // Always reports true after adding the sample.
                result = Boolean.TRUE;
                break;
            }
*/
