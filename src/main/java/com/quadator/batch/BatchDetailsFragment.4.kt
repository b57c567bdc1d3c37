package com.quadator.batch

import android.app.Activity
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quadator.batch.adapters.BatchDetailsAdapter.BatchTabs
import com.quadator.batch.api.batches.BatchClickListener
import com.quadator.batch.databinding.FragmentBatchDetailsBinding
import com.quadator.batch.events.BatchEvents
import com.quadator.batch.mapper.mapToEducatorImages
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.customviews.UnReadMoreTextView
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.consumption.entitiesModule.batchTrialClassesData.TrialClasses
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

class BatchDetailsFragment : UnAnalyticsFragment(), BatchClickListener {

    private var playlistBatchScrollListener: RecyclerView.OnScrollListener? = null
    private var privateUserData: PrivateUser? = null
    private var tabLayout: TabLayout? = null
    private var batchDescText: String? = null
    private var batchDetailData: BatchDetailData? = null
    private var batchDescCollapsed: Boolean? = null
    private var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var currentGoal: CurrentGoal? = null
    private var _binding: FragmentBatchDetailsBinding? = null
    lateinit var batchEvents: BatchEvents
    private var batchGoalName: String? = null
    private var countDownTimer: CountDownTimer? = null
    private var mediator: TabLayoutMediator? = null
    private var originalStatusBarColor = 0
    private var originalSystemUiVisibility = 0

    /**
     * Every step that reads binding must run before _binding is cleared. The status bar colour and
     * system UI flags are put back to the values kept in the original fields.
     */
    override fun onDestroyView() {
        clearTabsLayout()
        clearCountDownTimer()
        binding.tabs.removeOnTabSelectedListener(tabSelectionListener)
        playlistBatchScrollListener?.let {
            binding.listViewBatchInfo.removeOnScrollListener(it)
        }
        batchDetailsActivity?.window?.statusBarColor = originalStatusBarColor
        batchDetailsActivity?.window?.decorView?.systemUiVisibility = originalSystemUiVisibility
        _binding = null
        super.onDestroyView()
    }

    /**
     * The timer is cancelled and dropped, so a second call does nothing.
     */
    fun clearCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    fun updateTabs(availableTabs: List<BatchTabs>) {
        // The view model's epoxy position is cleared before the adapter gets the new tab list.
        viewModel.clearEpoxyPosition()
        batchDetailsAdapter.updateTabs(availableTabs)
    }

    fun initUi(availableTabs: List<BatchTabs>) {
        // The adapter must hold its tabs before the mediator attaches, because the tab titles are
        // read from batchDetailsAdapter.tabs.
        batchDetailsAdapter.apply {
            setContext(this@BatchDetailsFragment.context)
            setTabs(availableTabs)
        }
        binding.viewPager.apply {
            adapter = batchDetailsAdapter
            // ViewPager2 keeps up to three pages on each side of the current one alive.
            offscreenPageLimit = 3
        }
        tabLayout = binding.tabs
        viewModel.currentGoal.observe(viewLifecycleOwner) {
            it?.let { goal ->
                if (!goal.uid.isNullOrEmpty()) {
                    currentGoal = goal
                    infoController.setCurrentGoal(goal)
                    storeBatchInfoController.setCurrentGoal(goal)
                }
            }
        }
        infoController.goalName = batchGoalName
        storeBatchInfoController.goalName = batchGoalName
        tabLayout?.run {
            mediator = TabLayoutMediator(
                this,
                binding.viewPager
            ) { tab: TabLayout.Tab, position: Int ->
                tab.text = getString(batchDetailsAdapter.tabs[position].tabText)
            }.apply {
                attach()
            }
        }
        binding.batchDetailsContainer.show()
        // Tab view events are only sent outside the playlist batch layout.
        if (!viewModel.shouldShowPlaylistBatchUi(batchDetailData)) {
            registerPagerScrollListner()
        }
    }

    fun setEducatorImage(batchDetailData: BatchDetailData?) {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Example: 1080 px wide at density 3.0 gives dpWidth 360 and avatarHeight 720. The cast
        // throws if the context is null or not an Activity.
        val dpWidth = displayMetrics.widthPixels / displayMetrics.density
        val avatarHeight = (2 * dpWidth).toInt()

        batchDetailData?.let {
            val educators = it.mapToEducatorImages().take(3)
            val nullCount = educators.count { it.shouldUseFallback }
            val notNullCount = educators.count { !it.shouldUseFallback }
            // The fallback frame is used when most of the educators need fallback avatars
            val useFallback = nullCount > notNullCount
            if (useFallback) {
                binding.batchImage.frameEducatorFallback.show()
                binding.batchImage.frameEducator.hide()
            } else {
                binding.batchImage.frameEducatorFallback.hide()
                binding.batchImage.frameEducator.show()
            }
            val frameEducator =
                if (useFallback) binding.batchImage.frameEducatorFallback else binding.batchImage.frameEducator
            // All six slots are hidden first so avatars from an earlier call don't stay visible
            // when there are now fewer educators. With no educators, every slot stays hidden.
            binding.batchImage.ivEducatorTwo.hide()
            binding.batchImage.ivEducatorOne.hide()
            binding.batchImage.ivEducatorThree.hide()
            binding.batchImage.ivEducatorOneFallback.hide()
            binding.batchImage.ivEducatorTwoFallback.hide()
            binding.batchImage.ivEducatorThreeFallback.hide()
            when (educators.size) {
                1 -> {
                    val educator = educators[0]
                    applyAvatarImage(
                        if (useFallback) binding.batchImage.ivEducatorOneFallback else binding.batchImage.ivEducatorOne,
                        frameEducator,
                        if (useFallback) educator.oldAvatar else educator.leftAvtar,
                        1,
                        0,
                        avatarHeight,
                        useFallback,
                        1
                    )
                }

                2 -> {
                    val educatorOne = educators[0]
                    val educatorTwo = educators[1]
                    // With two educators and dpWidth 360, each side avatar gets width 257 (360 /
                    // 1.4, truncated).
                    val fullWidth = (dpWidth.toInt() / 1.4).toInt()
                    applyAvatarImage(
                        if (useFallback) binding.batchImage.ivEducatorOneFallback else binding.batchImage.ivEducatorOne,
                        frameEducator,
                        if (useFallback) educatorOne.oldAvatar else educatorOne.leftAvtar,
                        2,
                        fullWidth,
                        avatarHeight,
                        useFallback,
                        2
                    )
                    applyAvatarImage(
                        if (useFallback) binding.batchImage.ivEducatorThreeFallback else binding.batchImage.ivEducatorThree,
                        frameEducator,
                        if (useFallback) educatorTwo.oldAvatar else educatorTwo.rightAvatar,
                        3,
                        fullWidth,
                        avatarHeight,
                        useFallback,
                        2
                    )
                }

                else -> {
                    if (educators.size > 2) {
                        // The second educator goes in slot one and the third in slot three, and
                        // the first educator takes the middle slot two.
                        val educatorOne = educators[1]
                        val educatorTwo = educators[0]
                        val educatorThree = educators[2]
                        // With dpWidth 360, the two side avatars get width 540 each, while the
                        // middle one is given width 0.
                        val fullWidth = (1.5 * dpWidth).toInt()
                        applyAvatarImage(
                            if (useFallback) binding.batchImage.ivEducatorOneFallback else binding.batchImage.ivEducatorOne,
                            frameEducator,
                            if (useFallback) educatorOne.oldAvatar else educatorOne.leftAvtar,
                            2,
                            fullWidth,
                            avatarHeight,
                            useFallback,
                            3
                        )
                        applyAvatarImage(
                            if (useFallback) binding.batchImage.ivEducatorThreeFallback else binding.batchImage.ivEducatorThree,
                            frameEducator,
                            if (useFallback) educatorThree.oldAvatar else educatorThree.rightAvatar,
                            3,
                            fullWidth,
                            avatarHeight,
                            useFallback,
                            3
                        )
                        applyAvatarImage(
                            if (useFallback) binding.batchImage.ivEducatorTwoFallback else binding.batchImage.ivEducatorTwo,
                            frameEducator,
                            if (useFallback) educatorTwo.oldAvatar else educatorTwo.avatar,
                            1,
                            0,
                            avatarHeight,
                            useFallback,
                            3
                        )
                    }
                }
            }
        }
    }

    fun setupBatchHeading() {
        batchDetailData?.name?.let {
            binding.batchDetails.batchName.text = it
        }
        // Plus batches show the expandable description in place of the educators and enrollment
        // rows.
        if (viewModel.isPlusBatch()) {
            binding.batchDetails.desc.root.show()
            binding.batchDetails.educators.root.hide()
            binding.batchDetails.enrollment.root.hide()
            setupBatchDescription()
        } else {
            binding.batchDetails.desc.root.hide()
            setupBatchDetails()
        }
    }

    fun setupBatchDescription() {
        // The description always starts collapsed and trimmed to two lines.
        batchDescCollapsed = true
        batchDescText = batchDetailData?.description
        binding.batchDetails.desc.root.show()
        binding.batchDetails.desc.tvExpandable.apply {
            show()
            setTrimMode(0)
            setTrimLines(2)
            setTextAppearance(context, R.style.TextAppearance_Small14)
            setTextColor(
                context.getColorFromAttr(R.attr.colorTextSecondary)
            )
            setTrimCollapsedText(context.getString(R.string.more_caps))
            setTrimExpandedText(context.getString(R.string.less_caps))
            setColorClickableText(
                context.getColorFromAttr(R.attr.colorTextPrimary)
            )
            setOnReadMoreToggleListener(object : UnReadMoreTextView.OnReadMoreToggleListener {
                override fun onToggle(collapsed: Boolean) {
                    // The collapsed state is kept so it can be applied again when the text is set.
                    batchDescCollapsed = collapsed
                    showExpanded(collapsed.not())
                    onGlobalLayoutLineEndIndex()
                }
            })
        }.apply {
            batchDescText?.let {
                text = it
                batchDescCollapsed?.let { collapsed ->
                    showExpanded(collapsed.not())
                    onGlobalLayoutLineEndIndex()
                }
            } ?: run {
                hide()
            }
        }
    }

    var count = 0

    fun registerPagerScrollListner() {
        onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The first selection is not reported as a tab view
                if (count >= 1) {
                    sendTabsViewedEvent(position)
                } else {
                    count++
                }
                super.onPageSelected(position)
            }
        }
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback!!)
        // The safe cast gives null if the pager's first child isn't a RecyclerView, and then the
        // overscroll setting is skipped.
        val recyclerView = binding.viewPager.getChildAt(0) as? RecyclerView
        recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
    }

    fun sendTabsViewedEvent(position: Int) {
        val hasTrialClasses =
            (viewModel.trialClassesData.value as? TrialClasses)?.data?.isNotEmpty() == true
        val type = viewModel.storeSkuData?.getSubscriptionType()
        val isStorePurchased = viewModel.storeSkuData?.userBatchAccessState is BatchUserState.StorePurchased
        // Positions past the end of the current tab list are dropped instead of indexing out of
        // range.
        if (position < batchDetailsAdapter.tabs.size) {
            batchEvents.sendTabEvent(
                batchDetailsAdapter.tabs[position],
                currentGoal,
                batchDetailData,
                privateUserData,
                isStorePurchased,
                when {
                    // A store purchase takes precedence over the subscription type. The label is
                    // null when neither applies.
                    isStorePurchased -> "Store"
                    type != null -> type.name
                    else -> null
                },
                hasTrialClasses
            )
        }
    }

}
