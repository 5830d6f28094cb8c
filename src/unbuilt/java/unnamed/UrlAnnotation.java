/*
 * Marker that carries a url and an optional style. Equality and hashing use both, while toString
 * shows only the url.
 */
package unnamed;

public final class UrlAnnotation extends AbstractBaseMarker {
    public final String url;
    public final zx5 style;

    public UrlAnnotation(String str, zx5 style) {
        this.url = str;
        this.style = style;
    }

    public final zx5 getStyle() {
        return this.style;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlAnnotation)) {
            return false;
        }
        UrlAnnotation urlAnnotation = (UrlAnnotation) obj;
        // The url is compared with equals, and the style through Checks.areEqual.
        return this.url.equals(urlAnnotation.url) && Checks.areEqual(this.style, urlAnnotation.style);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.url.hashCode() * 31;
        zx5 spanStyle = this.style;
        // A null style adds 0, and the sum is multiplied by 31 once more; for example, a url hash
        // h with a null style gives h*961.
        return (hashCode + (spanStyle != null ? spanStyle.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return CommonUtils.concatThreeStrings("LinkAnnotation.Url(url=", this.url, ")");
    }
}
