package unnamed.alias;

/**
 * The spec that ComposeCallLambda's kind 2 hands to TextBlocks.render with a value. Declared nowhere
 * in the first commit, which shows it there only as that value's type; other first-commit lines give
 * the name TextSpec to other things (a typography's text styles, a text field's delegate), so
 * ComposeCallLambda imports this one.
 */
public final class TextSpec {
    private TextSpec() {
    }
}
