/*
 * Holds one desktop download: url and sha256 are required, while size, version, teamId and bundle
 * are optional. The constructor takes a presence bitmask from deserialization and sets each
 * optional field to null when its bit is clear. equals, hashCode and toString all cover the same
 * six fields in declaration order.
 */
package unnamed;

@q65
public final class DesktopDownload {
    public static final zy0 Companion = new zy0();
    public final String url;
    public final String sha256;
    public final Long size;
    public final String version;
    public final String teamId;
    public final String bundle;

    /**
     * Bit 1 marks url, 2 sha256, 4 size, 8 version, 16 teamId and 32 bundle; with seen 7, url,
     * sha256 and size are kept while version, teamId and bundle become null even if arguments were
     * passed.
     */
    public DesktopDownload(int seen, final String url, final String sha256, final Long size, final String version, final String teamId, String bundle) {
        super();
        // Both bits 1 and 2 must be set; otherwise hc4.K receives the mask, the required mask 3
        // and the serializer descriptor, and the throw null after it raises a NullPointerException
        // if that call returns.
        if (3 != (seen & 3)) {
            hc4.K(seen, 3, DesktopDownloadSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.url = url;
            this.sha256 = sha256;
            if ((seen & 4) == 0) {
                this.size = null;
            } else {
                this.size = size;
            }

            if ((seen & 8) == 0) {
                this.version = null;
            } else {
                this.version = version;
            }

            if ((seen & 0x10) == 0) {
                this.teamId = null;
            } else {
                this.teamId = teamId;
            }

            if ((seen & 32) == 0) {
                this.bundle = null;
            } else {
                this.bundle = bundle;
            }
        }
    }

    /**
     * Fields are compared through fp2.m, returning false at the first one that differs.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DesktopDownload)) {
            return false;
        } else {
            DesktopDownload other = (DesktopDownload) o;
            if (!fp2.m(this.url, other.url)) {
                return false;
            } else if (!fp2.m(this.sha256, other.sha256)) {
                return false;
            } else if (!fp2.m(this.size, other.size)) {
                return false;
            } else if (!fp2.m(this.version, other.version)) {
                return false;
            } else if (!fp2.m(this.teamId, other.teamId)) {
                return false;
            } else {
                return fp2.m(this.bundle, other.bundle);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash and multiplies by 31; a null optional field adds 0, while
        // url is dereferenced directly and so must be non-null.
        int result = PlatformHelpers.hashCombineString(this.url.hashCode() * 31, 31, this.sha256);
        Long size = this.size;
        result = (result + (size == null ? 0 : size.hashCode())) * 31;
        String version = this.version;
        result = (result + (version == null ? 0 : version.hashCode())) * 31;
        String teamId = this.teamId;
        result = (result + (teamId == null ? 0 : teamId.hashCode())) * 31;
        String bundle = this.bundle;
        return result + (bundle != null ? bundle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = CommonUtils.buildFiveStrings("DesktopDownload(url=", this.url, ", sha256=", this.sha256, ", size=");
        builder.append(this.size);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(", teamId=");
        builder.append(this.teamId);
        builder.append(", bundle=");
        builder.append(this.bundle);
        builder.append(")");
        return builder.toString();
    }
}
