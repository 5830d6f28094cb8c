// Stands for the throw of kotlin.NoWhenBranchMatchedException that R8 outlined (a `when` over a
// sealed type with no branch for the value).
package unnamed;

public final class BranchErrors {
    private BranchErrors() {
    }

    public static void noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
