/*
 * Suspends until scope.await completes. j builds a fresh copy through u and runs w, which calls
 * await with itself as the continuation and passes the suspension marker up if await suspends. It
 * finishes with e66.a either at once or when resumed.
 */
package unnamed

class PausableLambda(
    val scope: ScreenHolder,
    completion: fm0?,
    val kind: Byte
) :
    lr5(2, completion),
    vp1 {
    var invoked = false
    override fun j(o: Any?, o1: Any?): Any? {
        val a = e66.a
        val ao: ao0 = o as ao0
        val fm: fm0 = o1 as fm0
        return (u(fm, ao) as PausableLambda).w(a)
    }

    /**
     * Kind 0 stays 0 and any other kind becomes 1; w treats both alike.
     */
    override fun u(fm: fm0?, o: Any?): fm0 = when (kind.toInt()) {
        0 -> PausableLambda(scope, fm, 0)

        else -> PausableLambda(scope, fm, 1)
    }

    override fun w(result: Any?): Any? {
        var a: Any? = e66.a
        val coroutineSuspended = bo0.COROUTINE_SUSPENDED
        if (invoked) {
            if (invoked) {
                j75.C(result)
            } else {
                m30.n("call to 'resume' before 'invoke' with coroutine")
                a = null
            }
        } else {
            j75.C(result)
            invoked = true
            val o: Any? = scope.await(this)
            if (o == coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return a

    }
}
