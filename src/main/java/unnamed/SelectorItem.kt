package unnamed

/**
 * What SelectorCoroutineFlow emits. Missing from the first commit; its users show no member, so it
 * is only the type.
 */
interface SelectorItem
