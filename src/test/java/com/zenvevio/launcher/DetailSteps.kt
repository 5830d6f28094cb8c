package com.zenvevio.launcher

import android.view.ViewGroup
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The detail screen's focus: its buttons are focused, not selected (HomeSteps.screen shows selection). */
object DetailSteps {
    /**
     * Lets the detail screen's content settle: a box with constraints composes its content while it
     * measures, so its effects (Play taking the focus) run after a layout; Robolectric draws no frame.
     */
    @JvmStatic
    fun settle(activity: MainActivity) {
        repeat(2) {
            ((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as Owner).measureAndLayout(true)
            HomeSteps.idle(100)
        }
    }

    /** The texts of the focused node and its children ("Play"), or null when nothing with text has the focus. */
    @JvmStatic
    fun focused(activity: MainActivity): String? {
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val owner = view.getChildAt(0) as Owner
        owner.measureAndLayout(true)
        fun texts(node: SemanticsNode): List<String> {
            val own: List<String> = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()
            return own + node.children.flatMap { texts(it) }
        }
        // the innermost focused node (a focused screen box holds the whole screen)
        fun find(node: SemanticsNode): SemanticsNode? =
            node.children.firstNotNullOfOrNull(::find)
                ?: node.takeIf { it.config.getOrNull(SemanticsProperties.Focused) == true && texts(it).isNotEmpty() }
        return find(owner.semanticsOwner.unmergedRootSemanticsNode)?.let { texts(it).joinToString(" ") }
    }
}
