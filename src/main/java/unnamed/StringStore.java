/*
 * Keyed store contract: put a CodedException2 under a key, remove it, or test presence.
 */
package unnamed;

public interface StringStore {

    void put(String key, CodedException2 str);

    void remove(String key);

    boolean contains2(String key);

}
