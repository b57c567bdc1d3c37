/*
 * Shows all feed items of one section in a paged vertical list. onCreate reads section_uuid from
 * the intent; if it is missing, it shows a toast and finishes. Otherwise it sets up the adapter
 * and asks the view model for the first page of LIMIT items at OFFSET. renderViewState handles
 * each Success by moving OFFSET forward, processing the page and submitting it to the adapter. On
 * Error it clears the fetching flag and shows a toast.
 */
package com.quadator.icons.home.anyfeed

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.core.logger.UnLog
import com.quadator.icons.databinding.ActivityAnyFeedViewAllBinding
import com.quadator.icons.network.model.AnyFeed
import com.quadator.icons.network.model.AnyFeedMain
import com.quadator.icons.network.mvi.AnyFeedViewAllFeedResult
import com.quadator.icons.network.mvi.IconsViewEvent
import com.quadator.icons.network.mvi.IconsViewModel
import com.quadator.icons.network.mvi.IconsViewState
import com.quadator.icons.network.mvi.base.BaseMviActivity
import com.quadator.icons.network.mvi.getTAG
import com.quadator.icons.util.AppDataUtils
import com.quadator.icons.util.ToastUtil
import javax.inject.Inject

class AnyFeedViewAllActivity : BaseMviActivity<IconsViewState, IconsViewEvent, IconsViewModel>() {
    /**
     * The view model is created lazily from factory, so factory has to be injected before
     * viewModel is first read.
     */
    override val viewModel: IconsViewModel by viewModels { factory }

    @Inject
    lateinit var factory: AppViewModelFactory
    lateinit var binding: ActivityAnyFeedViewAllBinding

    private var sectionUUID: String? = null
    private var anyFeedList = ArrayList<AnyFeedMain>()
    private var hasSubscription = false
    /**
     * isNextFetching is cleared on every Success or Error. isAllDataFetched is set once OFFSET
     * reaches the server's count.
     */
    private var isNextFetching = false
    private var isAllDataFetched = false

    private val LIMIT = 20
    private var OFFSET = 0
    private val TAG = "AnyFeedViewAllActivity"

    private var anyFeedAdapter: AnyFeedAdapter? = null
    private var anyFeedListLinearLayoutManager: LinearLayoutManager? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAnyFeedViewAllBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sectionUUID = intent.getStringExtra("section_uuid")

        if (sectionUUID == null) {
            ToastUtil.showShortToast(this, "There is some problem")
            finish()
            return
        }

        initAnyFeedList()
        getFeed()
        setOnClickListener()
    }

    fun getFeed() {
        // sectionUUID is non-null here, because onCreate returns before this call when the extra
        // is missing.
        viewModel.process(IconsViewEvent.GetAnyFeedViewAllFeed(sectionUUID!!, LIMIT, OFFSET))
    }

    fun setOnClickListener() {
        binding.toolbar.back.setOnClickListener {
            onBackPressed()
        }
    }

    fun initAnyFeedList() {
        anyFeedListLinearLayoutManager = LinearLayoutManager(this)
        // hasSubscription still holds its initial false when the adapter is built.
        anyFeedAdapter = AnyFeedAdapter(this, hasSubscription)
        binding.list.apply {
            layoutManager = anyFeedListLinearLayoutManager
            itemAnimator = null
            adapter = anyFeedAdapter
        }
        anyFeedAdapter!!.submitList(anyFeedList)
    }

    override fun renderViewState(viewState: IconsViewState) {
        if (viewState.anyFeedViewAllFeedResult == null) return

        when (val result = viewState.anyFeedViewAllFeedResult!!) {
            is AnyFeedViewAllFeedResult.InProgress -> {
            }
            is AnyFeedViewAllFeedResult.Success -> {
                UnLog.d(result.getTAG(), "aaaaa home fragggggg")
                isNextFetching = false
                // OFFSET only moves forward while it is below count. With count 45, Successes at
                // 0, 20 and 40 move OFFSET to 20, 40 and 60, and a later Success at 60 marks all
                // data fetched. A null count is treated as 0, so the first Success marks
                // everything fetched.
                if (OFFSET >= (result.anyFeedResult.count ?: 0)) isAllDataFetched = true
                else OFFSET += LIMIT

                val list = ArrayList<AnyFeed>()
                if (result.anyFeedResult.results != null)
                    list.addAll(result.anyFeedResult.results)

                // The page is processed with OFFSET already moved forward. The adapter receives
                // only this processed page, and whatever getItemList then returns is appended to
                // anyFeedList.
                val processedList = AppDataUtils.processAnyFeed(list, OFFSET)
                anyFeedAdapter?.submitList(processedList)

                anyFeedList.addAll(anyFeedAdapter?.getItemList() ?: arrayListOf())
            }
            is AnyFeedViewAllFeedResult.Error -> {
                UnLog.d("asdf", "error")
                isNextFetching = false
                ToastUtil.showShortToast(this, "There is some problem")
            }
        }
    }
}
