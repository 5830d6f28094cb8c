/*
 * Declares an empty final FlowBuilder subclass adding no members.
 */
package unnamed;

public final class PlaceholderState extends FlowBuilder {
}
