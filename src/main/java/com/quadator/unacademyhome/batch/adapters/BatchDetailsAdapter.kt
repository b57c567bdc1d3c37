/*
 * A RecyclerView adapter whose items are pages, one per tab. Each page holds an EpoxyRecyclerView,
 * and the tab at that position picks which of six controllers drives it. While a page scrolls, its
 * listener writes the first visible item and pixel offset into the adapter's per-tab map.
 * saveScrollState copies that map into the view model. Binding restores the scroll from the view
 * model's map. updateTabs resets the adapter's map, so saveScrollState must run before it for
 * positions to survive.
 */
package com.quadator.unacademyhome.batch.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.quadator.consumption.basestylemodule.extensions.doAfterLayout
import com.quadator.home.api.batches.ScrollPosition
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.batch.controllers.BatchTestimonialController
import com.quadator.unacademyhome.batch.controllers.BatchesAboutController
import com.quadator.unacademyhome.batch.controllers.BatchesEducatorController
import com.quadator.unacademyhome.batch.controllers.InfoController
import com.quadator.unacademyhome.batch.controllers.ScheduleController
import com.quadator.unacademyhome.batch.controllers.SyllabusController
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel

class BatchDetailsAdapter(
    private val aboutController: BatchesAboutController,
    private val scheduleController: ScheduleController,
    private val educatorsBatchController: BatchesEducatorController,
    private val syllabusController: SyllabusController,
    private val infoController: InfoController,
    private val batchTestimonialController: BatchTestimonialController,
    private val viewModel: BatchViewModel,
) :
    RecyclerView.Adapter<BatchDetailsAdapter.ViewPagerViewHolder>() {

    /**
     * Adapter-side scroll memory, keyed by tab rather than page index. Scroll listeners mutate its
     * ScrollPosition objects in place, and clearEpoxyPositions replaces the whole map.
     */
    private var epoxyPosition: Map<BatchTabs, ScrollPosition> = getDefaultEpoxyPositions()

    /**
     * Each constant maps to exactly one controller in assignTab. tabText is the label for the tab.
     */
    enum class BatchTabs(private val id: Int, val tabText: String) {
        ABOUT_TAB(100, "About"),
        SCHEDULE_TAB(200, "Schedule"),
        EDUCATORS_TAB(300, "Educators"),
        SYLLABUS_TAB(400, "Syllabus"),
        TESTIMONIALS_TAB(500, "Testimonials"),
        FAQ_TAB(600, "FAQs"),
    }

    /**
     * Page n shows tabs[n]. Assign through updateTabs so the scroll memory resets and every page
     * rebinds.
     */
    var tabs: List<BatchTabs> = listOf()

    override fun getItemCount(): Int = tabs.size

    /**
     * If saveScrollState runs after this and before any scroll, it writes 0 and 0 into every view
     * model entry.
     */
    fun updateTabs(modifiedTabs: List<BatchTabs>) {
        tabs = modifiedTabs
        clearEpoxyPositions()
        notifyDataSetChanged()
    }

    fun clearEpoxyPositions() {
        epoxyPosition = getDefaultEpoxyPositions()
    }

    /**
     * Builds new ScrollPosition objects on each call, so in-place edits to one map never reach
     * another.
     */
    fun getDefaultEpoxyPositions(): HashMap<BatchTabs, ScrollPosition> {
        return hashMapOf(
            BatchTabs.ABOUT_TAB to ScrollPosition(0, 0),
            BatchTabs.SYLLABUS_TAB to ScrollPosition(0, 0),
            BatchTabs.FAQ_TAB to ScrollPosition(0, 0),
            BatchTabs.TESTIMONIALS_TAB to ScrollPosition(0, 0),
            BatchTabs.EDUCATORS_TAB to ScrollPosition(0, 0),
            BatchTabs.SCHEDULE_TAB to ScrollPosition(0, 0)

        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewPagerViewHolder {
        // Every page inflates the same layout. The tab-specific controller is attached only at
        // bind time.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.batches_horizontal_item,
            parent, false
        )
        return ViewPagerViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
        setupTabs(holder, position)
    }

    fun assignTab(
        tab: BatchTabs,
        epoxyView: EpoxyRecyclerView,
        index: Int,
        offset: Int
    ) {
        // If the layout manager is not a LinearLayoutManager, the restore is skipped.
        epoxyView.doAfterLayout {
            (epoxyView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                index,
                offset
            )
        }
        when (tab) {
            BatchTabs.FAQ_TAB -> {
                epoxyView.setController(infoController)
            }
            BatchTabs.SYLLABUS_TAB -> {
                epoxyView.setController(syllabusController)
            }
            BatchTabs.ABOUT_TAB -> {
                epoxyView.setController(aboutController)
            }
            BatchTabs.EDUCATORS_TAB -> {
                epoxyView.setController(educatorsBatchController)
            }
            BatchTabs.SCHEDULE_TAB -> {
                epoxyView.setController(scheduleController)
            }
            BatchTabs.TESTIMONIALS_TAB -> {
                epoxyView.setController(batchTestimonialController)
            }
            else -> {}
        }
    }

    fun setupTabs(holder: ViewPagerViewHolder, position: Int) {

        val epoxyView = holder.itemView.findViewById<EpoxyRecyclerView>(
            R.id.item_recylerview
        )

        // Holders are recycled across positions, so the listener from the previous bind must go
        // first. Otherwise it would keep recording this view's scroll under its old tab.
        holder.scrollListener?.let { epoxyView.removeOnScrollListener(it) }
        val scrollListener = getScrollListener(
            epoxyView,
            position
        )
        holder.scrollListener = scrollListener
        epoxyView.addOnScrollListener(scrollListener)

        // Reads the view model's map, not the adapter's. A tab missing there starts at item 0 with
        // offset 0.
        assignTab(
            tabs[position],
            epoxyView,
            viewModel.epoxyPosition[tabs[position]]?.index ?: 0,
            viewModel.epoxyPosition[tabs[position]]?.offset ?: 0
        )
    }

    /**
     * A null item position, which happens without a LinearLayoutManager, leaves the stored values
     * untouched. Tabs absent from the map are ignored.
     */
    fun setScrollPositions(tab: BatchTabs, itemPos: Int?, itemOffset: Int) {
        itemPos?.let {
            epoxyPosition[tab]?.index = it
            epoxyPosition[tab]?.offset = itemOffset
        }

    }

    fun getScrollListener(
        epoxyView: EpoxyRecyclerView,
        position: Int
    ): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The captured position can fall outside the list after updateTabs shrinks it.
                // This guard keeps tabs[position] from throwing.
                if (position >= tabs.size) return
                val scrollPosition =
                    (epoxyView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                val topView = (epoxyView.layoutManager as? LinearLayoutManager)?.getChildAt(0)
                val paddingTop =
                    (epoxyView.layoutManager as? LinearLayoutManager)?.paddingTop
                // The offset is the first child's top minus the top padding. For example, a top of
                // 10 with padding 16 gives -6. Restoring with that offset places the item 6px
                // above the padded edge again.
                var scrollOffset = 0
                if (paddingTop != null && topView != null) scrollOffset =
                    topView.top - paddingTop

                setScrollPositions(tabs[position], scrollPosition, scrollOffset)
            }
        }
    }

    /**
     * Only updates entries the view model already has. Tabs missing there are not added.
     */
    fun saveScrollState() {
        epoxyPosition.forEach { (tab, position) ->
            viewModel.epoxyPosition[tab]?.index = position.index
            viewModel.epoxyPosition[tab]?.offset = position.offset
        }
    }

    /**
     * Keeps the listener from the last bind so setupTabs can detach it when the holder is rebound.
     */
    inner class ViewPagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var scrollListener: RecyclerView.OnScrollListener? = null
    }
}
