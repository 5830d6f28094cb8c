package unnamed;

import androidx.sqlite.SQLiteStatement;

/** Stands for androidx.sqlite.SQLiteStatement under its obfuscated names: N is step, h is getText. */
public interface du4 extends SQLiteStatement {
    default boolean N() {
        return step();
    }

    default String h(int index) {
        return getText(index);
    }
}
