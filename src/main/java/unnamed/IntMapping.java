/*
 * Converts int values both ways between device and logical units.
 */
package unnamed;

public interface IntMapping {
    int toDevice(int value);
    int toLogical(int value);
}
