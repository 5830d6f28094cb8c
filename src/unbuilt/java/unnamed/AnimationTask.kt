/*
 * Drives three coroutine animations as a hand-written state machine. invoke receives a scope and a
 * continuation, create copies the fields into a fresh AnimationTask, and invokeSuspend runs that
 * copy, saving its resume point in label. Each step returns the suspension marker when an
 * animation suspends. The next invokeSuspend call checks the prior result for failure and
 * continues from the stored label.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend block behind three animation effects; [kind] picks the effect:
 * 0 animates a value to zero, 1 plays a press bounce, 2 moves toward a new target.
 */
class AnimationTask : SuspendTask, Function3Host {
    /**
     * Resume point: 0 means not started, and each suspension stores a branch-specific value. On
     * re-entry, any value the current kind does not use is reported as an illegal state.
     */
    var label: Byte = 0
    val kind: Byte
    var subject: Any? = null
    val primary: Any?
    val secondary: Any?
    val immediate: Boolean
    /**
     * The value moved in kinds 1 and 2 and in the immediate path of kind 0.
     */
    val animatable: AnimatedValue

    /**
     * Kind 1: s1 becomes subject and s2 becomes primary, and the bounce runs only when s1 is
     * non-null and s2 is null.
     */
    constructor(
        s1: String?,
        s2: String?,
        br: PressInfo?,
        z: Boolean,
        eg1: AnimatedValue,
        fm: Continuation<Any?>?,
    ) : super(2, fm) {
        kind = 1
        subject = s1
        primary = s2
        secondary = br
        immediate = z
        animatable = eg1
    }

    /**
     * Kind 2: os is a one-slot array holding the last list seen. create passes the same array to
     * each copy, so every run can tell whether the list changed.
     */
    constructor(
        xw: PackedVector?,
        z: Boolean,
        os: Array<Any?>?,
        list: List<*>?,
        eg1: AnimatedValue,
        fm: Continuation<Any?>?,
    ) : super(2, fm) {
        kind = 2
        subject = xw
        immediate = z
        primary = os
        secondary = list
        animatable = eg1
    }

    /**
     * Kind 0 leaves subject null, and create later stores the scope there.
     */
    constructor(
        z: Boolean,
        eg1: AnimatedValue,
        eg2: AnimatedValue?,
        eg3: AnimatedValue?,
        fm: Continuation<Any?>?,
    ) : super(2, fm) {
        kind = 0
        immediate = z
        animatable = eg1
        primary = eg2
        secondary = eg3
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        val kind = this.kind
        val a = Unit
        val scope = o as TaskScope?
        val fm = o1 as Continuation<Any?>?
        return when (kind.toInt()) {
            0 -> (create(fm, scope) as AnimationTask).invokeSuspend(a)
            1 -> (create(fm, scope) as AnimationTask).invokeSuspend(a)
            else -> (create(fm, scope) as AnimationTask).invokeSuspend(a)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(fm: Continuation<Any?>?, s: Any?): Continuation<Any?> {
        val kind = this.kind
        val u = this.secondary
        val t = this.primary
        return when (kind.toInt()) {
            0 -> {
                val eg1 = t as AnimatedValue?
                val eg2 = u as AnimatedValue?
                val task = AnimationTask(immediate, animatable, eg1, eg2, fm)
                task.subject = s
                task
            }
            1 -> AnimationTask(subject as String?, t as String?, u as PressInfo?, immediate, animatable, fm)
            else -> {
                val s1 = subject as PackedVector?
                val os = t as Array<Any?>?
                val list = u as List<*>?
                AnimationTask(s1, immediate, os, list, animatable, fm)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(o: Any?): Any? {
        val kind = this.kind
        var a: Any? = Unit
        val r = animatable
        val q = immediate
        val suspended = COROUTINE_SUSPENDED
        val t = primary
        val u = secondary
        var result = o
        when (kind.toInt()) {
            // Kind 0 launches an animation of secondary in the scope, then moves one value to
            // zero. When immediate it moves animatable with the shorter tween, otherwise primary
            // with the standard easing. Label 1 marks the immediate path and label 2 the other, so
            // a resume returns the finished result of whichever ran.
            0 -> {
                val scope = subject as TaskScope?
                val p = label.toInt()
                if (p != 0) {
                    if (p == 1) {
                        CoreUtils.throwOnFailure(result)
                        return result as AnimationOutcome?
                    }
                    if (p != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    Coroutines.launch(scope, null, null, AnimationBlock(u as AnimatedValue?, null, 1), 3)
                    if (q) {
                        val spec = AnimationSpecs.tween(180, 6, null)
                        // subject is cleared before suspending, and no resume path reads it again.
                        subject = null
                        label = 1
                        result = AnimatedValue.animateTo(r, 0.0f, spec, this)
                        if (result === suspended) {
                            return suspended
                        }
                        return result as AnimationOutcome?
                    }
                    val other = t as AnimatedValue?
                    val spec = AnimationSpecs.tween(300, 2, MotionEasing.standard)
                    subject = null
                    label = 2
                    result = AnimatedValue.animateTo(other, 0.0f, spec, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                return result as AnimationOutcome?
            }

            // Kind 1 plays a press bounce. When pressed and not immediate, it snaps to 0.88 (label
            // 1) and then animates to 1.0 (label 2); otherwise it only snaps to 1.0 (label 3).
            // Resuming at label 1 falls through to the animate step.
            1 -> {
                val p = label.toInt()
                if (p != 0) {
                    if (p != 1) {
                        if (p != 2 && p != 3) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CoreUtils.throwOnFailure(result)
                        return a
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    // Nothing animates unless subject is set and primary is null. For example,
                    // subject "a" with primary null proceeds, while any non-null primary returns
                    // at once.
                    if (subject as String? == null || t as String? != null) {
                        return a
                    }
                    // secondary must be a PressInfo here, because a null one fails this cast.
                    if (!(u as PressInfo).isPressed || q) {
                        label = 3
                        if (r.snapTo(this, 1.0f) === suspended) {
                            return suspended
                        }
                        return a
                    }
                    label = 1
                    if (r.snapTo(this, 0.88f) === suspended) {
                        return suspended
                    }
                }
                val spec = MotionSpecs.spec(60)
                label = 2
                if (AnimatedValue.animateTo(r, 1.0f, spec, this) !== suspended) {
                    return a
                }
                a = suspended
                return a
            }

            else -> {
                // Kind 2 snaps or animates animatable to the subject vector, and a null subject
                // finishes without animating.
                val list = u as List<*>?
                val os = t as Array<Any?>
                val p = label.toInt()
                if (p != 0) {
                    if (p != 1 && p != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    } else {
                        CoreUtils.throwOnFailure(result)
                    }
                } else {
                    CoreUtils.throwOnFailure(result)
                    val target = subject as PackedVector?
                    if (target != null) {
                        // Jump when forced or when the list changed; otherwise animate.
                        val i = if (!q && os[0] == list) 0 else 1
                        // The slot is updated before animating, so the next run compares against
                        // this list. Example: a first run with list L finds null in the slot and
                        // snaps; a second run with the same L and immediate false animates
                        // instead.
                        os[0] = list
                        if (i != 0) {
                            label = 1
                            if (r.snapTo(this, target) !== suspended) {
                                return a
                            }
                        } else {
                            // Two floats of 0.5 packed into one long.
                            val packed = (0.5f.toRawBits().toLong() shl 32) or
                                (0.5f.toRawBits().toLong() and 0xffffffffL)
                            val spec = MotionSpecs.settle(PackedVector(packed), false)
                            label = 2
                            if (AnimatedValue.animateTo(r, target, spec, this) !== suspended) {
                                return a
                            }
                        }
                        // Reached only when the snap or the animation suspended.
                        a = suspended
                    }
                }
                return a
            }
        }
    }
}
