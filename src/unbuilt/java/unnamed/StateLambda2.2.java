package unnamed;

// StateLambda2's kind 1 and default branch and the kind-2 constructor, waiting: kind 1 draws
// PageListComponents.drawEntryList, which only PageListComponents.kt (a waiting file) declares; the
// default branch is Compose foundation's text selection cursor (TextDirection, TextOptions and
// MiscUtils.TextSelectionCursor are not bound). These lines move back into StateLambda2's switch
// (after case 0) and class once they build.
final class StateLambda2_2 {
    Object applyPair(Object first, Object second) {
        switch (kind) {
            case 1: {
                ChooseOption option2 = (ChooseOption)receiver;
                Transformer transformer = (Transformer)payload;
                Composer composer = (Composer)first;
                ((Integer) second).getClass();
                PageListComponents.drawEntryList(option2, enabled, transformer, composer, CursorUtil.updateFlags(bits | 1));
                return unit;
            }

            default: {
                TextDirection textDirection = (TextDirection) receiver;
                TextOptions textOptions = (TextOptions) payload;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                MiscUtils.TextSelectionCursor(enabled, textDirection, textOptions, composer,
                    CursorUtil.updateFlags(bits | 1));
                return unit;
            }
        }
    }

    /**
     * Kind 2 lands in the default branch, which draws the text selection cursor.
     */
    public StateLambda2(boolean enabled, TextDirection textDirection, TextOptions textOptions, int bits) {
        this.kind = 2;
        this.enabled = enabled;
        this.receiver = textDirection;
        this.payload = textOptions;
        this.bits = bits;
    }
}
