package unnamed

/**
 * The value StateMachineBody code 10 reads (a renderable, tested for StaticRenderable). Declared
 * nowhere in the first commit and used only as a type, so it has no members.
 */
interface Renderable

/**
 * The kind of [Renderable] StateMachineBody code 10 tests for. Declared nowhere in the first commit
 * and used only as a type, so it has no members.
 */
interface StaticRenderable : Renderable
