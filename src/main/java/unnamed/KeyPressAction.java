package unnamed;

/**
 * A character key's press on the on-screen keyboard: hands the key's character to the keyboard's
 * onKey. Missing from the first commit; written from its caller (KeyboardLayout).
 */
public final class KeyPressAction implements Action {
    public final Transformer onKey;
    public final char character;

    public KeyPressAction(Transformer onKey, char character) {
        this.onKey = onKey;
        this.character = character;
    }

    @Override
    public final Object invoke() {
        this.onKey.transform(Character.valueOf(this.character));
        return kotlin.Unit.INSTANCE;
    }
}
