package com.quadator.search.helper

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.quadator.presubscription.helper.SnapOnScrollListener

/**
 * Attaches [snapHelper] to [recyclerView] and reports each change of the snapped position to
 * [onSnapPositionChangeListener], as [behavior] says (on every scroll step or once the scroll
 * settles).
 */
fun attachSnapHelperWithListener(
    recyclerView: RecyclerView,
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior,
    onSnapPositionChangeListener: OnSnapPositionChangeListener
) {
    snapHelper.attachToRecyclerView(recyclerView)
    recyclerView.addOnScrollListener(
        SnapOnScrollListener(
            snapHelper,
            behavior,
            object : com.quadator.presubscription.helper.OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {
                    onSnapPositionChangeListener.onSnapPositionChange(position)
                }
            }
        )
    )
}
