package unnamed.alias;

/**
 * The type ArtPicker (a game's art-picker event: the game and the art kind) implements; ArtPicker
 * names it LoadFailure, the name the build gives a library source's load error. Declared nowhere in
 * the first commit and used only as a type, so it has no members.
 */
public interface LoadFailure {
}
