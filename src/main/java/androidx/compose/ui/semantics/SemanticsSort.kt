package androidx.compose.ui.semantics

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.util.fastForEach

/**
 * Returns the first LayoutNode in this tree to satisfy the given predicate or null, using a top-down
 * traversal.
 *
 * @param predicate the predicate to apply to children until a match is found.
 */
internal fun LayoutNode.findNodeByPredicateTraversal(
    predicate: (LayoutNode) -> Boolean
): LayoutNode? {
    // Pre-order check: this node is tested before any child, so a matching ancestor wins over a
    // matching descendant.
    if (predicate(this)) {
        return this
    }
    // Children are searched depth-first in list order, and the first subtree that yields a match
    // ends the search.
    children.fastForEach {
        val result = it.findNodeByPredicateTraversal(predicate)
        if (result != null) {
            return result
        }
    }
    return null
}

/**
 * Searches through the direct children of LayoutNode's and builds a list of the direct children
 * that have SemanticsWrapper's. This is done by adding the children LayoutNode's to a list that is
 * sorted by location, and then using the order of that list to build a list of the corresponding
 * SemanticsWrapper elements.
 *
 * @param list An optional argument to include a list to add semantics to, that is typically used
 *   from recursion.
 * @return List of `SemanticsModifierNode` elements directly within `this` [LayoutNode].
 */
internal fun LayoutNode.findOneLayerOfSemanticsWrappersSortedByBounds(
    list: MutableList<SemanticsModifierNode> = mutableListOf()
): MutableList<SemanticsModifierNode> {
    // The strategy is written to a shared companion field and stays set after this returns, so
    // later NodeLocationHolder comparisons use whichever strategy last succeeded.
    fun List<NodeLocationHolder>.sortWithStrategy():
        MutableList<NodeLocationHolder> =
        try {
            // First attempt: use the Stripe strategy
            NodeLocationHolder.comparisonStrategy = NodeLocationHolder.ComparisonStrategy.Stripe

            // Each attempt sorts a fresh copy, so a failed Stripe sort leaves the receiver intact
            // for the Location fallback.
            this.toMutableList()
                .apply { sort() } // This may throw a specific exception in some cases
        } catch (e: IllegalArgumentException) {
            // Fallback: use the Location strategy if Stripe is not suitable
            NodeLocationHolder.comparisonStrategy = NodeLocationHolder.ComparisonStrategy.Location

            this.toMutableList()
                .apply { sort() }
        }

    // A detached node contributes nothing, and the caller's list comes back unchanged.
    if (!isAttached) return list
    val nodes = mutableListOf<NodeLocationHolder>()
    children.fastForEach { if (it.isAttached) nodes.add(NodeLocationHolder(this, it)) }
    // makes nodes a sorted list
    val sortedNodes = nodes.sortWithStrategy().map { it.node }
    sortedNodes.fastForEach { node ->
        val outerSemantics = node.outerSemantics
        // A child without its own outer semantics is flattened. Its children are sorted among
        // themselves and appended here, so they stay after earlier siblings and before later ones.
        if (outerSemantics != null) {
            list.add(outerSemantics)
        } else {
            node.findOneLayerOfSemanticsWrappersSortedByBounds(list)
        }
    }
    return list
}

/**
 * Returns the [NodeCoordinator] of the outermost merging semantics node of this [LayoutNode], or
 * of its outermost semantics node if there is no merging one. Falls back to
 * [LayoutNode.innerCoordinator] when neither has a coordinator.
 */
internal fun LayoutNode.findCoordinatorToGetBounds(): NodeCoordinator {
    // Merging semantics takes priority over plain outer semantics.
    val outerMergedSemantics = outerMergingSemantics ?: outerSemantics
    return outerMergedSemantics?.node?.coordinator ?: innerCoordinator
}
