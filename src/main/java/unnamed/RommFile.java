package unnamed;

import kotlinx.serialization.MissingFieldException;

/**
 * A file of a RomM rom: its name, its size (0 when not given) and whether it lies at the top of
 * the rom's folder (true when not given). Bit 1 of the mask says the name was read, bit 2 the
 * size, bit 4 the top-level flag.
 */
public final class RommFile {
    public final String fileName;
    public final long fileSizeBytes;
    public final boolean isTopLevel;

    public RommFile(int mask, String fileName, long fileSizeBytes, boolean isTopLevel) {
        if ((mask & 1) == 0) {
            throw new MissingFieldException("file_name", "com.zenvevio.romm.api.RommFile");
        }
        this.fileName = fileName;
        this.fileSizeBytes = (mask & 2) == 0 ? 0L : fileSizeBytes;
        this.isTopLevel = (mask & 4) == 0 || isTopLevel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RommFile)) return false;
        RommFile other = (RommFile) o;
        return fileName.equals(other.fileName) && fileSizeBytes == other.fileSizeBytes && isTopLevel == other.isTopLevel;
    }

    @Override
    public int hashCode() {
        return (fileName.hashCode() * 31 + Long.hashCode(fileSizeBytes)) * 31 + Boolean.hashCode(isTopLevel);
    }

    @Override
    public String toString() {
        return "RommFile(fileName=" + fileName + ", fileSizeBytes=" + fileSizeBytes + ", isTopLevel=" + isTopLevel + ")";
    }
}
