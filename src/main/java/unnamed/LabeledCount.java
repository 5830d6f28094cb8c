/*
 * Holds an immutable name paired with an int count, exposed through two getters.
 */
package unnamed;

public final class LabeledCount extends PlayerUtils {
    public final String name;
    public final int count;

    public LabeledCount(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public final String getName() {
        return this.name;
    }

    public final int getCount() {
        return this.count;
    }
}
