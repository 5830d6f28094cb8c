/*
 * Immutable record of an image source, a sampled flag, a data source and an optional disk cache
 * key, with equals, hashCode and toString all built over these four fields.
 */
package unnamed;

public final class ExecuteResult {
    public final ImageSource image;
    public final boolean isSampled;
    public final DataSource dataSource;
    public final String diskCacheKey;

    public ExecuteResult(ImageSource image, boolean isSampled, DataSource dataSource, String diskCacheKey) {
        super();
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
        this.diskCacheKey = diskCacheKey;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ExecuteResult)) {
            return false;
        }

        if(!ArtworkUtilsKt.areEqual(this.image, ((ExecuteResult)other).image)) {
            return false;
        }

        if(this.isSampled != ((ExecuteResult)other).isSampled) {
            return false;
        }

        // The data source is compared by identity, not equals, so two distinct objects count as
        // different even if they hold the same content.
        if(this.dataSource != ((ExecuteResult)other).dataSource) {
            return false;
        }

        if(!ArtworkUtilsKt.areEqual(this.diskCacheKey, ((ExecuteResult)other).diskCacheKey)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int combined = BooleanHashing.hashCombineBoolean(this.image.hashCode() * 0x1F, 31, this.isSampled);
        int withSource = (combined + this.dataSource.hashCode()) * 0x1F;
        // image and dataSource must be non-null, since their hashCode is called directly; only
        // diskCacheKey may be null, and then it adds 0. The running value is multiplied by 31
        // between fields, with isSampled folded in by hashCombineBoolean.
        String diskCacheKey = this.diskCacheKey;
        return withSource + (diskCacheKey == null ? 0 : diskCacheKey.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field, for example ExecuteResult(image=..., isSampled=true, dataSource=...,
        // diskCacheKey=null) when no key is set.
        return "ExecuteResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ", diskCacheKey=" + this.diskCacheKey + ")";
    }
}
