package unnamed

// The names under which the launch press transition (TransitionController.kt, which waits) reads the
// tree's press step. Missing from the first commit; pointed at what the tree has under other names.

/** The step dispatchEvent moves to: a PressState phase and whether it fires, as LaunchStep holds them. */
typealias StateChange = LaunchStep

/** The phase the step moves to. */
val LaunchStep.state: PressState get() = phase

/** Whether the step fires (dispatchEvent's first Y signal). */
val LaunchStep.signal: Boolean get() = fire
