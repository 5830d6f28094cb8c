package unnamed

/**
 * Stands for kotlinx.coroutines.flow's nullArrayFactory() lambda under R8's name fl0.m: the array
 * factory the two-flow combine hands to combineInternal (it gives no array, so combineInternal
 * makes its own).
 */
object fl0 {
    @JvmField
    val m: () -> Array<Any?>? = { null }
}
