/*
 * Supplies one primary and one secondary image source.
 */
package unnamed;

public interface ScreenProvider {
    ImageSource getPrimary();

    SecondaryImageSource getSecondary();
}
