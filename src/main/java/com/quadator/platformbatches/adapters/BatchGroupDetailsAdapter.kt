/*
 * Feeds a horizontal pager whose pages are each one EpoxyRecyclerView, and picks each page's
 * content from viewModel.tabList by position. Binding a page does three things: it swaps in a
 * fresh scroll listener, hands the list its Epoxy controller, and queues a scroll back to the
 * position saved in the view model. While the user scrolls, the listener writes the first visible
 * index and its pixel offset into this adapter's own ScrollPosition fields. saveScrollState copies
 * those values into the view model, so a later bind restores only what was copied before it. The
 * schedule and lessons pages also get an impression tracker, kept per view.
 */
package com.quadator.platformbatches.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.quadator.batchescommon.epoxy.controller.BatchesFaqController
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.doAfterLayout
import com.quadator.batch.api.batches.ScrollPosition
import com.quadator.platformbatches.R
import com.quadator.platformbatches.controller.BatchGroupInfoController
import com.quadator.platformbatches.controller.GetStartedController
import com.quadator.platformbatches.controller.LessonsScheduleController
import com.quadator.platformbatches.viewmodel.BatchGroupDetailViewModel
import java.util.WeakHashMap

class BatchGroupDetailsAdapter(
    private val context: Context,
    private val getStartedController: GetStartedController,
    private val lessonsController: LessonsScheduleController,
    private val scheduleController: LessonsScheduleController,
    private val infoController: BatchGroupInfoController,
    private val batchesFaqController: BatchesFaqController,
    val viewModel: BatchGroupDetailViewModel
): RecyclerView.Adapter<BatchGroupDetailsAdapter.ViewPagerViewHolder>(){

    /**
     * Holds the list last bound to the demo classes page; it is assigned only in
     * setDemoClassesTabEpoxy and never cleared here.
     */
    var getStartedEpoxyView: EpoxyRecyclerView? = null

    /**
     * Keeps one tracker per list view; the weak keys let a discarded view and its tracker be
     * dropped, and the lookup lets a rebind detach the old tracker first.
     */
    private val visibilityTrackers = WeakHashMap<EpoxyRecyclerView, EpoxyVisibilityTracker>()

    /**
     * Live scroll positions per tab, changed in place by the scroll listener; outside code can
     * read these objects but cannot replace them.
     */
    var demoClassesEpoxyPosition = ScrollPosition(0, 0)
        private set
    var scheduleEpoxyPosition = ScrollPosition(0, 0)
        private set
    var lessonsEpoxyPosition = ScrollPosition(0, 0)
        private set
    var infoEpoxyPosition = ScrollPosition(0, 0)
        private set
    var faqEpoxyPosition = ScrollPosition(0, 0)
        private set

    /**
     * Each constant carries a string resource id in value; the order of the pages comes from
     * viewModel.tabList, not from this declaration.
     */
    enum class TAB_LIST(val value: Int) {
        SCHEDULE(R.string.schedule_tab),
        LESSONS(R.string.lessons_tab),
        OVERVIEW(R.string.platform_batches_overview),
        DEMO_CLASSES(R.string.batches_common_demo_classes),
        FAQ(R.string.faq_tab)
    }
    companion object {
        /**
         * Percentage handed to every tracker as partialImpressionThresholdPercentage.
         */
        private const val VISIBILITY_THRESHOLD = 50
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.batches_horizontal_item, parent, false)
        return ViewPagerViewHolder(view)
    }
    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
        setupTabs(holder, position)
    }

    fun setupTabs(holder: ViewPagerViewHolder, position: Int) {
        val epoxyRecyclerView =
            holder.itemView.findViewById<EpoxyRecyclerView>(R.id.item_recylerview)
        // A recycled holder still carries the listener from its previous bind; removing it first
        // keeps a single listener per list, so scrolls are not also recorded against an old
        // position.
        holder.scrollListener?.let { epoxyRecyclerView.removeOnScrollListener(it) }
        holder.scrollListener = getScrollListener(epoxyRecyclerView, position).also {
            epoxyRecyclerView.addOnScrollListener(it)
        }
        // Chooses the page content from the tab at this position; getItemCount returns tabList's
        // size, so every bound position has an entry.
        when (viewModel.tabList[position]) {
            TAB_LIST.DEMO_CLASSES -> this.setDemoClassesTabEpoxy(epoxyRecyclerView)
            TAB_LIST.SCHEDULE -> setScheduleTabEpoxy(epoxyRecyclerView)
            TAB_LIST.LESSONS -> setLessonsTabEpoxy(epoxyRecyclerView)
            TAB_LIST.OVERVIEW -> setInfoTabEpoxy(epoxyRecyclerView)
            TAB_LIST.FAQ -> setFaqTabEpoxy(epoxyRecyclerView)
        }
    }

    fun getScrollListener(epoxyView: EpoxyRecyclerView, position: Int): RecyclerView.OnScrollListener {
        return object  : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Remember the first visible item and its offset from the top padding for this tab
                val firstVisibleItemPosition = (epoxyView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                // The offset is the first child's top edge minus the top padding: a top of 40 with
                // padding 16 gives 24, and a child scrolled partly out with top -30 gives -46. It
                // stays 0 when there is no child or the layout manager is not a
                // LinearLayoutManager.
                val firstChild = (epoxyView.layoutManager as? LinearLayoutManager)?.getChildAt(0)
                val paddingTop = (epoxyView.layoutManager as? LinearLayoutManager)?.paddingTop
                var heightOfFirstTile = 0
                paddingTop?.let { paddingTop ->
                    firstChild?.let {
                        heightOfFirstTile = firstChild.top - paddingTop
                    }
                }

                // The position was fixed when the listener was built, so the tab chosen here is
                // whichever one tabList holds at that index now; without a LinearLayoutManager the
                // index is null and nothing is stored.
                when (viewModel.tabList[position]) {
                    TAB_LIST.SCHEDULE -> {
                        firstVisibleItemPosition?.let {
                            scheduleEpoxyPosition.index = it
                            scheduleEpoxyPosition.offset = heightOfFirstTile
                        }
                    }
                    TAB_LIST.LESSONS -> {
                        firstVisibleItemPosition?.let {
                            lessonsEpoxyPosition.index = it
                            lessonsEpoxyPosition.offset = heightOfFirstTile
                        }
                    }
                    TAB_LIST.OVERVIEW -> {
                        firstVisibleItemPosition?.let {
                            infoEpoxyPosition.index = it
                            infoEpoxyPosition.offset = heightOfFirstTile
                        }
                    }
                    TAB_LIST.FAQ -> {
                        firstVisibleItemPosition?.let {
                            faqEpoxyPosition.index = it
                            faqEpoxyPosition.offset = heightOfFirstTile
                        }
                    }
                    TAB_LIST.DEMO_CLASSES -> {
                        firstVisibleItemPosition?.let {
                            demoClassesEpoxyPosition.index = it
                            demoClassesEpoxyPosition.offset = heightOfFirstTile
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Copies each tab's index and offset field by field into the view model's objects; the
     * set*TabEpoxy methods read only the view model, so a scroll that was never copied here is not
     * restored.
     */
    fun saveScrollState() {
        viewModel.scheduleEpoxyPosition.index = scheduleEpoxyPosition.index
        viewModel.scheduleEpoxyPosition.offset = scheduleEpoxyPosition.offset
        viewModel.lessonsEpoxyPosition.index = lessonsEpoxyPosition.index
        viewModel.lessonsEpoxyPosition.offset = lessonsEpoxyPosition.offset
        viewModel.demoClassesEpoxyPosition.index = demoClassesEpoxyPosition.index
        viewModel.demoClassesEpoxyPosition.offset = demoClassesEpoxyPosition.offset
        viewModel.infoEpoxyPosition.index = infoEpoxyPosition.index
        viewModel.infoEpoxyPosition.offset = infoEpoxyPosition.offset
        viewModel.faqEpoxyPosition.index = faqEpoxyPosition.index
        viewModel.faqEpoxyPosition.offset = faqEpoxyPosition.offset
    }

    /**
     * One page for each entry in tabList.
     */
    override fun getItemCount(): Int {
        return viewModel.tabList.size
    }

   /**
    * Remembers the listener added at bind time so the next bind on this holder can remove it.
    */
   inner class ViewPagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
       var scrollListener: RecyclerView.OnScrollListener? = null
   }

    fun setScheduleTabEpoxy(
        epoxyView: EpoxyRecyclerView
    ) {
        // The restore is queued through doAfterLayout before the controller is set; the lambda
        // reads the view model's position when it runs, not when it is queued.
        epoxyView.doAfterLayout {
            (epoxyView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                viewModel.scheduleEpoxyPosition.index,
                viewModel.scheduleEpoxyPosition.offset
            )
        }
        epoxyView.setController(scheduleController)
        attachVisibilityTracker(epoxyView)
    }

    fun setLessonsTabEpoxy(
        epoxyView: EpoxyRecyclerView
    ) {
        epoxyView.doAfterLayout {
            (epoxyView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                viewModel.lessonsEpoxyPosition.index, viewModel.lessonsEpoxyPosition.offset
            )
        }
        epoxyView.setController(lessonsController)
        attachVisibilityTracker(epoxyView)
    }

    /**
     * Detaching any tracker already held for this view before attaching a new one stops repeated
     * binds from stacking trackers on the same list.
     */
    fun attachVisibilityTracker(recyclerView: EpoxyRecyclerView) {
        visibilityTrackers.remove(recyclerView)?.detach(recyclerView)
        val tracker = EpoxyVisibilityTracker()
            .apply { partialImpressionThresholdPercentage = VISIBILITY_THRESHOLD }
        tracker.attach(recyclerView)
        visibilityTrackers[recyclerView] = tracker
    }

    fun setInfoTabEpoxy(
        epoxyView: EpoxyRecyclerView
    ) {
        epoxyView.doAfterLayout {
            (epoxyView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                viewModel.infoEpoxyPosition.index, viewModel.infoEpoxyPosition.offset
            )
        }
        // Only the overview and FAQ pages set this theme background; the other set methods leave
        // the background as it is.
        epoxyView.setBackgroundColor(context.getColorFromAttr(R.attr.colorPreSubBG))
        epoxyView.setController(infoController)
    }

    fun setDemoClassesTabEpoxy(
        epoxyView: EpoxyRecyclerView
    ) {
        epoxyView.doAfterLayout {
            (epoxyView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                viewModel.demoClassesEpoxyPosition.index,
                viewModel.demoClassesEpoxyPosition.offset
            )
        }
        // Unlike schedule and lessons, this page gets no visibility tracker; the view is stored in
        // getStartedEpoxyView so code outside the adapter can reach the demo classes list.
        epoxyView.setController(getStartedController)
        getStartedEpoxyView = epoxyView
    }

    fun setFaqTabEpoxy(epoxyView: EpoxyRecyclerView) {
        epoxyView.doAfterLayout {
            (epoxyView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                viewModel.faqEpoxyPosition.index, viewModel.faqEpoxyPosition.offset
            )
        }
        // Same theme background as the overview page, applied before the FAQ controller is
        // attached.
        epoxyView.setBackgroundColor(context.getColorFromAttr(R.attr.colorPreSubBG))
        epoxyView.setController(batchesFaqController)
    }
}
