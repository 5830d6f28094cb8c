package unnamed;

import androidx.sqlite.SQLiteConnection;

/** Stands for androidx.sqlite.SQLiteConnection under its obfuscated name: S is prepare. */
public interface bu4 extends SQLiteConnection {
    default du4 S(String sql) {
        return (du4) prepare(sql);
    }
}
