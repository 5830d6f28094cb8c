/*
 * Turns a drawable view host and a screen provider into a Disposable; holds one shared default
 * ProviderFactory.
 */
package unnamed;

public interface RequestHandler2 {

    ProviderFactory defaultProvider = new ProviderFactory();

    Disposable handle(DrawableViewHost drawableViewHost, ScreenProvider provider);
}
