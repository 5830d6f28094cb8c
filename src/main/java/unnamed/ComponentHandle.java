package unnamed;

/**
 * What a DisposableEffect body of the app gives back (TaggedLambda kind 12 gives TaskRunner kind 5):
 * run undoes the effect. It stands where Compose's DisposableEffectResult stands (its dispose);
 * the composable that runs the effect (HomeSections.heroSection) calls run from onDispose.
 */
public interface ComponentHandle {
    void run();
}
