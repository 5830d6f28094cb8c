/*
 * A Closeable handle that exposes the SqliteDatabase, its name and the write-ahead logging switch.
 */
package unnamed;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
	SqliteDatabase getDatabase();

	String getDatabaseName();

	void setWriteAheadLoggingEnabled(boolean enabled);
}
