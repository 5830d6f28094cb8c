// Stands for androidx.compose.runtime.Updater, the update block of a layout node, with its
// arguments in the order R8 left them.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeNodeSetter {
    private ComposeNodeSetter() {
    }

    /** Updater.set: applies block with value when the node is new or value changed. */
    public static void set(Function2 block, Composer composer, Object value) {
        setImpl(composer, value, block);
    }

    /** Updater.set-impl (src/main/mapping/ComposeNodeSetter.txt). */
    static void setImpl(Composer composer, Object value, Function2 block) {
        throw new UnsupportedOperationException();
    }

    /**
     * The later Compose's check, after the key hash, that no deactivated node is updated; Compose
     * 1.8 has no such step, so there is nothing to do.
     */
    public static void reconcile(Composer composer) {
    }

    /** reconcile under its other names. */
    public static void update(Composer composer) {
    }

    public static void applyKeyHash(Composer composer) {
    }

    public static void updateAfterHash(Composer composer) {
    }

    public static void endSetters(Composer composer) {
    }

    public static void applyPending(Composer composer) {
    }

    /** Updater.set under the art picker's name (setter, composer, value). */
    public static void update(Function2 block, Composer composer, Object value) {
        setImpl(composer, value, block);
    }

    // the step after the key hash (Updater.set's companion for the key hash, as
    // applyKeyHash) under the setup row's name.
    public static void initNode(Composer composer) {
        applyKeyHash(composer);
    }

    // update with a setter the setup row holds as an Object (ComposeKeys' SET_ names).
    public static void update(Object block, Composer composer, Object value) {
        update((Function2) block, composer, value);
    }

    // reconcile under Icons' name (nothing to do in Compose 1.8).
    public static void finish(Composer composer) {
    }

    // the game card (DeveloperNames): Compose 1.9's node step after the key hash, which 1.8.2 lacks (nothing)
    public static void finishSetters(Composer composer) {
    }

    /** The onboarding steps' name of the same step after the key hash (nothing in Compose 1.8). */
    public static void commitNode(Composer composer) {
    }

    /** The step frame's content box's name of the same step after the key hash (nothing in Compose 1.8). */
    public static void initialize(Composer composer) {
    }

    /** The library rows' name of the same step after the key hash (nothing in Compose 1.8). */
    public static void finishKeyHash(Composer composer) {
    }
}
