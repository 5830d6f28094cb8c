package unnamed;

/** The window's shape as the art picker reads it: the launcher screen's WindowConfigLocal.LocalWindowConfig under another name. */
public final class WindowSizeLocal {
    private WindowSizeLocal() {
    }

    public static final LocalKey local = (LocalKey) (Object) WindowConfigLocal.LocalWindowConfig;
}
