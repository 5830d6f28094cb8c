package unnamed.alias;

/**
 * The value ExecutorHolder builds once, with kind 3, as its shared default; ExecutorHolder names it
 * DrawContext, the name the first commit also gives Compose's draw context and Tink's field-element
 * limbs. Declared nowhere in the first commit, and no line reads ExecutorHolder's default.
 */
public final class DrawContext {
    // Declared nowhere in the decompiled source; its body is in no line: keeps nothing.
    public DrawContext(byte kind) {
    }
}
