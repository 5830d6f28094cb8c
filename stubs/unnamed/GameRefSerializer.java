// Compile-time declaration of the tree's GameRef's generated serializer (GameRef.$serializer, made by
// the serialization plugin) under the name EntryBackupSerializer gives it; the build renames it
// (src/main/mapping/GameRefSerializer.txt) and drops it.
package unnamed;

public final class GameRefSerializer implements ts2 {
    public static GameRefSerializer INSTANCE;
}
