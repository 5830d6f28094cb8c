/*
 * Lets tests tap Compose UI without touch input. It searches MainActivity's unmerged semantics
 * tree for the node showing a given text and runs that node's click or long-click action, then
 * idles the main looper. Both public entry points go through tap and differ only in which
 * semantics action key it looks up.
 */
package com.zenvevio.launcher

import android.view.ViewGroup
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull

/** Taps on MainActivity's board cells: a click or a long click on the node that shows a label, as a finger does. */
object GridSteps {
    @JvmStatic
    fun click(activity: MainActivity, label: String) = tap(activity, label, SemanticsActions.OnClick)

    @JvmStatic
    fun longClick(activity: MainActivity, label: String) = tap(activity, label, SemanticsActions.OnLongClick)

    /**
     * Expects the content view's first child to be a ComposeView whose first child is the Compose
     * Owner; any other hierarchy fails the cast.
     */
    private fun tap(activity: MainActivity, label: String, action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>) {
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val owner = view.getChildAt(0) as Owner
        // Measures and lays out first so the semantics tree reflects the latest composition before
        // it is searched.
        owner.measureAndLayout(true)
        // Depth-first search. On a node whose text matches the label, it walks up through the
        // parents to the nearest node that has the action, because the text node itself may not
        // carry it. If no ancestor has the action, the search goes on into the children.
        fun find(node: SemanticsNode): SemanticsNode? {
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true) {
                var target: SemanticsNode? = node
                while (target != null && target.config.getOrNull(action) == null) target = target.parent
                if (target != null) return target
            }
            return node.children.firstNotNullOfOrNull { find(it) }
        }
        val node = find(owner.semanticsOwner.unmergedRootSemanticsNode) ?: error("nothing to tap named $label")
        // Calls the action lambda directly, then idles so that state changes from the tap are
        // processed before the caller asserts.
        node.config[action].action!!.invoke()
        HomeSteps.idle(100)
    }
}
