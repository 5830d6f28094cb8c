/*
 * Two shared ComposableWrapper specs, light and dark, each built once at class load from its
 * default singleton.
 */
package unnamed;

public abstract class ThemeSpecs {
    public static final ComposableWrapper lightSpec;
    public static final ComposableWrapper darkSpec;

    static {
        lightSpec = new ComposableWrapper(LightSpecDefault.INSTANCE);
        darkSpec = new ComposableWrapper(DarkSpecDefault.INSTANCE);
    }
}
