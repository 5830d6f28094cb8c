package unnamed;

/**
 * A screen the home view model's router opens (OpenArtPicker, OpenDetails): a destination named by
 * the game it is for. Missing from the first commit; its implementations are.
 */
public interface Route {
}
