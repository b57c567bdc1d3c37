/*
 * Binding a page replaces the holder's scroll listener with a new TabScrollListener for that
 * position, then assigns the tab's controller and restores the scroll position read from
 * viewModel.epoxyPosition. Scroll positions are held in two maps: this adapter's epoxyPosition,
 * updated in place by setScrollPositions and reset by updateTabs, and the view model's, which only
 * receives values when saveScrollState copies them. Restoring reads only the view model's map, so
 * scrolling since the last save is not what a rebound page shows.
 */
package com.quadator.batch.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.quadator.batch.R
import com.quadator.batch.api.batches.ScrollPosition
import com.quadator.batch.controllers.BatchTestimonialController
import com.quadator.batch.controllers.BatchesAboutController
import com.quadator.batch.controllers.BatchesEducatorController
import com.quadator.batch.controllers.InfoController
import com.quadator.batch.controllers.ScheduleController
import com.quadator.batch.controllers.SyllabusController
import com.quadator.batch.viewModel.BatchViewModel

/**
 * Pages of the batch details pager, one per tab. Each page is an epoxy list driven by the tab's
 * controller; its scroll position is kept while the user scrolls and handed to the view model by
 * saveScrollState, from which a rebound page restores it.
 */
class BatchDetailsAdapter(
    private val aboutController: BatchesAboutController,
    private val scheduleController: ScheduleController,
    private val educatorsBatchController: BatchesEducatorController,
    private val syllabusController: SyllabusController,
    private val infoController: InfoController,
    private val batchTestimonialController: BatchTestimonialController,
    private val viewModel: BatchViewModel,
) : RecyclerView.Adapter<BatchDetailsAdapter.ViewPagerViewHolder>() {

    /**
     * One mutable ScrollPosition per tab, all eight enum values, starting at index 0, offset 0.
     */
    private var epoxyPosition: Map<BatchTabs, ScrollPosition> = getDefaultEpoxyPositions()

    /**
     * tabText is the string resource of each tab's label.
     */
    enum class BatchTabs(@StringRes val tabText: Int) {
        ABOUT_TAB(R.string.about),
        SCHEDULE_TAB(R.string.schedule_tab),
        EDUCATORS_TAB(R.string.educators),
        SYLLABUS_TAB(R.string.syllabus),
        TESTIMONIALS_TAB(R.string.testimonials),
        FAQ_TAB(R.string.faqs),
        LESSONS_TAB(R.string.lessons),
        TESTS_TAB(R.string.tests),
    }

    var context: Context? = null

    /**
     * Page order: the page at position i shows tabs[i].
     */
    var tabs: List<BatchTabs> = listOf()

    override fun getItemCount(): Int = tabs.size

    fun updateTabs(modifiedTabs: List<BatchTabs>) {
        tabs = modifiedTabs
        clearEpoxyPositions()
        // The whole list is replaced, so every page is rebound; the view model's saved positions
        // are left as they were.
        notifyDataSetChanged()
    }

    fun clearEpoxyPositions() {
        epoxyPosition = getDefaultEpoxyPositions()
    }

    fun getDefaultEpoxyPositions(): HashMap<BatchTabs, ScrollPosition> {
        // Every enum value gets an entry, even tabs not in tabs, so lookups in setScrollPositions
        // always find one.
        return HashMap(BatchTabs.values().associateWith { ScrollPosition(0, 0) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerViewHolder {
        // attachToRoot is false because the RecyclerView attaches the page itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.batches_horizontal_item,
            parent, false
        )
        return ViewPagerViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
        setupTabs(holder, position)
    }

    /**
     * The scroll is posted first but runs only after this method returns, by which time the
     * controller below is already set.
     */
    fun assignTab(tab: BatchTabs, epoxyView: EpoxyRecyclerView, index: Int, offset: Int) {
        // The scroll waits for layout, so that the requested index exists when the list scrolls.
        epoxyView.post { AssignTabScroll(epoxyView, index, offset).scroll() }
        // LESSONS_TAB and TESTS_TAB fall into the else branch and get no controller from this
        // adapter.
        when (tab) {
            BatchTabs.FAQ_TAB -> epoxyView.setController(infoController)
            BatchTabs.SYLLABUS_TAB -> epoxyView.setController(syllabusController)
            BatchTabs.ABOUT_TAB -> epoxyView.setController(aboutController)
            BatchTabs.EDUCATORS_TAB -> epoxyView.setController(educatorsBatchController)
            BatchTabs.SCHEDULE_TAB -> epoxyView.setController(scheduleController)
            BatchTabs.TESTIMONIALS_TAB -> epoxyView.setController(batchTestimonialController)
            else -> {}
        }
    }

    fun setupTabs(holder: ViewPagerViewHolder, position: Int) {
        val epoxyView = holder.itemView.findViewById<EpoxyRecyclerView>(R.id.item_recylerview)
        // Holders are recycled across positions, so the previous listener is detached before the
        // new one is added; otherwise both would stay attached to the same list.
        holder.scrollListener?.let { epoxyView.removeOnScrollListener(it) }
        // The listener is built with the bind-time position and this adapter.
        holder.scrollListener = TabScrollListener(position, this, epoxyView).also {
            epoxyView.addOnScrollListener(it)
        }
        // A tab missing from the view model's map starts at index 0, offset 0.
        assignTab(
            tabs[position],
            epoxyView,
            viewModel.epoxyPosition[tabs[position]]?.index ?: 0,
            viewModel.epoxyPosition[tabs[position]]?.offset ?: 0
        )
    }

    /**
     * A null itemPos leaves the previous position untouched.
     */
    fun setScrollPositions(tab: BatchTabs, itemPos: Int?, itemOffset: Int) {
        itemPos?.let {
            // Entries are changed in place; the view model's map keeps its own objects because
            // saveScrollState copies the values, not the references.
            epoxyPosition[tab]?.index = it
            epoxyPosition[tab]?.offset = itemOffset
        }
    }

    fun saveScrollState() {
        // E.g. a local ABOUT_TAB entry at index 12, offset -40 sets the view model's ABOUT_TAB
        // entry to 12 and -40, creating it at 0, 0 first when absent.
        epoxyPosition.forEach { (tab, position) ->
            viewModel.epoxyPosition.getOrPut(tab) { ScrollPosition(0, 0) }.apply {
                index = position.index
                offset = position.offset
            }
        }
    }

    /**
     * Keeps each page's current scroll listener so the next bind can detach it.
     */
    inner class ViewPagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var scrollListener: RecyclerView.OnScrollListener? = null
    }
}
