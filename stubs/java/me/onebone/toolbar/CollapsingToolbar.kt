// Stand-in for me.onebone:toolbar-compose (CollapsingToolbarState, CollapsingToolbarScope, parallax), which Maven
// Central does not serve: a toolbar whose height runs between its smallest and largest child and follows scrolling.
package me.onebone.toolbar

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

@Stable
class CollapsingToolbarState(initial: Int = Int.MAX_VALUE) {
    var height: Int by mutableStateOf(initial)
        private set
    var minHeight: Int by mutableStateOf(0)
        private set
    var maxHeight: Int by mutableStateOf(Int.MAX_VALUE)
        private set

    /** 1 when fully expanded, 0 when fully collapsed. */
    val progress: Float
        get() = if (maxHeight == Int.MAX_VALUE || maxHeight <= minHeight) 1f
        else ((height - minHeight).toFloat() / (maxHeight - minHeight)).coerceIn(0f, 1f)

    internal fun updateBounds(min: Int, max: Int) {
        minHeight = min
        maxHeight = max
        height = height.coerceIn(min, max)
    }

    private var fraction = 0f

    /** Changes the height by [delta] px (negative collapses) within the bounds; returns the part used. */
    fun feedScroll(delta: Float): Float {
        if (maxHeight == Int.MAX_VALUE) return 0f
        val wanted = height + delta + fraction
        val next = wanted.coerceIn(minHeight.toFloat(), maxHeight.toFloat())
        val used = next - height - fraction
        height = next.toInt()
        fraction = next - height
        return used
    }
}

interface CollapsingToolbarScope {
    /** The child moves up by [ratio] of the collapsed distance (0: stays put, 1: leaves with the edge). */
    fun Modifier.parallax(ratio: Float = 0.2f): Modifier = this.then(ParallaxModifier(ratio))
}

internal object CollapsingToolbarScopeInstance : CollapsingToolbarScope

internal class ParallaxModifier(val ratio: Float) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = this@ParallaxModifier
}
