package unnamed.alias;

/**
 * The first of the image list that RowBatchTask (kind 21) hands to its holder's config; RowBatchTask
 * names it ImageRequest, the name the build gives a game as the screens show it. Declared nowhere in
 * the first commit and only handed on, so it has no members.
 */
public interface ImageRequest {
}
