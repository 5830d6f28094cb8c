/*
 * Picture metadata block decoded from a FLAC bit reader: picture type, MIME type, description,
 * width, height, colour depth, colour count and the raw image bytes. parse reads the fields
 * strictly in stream order, and b hands only the type and bytes to a builder. equals and hashCode
 * compare every field, with the image compared by content. toString shows only the MIME type and
 * description.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PictureFrame implements yj3 {
    public final int colorCount;
    public final int colorDepth;
    public final String description;
    public final int height;
    public final String mimeType;
    public final byte[] pictureData;
    public final int pictureType;
    public final int width;

    public PictureFrame(int i, String str, String str2, int i2, int i3, int i4, int i5, byte[] bArr) {
        this.pictureType = i;
        this.mimeType = str;
        this.description = str2;
        this.width = i2;
        this.height = i3;
        this.colorDepth = i4;
        this.colorCount = i5;
        this.pictureData = bArr;
    }

    /**
     * Each string is read as a length followed by that many bytes, so every readInt must happen in
     * exactly this order. The MIME type is read as US-ASCII and normalized, and the description as
     * UTF-8.
     */
    public static PictureFrame parse(FlacBitReader flacbitreader) {
        int dataEncoding = flacbitreader.readInt();
        int stringLengthInBytes = flacbitreader.readInt();
        String dataAsString1 = flacbitreader.readString(stringLengthInBytes, StandardCharsets.US_ASCII);
        String str1 = Strings.normalize(dataAsString1);


        int m = flacbitreader.readInt();
        String dataAsString = flacbitreader.readString(m, StandardCharsets.UTF_8);

        int width = flacbitreader.readInt();
        int height = flacbitreader.readInt();
        int depth = flacbitreader.readInt();
        int colors = flacbitreader.readInt();
        int dataLength = flacbitreader.readInt();

        // The array is sized to the length just read and filled in full from offset 0.
        byte[] bArr = new byte[dataLength];
        flacbitreader.readBytes(bArr, 0, dataLength);


        return new PictureFrame(dataEncoding, str1, dataAsString, width, height, depth, colors, bArr);
    }

    @Override
    public final void b(ih3 builder) {
        byte[] pictureData1 = this.pictureData;
        builder.a(this.pictureType, pictureData1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class classpictureframe = obj.getClass();
        // An exact class match is required. Fields are then checked in declaration order, with
        // Arrays.equals comparing the image by content rather than by reference.
        if (PictureFrame.class == classpictureframe) {
            PictureFrame pictureframe = (PictureFrame) obj;
            if (this.pictureType == pictureframe.pictureType) {
                if (this.mimeType.equals(pictureframe.mimeType)) {
                    if (this.description.equals(pictureframe.description)) {
                        if (this.width == pictureframe.width) {
                            if (this.height == pictureframe.height) {
                                if (this.colorDepth == pictureframe.colorDepth) {
                                    if (this.colorCount == pictureframe.colorCount) {
                                        byte[] pictureData1 = this.pictureData;
                                        byte[] pictureData2 = pictureframe.pictureData;
                                        boolean contains = Arrays.equals(pictureData1, pictureData2);
                                        if (contains) {
                                            return true;
                                        }

                                    }

                                }

                            }

                        }

                    }

                }

            }

        }


        boolean containsArrayEquals = false;
        return containsArrayEquals;
    }

    @Override
    public final int hashCode() {
        int n = 17;
        // Seeded with 17, fields are folded with 31 in the same order as equals, and
        // Arrays.hashCode makes equal image contents hash alike.
        int n2 = this.pictureType + n * 31;
        int n3 = PlatformHelpers.hashCombineString(n2 * 31, 31, this.mimeType);
        int n4 = PlatformHelpers.hashCombineString(n3, 31, this.description);
        int n5 = n4 + this.width;
        int n6 = this.height + n5 * 31;
        int n7 = this.colorDepth + n6 * 31;
        int n8 = this.colorCount + n7 * 31;
        byte[] pictureData1 = this.pictureData;
        int n9 = Arrays.hashCode(pictureData1);
        n9 = n8 * 31 + n9;
        return n9;
    }

    @Override
    public final String toString() {
        // The image bytes and dimensions are left out of the text.
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }
}
