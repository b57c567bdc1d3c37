package com.quadator.specialclass.helper

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.quadator.presubscription.helper.SnapOnScrollListener

/**
 * Attaches the snap helper to the recycler view and reports each change of the snapped position
 * to the listener, as the behavior says (on every scroll step or once the scroll settles).
 */
fun attachSnapHelperWithListener(
    recyclerView: RecyclerView,
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: OnSnapPositionChangeListener
) {
    snapHelper.attachToRecyclerView(recyclerView)
    val snapOnScrollListener = SnapOnScrollListener(
        snapHelper,
        behavior,
        object : com.quadator.presubscription.helper.OnSnapPositionChangeListener {
            override fun onSnapPositionChange(position: Int) {
                onSnapPositionChangeListener.onSnapPositionChange(position)
            }
        }
    )
    recyclerView.addOnScrollListener(snapOnScrollListener)
}
