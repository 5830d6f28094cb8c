package unnamed.alias;

/**
 * A value that StateMachine.step's suspend frame (StateMachineContinuation) keeps across a
 * suspension (the first commit also names compose-ui's draw context CanvasContext, in
 * SliderTrackPainter). Declared nowhere in the first commit, which shows it only as that field's type.
 */
public final class CanvasContext {
}
