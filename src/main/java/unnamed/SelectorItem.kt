package unnamed

/** The values SelectorCoroutineFlow gives (missing from the first commit; its lines use it only as a type). */
class SelectorItem
