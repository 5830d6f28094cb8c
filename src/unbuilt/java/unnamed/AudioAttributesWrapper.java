/*
 * Builds an Android `AudioAttributes` for one content type on first request and caches it. Where
 * the device's SDK level allows, the build adds extra capture, haptic and spatialization settings.
 * Equality and hashing depend on the content type alone, so two wrappers with the same type are
 * interchangeable.
 */
package unnamed;

import android.media.AudioAttributes;
import android.os.Build;

public final class AudioAttributesWrapper {
    /**
     * A shared instance with content type 0.
     */
    public static final AudioAttributesWrapper DEFAULT = new AudioAttributesWrapper(0);

    /**
     * Null until the first `getAudioAttributes` call, then reused for every later call.
     */
    public AudioAttributes cachedAttributes;
    public final byte contentType;

    static {
        KeyLists.keysFor(0, 1, 2, 3, 4);
        Keys.keyFor(5);
        Keys.keyFor(6);
    }

    public AudioAttributesWrapper(int contentType) {
        this.contentType = (byte)contentType;
    }

    public final AudioAttributes getAudioAttributes() {
        AudioAttributes attrs = this.cachedAttributes;
        if (attrs == null) {
            // Flags and usage are fixed; only the content type varies between instances.
            AudioAttributes.Builder builder = (new AudioAttributes.Builder()).setContentType(this.contentType).setFlags(0).setUsage(1);
            int sdkInt = Build.VERSION.SDK_INT;
            // The helpers called here rely on builder methods added at API 29 and API 32, so each
            // group runs only at or above its level.
            if (sdkInt >= 29) {
                SocketChecks.applyCapturePolicy(builder);
                SocketChecks.applyHapticMute(builder);
            }

            if (sdkInt >= 32) {
                AudioApi32.applySpatializationBehavior(builder);
                AudioApi32.applyContentSpatialized(builder);
            }

            attrs = builder.build();
            this.cachedAttributes = attrs;
        }
        return attrs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        } else {
            AudioAttributesWrapper other = (AudioAttributesWrapper) obj;
            return this.contentType == other.contentType;
        }
    }

    @Override
    public final int hashCode() {
        // Apart from `contentType`, every term is a constant. The hash therefore agrees with
        // `equals`: equal content types always give equal hashes.
        return (((527 + this.contentType) * 961 + 1) * 31 + 1) * 29791 + 1;
    }


}
