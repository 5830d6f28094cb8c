/*
 * A suspend action with two behaviours, each fixed by one of the secondary constructors, which
 * fill the same private fields with different types. Kind 0 moves a gesture to the clamped offset
 * and then animates it with step and finish handlers. Any other kind looks up a text span in the
 * searcher's context and maps both ends through a position mapper. It applies the result as the
 * editor's selection only while the editor still shows the same text. Both kinds return Unit.
 */
package unnamed

class RangeSearchCoroutine private constructor(
    private val kind: Byte,
    private val state: Any?,
    private val holder: Any?,
    private val transform: Any?,
    private val offset: Long,
    private val mapping: Any?,
    private val search: Any?
) : BiAction {
    // Type 0: set the gesture value from the offset, then run the gesture steps
    constructor(gesture: FloatAnimatable, source: MotionSource, transform: ScrollClamp,
        offset: Long, config: StepConfig) : this(
        kind = 0, state = gesture, holder = source, transform = transform, offset = offset,
        mapping = config, search = null
    )

    // Type 1: look up a span for the text and apply it to the editor if it is still current
    constructor(search: TextSearch, text: String, offset: Long, current: TextSpan,
        editor: EditorState, mapper: PositionMapper) : this(
        kind = 1, state = text, holder = current, transform = editor, offset = offset,
        mapping = mapper, search = search
    )

    override suspend fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val clamp = transform as ScrollClamp
                val source = holder as MotionSource
                val gesture = state as FloatAnimatable
                // Setting the value first makes the animation start from the clamped offset; the
                // incoming value must be the StepScope.
                gesture.value = source.clamp(clamp, offset)
                val step = StepHandler(source, gesture, mapping as StepConfig, value as StepScope)
                val finish = StepFinisher(source, gesture, clamp, 3)
                gesture.animate(step, finish)
            }
            else -> {
                val mapper = mapping as PositionMapper
                val text = state as String
                val editor = transform as EditorState
                val searcher = search as DefaultTextSearch
                // Empty text or an empty offset span skips the lookup and leaves the selection
                // unchanged.
                val found = (if (text.length != 0 && !TextSpan.isEmpty(offset)) {
                    Tasks.withContext(
                        searcher.context,
                        DispatchBlock(searcher, SpanLookup(offset, null, searcher, text), null, 7)
                    )
                } else {
                    null
                }) as TextSpan?
                if (found != null) {
                    // For example, packed 0x0000000500000009 splits into start 5 and end 9, and
                    // each end is mapped separately and then repacked.
                    val packed = found.packed
                    // Map both packed ends (start in the high half, end in the low half)
                    val mapped = RangeUtils.pack(
                        mapper.mapOffset((packed shr 32).toInt()),
                        mapper.mapOffset((packed and 0xffffffffL).toInt())
                    )
                    // A result is applied only if it differs from the given span and the editor's
                    // text and mapper are unchanged, so a lookup that finishes after an edit is
                    // dropped.
                    if (!TextSpan.isSame(mapped, holder as TextSpan) &&
                        editor.snapshot().value.text == text && mapper === editor.mapper
                    ) {
                        editor.listener.accept(EditorState.withSelection(editor.snapshot().value, mapped))
                        editor.lastSelection = TextSpan(mapped)
                    }
                }
            }
        }
        return Unit
    }
}
