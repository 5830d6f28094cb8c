package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The controller's flow that DrawerCoroutineFlow and SelectorCoroutineFlow collect. Missing from the
 * first commit; its users show only that it is collected, so it is only that type.
 */
interface ControllerFlow : Flow<Any?>
