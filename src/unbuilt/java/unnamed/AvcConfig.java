/*
 * Parses an AVC decoder configuration record into codec setup data. The parameter-set NAL units
 * are copied out with a start code in front to form the initialization data. The first SPS, when
 * there is one, supplies the picture size, bit depths, colour fields, reorder-frame count, pixel
 * ratio and an "avc1" codecs string.
 */
package unnamed;

import java.util.ArrayList;

public final class AvcConfig {
    public final ArrayList initializationData;
    public final int nalUnitLengthFieldLength;
    public final int width;
    public final int height;
    public final int cropLeft;
    public final int cropTop;
    public final int bitDepthLuma;
    public final int bitDepthChroma;
    public final int chromaFormat;
    public final int numRefFrames;
    public final float pixelWidthHeightRatio;
    public final String codecs;

    public AvcConfig(ArrayList initializationData, int nalUnitLengthFieldLength, int width, int height, int cropLeft, int cropTop, int bitDepthLuma, int bitDepthChroma, int chromaFormat, int numRefFrames, float pixelWidthHeightRatio, String codecs) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.cropLeft = cropLeft;
        this.cropTop = cropTop;
        this.bitDepthLuma = bitDepthLuma;
        this.bitDepthChroma = bitDepthChroma;
        this.chromaFormat = chromaFormat;
        this.numRefFrames = numRefFrames;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
    }

    public static AvcConfig parse(ParsableByteArray parsableByteArray) throws MalformedContentException {
        try {
            parsableByteArray.skipBytes(4);
            // The low two bits hold the NAL length-field size minus one, so the result is 1, 2 or
            // 4; for example a byte of 0xFF gives 4. The value 3 is rejected, and that
            // IllegalStateException is not caught below.
            int nalUnitLengthFieldLength = (parsableByteArray.readUnsignedByte() & 3) + 1;
            if (nalUnitLengthFieldLength == 3) {
                throw new IllegalStateException();
            }
            ArrayList arrayList = new ArrayList();
            // Only the low five bits hold the SPS count, so there are at most 31 SPS units; the
            // PPS count below uses the whole byte.
            int spsCount = parsableByteArray.readUnsignedByte() & 31;
            for (int index = 0; index < spsCount; index++) {
                int length = parsableByteArray.readUnsignedShort();
                // The offset is taken before skipping, so the copy reads this unit's own bytes
                // while the reader moves on to the next length.
                int offset = parsableByteArray.position;
                parsableByteArray.skipBytes(length);
                byte[] source = parsableByteArray.data;
                byte[] startCode = CodecData.NAL_START_CODE;
                // Each unit becomes start code plus payload; for example a 10-byte SPS becomes a
                // 14-byte array.
                byte[] nalUnit = new byte[length + 4];
                System.arraycopy(startCode, 0, nalUnit, 0, 4);
                System.arraycopy(source, offset, nalUnit, 4, length);
                arrayList.add(nalUnit);
            }
            int ppsCount = parsableByteArray.readUnsignedByte();
            for (int index = 0; index < ppsCount; index++) {
                int length = parsableByteArray.readUnsignedShort();
                int offset = parsableByteArray.position;
                parsableByteArray.skipBytes(length);
                byte[] source = parsableByteArray.data;
                byte[] startCode = CodecData.NAL_START_CODE;
                byte[] nalUnit = new byte[length + 4];
                System.arraycopy(startCode, 0, nalUnit, 0, 4);
                System.arraycopy(source, offset, nalUnit, 4, length);
                arrayList.add(nalUnit);
            }
            String codecs;
            int bitDepthChroma;
            int chromaFormat;
            int numRefFrames;
            float ratio;
            int height;
            int cropLeft;
            int cropTop;
            int bitDepthLuma;
            int width;
            if (spsCount > 0) {
                Object[] formatArgs = new Object[3];
                byte[] firstSps = (byte[]) arrayList.get(0);
                // Parsing starts at offset 4 to skip the start code added in front.
                SpsData sps = GridRenderer.parseSpsNalUnit((byte[]) arrayList.get(0), 4, firstSps.length);
                width = sps.width;
                height = sps.height;
                // The SPS stores bit depths minus 8, so 8 is added back; for example a stored 0
                // gives 8-bit.
                cropLeft = sps.bitDepthLumaMinus8 + 8;
                cropTop = sps.bitDepthChromaMinus8 + 8;
                bitDepthLuma = sps.colorSpace;
                bitDepthChroma = sps.colorRange;
                chromaFormat = sps.colorTransfer;
                numRefFrames = sps.maxNumReorderFrames;
                ratio = sps.pixelWidthHeightRatio;
                int profileIdc = sps.profileIdc;
                int constraintFlags = sps.constraintFlags;
                int levelIdc = sps.levelIdc;
                byte[] startCode = CodecData.NAL_START_CODE;
                formatArgs[0] = Integer.valueOf(profileIdc);
                formatArgs[1] = Integer.valueOf(constraintFlags);
                formatArgs[2] = Integer.valueOf(levelIdc);
                // Profile, constraint flags and level are each printed as two hex digits; for
                // example 100, 0 and 40 give "avc1.640028".
                codecs = String.format("avc1.%02X%02X%02X", formatArgs);
            } else {
                // With no SPS, the size and colour fields fall back to -1, the reorder count to
                // 16, the pixel ratio to 1.0 and the codecs string to null.
                codecs = null;
                width = -1;
                height = -1;
                cropLeft = -1;
                bitDepthChroma = -1;
                chromaFormat = -1;
                numRefFrames = 16;
                ratio = 1.0f;
                cropTop = -1;
                bitDepthLuma = -1;
            }
            return new AvcConfig(arrayList, nalUnitLengthFieldLength, width, height, cropLeft, cropTop, bitDepthLuma, bitDepthChroma, chromaFormat, numRefFrames, ratio, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            // A truncated record that indexes past the data is rewrapped as
            // MalformedContentException; other runtime exceptions pass through unchanged.
            throw MalformedContentException.wrapRuntime(e, "Error parsing AVC config");
        }
    }
}
