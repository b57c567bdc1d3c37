/*
 * Feeds a two-page pager. Each page inflates the same layout, and binding picks testPrepController
 * or k12Controller by position. Every bound list gets a scroll listener that calls
 * onScrollListenerHelper once the first visible row is past index 4. The bound lists are kept so
 * that onDestroy can remove their listeners and release them. Call it when the host view is torn
 * down.
 */
package com.quadator.consumption.setup.glo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.UnEpoxyRecyclerView
import com.quadator.consumption.setup.R

class GoalSelectionAdapter(
    private val testPrepController: EpoxyController,
    private val k12Controller: EpoxyController,
    val onScrollListenerHelper: () -> Unit
) : RecyclerView.Adapter<GoalSelectionAdapter.ViewPagerViewHolder>() {

    /**
     * The page count is fixed at two: position 0 gets testPrepController and position 1 gets
     * k12Controller.
     */
    override fun getItemCount(): Int = 2

    /**
     * These hold the list most recently bound for each page and exist only so that onDestroy can
     * clear them.
     */
    private var k12Epoxy: UnEpoxyRecyclerView? = null
    private var tpEpoxy: UnEpoxyRecyclerView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(
            R.layout.test_prep_fragment,
            parent,
            false
        )
        return ViewPagerViewHolder(layout)
    }

    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
        if (position == 0) {
            val epoxyView: UnEpoxyRecyclerView = holder.itemView.findViewById( R.id.goal_selection_recylerview)
            tpEpoxy = epoxyView
            epoxyView.setController(testPrepController)
            attachScrollListener(epoxyView)
        } else {
            val epoxyView: UnEpoxyRecyclerView = holder.itemView.findViewById( R.id.goal_selection_recylerview)
            k12Epoxy = epoxyView
            epoxyView.setController(k12Controller)
            attachScrollListener(epoxyView)
        }
    }

    fun attachScrollListener(epoxyView: UnEpoxyRecyclerView) {
        epoxyView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast throws if the list's layout manager is not a LinearLayoutManager.
                val layoutManager = epoxyView.layoutManager as LinearLayoutManager
                val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
                // This fires on every onScrolled call while the first visible row is at index 5 or
                // later. For example, with row 6 at the top, each scroll step calls the helper
                // again.
                if (firstItemPosition > 4) onScrollListenerHelper.invoke()
            }
        })
    }

    /**
     * This removes every scroll listener from both lists and then drops the references so the
     * views are not kept alive.
     */
    fun onDestroy() {
        tpEpoxy?.clearOnScrollListeners()
        k12Epoxy?.clearOnScrollListeners()
        tpEpoxy = null
        k12Epoxy = null
    }

    inner class ViewPagerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
