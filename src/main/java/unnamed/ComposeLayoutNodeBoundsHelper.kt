package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.node.LayoutNode
import com.amplitude.common.Logger

/**
 * Helper class for calculating the bounds of LayoutNodes in Compose.
 */
internal class ComposeLayoutNodeBoundsHelper(private val logger: Logger) {

    /**
     * Gets the window bounds of a LayoutNode.
     *
     * This method tries multiple approaches to get the most accurate bounds:
     * 1. Try to get coordinates from the first ModifierInfo if it is attached
     * 2. Otherwise use the first attached ModifierInfo, if any
     * 3. Fall back to node's own coordinates if modifier coordinates are not available
     * 4. Return null if bounds cannot be calculated safely
     *
     * @param node The LayoutNode to get bounds for
     * @return The bounds Rect if successfully calculated, null otherwise
     */
    fun getLayoutNodeWindowBounds(node: LayoutNode): Rect? = try {
        // Any exception while reading modifier info or coordinates is caught below, so callers get
        // null rather than a crash.
        val modifierInfo = node.getModifierInfo()

        val modifier =
            modifierInfo.firstOrNull()?.takeIf { it.coordinates.isAttached }
                ?: // Try to find any attached modifier, but do it lazily
                // only if the first one is not attached.
                run {
                    // This search runs only when the first entry is missing or detached. It
                    // rescans from the start, so the first entry is checked again.
                    val attachedModifier by lazy {
                        modifierInfo.firstOrNull { it.coordinates.isAttached }
                    }
                    attachedModifier
                }

        (modifier?.run { coordinates } ?: node.coordinates).run { boundsInWindow() }
    } catch (e: Exception) {
        // The exception is not included in the log, and the caller sees null as "no bounds".
        logger.warn("Could not fetch position for LayoutNode")
        null
    }

    /**
     * Check if a LayoutNode contains a given position within its bounds.
     *
     * @param node The LayoutNode to check
     * @param position The position to test
     * @return True if the node's bounds contain the position
     */
    internal fun layoutNodeBoundsContain(
        node: LayoutNode,
        position: Pair<Float, Float>,
    ): Boolean {
        // A node whose bounds cannot be read never counts as a hit.
        val bounds = getLayoutNodeWindowBounds(node) ?: return false
        // Pair.first is x and second is y. The left and top edges count as inside; the right and
        // bottom edges do not.
        return bounds.contains(Offset(position.first, position.second))
    }
}
