/*
 * Finds a Database entry by name and reports whether lookups are ready.
 */
package unnamed;

public interface Lookup {
    Database findEntry(String name);

    boolean isReady();
}
