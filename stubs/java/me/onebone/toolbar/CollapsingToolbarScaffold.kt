// Stand-in for me.onebone:toolbar-compose (CollapsingToolbarScaffold and its state/scope), which Maven Central does
// not serve: lays the toolbar over the top of the body and collapses/expands it as the body scrolls.
package me.onebone.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

@Stable
class CollapsingToolbarScaffoldState(val toolbarState: CollapsingToolbarState)

@Composable
fun rememberCollapsingToolbarScaffoldState(): CollapsingToolbarScaffoldState =
    remember { CollapsingToolbarScaffoldState(CollapsingToolbarState()) }

/**
 * This stub has only ExitUntilCollapsed, while toolbar-compose also offers EnterAlways and
 * EnterAlwaysCollapsed.
 */
enum class ScrollStrategy {
    /** Scrolling up first collapses the toolbar to its smallest height; it expands again once the body is at its top. */
    ExitUntilCollapsed
}

interface CollapsingToolbarScaffoldScope

internal object CollapsingToolbarScaffoldScopeInstance : CollapsingToolbarScaffoldScope

@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable CollapsingToolbarScaffoldScope.() -> Unit
) {
    val toolbarState = state.toolbarState
    // This connection handles only pre-scroll and post-scroll deltas, so a fling does not keep
    // moving the toolbar, unlike toolbar-compose's connection, which also handles the fling.
    val connection = remember(toolbarState, scrollStrategy) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                if (available.y < 0) Offset(0f, toolbarState.feedScroll(available.y)) else Offset.Zero

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
                if (available.y > 0) Offset(0f, toolbarState.feedScroll(available.y)) else Offset.Zero
        }
    }
    Layout(
        modifier = modifier.nestedScroll(connection),
        content = {
            CollapsingToolbar(toolbarState) { CollapsingToolbarScopeInstance.toolbar() }
            Box { CollapsingToolbarScaffoldScopeInstance.body() }
        }
    ) { measurables, constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val toolbarPlaceable = measurables[0].measure(loose)
        val bodyMax = if (constraints.hasBoundedHeight) (constraints.maxHeight - toolbarPlaceable.height).coerceAtLeast(0)
        else Constraints.Infinity
        val bodyPlaceable = measurables[1].measure(loose.copy(maxHeight = bodyMax))
        val width = maxOf(toolbarPlaceable.width, bodyPlaceable.width).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = (toolbarPlaceable.height + bodyPlaceable.height).coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(width, height) {
            bodyPlaceable.placeRelative(0, toolbarPlaceable.height)
            toolbarPlaceable.placeRelative(0, 0)
        }
    }
}

@Composable
private fun CollapsingToolbar(state: CollapsingToolbarState, content: @Composable () -> Unit) {
    Layout(content = content, modifier = Modifier.clipToBounds()) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0, maxHeight = Constraints.Infinity)) }
        val min = placeables.minOfOrNull { it.height } ?: 0
        val max = placeables.maxOfOrNull { it.height } ?: 0
        state.updateBounds(min, max)
        val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = state.height.coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(width, height) {
            placeables.forEachIndexed { i, placeable ->
                val ratio = (measurables[i].parentData as? ParallaxModifier)?.ratio ?: 0f
                placeable.placeRelative(0, -((max - state.height) * ratio).roundToInt())
            }
        }
    }
}
