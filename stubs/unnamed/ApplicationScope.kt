// Stands for kotlinx.coroutines.CoroutineScope (kotlinx-coroutines-core), the scope the
// application's long-lived services launch in.
package unnamed

typealias ApplicationScope = kotlinx.coroutines.CoroutineScope
