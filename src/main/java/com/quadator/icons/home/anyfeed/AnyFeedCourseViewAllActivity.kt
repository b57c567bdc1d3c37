/*
 * Lists every course in one feed section, identified by the section_uuid intent extra. onCreate
 * checks the id, wires the back button and sends a view-all request to the view model.
 * renderViewState then receives results. The first success stores the section, sets the title and
 * builds the list, and every success appends its parsed items through the adapter. The same list
 * instance is shared by this screen, the layout manager helper and the adapter.
 */
package com.quadator.icons.home.anyfeed

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.core.logger.UnLog
import com.quadator.icons.databinding.ActivityAnyFeedCourseViewAllBinding
import com.quadator.icons.home.CardSectionTypeEnum
import com.quadator.icons.home.SubSectionEnum
import com.quadator.icons.network.model.AnyFeed
import com.quadator.icons.network.model.AnyFeedCourseItem
import com.quadator.icons.network.mvi.AnyFeedViewAllResult
import com.quadator.icons.network.mvi.IconsViewEvent
import com.quadator.icons.network.mvi.IconsViewModel
import com.quadator.icons.network.mvi.IconsViewState
import com.quadator.icons.network.mvi.getTAG
import com.quadator.icons.network.mvi.base.BaseMviActivity
import com.quadator.icons.util.ToastUtil

import javax.inject.Inject

class AnyFeedCourseViewAllActivity:
    BaseMviActivity<IconsViewState, IconsViewEvent, IconsViewModel>() {
    lateinit var binding: ActivityAnyFeedCourseViewAllBinding
    private val TAG = "AnyFeedCourseViewAllActivity"
    /**
     * The delegate is lazy, so factory is read only when viewModel is first accessed, which
     * happens after onCreate has started.
     */
    private val viewModelDelegate by viewModels<IconsViewModel> { factory }
    override val viewModel: IconsViewModel get() {
        return viewModelDelegate
    }

    private var sectionUUID: String? = null
    private var anyFeedAdapter: AnyFeedCourseItemAdapter? = null

    private var anyFeed: AnyFeed? = null
    /**
     * Updated on each successful result as the paging state of this screen.
     */
    private var isAllDataFetched = false
    private var isNextFetching = false
    private var list = ArrayList<AnyFeedCourseItem>()

    /**
     * Paging offset. It moves forward by LIMIT on each success until it reaches the reported
     * count.
     */
    private var OFFSET = 0
    private val LIMIT = 20
    private var hasSubscription = false

    @Inject
    lateinit var factory: AppViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnyFeedCourseViewAllBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sectionUUID = intent.getStringExtra("section_uuid")
        // Without a section id nothing can be requested, so the screen shows a toast and closes.
        // The return keeps fetchItems from running, which is why its checkNotNull holds.
        if(sectionUUID == null) {
            ToastUtil.showShortToast(
                this@AnyFeedCourseViewAllActivity,
                "There is some problem"
            )
            finish()
            return
        }

        setOnClickListener()
        fetchItems()
    }

    fun setOnClickListener() {
        binding.toolbar.back.setOnClickListener {
            onBackPressed()
        }
    }

    fun fetchItems() {
        // Asks for the section with a size of 10 starting at offset 0.
        viewModel.process(
            IconsViewEvent.GetAnyFeedViewAll(
                checkNotNull(sectionUUID), 10, 0
            )
        )
    }

    override fun renderViewState(viewState: IconsViewState) {
        viewState.anyFeedViewAllResult?.run {
            when(this) {
                is AnyFeedViewAllResult.Success -> {
                    UnLog.d(getTAG(), "aaaaa home fragggggg")
                    // Only the first success stores the section and sets the toolbar title. Later
                    // results still supply items and the subscription flag.
                    if(anyFeed == null) {
                        anyFeed = this.anyFeedResult
                        binding.toolbar.title.text = anyFeed?.title
                    }
                    hasSubscription = this.anyFeedResult.hasSubscription ?: false
                    isNextFetching = false
                    // A null count is treated as 0. For a count of 45, successive successes move
                    // OFFSET from 0 to 20, 20 to 40 and 40 to 60, and the next success finds 60 >=
                    // 45 and marks all data fetched.
                    if(OFFSET >= this.anyFeedResult.count ?: 0) {
                        isAllDataFetched = true
                    } else {
                        OFFSET += LIMIT
                    }

                    var listItems: ArrayList<AnyFeedCourseItem> = AnyFeedUtil.parseCourseData(this.anyFeedResult)
                    // The adapter is built on the first success because the card and sub-section
                    // types come from the section, which is unknown until then. It keeps the
                    // hasSubscription value from that moment.
                    if(anyFeedAdapter == null) {
                        initAnyFeedList()
                    }
                    anyFeedAdapter?.submitList(listItems)
                }
                is AnyFeedViewAllResult.Error -> {
                    UnLog.d("asdf", "error")
                    // The error case only shows a toast. Items already shown stay in place.
                    ToastUtil.showShortToast(this@AnyFeedCourseViewAllActivity, "There is some problem")
                }
                is AnyFeedViewAllResult.InProgress -> {

                }
            }
        }
    }

    fun initAnyFeedList() {
        // The layout manager helper gets the same list the adapter later appends to, so it can
        // read item data such as span sizes.
        var manager: RecyclerView.LayoutManager = AnyFeedUtil.getLinearLayoutManagerCourse(this,
            anyFeed, list)
        var cardType: CardSectionTypeEnum =
            CardSectionTypeEnum.getInstance(anyFeed?.cardType) ?: CardSectionTypeEnum.GRID
        var subSectionType: SubSectionEnum =
            SubSectionEnum.getInstance(anyFeed?.subdataType) ?: SubSectionEnum.WITHOUT_TEXT

        anyFeedAdapter = AnyFeedCourseItemAdapter(this@AnyFeedCourseViewAllActivity,
            list, cardType, subSectionType, hasSubscription)
        binding.list.run {
            layoutManager = manager
            // Removing the animator means appended pages appear without insert animations.
            itemAnimator = null
            adapter = anyFeedAdapter
        }
    }
}
