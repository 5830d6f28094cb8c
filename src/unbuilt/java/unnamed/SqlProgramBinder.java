/*
 * Each ParamBinder call is forwarded unchanged to the wrapped SQLiteProgram, which owns the bound
 * values.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

// Parameter binder wrapper for SQLiteProgram
public class SqlProgramBinder implements ParamBinder {
    public final SQLiteProgram program;

    public SqlProgramBinder(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public final void bindNull(int i) {
        // SQLiteProgram bind indexes start at 1, not 0.
        this.program.bindNull(i);
    }

    @Override
    public final void close() {
        // Closing the binder closes the wrapped program as well.
        this.program.close();
    }

    @Override
    public final void bindLong(int i, long j) {
        this.program.bindLong(i, j);
    }

    @Override
    public final void clearBindings() {
        this.program.clearBindings();
    }

    @Override
    public final void bindBlob(int i, byte[] bArr) {
        this.program.bindBlob(i, bArr);
    }

    @Override
    public final void bindString(int i, String str) {
        // null is rejected here, so a null value has to be bound through bindNull instead.
        str.getClass();
        this.program.bindString(i, str);
    }

    @Override
    public final void bindDouble(int i, double d) {
        this.program.bindDouble(i, d);
    }
}
