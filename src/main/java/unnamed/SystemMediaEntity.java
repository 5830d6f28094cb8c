/*
 * Immutable record of the media found for one system: logo, hero and photo paths, a media-sources
 * string, an update time, and when the logo and hero were last checked. equals, hashCode and
 * toString walk all eight fields in declaration order. Two nulls count as equal.
 */
package unnamed;

public final class SystemMediaEntity {
    public final String systemId;
    public final String logoPath;
    public final String heroPath;
    public final String photoPath;
    public final String mediaSources;
    public final long updatedAt;
    /**
     * Boxed Long, so unlike updatedAt it can be null. hashCode counts a null as 0.
     */
    public final Long logoCheckedAt;
    public final Long heroCheckedAt;

    public SystemMediaEntity(String systemId, String logoPath, String heroPath, String photoPath,
                             String mediaSources, long updatedAt, Long logoCheckedAt, Long heroCheckedAt) {
        this.systemId = systemId;
        this.logoPath = logoPath;
        this.heroPath = heroPath;
        this.photoPath = photoPath;
        this.mediaSources = mediaSources;
        this.updatedAt = updatedAt;
        this.logoCheckedAt = logoCheckedAt;
        this.heroCheckedAt = heroCheckedAt;
    }

    /**
     * Returns false at the first differing field. Objects2.equal handles the nullable strings and
     * timestamps, and updatedAt is compared as a primitive.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemMediaEntity)) {
            return false;
        }
        SystemMediaEntity that = (SystemMediaEntity) other;
        if (!Objects2.equal(this.systemId, that.systemId)) {
            return false;
        }
        if (!Objects2.equal(this.logoPath, that.logoPath)) {
            return false;
        }
        if (!Objects2.equal(this.heroPath, that.heroPath)) {
            return false;
        }
        if (!Objects2.equal(this.photoPath, that.photoPath)) {
            return false;
        }
        if (!Objects2.equal(this.mediaSources, that.mediaSources)) {
            return false;
        }
        if (this.updatedAt != that.updatedAt) {
            return false;
        }
        if (!Objects2.equal(this.logoCheckedAt, that.logoCheckedAt)) {
            return false;
        }
        if (!Objects2.equal(this.heroCheckedAt, that.heroCheckedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // systemId is dereferenced without a null check, so hashCode needs it non-null. Each later
        // nullable field adds 0 when null before the next multiply by 31.
        int result = this.systemId.hashCode() * 31;
        String logoPath = this.logoPath;
        result = (result + (logoPath == null ? 0 : logoPath.hashCode())) * 31;
        String heroPath = this.heroPath;
        result = (result + (heroPath == null ? 0 : heroPath.hashCode())) * 31;
        String photoPath = this.photoPath;
        result = (result + (photoPath == null ? 0 : photoPath.hashCode())) * 31;
        String mediaSources = this.mediaSources;
        // updatedAt is a primitive long, so it is mixed in through hashLong rather than a boxed
        // hashCode.
        result = CommonUtils.hashLong((result + (mediaSources == null ? 0 : mediaSources.hashCode())) * 31, 31,
                this.updatedAt);
        Long logoCheckedAt = this.logoCheckedAt;
        result = (result + (logoCheckedAt == null ? 0 : logoCheckedAt.hashCode())) * 31;
        Long heroCheckedAt = this.heroCheckedAt;
        // The last field is added without a trailing multiply.
        return result + (heroCheckedAt != null ? heroCheckedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds the text in three steps. A five-piece prefix runs up to the heroPath label, four
        // more pieces run up to the mediaSources label, and chained appends finish it. The output
        // reads like SystemMediaEntity(systemId=x, logoPath=null, ...), with null shown for absent
        // values.
        StringBuilder builder = CommonUtils.buildFiveStrings("SystemMediaEntity(systemId=", this.systemId,
                ", logoPath=", this.logoPath, ", heroPath=");
        CommonUtils.appendFourStrings(builder, this.heroPath, ", photoPath=", this.photoPath, ", mediaSources=");
        return builder.append(this.mediaSources).append(", updatedAt=").append(this.updatedAt)
                .append(", logoCheckedAt=").append(this.logoCheckedAt)
                .append(", heroCheckedAt=").append(this.heroCheckedAt).append(")").toString();
    }
}
