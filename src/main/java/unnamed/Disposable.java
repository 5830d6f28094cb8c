/*
 * Contract with one no-argument dispose method that each implementer supplies.
 */
package unnamed;

public interface Disposable {
    void dispose();
}
