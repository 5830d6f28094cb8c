/*
 * Filters eo1 audio formats by spatial audio support. A format passes unless options.A is set,
 * selector.j is not true and the format reports more than two channels. In that case it needs API
 * 32 or later and an available, enabled Spatializer in selector.h that accepts a PCM format built
 * from its channel layout and sample rate. Four listed MIME types pass outright unless selector.h
 * exists with k set on API 32 or later.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.Spatializer;
import android.os.Build;

import java.util.Objects;

public final class SpatialAudioPredicate implements oe4 {

    public final gw0 bundle;

    public final bw0 options;

    public SpatialAudioPredicate(gw0 selector, bw0 parameters) {
        this.bundle = selector;
        this.options = parameters;
    }

    @Override
    public final boolean apply(Object obj) {
        eo1 format = (eo1) obj;
        gw0 selector = this.bundle;
        selector.getClass();
        // Any format passes when options.A is off or selector.j is true.
        if (this.options.A) {
            Boolean acceptAll = selector.j;
            if (acceptAll == null || !acceptAll.booleanValue()) {
                int channelCount = format.J;
                String mimeType = format.p;
                // A channel count of -1 or of two or fewer reaches the final return true, so only
                // multichannel formats face the checks below.
                if (channelCount != -1 && channelCount > 2) {
                    if (mimeType != null) {
                        switch (mimeType) {
                            case "audio/eac3-joc":
                            case "audio/ac3":
                            case "audio/ac4":
                            case "audio/eac3":
                                // For the listed types the format passes at once, unless the
                                // device is on API 32 or later and selector.h exists with k set.
                                // In that case it drops through to the same spatializer test as
                                // every other type.
                                if (Build.VERSION.SDK_INT >= 32) {
                                    wp wrapper = selector.h;
                                    if (wrapper != null && wrapper.k) {
                                        break;
                                    }
                                }
                                return true;
                            default:
                                break;
                        }
                    }
                    // Spatializer exists only from API 32. On older releases, multichannel formats
                    // outside the listed types are rejected.
                    if (Build.VERSION.SDK_INT >= 32) {
                        wp wrapper = selector.h;
                        if (wrapper != null && wrapper.k) {
                            Spatializer spatializer = (Spatializer) wrapper.l;
                            if (spatializer != null && spatializer.isAvailable()) {
                                Spatializer current = (Spatializer) selector.h.l;
                                if (current != null && current.isEnabled()) {
                                    wp wpVar = selector.h;
                                    up attributes = selector.i;
                                    boolean canBeSpatialized = false;
                                    Spatializer available = (Spatializer) wpVar.l;
                                    // The availability and enabled checks are repeated on wpVar.l,
                                    // and canBeSpatialized stays false if either of them fails.
                                    if (available != null && wpVar.k && available.isAvailable()) {
                                        Spatializer enabled = (Spatializer) wpVar.l;
                                        if (enabled != null && enabled.isEnabled()) {
                                            int channels = format.J;
                                            // Some formats report a channel count that differs from their output layout.
                                            int layoutChannels;
                                            if (Objects.equals(mimeType, "audio/eac3-joc")) {
                                                layoutChannels = channels == 16 ? 12 : channels;
                                            } else if (Objects.equals(mimeType, "audio/iamf")) {
                                                layoutChannels = channels == -1 ? 6 : channels;
                                            } else if (Objects.equals(mimeType, "audio/ac4") && (channels == 18 || channels == 21)) {
                                                layoutChannels = 24;
                                            } else {
                                                layoutChannels = channels;
                                            }
                                            int channelMask = format.K;
                                            // The format's own mask is kept only when it is set
                                            // and the channel count was not remapped. Otherwise
                                            // the mask comes from k86.m(layoutChannels); for
                                            // example, an eac3-joc stream reporting 16 channels
                                            // uses the value for 12.
                                            if (channelMask == -1 || channels != layoutChannels) {
                                                channelMask = k86.m(layoutChannels);
                                            }
                                            // A mask of 0 leaves canBeSpatialized false, so the
                                            // format is rejected.
                                            if (channelMask != 0) {
                                                // Encoding 2 is AudioFormat.ENCODING_PCM_16BIT, so
                                                // the question put to the Spatializer is about PCM
                                                // output in the derived layout.
                                                AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2)
                                                        .setChannelMask(channelMask);
                                                int sampleRate = format.L;
                                                // A sample rate of -1 is not passed to the builder.
                                                if (sampleRate != -1) {
                                                    builder.setSampleRate(sampleRate);
                                                }
                                                // canBeSpatialized takes AudioAttributes, which here
                                                // come from selector.i through a().
                                                canBeSpatialized = ((Spatializer) wpVar.l)
                                                        .canBeSpatialized(attributes.a(), builder.build());
                                            }
                                        }
                                    }
                                    if (canBeSpatialized) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                    return false;
                }
            }
        }
        return true;
    }
}
