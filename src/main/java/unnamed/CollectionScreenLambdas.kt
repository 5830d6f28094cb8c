package unnamed

/*
 * The collection screen's R8 lambda classes, missing from the first commit: written from
 * LibraryUiKt's constructor calls (what each captures, the kinds it makes). The restart blocks
 * (a composable's RecomposeScope block: composer, changed) compose their function again with the
 * flags it was given and the forced bit, as Compose's restart lambdas do.
 */

private fun restartFlags(flags: Int) = CollectionGridContent.restartFlags(flags)

/**
 * collectionScreen's lambdas: with the collection alone, the header row's content (the
 * collection's kind tabs, platformTabs, at the header's 14 sp); kind 2, collectionScreen's restart.
 */
class CollectionLambda(@JvmField val collection: AppCollection, @JvmField val flags: Int, @JvmField val kind: Byte) :
    (Any?, Any?) -> Any? {
    constructor(collection: AppCollection) : this(collection, 0, 0)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            2 -> LibraryUiKt.collectionScreen(collection, composer as Composer, restartFlags(flags))
            else -> LibraryUiKt.platformTabs(collection, ComposeUnits.sp(14), composer as Composer, 0)
        }
        return Unit
    }
}

/** collectionGrid's restart (kind 0 after the empty message, kind 1 after the grid). */
class CollectionGridLambda(
    @JvmField val collection: AppCollection, @JvmField val page: GridPage, @JvmField val columns: Int,
    @JvmField val tileWidth: Float, @JvmField val tileHeight: Float, @JvmField val iconSize: Float,
    @JvmField val fontSize: Long, @JvmField val flags: Int, @JvmField val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        LibraryUiKt.collectionGrid(collection, page, columns, tileWidth, tileHeight, iconSize, fontSize, composer as Composer,
            restartFlags(flags))
        return Unit
    }
}

/** platformTabs' restart. */
class PlatformTabsLambda(@JvmField val collection: AppCollection, @JvmField val fontSize: Long, @JvmField val flags: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        LibraryUiKt.platformTabs(collection, fontSize, composer as Composer, restartFlags(flags))
        return Unit
    }
}

/** actionSheet's restart. */
class ActionSheetLambda(
    @JvmField val items: List<*>, @JvmField val modifier: ChainableOp?, @JvmField val compact: Boolean,
    @JvmField val flags: Int, @JvmField val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        LibraryUiKt.actionSheet(items, modifier, compact, composer as Composer, restartFlags(flags), defaults)
        return Unit
    }
}

/** emptyMessage's restart (kind 2). */
class EmptyMessageLambda(
    @JvmField val title: String, @JvmField val detail: String, @JvmField val fontSize: Long, @JvmField val modifier: ChainableOp?,
    @JvmField val flags: Int, @JvmField val defaults: Int, @JvmField val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        LibraryUiKt.emptyMessage(title, detail, fontSize, modifier, composer as Composer, restartFlags(flags), defaults)
        return Unit
    }
}

/** A controller button as a glyph: its button. */
class ButtonGlyph(@JvmField val button: KeyButton) {
    /** Its label for [style], as ControllerButtonKt.buttonLabel's tables name the shoulder buttons. */
    fun label(style: ConsoleType): String = when (button) {
        KeyButton.PrevSystem -> when (style) { ConsoleType.PlayStation -> "L1"; ConsoleType.Nintendo -> "L"; else -> "LB" }
        KeyButton.NextSystem -> when (style) { ConsoleType.PlayStation -> "R1"; ConsoleType.Nintendo -> "R"; else -> "RB" }
        else -> button.name
    }
}

/** The glyphs of the launcher's buttons, one a button. */
class GlyphSet(@JvmField val glyphs: Map<KeyButton, ButtonGlyph>)

/** The system navigation's glyphs (platformTabs draws the shoulder buttons' beside the tabs). */
object SystemNav {
    @JvmField val GLYPHS = GlyphSet(KeyButton.entries.associateWith { ButtonGlyph(it) })

    @JvmStatic
    fun glyphFor(button: KeyButton): ButtonGlyph = GLYPHS.glyphs.getValue(button)
}
