// Compile-time declaration of androidx.compose.runtime.internal.ComposableLambda (a remembered
// composable lambda) under the name the code calls it by, with the invokes the code makes; the
// build renames it (src/main/mapping/ComposeGroupWrapper.txt) and drops this declaration.
package unnamed;

public interface ComposeGroupWrapper extends ContentSlot {
    /** invoke(composer, changed). */
    Object invoke(Object composer, Object changed);

    /** invoke(p1, p2, p3, composer, changed) of a three-parameter composable lambda. */
    Object invokeItem(Object first, Object second, Object third, Object composer, Object changed);

    /** invoke(p1, p2, p3, composer, changed) as the two-column grid calls its item content (GridContent). */
    Object invoke3(Object first, Object second, Object third, Object composer, Object changed);

    /** invoke(p1, p2, composer, changed) of a two-parameter composable lambda (ScreenLambdaDispatcher kind 5). */
    Object composeWithPair(Object first, Object second, Object composer, Object changed);

    /** invoke(composer, changed) as the game card's details call it (LambdaFactory.render). */
    Object render(Composer composer, int changed);
}
