package unnamed;

import androidx.sqlite.SQLiteStatement;

/** Stands for androidx.sqlite.SQLiteStatement under its obfuscated names: N is step, h is getText, d is bindLong. */
public interface du4 extends SQLiteStatement {
    default boolean N() {
        return step();
    }

    default String h(int index) {
        return getText(index);
    }

    default void d(int index, long value) {
        bindLong(index, value);
    }

    /** bindNull (EffectBlock kind 7 binds a null filter). */
    default void a(int index) {
        bindNull(index);
    }

    /** bindText. */
    default void B(int index, String value) {
        bindText(index, value);
    }
}
