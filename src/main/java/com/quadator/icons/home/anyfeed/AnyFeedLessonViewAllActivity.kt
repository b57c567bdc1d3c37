/*
 * Shows the full paged list of lessons for one feed section, whose identifier arrives as the
 * "section_uuid" intent extra. onCreate checks that extra, wires the back button, builds an empty
 * adapter and asks the view model for items. Results come back through renderViewState. The first
 * success sets the title, the subscription flag and the card layout, and rebuilds the adapter.
 * Every success advances the paging offset and hands the parsed lessons to the adapter.
 */
package com.quadator.icons.home.anyfeed

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.core.logger.UnLog
import com.quadator.icons.databinding.ActivityAnyFeedLessonViewAllBinding
import com.quadator.icons.home.CardSectionTypeEnum
import com.quadator.icons.home.SubSectionEnum
import com.quadator.icons.network.model.AnyFeed
import com.quadator.icons.network.model.ContinueWatchingCourseMeta
import com.quadator.icons.network.mvi.AnyFeedViewAllResult
import com.quadator.icons.network.mvi.IconsViewEvent
import com.quadator.icons.network.mvi.IconsViewModel
import com.quadator.icons.network.mvi.IconsViewState
import com.quadator.icons.network.mvi.TAG
import com.quadator.icons.network.mvi.base.BaseMviActivity
import com.quadator.icons.util.ToastUtil
import javax.inject.Inject

class AnyFeedLessonViewAllActivity: BaseMviActivity<IconsViewState, IconsViewEvent, IconsViewModel>() {

    lateinit var binding: ActivityAnyFeedLessonViewAllBinding

    @Inject
    lateinit var factory: AppViewModelFactory
    /**
     * The view model is created lazily through the injected factory, so factory must be set before
     * viewModel is first read.
     */
    override val viewModel: IconsViewModel by viewModels { factory }

    private var anyFeedAdapter: AnyFeedLessonContinueAdapter? = null
    private var anyFeedListLinearLayoutManager: LinearLayoutManager? = null

    private var sectionUUID:String? = null
    private var anyFeed: AnyFeed? = null
    private var hasSubscription:Boolean = false
    /**
     * isNextFetching is cleared on each success, and isAllDataFetched becomes true once OFFSET
     * reaches the reported count.
     */
    private var isNextFetching = false
    private var isAllDataFetched = false
    /**
     * OFFSET grows by LIMIT after each success while it is below the count; with a count of 45 it
     * goes 0, 20, 40, 60, and the fourth success marks all data fetched.
     */
    private var OFFSET = 0
    /**
     * Collects the lessons from every success, while the adapter only receives the latest page.
     */
    private val lessonList= arrayListOf<ContinueWatchingCourseMeta>()
    private val LIMIT = 20
    private val TAG = "AnyFeedLessonViewAllActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnyFeedLessonViewAllBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sectionUUID = intent.getStringExtra("section_uuid")

        // Without a section identifier no request can be built, so the screen closes, and the
        // return stops the remaining setup from running.
        if (sectionUUID == null) {
            ToastUtil.showShortToast(this, "There is some problem")
            finish()
            return
        }

        setOnClickListener()
        initAnyFeedList()

        fetchItems()
    }

    /**
     * The !! relies on onCreate having returned early when the extra was missing. The request
     * always asks for 10 items from offset 0, whatever OFFSET and LIMIT hold.
     */
    fun fetchItems() {
        viewModel.process(
            IconsViewEvent.GetAnyFeedViewAll(
                sectionUUID!!,
                10,
                0
            )
        )
    }

    fun setOnClickListener() {
        binding.toolbar.back.setOnClickListener {
            onBackPressed()
        }
    }


    override fun renderViewState(viewState: IconsViewState) {
        viewState.anyFeedViewAllResult?.run {
            when (this) {
                is AnyFeedViewAllResult.Success -> {
                    UnLog.d(TAG, "aaaaa home fragggggg")
                    // Only the first success fills anyFeed, so the title and layout types come
                    // from it; the adapter is rebuilt here so that it uses the real card and
                    // subsection types.
                    if(anyFeed == null){
                        anyFeed = this.anyFeedResult
                        binding.toolbar.title.text = anyFeed?.title
                        hasSubscription = this.anyFeedResult.hasSubscription?:false
                        initAnyFeedList()
                    }
                    hasSubscription = this.anyFeedResult.hasSubscription?:false
                    isNextFetching = false
                    // A null count is treated as 0, so such a success marks all data fetched at
                    // once.
                    if (OFFSET >= (this.anyFeedResult.count ?: 0)) {
                        isAllDataFetched = true
                    }else{
                        OFFSET += LIMIT
                    }

                    val listOfContinueWatching = AnyFeedUtil.parseContinueWatchingData(this.anyFeedResult.data)
                    // submitList replaces what the adapter shows with this page alone.
                    anyFeedAdapter?.submitList(listOfContinueWatching)
                    lessonList.addAll(listOfContinueWatching ?: arrayListOf())
                }
                is AnyFeedViewAllResult.InProgress -> {

                }
                is AnyFeedViewAllResult.Error -> {
                    UnLog.d("asdf", "error")
                    ToastUtil.showShortToast(this@AnyFeedLessonViewAllActivity, "There is some problem")
                }
            }
        }
    }

    fun initAnyFeedList() {
        anyFeedListLinearLayoutManager = LinearLayoutManager(this)
        // Until a result sets anyFeed, the card and subsection types fall back to HORIZONTAL_LIST
        // and DETAIL_PAGE. The first successful result builds the adapter again with its values.
        val cardEnum =
            CardSectionTypeEnum.getInstance(anyFeed?.cardType) ?: CardSectionTypeEnum.HORIZONTAL_LIST
        val subEnum = SubSectionEnum.getInstance(anyFeed?.subdataType) ?: SubSectionEnum.DETAIL_PAGE
        // hasSubscription is passed by value, so later updates to the field do not reach this
        // adapter until it is rebuilt.
        anyFeedAdapter = AnyFeedLessonContinueAdapter(this, arrayListOf(), cardEnum, subEnum, hasSubscription)
        binding.list.layoutManager = anyFeedListLinearLayoutManager
        binding.list.itemAnimator = null
        binding.list.adapter = anyFeedAdapter
    }
}
