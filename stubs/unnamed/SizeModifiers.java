// Declaration: the size modifiers of androidx.compose.foundation.layout.SizeKt under the names the code calls (src/main/mapping/SizeModifiers.txt points the calls at the real ones).
package unnamed;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static ChainableOp fillMaxWidth(ChainableOp modifier, float fraction) {
        throw new UnsupportedOperationException();
    }

    /** Modifier.fillMaxWidth(), read as a value. */
    public static final FillModifier fillWidth = (FillModifier) (Object) androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);

    public static ChainableOp fillMaxHeight(ChainableOp modifier, float fraction) {
        throw new UnsupportedOperationException();
    }

    /** Modifier.fillMaxSize(), read as a value. */
    public static final FillModifier fillMaxSize = (FillModifier) (Object) androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);

    /** Modifier.size(size): MenuComposables' 22-unit bubble and its 10-unit dot (under a padding's name). */
    public static ChainableOp paddingAll(ChainableOp modifier, float size) {
        throw new UnsupportedOperationException();
    }

    /** Modifier.size(size) under the library's game card's name. */
    public static ChainableOp size(ChainableOp modifier, float size) {
        throw new UnsupportedOperationException();
    }
    /** Modifier.size(size) where the library rows keep the modifier as a Modifier2 (the badge). */
    public static Modifier2 size(Modifier2 modifier, float size) {
        throw new UnsupportedOperationException();
    }

    /** Modifier.fillMaxSize() as the library's game card reads it. */
    public static final FillModifier FillMaxSize = fillMaxSize;

    public static ChainableOp size(ChainableOp modifier, float width, float height) {
        throw new UnsupportedOperationException();
    }

    /** heightIn(min, max) with its default mask; R8 dropped the $default function's last argument. */
    public static ChainableOp heightIn(ChainableOp modifier, float min, float max, int defaults) {
        throw new UnsupportedOperationException();
    }

    public static ChainableOp height(ChainableOp modifier, float height) {
        throw new UnsupportedOperationException();
    }

    /** fillMaxWidth(fraction) and height(height) where the library rows keep the modifier as a Modifier2 (the download track). */
    public static Modifier2 fillMaxWidth(Modifier2 modifier, float fraction) {
        throw new UnsupportedOperationException();
    }

    public static Modifier2 height(Modifier2 modifier, float height) {
        throw new UnsupportedOperationException();
    }

    /** fillMaxWidth(fraction) and height(height) under KeyboardLayout's names. */
    public static UiModifier fillWidthFraction(ChainableOp modifier, float fraction) {
        throw new UnsupportedOperationException();
    }

    public static UiModifier paddingVertical(ChainableOp modifier, float height) {
        throw new UnsupportedOperationException();
    }

    /** Modifier.fillMaxSize() under the art picker's name. */
    public static final FillModifier FillSize = fillMaxSize;

    /** Modifier.fillMaxWidth(fraction) under the art picker's name. */
    public static ChainableOp fillFraction(ChainableOp modifier, float fraction) {
        throw new UnsupportedOperationException();
    }

    /** widthIn(min, max) with the mask of defaults, heightIn the same (GameDetailContent's names), fillMaxWidth(fraction) (fillHeightFraction). */
    public static ChainableOp widthIn(ChainableOp modifier, float min, float max, int defaults) {
        throw new UnsupportedOperationException();
    }

    public static ChainableOp alignDefault(ChainableOp modifier, float min, float max, int defaults) {
        throw new UnsupportedOperationException();
    }

    public static ChainableOp fillHeightFraction(ChainableOp modifier, float fraction) {
        throw new UnsupportedOperationException();
    }

    // the collection grid's cell width and platformTabs' tab size (SizeKt's width,
    // defaultMinSize with its defaults mask, heightIn without one).
    public static ChainableOp width(ChainableOp modifier, float width) {
        throw new UnsupportedOperationException();
    }

    public static ChainableOp defaultMinWidth(ChainableOp modifier, float minWidth, float minHeight, int defaults) {
        throw new UnsupportedOperationException();
    }

    public static ChainableOp heightRange(ChainableOp modifier, float min, float max) {
        throw new UnsupportedOperationException();
    }

    /** Modifier.size(width, height) under the name Icons' progress dots call it by (26 by 4). */
    public static ChainableOp paddingHorizontalVertical(ChainableOp modifier, float width, float height) {
        throw new UnsupportedOperationException();
    }

    // the game card (DeveloperNames.ItemCard): fillMaxWidth/fillMaxHeight with a fraction, fillMaxSize()
    public static ChainableOp fillWidth(ChainableOp modifier, float fraction) {
        throw new UnsupportedOperationException();
    }

    public static ChainableOp fillHeight(ChainableOp modifier, float fraction) {
        throw new UnsupportedOperationException();
    }

    public static final FillElement fillAll = (FillElement) (Object) androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);

    /** heightIn(min, max) with its default mask under the extras step's tiles' name (SetupScreens kind 1). */
    public static UiModifier heightRange(ChainableOp modifier, float min, float max, int defaults) {
        throw new UnsupportedOperationException();
    }

    // the look step's "Use <style>" button box (OnboardingScreens.showLookPicker): heightIn(min, max)
    // with its defaults' mask, as the first commit's copy of this holder reads it
    public static ChainableOp paddingVerticalRange(Object modifier, float min, float max, int mask) {
        throw new UnsupportedOperationException();
    }

    // heightIn(min, max) with the mask of defaults under the now-playing card's name (PlayerCard).
    public static ChainableOp sizeIn(ChainableOp modifier, float min, float max, int defaults) {
        throw new UnsupportedOperationException();
    }
}
