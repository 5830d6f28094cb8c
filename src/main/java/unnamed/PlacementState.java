// The tab row's staggered-placement state (see SnapshotOps.animatePlacement). Missing from the first
// commit; its callers only pass it on and test it for null.
package unnamed;

public class PlacementState {
}
