package unnamed;

/**
 * A placement that follows a target's and the root's coordinates (missing from the first commit;
 * written from its one user, FunctionReferenceAdapter, whose kinds 1 and 6 store the target's
 * coordinates and kinds 3 and 9 the root's, each then calling update). No line makes one or shows
 * what update does.
 */
public abstract class RootPlacement {
    public iy2 targetCoordinates;
    public iy2 rootCoordinates;

    public abstract void update();
}
