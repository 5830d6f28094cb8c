// Compile-time declaration of a played game as PanelLambda names it: the game library's GameEntry
// (the "Continue playing" games are the container's recentEntries), bound by
// src/main/mapping/PlayedItem.txt; dropped from the output.
package unnamed;

public abstract class PlayedItem {
}
