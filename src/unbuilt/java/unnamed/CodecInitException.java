/*
 * Checked exception for a failed decoder initialisation. It carries the decoder name, a
 * recoverable flag, codec info and a diagnostic string. The short constructor derives the message
 * and diagnostic name from an error code, takes the decoder name from the format's MIME type, and
 * leaves codec info null.
 */
package unnamed;

public final class CodecInitException extends Exception {
    public final String decoderName;
    public final boolean isRecoverable;
    public final CodecInfo codecInfo;
    public final String diagnosticInfo;

    public CodecInitException(Format format, DecoderQueryError cause, boolean z, int i) {
        // The diagnostic suffix is the absolute code, prefixed "neg_" when negative; for example,
        // -5 gives "...MediaCodecRenderer_neg_5" and 7 gives "..._7".
        this("Decoder init failed: [" + i + "], " + format, cause, format.mimeType, z, null, "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_" + (i < 0 ? "neg_" : "") + Math.abs(i));
    }

    public CodecInitException(String str, Throwable th, String str2, boolean z, CodecInfo codecInfo, String str3) {
        super(str, th);
        this.decoderName = str2;
        this.isRecoverable = z;
        this.codecInfo = codecInfo;
        this.diagnosticInfo = str3;
    }
}
