/*
 * Reads one accessibility value from a View by mode: 0 screen-reader focusable, 1 pane title, 2
 * state description, 3 heading. At or above the mode's minimum SDK it calls the TagApi28 or
 * TagApi30 getter. Below that minimum it falls back to the view tag stored under the mode's
 * resource id, accepted only if it is an instance of the mode's type.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.zenvevio.launcher.R;

public final class ViewTagCompat {
    public final int key;
    public final Class type;
    public final byte minSdk;
    public byte mode;

    public ViewTagCompat(byte mode) {
        this(keyFor(mode), typeFor(mode), sdkFor(mode), 0);
        // The delegated constructor never sets mode, so it is assigned here. Objects built
        // directly with the four-argument form keep mode 0.
        this.mode = mode;
    }

    public ViewTagCompat(int key, Class type, int minSdk, int dummy) {
        this.key = key;
        this.type = type;
        // minSdk is kept as a byte, and sdkFor yields only 28 or 30.
        this.minSdk = (byte) minSdk;
    }

    public final Object getTagValue(View view) {
        Object value = null;
        // For example, with mode 2 on SDK 29, 29 < 30, so the tag under tag_state_description is
        // returned if it is a CharSequence, and null otherwise.
        if (android.os.Build.VERSION.SDK_INT >= this.minSdk) {
            switch (this.mode) {
                case 0: {
                    value = TagApi28.getScreenReaderFocusable(view);
                    break;
                }
                case 1: {
                    value = TagApi28.getPaneTitle(view);
                    break;
                }
                case 2: {
                    value = TagApi30.getStateDescription(view);
                    break;
                }
                default: {
                    value = TagApi28.getHeading(view);
                    break;
                }
            }
        } else {
            Object tag = view.getTag(this.key);
            if (this.type.isInstance(tag)) {
                value = tag;
            }
        }
        return value;
    }

    private static int keyFor(byte mode) {
        int keyRes;
        switch (mode) {
            case 1: {
                keyRes = R.id.tag_accessibility_pane_title;
                break;
            }
            case 2: {
                keyRes = R.id.tag_state_description;
                break;
            }
            case 3: {
                keyRes = R.id.tag_accessibility_heading;
                break;
            }
            default: {
                keyRes = R.id.tag_screen_reader_focusable;
                break;
            }
        }
        return keyRes;
    }

    private static Class typeFor(byte mode) {
        Class cls;
        switch (mode) {
            case 0: {
                cls = Boolean.class;
                break;
            }
            case 1: {
                cls = CharSequence.class;
                break;
            }
            case 2: {
                cls = CharSequence.class;
                break;
            }
            default: {
                cls = Boolean.class;
                break;
            }
        }
        return cls;
    }

    private static int sdkFor(byte mode) {
        return mode == 2 ? 30 : 28;
    }
}
