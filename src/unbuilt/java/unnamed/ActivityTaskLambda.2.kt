/*
 * Runs one suspending step chosen by kind against an index. Kind 2 scrolls a home pager to it.
 * Kind 3 hands the app at that index in the view model's list to fp2.F. Kind 4 selects the index
 * on the controller reached through ca.Y on the activity. The remaining branch sends a FlagEvent
 * to an event source. j is the entry point: it builds a fresh copy through u, carrying target,
 * position and kind, and runs w on that copy. w runs first with invoked false and passes itself as
 * the continuation; if the call suspended, w runs again on resumption with invoked true.
 */
package unnamed

// The rest of ActivityTaskLambda: the screens' kinds; kinds 0 and 3 are built in
// src/main/java/unnamed/ActivityTaskLambda.kt.

import com.zenvevio.launcher.MainActivity

class ActivityTaskLambda(
    val target: Any?,
    val position: Int,
    completion: fm0?,
    val kind: Byte
) :
    lr5(2, completion),
    vp1 {
    var invoked = false
    /**
     * Every branch does the same thing: it builds a copy with u and starts it with w, passing
     * e66.a as the first result. The copy's own invoked flag tracks that run alone.
     */
    override fun j(o: Any?, o1: Any?): Any? {
        val a = e66.a
        val ao: ao0 = o as ao0
        val fm: fm0 = o1 as fm0
        return when (kind.toInt()) {
            0 -> (u(fm, ao) as ActivityTaskLambda).w(a)

            1 -> (u(fm, ao) as ActivityTaskLambda).w(a)

            2 -> (u(fm, ao) as ActivityTaskLambda).w(a)

            3 -> (u(fm, ao) as ActivityTaskLambda).w(a)

            else -> (u(fm, ao) as ActivityTaskLambda).w(a)
        }
    }

    /**
     * Casts target by kind, so a target of the wrong type fails here with ClassCastException
     * before w runs. Any kind outside 0 to 3 is rebuilt as kind 4.
     */
    override fun u(fm: fm0?, o: Any?): fm0 = when (kind.toInt()) {
        0 -> {
            ActivityTaskLambda(target as vp1, position, fm, 0)
        }

        1 -> ActivityTaskLambda(target as EventSource, position, fm, 1)

        2 -> {
            ActivityTaskLambda(target as HomeState, position, fm, 2)
        }

        3 -> {
            ActivityTaskLambda(target as LauncherViewModel, position, fm, 3)
        }

        else -> {
            ActivityTaskLambda(target as MainActivity, position, fm, 4)
        }
    }

    override fun w(result: Any?): Any? {
        var a: Any?
        var coroutineSuspended: Any
        when (kind.toInt()) {
            2 -> {
                coroutineSuspended = bo0.COROUTINE_SUSPENDED
                a = e66.a
                if (invoked) {
                    if (invoked) {
                        j75.C(result)
                    } else {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    j75.C(result)
                    val pager: PageScroller =
                        (target as HomeState).pager
                    val i2 = position
                    // invoked is set before the call. If scrollTo suspends and later resumes this
                    // continuation, the next w then takes the resume branch instead of scrolling
                    // again.
                    invoked = true
                    // Returns the suspension marker when scrollTo suspends; otherwise the step
                    // finishes at once with e66.a.
                    if (pager.scrollTo(i2, this) == coroutineSuspended) {
                        a = coroutineSuspended
                    }
                }
                return a
            }

            3 -> {
                coroutineSuspended = bo0.COROUTINE_SUSPENDED
                var o: Any? = result
                if (invoked) {
                    if (invoked) {
                        j75.C(result)
                    } else {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        o = null
                    }
                } else {
                    j75.C(result)
                    val lp = (target as LauncherViewModel).apps
                    val e: BaseAndroidApp = lp.appAt(position)
                    invoked = true
                    // Unlike the other kinds, kind 3 returns whatever fp2.F gives back, or on
                    // resumption the result passed to w, rather than e66.a.
                    o = fp2.F(e, this)
                    if (o == coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return o
            }

            4 -> {
                coroutineSuspended = bo0.COROUTINE_SUSPENDED
                a = e66.a
                if (invoked) {
                    if (invoked) {
                        j75.C(result)
                    } else {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    j75.C(result)
                    val host = ca.Y(target as MainActivity)
                    val controller: LauncherController = host.controller()
                    val i1: Int = position
                    invoked = true
                    if (controller.select(i1, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return a
            }

            else -> {
                coroutineSuspended = bo0.COROUTINE_SUSPENDED
                a = e66.a
                if (invoked) {
                    if (invoked) {
                        j75.C(result)
                    } else {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    j75.C(result)
                    val source: EventSource = target as EventSource
                    val events = source.events
                    // The flag is true only for position 1, so positions 0 and 2 both send false.
                    val z: Boolean = position == 1
                    invoked = true
                    val o: Any? = events.a(FlagEvent(7.toByte(), z), this)
                    if (o == coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return a
            }
        }
    }
}
