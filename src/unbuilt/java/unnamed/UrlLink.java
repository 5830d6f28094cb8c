/*
 * Link with a name from LinkBase, an optional label and a url; equality needs exactly the same
 * class.
 */
package unnamed;

import java.util.Objects;

public final class UrlLink extends LinkBase {
    public final String label;
    public final String url;

    public UrlLink(String str, String str2, String str3) {
        super(str);
        this.label = str2;
        this.url = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && UrlLink.class == obj.getClass()) {
            UrlLink urlLink = (UrlLink) obj;
            return this.name.equals(urlLink.name) && Objects.equals(this.label, urlLink.label) && this.url.equals(urlLink.url);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes name into 527 with factor 31, adds the label hash (0 when label is null),
        // multiplies by 31, then adds the url hash.
        int mixed = HashHelper.mixHash(527, 31, this.name);
        return this.url.hashCode() + ((mixed + (this.label != null ? this.label.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The string form leaves out the label and shows only the name and url.
        return new StringBuilder(this.name).append(": url=").append(this.url).toString();
    }
}
