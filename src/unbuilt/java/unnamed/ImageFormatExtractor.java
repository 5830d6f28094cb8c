/*
 * Chooses, per stream, between a full image extractor and a magic-number fallback for one image
 * format: variant 1 sets up JPEG and variant 0 sets up HEIF. When bit 0 of flags is set, no full
 * extractor is made and init makes the MagicSniffer the delegate at once. Otherwise the delegate
 * is chosen on the first read by checking the stream. Seeks that arrive before a delegate exists
 * are held in pendingSeek and replayed once it is chosen. init must come before read, because read
 * passes the stored output to the chosen delegate.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class ImageFormatExtractor implements MediaExtractor {
    public final byte variant;
    public final MagicSniffer magic;
    public final MediaExtractor sniffer;
    /**
     * Null until init (when there is no full extractor) or the first read sets it; every later
     * read and seek goes straight to it.
     */
    public MediaExtractor delegate;
    /**
     * Only the latest early seek is kept, and it is cleared after being replayed.
     */
    public Pair pendingSeek;
    public ExtractorOutput output;

    public ImageFormatExtractor(int flags, byte variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.magic = new MagicSniffer(65496, 2, "image/jpeg");
                // flags = 1 leaves sniffer null, so only the magic check is used; flags = 0 builds
                // a JpegExtractor that is tried first.
                this.sniffer = (flags & 1) == 0 ? new JpegExtractor() : null;
                break;
            default:
                this.magic = new MagicSniffer(-1, -1, "image/heif");
                this.sniffer = (flags & 1) != 0 ? null : new HeifExtractor();
        }
    }

    @Override
    public final void release() {
        switch (this.variant) {
            case 0: {
                HeifExtractor heif = (HeifExtractor) this.sniffer;
                if (heif != null) {
                    heif.release();
                }
                return;
            }
            default: {
                JpegExtractor jpeg = (JpegExtractor) this.sniffer;
                if (jpeg != null) {
                    jpeg.release();
                }
                return;
            }
        }
    }

    @Override
    public final boolean sniff(StreamReader reader) {
        boolean found = true;
        switch (this.variant) {
            case 0:
                // The full extractor's check runs first. If there is none or it declines, the
                // reader's p field is set to 0 and a second check runs: ImageSaver.S with false
                // for HEIF, the magic sniffer for JPEG.
                if ((HeifExtractor) this.sniffer == null || !ImageSaver.S(reader, true)) {
                    ((PeekingReader) reader).p = 0;
                    found = ImageSaver.S(reader, false);
                }
                return found;
            default: {
                JpegExtractor jpeg = (JpegExtractor) this.sniffer;
                if (jpeg == null || !jpeg.sniff(reader)) {
                    ((PeekingReader) reader).p = 0;
                    found = this.magic.sniff(reader);
                }
                return found;
            }
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        MediaExtractor current;
        switch (this.variant) {
            case 0:
                current = this.delegate;
                if (current != null) {
                    current.seek(position, timeUs);
                    return;
                }

                // No delegate yet, so the seek is stored and replayed in read after the delegate
                // is chosen.
                this.pendingSeek = Pair.create(position, timeUs);
                return;
            default:
                current = this.delegate;
                if (current != null) {
                    current.seek(position, timeUs);
                    return;
                }

                this.pendingSeek = Pair.create(position, timeUs);
        }
    }

    @Override
    public final int read(StreamReader reader, FlacFrameSink position) throws IOException {
        MediaExtractor magic = this.magic;
        switch (this.variant) {
            case 0: {
                MediaExtractor current = this.delegate;
                // First read only: the full extractor becomes the delegate when its check accepts
                // the stream, and the magic sniffer does otherwise. reader.g() is called right
                // after that check, then any pending seek is replayed and the delegate is given
                // the output saved by init.
                if (current == null) {
                    HeifExtractor heif = (HeifExtractor) this.sniffer;
                    MiscUtils.y(current == null);
                    heif.getClass();
                    this.delegate = ImageSaver.S(reader, true) ? heif : magic;
                    reader.g();
                    Pair seek = this.pendingSeek;
                    if (seek != null) {
                        this.delegate.seek((Long) seek.first, (Long) this.pendingSeek.second);
                        this.pendingSeek = null;
                    }

                    MediaExtractor chosen = this.delegate;
                    ExtractorOutput output = this.output;
                    // Throws NullPointerException when init has not stored an output.
                    output.getClass();
                    chosen.init(output);
                }

                return this.delegate.read(reader, position);
            }
            default: {
                MediaExtractor current = this.delegate;
                if (current == null) {
                    JpegExtractor jpeg = (JpegExtractor) this.sniffer;
                    MiscUtils.y(current == null);
                    jpeg.getClass();
                    this.delegate = jpeg.sniff(reader) ? jpeg : magic;
                    reader.g();
                    Pair seek = this.pendingSeek;
                    if (seek != null) {
                        this.delegate.seek((Long) seek.first, (Long) this.pendingSeek.second);
                        this.pendingSeek = null;
                    }

                    MediaExtractor chosen = this.delegate;
                    ExtractorOutput output = this.output;
                    output.getClass();
                    chosen.init(output);
                }

                return this.delegate.read(reader, position);
            }
        }
    }

    @Override
    public final void init(ExtractorOutput output) {
        MagicSniffer magic = this.magic;
        switch (this.variant) {
            case 0:
                this.output = output;
                if ((HeifExtractor) this.sniffer == null) {
                    this.delegate = magic;
                    magic.init(output);
                }
                return;
            default:
                this.output = output;
                if ((JpegExtractor) this.sniffer == null) {
                    this.delegate = magic;
                    magic.init(output);
                }
        }
    }
}
