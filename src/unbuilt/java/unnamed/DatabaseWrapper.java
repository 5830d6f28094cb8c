/*
 * An abstract base that joins SupportDatabase and DatabaseHandle and declares no members of its
 * own.
 */
package unnamed;

public abstract class DatabaseWrapper implements SupportDatabase, DatabaseHandle {
}
