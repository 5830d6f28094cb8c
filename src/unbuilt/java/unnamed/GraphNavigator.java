/*
 * Navigator registered under the name "navigation". Both of its factory methods return a new
 * NavGraphDestination bound to this navigator, so graph nodes and destinations are built the same
 * way.
 */
package unnamed;

@NavigatorName("navigation")
public final class GraphNavigator extends NavigatorBase {
    @Override
    public final Destination createDestination() {
        return new NavGraphDestination(this);
    }

    @Override
    public final GraphNode createGraphNode() {
        return new NavGraphDestination(this);
    }

    public GraphNavigator(NavigatorRegistry registry) {
        super(registry);
    }
}
