// Compile-time declaration of the tree's GameRef (Backups.kt: a game as a backup names it, by system
// and file name) under the name GameStateBackup gives it; the build renames it
// (src/main/mapping/Game.txt) and drops this declaration.
package unnamed;

public final class Game {
    public String systemId;
    public String fileName;
}
