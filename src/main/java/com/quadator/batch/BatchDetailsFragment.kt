package com.quadator.batch

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.quadator.batch.adapters.BatchDetailsAdapter
import com.quadator.batch.api.batches.BatchClickListener
import com.quadator.batch.controllers.BatchTestimonialController
import com.quadator.batch.controllers.BatchesAboutController
import com.quadator.batch.controllers.BatchesEducatorController
import com.quadator.batch.controllers.InfoController
import com.quadator.batch.controllers.ScheduleController
import com.quadator.batch.controllers.StoreBatchInfoController
import com.quadator.batch.controllers.SyllabusController
import com.quadator.batch.databinding.FragmentBatchDetailsBinding
import com.quadator.batch.events.BatchEvents
import com.quadator.batch.listener.StoreBatchCardTypes
import com.quadator.batch.listener.storeBatchTabItemToCardType
import com.quadator.batch.model.HeadingItemV2_
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.payment.api.navigation.PaymentNavigation
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.interfaces.PreSubDateHelper
import com.quadator.presubscription.api.interfaces.PreSubYoutubePlayerNavigation
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface
import com.quadator.web.api.WebNavData
import com.quadator.web.api.WebNavigation
import javax.inject.Inject

class BatchDetailsFragment : UnAnalyticsFragment(), BatchClickListener {
    private var _binding: FragmentBatchDetailsBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    val binding get() = _binding!!
    lateinit var scheduleController: ScheduleController
    lateinit var syllabusController: SyllabusController
    lateinit var educatorsBatchController: BatchesEducatorController
    lateinit var batchTestimonialController: BatchTestimonialController
    lateinit var batchDetailsAdapter: BatchDetailsAdapter
    lateinit var batchesAboutController: BatchesAboutController
    lateinit var infoController: InfoController
    lateinit var storeBatchInfoController: StoreBatchInfoController

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var webNavigation: WebNavigation

    @Inject
    lateinit var navigator: PreSubscriptionNavigatorInterface

    @Inject
    lateinit var preSubDateHelper: PreSubDateHelper

    @Inject
    lateinit var moshi: Moshi

    lateinit var activity: BatchDetailsActivity

    lateinit var batchEvents: BatchEvents

    @Inject
    lateinit var paymentNavigation: PaymentNavigation

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var commonEvents: CommonEventsInterface

    @Inject
    lateinit var colorUtils: ColorUtils

    @Inject
    lateinit var preSubYoutubePlayerNavigation: PreSubYoutubePlayerNavigation

    private var batchDetailData: BatchDetailData? = null
    lateinit var viewModel: BatchViewModel
    private var countDownTimer: CountDownTimer? = null
    private var isScheduleDataLoading = true
    private var hasToolTipShownOnce: Boolean = false
    private var unToolTipView: UnToolTipView? = null
    private var batchGoalName: String? = null
    private var batchGoalUid: String? = null
    private var batchDescText: String? = null
    private var batchDescCollapsed: Boolean? = null
    private var mediator: TabLayoutMediator? = null
    private var shouldShowTooltip: Boolean = false
    private var currentGoal: CurrentGoal? = null
    private var privateUserData: PrivateUser? = null
    var isSwipeTabSelectionDisabled: Boolean = false
    /**
     * Starting out of range means the first checkAndSwitchTab call always selects a tab and sends
     * its event.
     */
    private var currentTabPosition = 1000 // Any number greater than 6 (the highest tab position)

    private var playlistBatchScrollListener: RecyclerView.OnScrollListener? = null
    private var tabLayout: TabLayout? = null
    private var originalStatusBarColor = 0
    private var originalSystemUiVisibility = 0
    var count = 0

    var imageStatusCount = 0
    private var isTtuOpen = false
    private var isPageScrolling = false
    private var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    // Scrolls the batch info list to the section of the selected tab
    private var tabSelectionListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Tab changes caused by a page swipe must not also scroll the info list.
            if (isPageScrolling) {
                return
            }
            val position = tab?.position ?: return
            // Makes switchTabHelper ignore the section tags seen while the list scrolls to this
            // tab, so they cannot select a different tab. The flag is cleared by a coroutine that
            // runs only while the fragment is resumed.
            isSwipeTabSelectionDisabled = true
            lifecycleScope.launchWhenResumed {
                isSwipeTabSelectionDisabled = false
            }
            val types: StoreBatchCardTypes? = storeBatchTabItemToCardType(batchDetailsAdapter.tabs[position])
            // -1 means the tab maps to no card type or its heading is not in the list; the list
            // then stays where it is.
            val modelPosition = if (types != null) {
                // Builds a throwaway heading model only to get its id; a section heading's id is
                // its card type key, so this finds where that section starts in the list.
                storeBatchInfoController.adapter.getModelPosition(HeadingItemV2_().id(types.key))
            } else {
                -1
            }
            if (modelPosition != -1) {
                (binding.listViewBatchInfo.layoutManager as? LinearLayoutManager)
                    ?.scrollToPositionWithOffset(modelPosition, 0)
            }
            sendTabsViewedEvent(position)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity and viewModel are lateinit and must be assigned before onCreate runs. A missing
        // batch_uid extra is passed on as an empty uid, not as null.
        val batchUid = activity.intent.getStringExtra("batch_uid") ?: ""
        viewModel.batchUid = batchUid
        viewModel.initUi()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is not attached to container here; the fragment manager adds the returned root.
        _binding = FragmentBatchDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    fun gotoBatchWebView(slug: String?) {
        val context: Context = requireContext()
        webNavigation.openUrlInWebView(
            context,
            WebNavData(viewModel.getWebUrl() + "/store/batch/slug/" + slug, "", false, true)
        )
        // The host activity is closed after the web view opens, so going back does not return to
        // this screen.
        activity.finish()
    }

    fun checkAndSwitchTab(currentTabPosition: Int, tabs: BatchDetailsAdapter.BatchTabs?) {
        // A tab is selected and its event sent only when the position changes, so repeated calls
        // with the same tag do nothing.
        if (this.currentTabPosition != currentTabPosition) {
            this.currentTabPosition = currentTabPosition
            tabLayout?.getTabAt(currentTabPosition)?.select()
            sendTabsViewedEvent(tabs)
        }
    }

    // Tab order differs for enrolled and non-enrolled batches
    fun switchTabHelper(tag: String?) {
        // Null, empty or unknown tags leave the tab as it is.
        if (!isSwipeTabSelectionDisabled && !tag.isNullOrEmpty()) {
            if (viewModel.isBatchEnrolled()) {
                // Enrolled order: schedule 0, lessons 1, tests 2, educators 3, about 4,
                // testimonials 5, FAQ 6.
                when (tag) {
                    "batch_faq_tag" -> checkAndSwitchTab(6, BatchDetailsAdapter.BatchTabs.FAQ_TAB)
                    "batch_tests_tag" -> checkAndSwitchTab(2, BatchDetailsAdapter.BatchTabs.TESTS_TAB)
                    "batch_testimonial_tag" -> checkAndSwitchTab(5, BatchDetailsAdapter.BatchTabs.TESTIMONIALS_TAB)
                    "about_section_tag" -> checkAndSwitchTab(4, BatchDetailsAdapter.BatchTabs.ABOUT_TAB)
                    "batch_schedule_tag" -> checkAndSwitchTab(0, BatchDetailsAdapter.BatchTabs.SCHEDULE_TAB)
                    "batch_educator_tag" -> checkAndSwitchTab(3, BatchDetailsAdapter.BatchTabs.EDUCATORS_TAB)
                    "batch_lessons_tag" -> checkAndSwitchTab(1, BatchDetailsAdapter.BatchTabs.LESSONS_TAB)
                }
            } else {
                // Non-enrolled order: about 0, schedule 1, lessons 2, tests 3, educators 4,
                // testimonials 5, FAQ 6. Only tests, about, schedule, educators and lessons move;
                // testimonials and FAQ keep the same index in both orders.
                when (tag) {
                    "batch_faq_tag" -> checkAndSwitchTab(6, BatchDetailsAdapter.BatchTabs.FAQ_TAB)
                    "batch_tests_tag" -> checkAndSwitchTab(3, BatchDetailsAdapter.BatchTabs.TESTS_TAB)
                    "batch_testimonial_tag" -> checkAndSwitchTab(5, BatchDetailsAdapter.BatchTabs.TESTIMONIALS_TAB)
                    "about_section_tag" -> checkAndSwitchTab(0, BatchDetailsAdapter.BatchTabs.ABOUT_TAB)
                    "batch_schedule_tag" -> checkAndSwitchTab(1, BatchDetailsAdapter.BatchTabs.SCHEDULE_TAB)
                    "batch_educator_tag" -> checkAndSwitchTab(4, BatchDetailsAdapter.BatchTabs.EDUCATORS_TAB)
                    "batch_lessons_tag" -> checkAndSwitchTab(2, BatchDetailsAdapter.BatchTabs.LESSONS_TAB)
                }
            }
        }
    }

    companion object {
        const val CENTRE_BATCH = 6
        private const val LPSS_DEMO_CLASSES = "Demo classes"
        private const val MANAGE_BATCH_BS_LEAVE_OPTION_ID = "leave"
    }
}
