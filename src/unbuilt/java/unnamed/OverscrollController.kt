/*
 * Drives overscroll edge effects for a scrollable container. Drag deltas enter through the four
 * pull methods and fling velocity through applyToFling; both are measured against containerSize,
 * which updateSize keeps current. Sizes, positions, deltas and velocities are packed into a Long,
 * with the float bits of x or width in the high 32 bits and y or height in the low 32 bits.
 * Whenever an effect may need drawing, invalidate writes to redrawSignal. The init block wires a
 * PointerTracking input back to this controller and picks StretchEffectNode on SDK 31 and above or
 * GlowEffectNode below it.
 */
package unnamed

import android.content.Context
import android.os.Build
import kotlin.math.roundToInt

class OverscrollController(
    context: Context,
    val density: UnitConverter,
    color: Long,
    glowConfig: GlowConfig
) {
    /**
     * Cleared at the end of every applyToFling that reaches the effect logic.
     */
    var inScrollCycle = false

    // Two packed floats (x, y); 9205357640488583168L marks an unset position.
    var pointerPosition = 9205357640488583168L
    val edgeEffects = EdgeEffectSet(context, ColorConversions.toArgb(color))
    val redrawSignal = BoxedState(Unit, StatePolicy.NEVER_EQUAL)
    var invalidationEnabled = true
    /**
     * Zero until updateSize first runs. updateSize treats a change away from zero as the first
     * sizing and does not release effects then.
     */
    var containerSize = 0L
    var pointerId = -1L
    val node: BaseEffect

    init {
        val inputNode = PointerInputNode(null, null, null, PointerTracking(this))
        node = if (Build.VERSION.SDK_INT >= 31) {
            StretchEffectNode(inputNode, this, edgeEffects)
        } else {
            GlowEffectNode(inputNode, this, edgeEffects, glowConfig)
        }
    }

    /**
     * Calls onRelease on each of the four main effects that exists, then invalidates once if any
     * of them has not finished yet.
     */
    fun releaseAll() {
        val effects = edgeEffects
        var needsRedraw: Boolean
        val top = effects.top
        if (top != null) {
            top.onRelease()
            needsRedraw = !top.isFinished
        } else {
            needsRedraw = false
        }
        val bottom = effects.bottom
        if (bottom != null) {
            bottom.onRelease()
            // The release call comes before this expression, so every present effect is released
            // no matter what the earlier ones reported.
            needsRedraw = !bottom.isFinished || needsRedraw
        }
        val left = effects.left
        if (left != null) {
            left.onRelease()
            needsRedraw = !left.isFinished || needsRedraw
        }
        val right = effects.right
        if (right != null) {
            right.onRelease()
            needsRedraw = !right.isFinished || needsRedraw
        }
        if (needsRedraw) {
            invalidate()
        }
    }

    /**
     * With an empty container, the whole velocity goes straight to performFling. Otherwise a
     * pulled edge first absorbs velocity moving away from it, and the rest goes to performFling.
     * Any velocity left over after the fling is absorbed by the edge it heads toward, and all
     * effects are then released.
     */
    suspend fun applyToFling(velocity: Long, performFling: FlingAction) {
        val effects = edgeEffects
        if (PackedSize.isEmpty(containerSize)) {
            performFling.perform(VelocityBits.box(velocity))
            return
        }
        // Per axis, at most one edge consumes velocity. The left or top edge does so when pulled
        // and the velocity is negative, and the right or bottom edge when pulled and the velocity
        // is positive. The latter receive a sign-flipped velocity and their result is negated
        // back.
        val consumed = VelocityFactory.of(
            if (EdgeEffectSet.isPulled(effects.left) && VelocityBits.x(velocity) < 0.0f) {
                EdgeEffectOps.releaseWithVelocity(effects.leftEffect(), VelocityBits.x(velocity),
                    Float.fromBits((containerSize shr 32).toInt()), density)
            } else if (EdgeEffectSet.isPulled(effects.right) && VelocityBits.x(velocity) > 0.0f) {
                -EdgeEffectOps.releaseWithVelocity(effects.rightEffect(), -VelocityBits.x(velocity),
                    Float.fromBits((containerSize shr 32).toInt()), density)
            } else {
                0.0f
            },
            if (EdgeEffectSet.isPulled(effects.top) && VelocityBits.y(velocity) < 0.0f) {
                EdgeEffectOps.releaseWithVelocity(effects.topEffect(), VelocityBits.y(velocity),
                    Float.fromBits((containerSize and 0xffffffffL).toInt()), density)
            } else if (EdgeEffectSet.isPulled(effects.bottom) && VelocityBits.y(velocity) > 0.0f) {
                -EdgeEffectOps.releaseWithVelocity(effects.bottomEffect(), -VelocityBits.y(velocity),
                    Float.fromBits((containerSize and 0xffffffffL).toInt()), density)
            } else {
                0.0f
            }
        )
        if (!VelocityBits.isZero(consumed)) {
            invalidate()
        }
        // Consumed velocity is subtracted before the fling, and what the fling reports as used is
        // subtracted after it.
        val remaining = VelocityBits.minus(velocity, consumed)
        val flung = performFling.perform(VelocityBits.box(remaining)) as VelocityBits
        val leftover = VelocityBits.minus(remaining, flung.unbox())
        inScrollCycle = false
        // Example: a leftover x of -120.4 rounds to -120, and the right effect absorbs 120. A
        // positive x goes to the left effect instead.
        if (VelocityBits.x(leftover) > 0.0f) {
            EdgeEffectOps.absorb(effects.leftEffect(), VelocityBits.x(leftover).roundToInt())
        } else if (VelocityBits.x(leftover) < 0.0f) {
            EdgeEffectOps.absorb(effects.rightEffect(), -VelocityBits.x(leftover).roundToInt())
        }
        if (VelocityBits.y(leftover) > 0.0f) {
            EdgeEffectOps.absorb(effects.topEffect(), VelocityBits.y(leftover).roundToInt())
        } else if (VelocityBits.y(leftover) < 0.0f) {
            EdgeEffectOps.absorb(effects.bottomEffect(), -VelocityBits.y(leftover).roundToInt())
        }
        releaseAll()
    }

    // Pointer position relative to the container, as two packed fractions.
    fun displacement(): Long {
        var position = pointerPosition
        // The top bit of each 32-bit half is cleared before comparing with the unset marker.
        if ((0x7fffffff7fffffffL and position) == 9205357640488583168L) {
            position = SizeOps.center(containerSize)
        }
        val x = Float.fromBits((position shr 32).toInt()) / Float.fromBits((containerSize shr 32).toInt())
        val y = Float.fromBits((position and 0xffffffffL).toInt()) / Float.fromBits((containerSize and 0xffffffffL).toInt())
        return (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
    }

    fun invalidate() {
        if (invalidationEnabled) {
            redrawSignal.value = Unit
        }
    }

    /**
     * Returns true as soon as any present main effect has a nonzero distance. Missing effects
     * count as zero.
     */
    fun isInProgress(): Boolean {
        val effects = edgeEffects
        val top = effects.top
        if (top == null || EdgeEffectOps.distance(top) == 0.0f) {
            val bottom = effects.bottom
            if (bottom == null || EdgeEffectOps.distance(bottom) == 0.0f) {
                val left = effects.left
                if (left == null || EdgeEffectOps.distance(left) == 0.0f) {
                    val right = effects.right
                    if (right == null || EdgeEffectOps.distance(right) == 0.0f) {
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Turns the y part of delta into a fraction of the container height and pulls the bottom
     * effect at the horizontal position 1 minus the pointer fraction. If the effect ends with zero
     * distance, the consumed fraction is scaled back to pixels. Otherwise the whole y delta is
     * reported as consumed. Example: height 1000 and delta y 50 give a pull of 0.05.
     */
    fun pullBottom(delta: Long): Float {
        val displacementX = Float.fromBits((displacement() shr 32).toInt())
        val bits = (delta and 0xffffffffL).toInt()
        val pull = Float.fromBits(bits) / Float.fromBits((containerSize and 0xffffffffL).toInt())
        val effect = edgeEffects.bottomEffect()
        val consumed = -EdgeEffectOps.pull(effect, -pull, 1.0f - displacementX)
        val scaled = Float.fromBits((containerSize and 0xffffffffL).toInt()) * consumed
        if (EdgeEffectOps.distance(effect) == 0.0f) {
            return scaled
        }
        return Float.fromBits(bits)
    }

    /**
     * Works like pullBottom but on the x axis. The pull keeps its sign, and the effect position is
     * 1 minus the pointer's vertical fraction.
     */
    fun pullLeft(delta: Long): Float {
        val displacementY = Float.fromBits((displacement() and 0xffffffffL).toInt())
        val bits = (delta shr 32).toInt()
        val pull = Float.fromBits(bits) / Float.fromBits((containerSize shr 32).toInt())
        val effect = edgeEffects.leftEffect()
        val consumed = EdgeEffectOps.pull(effect, pull, 1.0f - displacementY)
        val scaled = Float.fromBits((containerSize shr 32).toInt()) * consumed
        if (EdgeEffectOps.distance(effect) == 0.0f) {
            return scaled
        }
        return Float.fromBits(bits)
    }

    /**
     * Like pullLeft on the right edge, except the pull is sign-flipped and the pointer's vertical
     * fraction is passed unchanged.
     */
    fun pullRight(delta: Long): Float {
        val displacementY = Float.fromBits((displacement() and 0xffffffffL).toInt())
        val bits = (delta shr 32).toInt()
        val pull = Float.fromBits(bits) / Float.fromBits((containerSize shr 32).toInt())
        val effect = edgeEffects.rightEffect()
        val consumed = -EdgeEffectOps.pull(effect, -pull, displacementY)
        val scaled = Float.fromBits((containerSize shr 32).toInt()) * consumed
        if (EdgeEffectOps.distance(effect) == 0.0f) {
            return scaled
        }
        return Float.fromBits(bits)
    }

    /**
     * Like pullBottom on the top edge, except the pull keeps its sign and the pointer's horizontal
     * fraction is passed unchanged.
     */
    fun pullTop(delta: Long): Float {
        val displacementX = Float.fromBits((displacement() shr 32).toInt())
        val bits = (delta and 0xffffffffL).toInt()
        val pull = Float.fromBits(bits) / Float.fromBits((containerSize and 0xffffffffL).toInt())
        val effect = edgeEffects.topEffect()
        val consumed = EdgeEffectOps.pull(effect, pull, displacementX)
        val scaled = Float.fromBits((containerSize and 0xffffffffL).toInt()) * consumed
        if (EdgeEffectOps.distance(effect) == 0.0f) {
            return scaled
        }
        return Float.fromBits(bits)
    }

    /**
     * Stores the new float size, rounds it to whole pixels for the effects, and releases them only
     * when a nonzero size actually changes.
     */
    fun updateSize(size: Long) {
        val wasZero = PackedSize.equal(containerSize, 0L)
        val unchanged = PackedSize.equal(size, containerSize)
        containerSize = size
        if (!unchanged) {
            // Example: a size of 100.4 by 200.6 becomes 100 by 201. Top and bottom effects then
            // get setSize(100, 201), and left and right effects get setSize(201, 100).
            val width = Float.fromBits((size shr 32).toInt()).roundToInt()
            val intSize = (Float.fromBits((size and 0xffffffffL).toInt()).roundToInt().toLong() and 0xffffffffL) or
                (width.toLong() shl 32)
            val effects = edgeEffects
            effects.size = intSize
            // Top and bottom effects take (width, height), left and right ones (height, width).
            effects.top?.setSize((intSize shr 32).toInt(), (intSize and 0xffffffffL).toInt())
            effects.bottom?.setSize((intSize shr 32).toInt(), (intSize and 0xffffffffL).toInt())
            effects.left?.setSize((intSize and 0xffffffffL).toInt(), (intSize shr 32).toInt())
            effects.right?.setSize((intSize and 0xffffffffL).toInt(), (intSize shr 32).toInt())
            effects.topSecondary?.setSize((intSize shr 32).toInt(), (intSize and 0xffffffffL).toInt())
            effects.bottomSecondary?.setSize((intSize shr 32).toInt(), (intSize and 0xffffffffL).toInt())
            effects.leftSecondary?.setSize((intSize and 0xffffffffL).toInt(), (intSize shr 32).toInt())
            effects.rightSecondary?.setSize((intSize and 0xffffffffL).toInt(), (intSize shr 32).toInt())
        }
        if (!wasZero && !unchanged) {
            releaseAll()
        }
    }
}
