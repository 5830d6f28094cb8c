/*
 * Value holder for a parsed title: the display title, a sort title, a region list, a tag list and
 * two flags, one for revision or variant and one for unofficial status. Only the title and the
 * sort title have getters; the other fields are read directly. equals, hashCode and toString cover
 * all six fields, and the hashing and string-building steps are handed to helper classes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ParsedTitle {

    public final String title;
    public final String sortTitle;
    public final ArrayList regions;
    public final List tags;
    public final boolean isRevisionOrVariant;
    public final boolean isUnofficial;

    public ParsedTitle(String str, String str2, ArrayList arrayList, List list, boolean z, boolean z2) {
        this.title = str;
        this.sortTitle = str2;
        this.regions = arrayList;
        this.tags = list;
        this.isRevisionOrVariant = z;
        this.isUnofficial = z2;
    }

    public final String getSortTitle() {
        return this.sortTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Fields are compared in declaration order, stopping at the first mismatch. Regions
            // and tags use list equality, so element order matters.
            if (!(obj instanceof ParsedTitle) || !this.title.equals(((ParsedTitle) obj).title) || !this.sortTitle.equals(((ParsedTitle) obj).sortTitle) || !this.regions.equals(((ParsedTitle) obj).regions) || !this.tags.equals(((ParsedTitle) obj).tags) || this.isRevisionOrVariant != ((ParsedTitle) obj).isRevisionOrVariant || this.isUnofficial != ((ParsedTitle) obj).isUnofficial) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        int hash = HashCombiner.combineString(this.title.hashCode() * 31, 31, this.sortTitle);
        // Folds each field into a running hash with multiplier 31, starting from the title's hash.
        // The unofficial flag's Boolean hash is added on the outside, last, with no further
        // multiply.
        return Boolean.hashCode(this.isUnofficial) + HashCombiner.combineBoolean(ListHashing.combineList((this.regions.hashCode() + hash) * 31, 31, this.tags), 31, this.isRevisionOrVariant);
    }

    public final String toString() {
        StringBuilder builder = DataClassSupport.newBuilder("Parsed(title=", this.title, ", sortTitle=", this.sortTitle, ", regions=");
        builder.append(this.regions);
        builder.append(", tags=");
        builder.append(this.tags);
        builder.append(", isRevisionOrVariant=");
        builder.append(this.isRevisionOrVariant);
        builder.append(", isUnofficial=");
        builder.append(this.isUnofficial);
        builder.append(")");
        return builder.toString();
    }
}
