/*
 * Shows one batch's details screen and wires every interaction on it. The batch uid comes from the
 * host activity's intent and is handed to the view model in onCreate. Once user data and batch
 * details arrive through LiveData, setupBatchUi builds the header, the tabs (a ViewPager2 or a
 * single Epoxy list for playlist batches), the schedule, about, educator and store-info
 * controllers, and the join or purchase call-to-action chosen from the user's batch access state.
 * The tab strip and the list keep each other in sync through isPageScrolling,
 * isSwipeTabSelectionDisabled and currentTabPosition. Small private function classes at the end
 * act as observers and image-load callbacks, and onDestroyView undoes the listeners, the timer and
 * the window changes.
 */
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
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.quadator.batch.customModels.CalendarDay
import com.quadator.batch.mapper.findPosition
import com.quadator.batch.mapper.getCalendarDaysBetween
import com.quadator.batch.util.BatchesAboutSectionHelper
import com.quadator.batch.util.BatchesScheduleSectionHelper
import com.quadator.batch.util.RecordedBatchScheduleUtils
import com.quadator.batch.util.isDateAfterToday
import com.quadator.batch.util.isDateBeforeToday
import com.quadator.batch.util.toDate
import com.quadator.batch.util.toLocalDate
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsActivity
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.designsystem.platform.utils.show
import java.time.LocalDate
import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.entitiesModule.batchTopicTopologyModel.Child
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import android.app.Activity
import android.util.DisplayMetrics
import com.quadator.batch.adapters.BatchDetailsAdapter.BatchTabs
import com.quadator.batch.mapper.mapToEducatorImages
import com.quadator.consumption.basestylemodule.customviews.UnReadMoreTextView
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.batchTrialClassesData.TrialClasses
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.batch.R
import com.quadator.batch.helpers.TextHelpers
import com.quadator.batch.util.BatchesScheduleControllerHelper
import com.quadator.core.util.DateHelper.getBatchEnrollmentTime
import com.quadator.core.util.DateHelper.getBatchSessionTimeV2
import com.quadator.core.util.DateHelper.getCalendarFromIso
import androidx.core.app.ShareCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.google.android.material.appbar.AppBarLayout
import com.quadator.batch.primarybatch.showWithAutoDismiss
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import android.net.Uri
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import kotlinx.coroutines.Dispatchers
import android.content.Intent
import com.quadator.batch.util.BatchCommonUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.quadator.consumption.basestylemodule.data.StoreSkuPurchaseViewData
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.color.MaterialColors
import com.quadator.batch.api.batches.ClickTypes
import com.quadator.batch.customModels.BatchData
import com.quadator.batch.dataMappers.BatchesAboutSectionItems
import com.quadator.consumption.entitiesModule.batchScheduleModel.Result
import com.quadator.consumption.entitiesModule.batchSyllabusModel.SyllabusHomeData
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.bottomsheet.ActionBottomSheetDialogFragment
import com.quadator.designsystem.platform.bottomsheet.UnDescriptionBottomSheetFragment
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.presubscription.api.data.TakeScholarShipTestType
import com.quadator.store.api.data.StoreBatchType
import android.graphics.drawable.Drawable
import com.quadator.batch.customModels.CombinedBatchShareResponse
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.ttuStatusModel.TTUResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives controller clicks through BatchClickListener.onClicked and gets all its collaborators,
 * including the view model and the host activity, by field injection rather than by delegates, so
 * they must be injected before onCreate reads viewModel and batchDetailsActivity.
 */
class BatchDetailsFragment : UnAnalyticsFragment(), BatchClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView. ShareResponseCollector reads this
     * field directly so it can skip work once the view is gone, instead of going through binding,
     * which would throw.
     */
    internal var _binding: FragmentBatchDetailsBinding? = null
    /**
     * Throws NullPointerException outside the view's lifetime, so any late callback that touches
     * binding (timer ticks, image loads, observers) must run while the view exists.
     */
    val binding get() = _binding!!
    /**
     * Schedule tab controller: it gets the pager, the batch start and end dates, the selected day,
     * the timetable and the click lambdas from setupBatchUi, setupSchedulController and
     * setupOnClickListners.
     */
    @Inject
    lateinit var scheduleController: ScheduleController
    @Inject
    lateinit var syllabusController: SyllabusController
    @Inject
    lateinit var educatorsBatchController: BatchesEducatorController
    @Inject
    lateinit var batchTestimonialController: BatchTestimonialController
    @Inject
    lateinit var batchDetailsAdapter: BatchDetailsAdapter
    @Inject
    lateinit var batchesAboutController: BatchesAboutController
    @Inject
    lateinit var infoController: InfoController
    /**
     * Drives the single Epoxy list used for playlist batches. tabSelectionListener finds heading
     * models in its adapter, and BatchDetailsLoadedHandler attaches it to listViewBatchInfo after
     * every batch details emission.
     */
    @Inject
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

    /**
     * Host activity. Its intent supplies the batch_uid, play_preview, last_primary_source,
     * last_primary_source_section and is_video_preview_flow extras, and its window is recoloured
     * for plus batches and restored in onDestroyView.
     */
    @Inject
    lateinit var batchDetailsActivity: BatchDetailsActivity

    @Inject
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

    /**
     * Set by setupBatchUi before initUi runs. Most setup methods read this field rather than a
     * parameter, so they only see a batch after that assignment.
     */
    private var batchDetailData: BatchDetailData? = null
    @Inject
    lateinit var viewModel: BatchViewModel
    /**
     * Holds at most one running countdown. setupTimer clears the previous one before it starts a
     * new one, and the field is internal so OfferCountDownTimer can cancel it from outside.
     */
    internal var countDownTimer: CountDownTimer? = null
    private var isScheduleDataLoading = true
    /**
     * Becomes true when the manage_batch tooltip is dismissed, so that tooltip appears at most
     * once per fragment instance.
     */
    private var hasToolTipShownOnce: Boolean = false
    private var unToolTipView: UnToolTipView? = null
    private var batchGoalName: String? = null
    private var batchGoalUid: String? = null
    private var batchDescText: String? = null
    /**
     * Null until setupBatchDescription runs, then tracks whether the read-more description is
     * collapsed as the user toggles it.
     */
    private var batchDescCollapsed: Boolean? = null
    /**
     * Links the TabLayout to the pager. It is detached and dropped in clearTabsLayout before the
     * pager's adapter is removed.
     */
    private var mediator: TabLayoutMediator? = null
    private var shouldShowTooltip: Boolean = false
    private var currentGoal: CurrentGoal? = null
    private var privateUserData: PrivateUser? = null
    /**
     * Set while a tab tap is scrolling the single list, so switchTabHelper does not select a tab
     * from a heading that passes by during that programmatic scroll.
     */
    var isSwipeTabSelectionDisabled: Boolean = false
    private var currentTabPosition = 1000 // Any number greater than 6 (the highest tab position)

    private var tabLayout: TabLayout? = null
    /**
     * Captured in onViewCreated before a plus batch makes the status bar transparent, and written
     * back to the window in onDestroyView together with originalSystemUiVisibility.
     */
    private var originalStatusBarColor = 0
    private var originalSystemUiVisibility = 0
    /**
     * Counts the first pager selection in registerPagerScrollListner. AvatarImageLoadListener also
     * compares imageStatusCount with it to decide when the avatar frame's alpha goes to 1.
     */
    var count = 0

    /**
     * Incremented once for each completed avatar image load in AvatarImageLoadListener.
     */
    var imageStatusCount = 0
    /**
     * Set when any talk-to-UA action opens another screen. onStart clears it and refetches TTU
     * data once for the batch goal, so the status shown is current when the user comes back.
     */
    private var isTtuOpen = false
    /**
     * True while the single list is being dragged or settling. tabSelectionListener then ignores
     * tab selections, because during a scroll they come from switchTabHelper rather than from a
     * tap.
     */
    private var isPageScrolling = false
    /**
     * Kept so clearTabsLayout can unregister the same callback instance that
     * registerPagerScrollListner registered.
     */
    private var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    // Scrolls the batch info list to the section of the selected tab
    private var tabSelectionListener = object : TabLayout.OnTabSelectedListener {
        // Reacts only to taps: while the list scrolls, the selection came from checkAndSwitchTab
        // and the list is already where it should be.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (isPageScrolling) {
                return
            }
            val position = tab?.position ?: return
            // Swipe-driven tab sync stays off until the coroutine below runs, which happens only
            // once the lifecycle is at least resumed, so the scroll started here cannot bounce the
            // tab selection.
            isSwipeTabSelectionDisabled = true
            lifecycleScope.launchWhenResumed {
                isSwipeTabSelectionDisabled = false
            }
            // Maps the tapped tab to the card type whose heading begins that section. A tab with
            // no card type gives -1 and no scroll, but the tab-viewed event below is still sent.
            val types: StoreBatchCardTypes? = storeBatchTabItemToCardType(batchDetailsAdapter.tabs[position])
            val modelPosition = if (types != null) {
                // Builds a throwaway heading model with the section's key as its id only so the
                // adapter can report that model's position. getModelPosition gives -1 when the
                // list has no such heading.
                storeBatchInfoController.adapter.getModelPosition(HeadingItemV2_().id(types.key))
            } else {
                -1
            }
            // An offset of 0 places the section heading at the very top of the list. The cast is
            // optional, so a list without a LinearLayoutManager does not scroll.
            if (modelPosition != -1) {
                (binding.listViewBatchInfo.layoutManager as? LinearLayoutManager)
                    ?.scrollToPositionWithOffset(modelPosition, 0)
            }
            sendTabsViewedEvent(position)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Reads the batch uid from the host activity's intent, falling back to an empty string when
     * the extra is missing. It then starts the view model's loading before any view exists, so
     * data can arrive by the time onViewCreated registers observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val batchUid = batchDetailsActivity.intent.getStringExtra("batch_uid") ?: ""
        viewModel.batchUid = batchUid
        viewModel.initUi()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with the fragment's own layoutInflater and without the container. The fragment
        // manager attaches the returned root itself.
        _binding = FragmentBatchDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Used by the redirectToWebView observer with the batch uid as slug. It opens the store batch
     * page in a web view built from the view model's base URL, then finishes the host activity so
     * back does not return to this screen.
     */
    fun gotoBatchWebView(slug: String?) {
        val context: Context = requireContext()
        webNavigation.openUrlInWebView(
            context,
            WebNavData(viewModel.getWebUrl() + "/store/batch/slug/" + slug, "", false, true)
        )
        batchDetailsActivity.finish()
    }

    /**
     * Acts only when the position differs from the remembered one, so repeated scroll callbacks
     * over the same section send one tab event. When reached from a user scroll, isPageScrolling
     * is true, so the selection made here does not make tabSelectionListener scroll the list
     * again.
     */
    fun checkAndSwitchTab(currentTabPosition: Int, tabs: BatchDetailsAdapter.BatchTabs?) {
        if (this.currentTabPosition != currentTabPosition) {
            this.currentTabPosition = currentTabPosition
            tabLayout?.getTabAt(currentTabPosition)?.select()
            tabs?.let { sendTabsViewedEvent(it) }
        }
    }

    // Tab order differs for enrolled and non-enrolled batches
    fun switchTabHelper(tag: String?) {
        // The tag comes from the first visible item in the single list. Null or empty tags,
        // unknown tags, and anything during a tab-tap scroll leave the tab unchanged. For example,
        // batch_tests_tag selects position 2 for an enrolled batch and position 3 otherwise.
        if (!isSwipeTabSelectionDisabled && !tag.isNullOrEmpty()) {
            if (viewModel.isBatchEnrolled) {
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

    /**
     * The custom getter builds a new anonymous listener and stores it in the backing field on
     * every read. onScrollStateChanged records whether the list is moving, and onScrolled syncs
     * the tab strip to the section currently at the top.
     */
    private var playlistBatchScrollListener: RecyclerView.OnScrollListener? = null
        get(){
             field = object : RecyclerView.OnScrollListener() {
                 override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Track whether the list is currently being scrolled
                    isPageScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Uses the first visible item's view tag to pick the tab. Any Exception thrown
                    // by the lookup or the tab switch is caught and dropped, so one failing scroll
                    // callback does not stop the next ones.
                    val layoutManager = (binding.listViewBatchInfo.layoutManager as LinearLayoutManager)
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    try {
                        val lastView = layoutManager.findViewByPosition(firstVisibleItemPosition)
                        switchTabHelper(lastView?.tag as? String)
                    } catch (_: Exception) {
                    }
                }
            }
            return field
        }

    /**
     * Builds the header for the given enrollment state. The language icon shows when the batch has
     * a first language. Plus batches hide the tag row. Enrolled users get no cover image, and
     * others get a cover photo, or educator avatars for plus batches, plus a tap handler on the
     * image.
     */
    fun setupBatchImage(isSubscribed: Boolean) {
        val language = batchDetailData?.languages?.getOrNull(0)?.code
        binding.batchDetails.fullScheduleTag.text = getBatchCoverageTitle(batchDetailData)
        if (language != null) {
            binding.batchDetails.imgLanguageTag.setLanguageTagIcon(language)
            // Leaves an 8 dp gap after the language icon. Without an icon the padding drops to
            // zero so the coverage text starts at the edge.
            binding.batchDetails.fullScheduleTag.setPadding(CommonUtils.dpToPix(8f), 0, 0, 0)
            binding.batchDetails.imgLanguageTag.show()
        } else {
            binding.batchDetails.fullScheduleTag.setPadding(0, 0, 0, 0)
            binding.batchDetails.imgLanguageTag.hide()
        }
        if (viewModel.isPlusBatch) {
            binding.batchDetails.fullScheduleTag.hide()
            binding.batchDetails.imgLanguageTag.hide()
            // With the tag row hidden, the batch name is pinned to the parent's top so it does not
            // keep space for the missing tags.
            val layoutParams = binding.batchDetails.batchName.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            binding.batchDetails.batchName.layoutParams = layoutParams
        }

        // Check if user is subscribed to batch
        if (isSubscribed) {
            // Hide image view
            binding.batchImage.root.hide()
        } else {
            // The background is cleared before the branches below, and only the plus branch sets a
            // new drawable, so other batches show the cover photo without it.
            binding.collapsingToolbar.background = null
            // Show image view
            binding.batchImage.root.show()
            binding.batchImage.ivThumbnail.show()
            binding.batchImage.frameEducator.hide()
            // Add batch thumbnail
            imageLoader.load(
                ImageSource.UrlSource(batchDetailData?.coverPhoto,R.drawable.default_thumbnail),
                binding.batchImage.ivThumbnail
            )
            // The content type tag shows only when the batch has a content type, and its text
            // comes from RecordedBatchScheduleUtils for that non-null type.
            if (batchDetailData?.contentType == null) {
                binding.batchImage.contentTypeTag.hide()
            } else {
                binding.batchImage.contentTypeTag.show()
                binding.batchImage.contentTypeTag.text =
                    RecordedBatchScheduleUtils.getContentTypeTagText(batchDetailData?.contentType!!)
            }
            // Plus batches show educator avatars instead of the thumbnail and hide the content
            // type tag shown just above. Other batches show the first title bar.
            if (viewModel.isPlusBatch) {
                binding.collapsingToolbar.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_batch_details)
                binding.batchImage.frameEducator.show()
                // Add educator
                setEducatorImage(batchDetailData)
                binding.batchImage.ivThumbnail.hide()
                binding.batchImage.contentTypeTag.hide()
            }else{
                binding.titleBar.show()
                binding.titleBarOne.hide()
            }
            binding.batchImage.classImageContainer.setOnClickListener {
                // An intro link opens in a custom web view, and an intro video goes through
                // playPreviewFromIntent. When both are set, both launches run one after the other.
                // With neither, a tooltip on the tapped view says the video is coming.
                if (batchDetailData?.introVideoLink != null || batchDetailData?.introVideo != null) {
                    if (batchDetailData?.introVideoLink != null) {
                        CommonUtils.launchCustomWebView(
                            batchDetailData?.introVideoLink!!,
                            requireActivity() as UnAnalyticsActivity,
                            false
                        )
                    }
                    if (batchDetailData?.introVideo != null) {
                        batchDetailData?.introVideo?.let { id ->
                            playPreviewFromIntent(id)
                        }
                    }
                } else {
                    UnToolTipView(
                        context = requireContext(),
                        data = UnToolTipView.Data(
                            text = "Video on the way!",
                            verticalGravity = UnToolTipView.VerticalGravity.TOP,
                            horizontalGravity = UnToolTipView.HorizontalGravity.CENTER
                        ),
                        lifecycle = lifecycle
                    ).showWithAutoDismiss(anchorView = it, viewLifecycleOwner = viewLifecycleOwner)
                }
            }
        }
    }

    /**
     * Updates showPrePurchaseFlow on the store controller every time a tab list is requested, so
     * each rebuild of the tabs for a new enrollment state also switches that controller between
     * pre-purchase and enrolled content.
     */
    fun getTabList(isBatchEnrolled: Boolean, data: BatchDetailData?): List<BatchDetailsAdapter.BatchTabs> {
         storeBatchInfoController.showPrePurchaseFlow = !isBatchEnrolled
        return viewModel.getTabList(isBatchEnrolled, data)
    }

    /**
     * Called by BatchDetailsLoadedHandler on every batch details emission. isPlusBatch is decided
     * first because almost every later step reads it. Then the list mode is chosen, enrollment is
     * settled, tabs are built, and header, CTA, schedule and controllers are filled. The screen is
     * marked loaded once its container has been laid out.
     */
    fun setupBatchUi(batchDetailData: BatchDetailData?) {

        viewModel.isPlusBatch = viewModel.checkIfFreePlusBatch(batchDetailData)

        if (viewModel.isPlusBatch){
            viewModel.fetchDailyScholarshipTestDetails()
        }

        // Playlist batches use one long Epoxy list whose headings the tabs scroll to, instead of
        // the pager. Both the tab listener and the scroll listener are attached only in this mode.
        if (viewModel.shouldShowPlaylistBatchUi(batchDetailData)) {
            // Hide the pager
            binding.viewPager.hide()
            // Show the single list used for playlist batches
            binding.listViewBatchInfo.show()
            // Attach visibility tracker
            val visibilityTracker = EpoxyVisibilityTracker()
            // An item counts as partially visible for impression tracking once at least half of it
            // is on screen.
            visibilityTracker.partialImpressionThresholdPercentage = 50
            visibilityTracker.attach(binding.listViewBatchInfo)
            binding.tabs.addOnTabSelectedListener(tabSelectionListener)
            binding.listViewBatchInfo.addOnScrollListener(playlistBatchScrollListener!!)
        } else {
            binding.viewPager.show()
            binding.listViewBatchInfo.hide()
        }

        // The store controller is filled before enrollment is settled below, with about-section
        // data built for store purchase and with access info shown.
        storeBatchInfoController.data = viewModel.getPlaylistBatchData()
        storeBatchInfoController.isFromStorePurchase = viewModel.isFromStorePurchase
        storeBatchInfoController.epoxyData = (
            BatchesAboutSectionHelper.getEpoxyData(
                requireContext(),
                batchDetailData,
                viewModel.storeSkuData,
                viewModel.isFromStorePurchase,
                showAccessInfo = true
            )
        )

        batchGoalName = batchDetailData?.goal?.name
        // The server's enrollment flag is applied only until the view model marks enrollment as
        // updated locally. In onboarding the locally held flag wins. For example, onboarding with
        // a server value of false and a local value of true leaves the batch enrolled. A null
        // server flag changes nothing.
        if (!viewModel.isEnrollmentUpdated && batchDetailData != null) {
            batchDetailData.isEnrolled?.let { enrolled ->
                viewModel.isBatchEnrolled =
                    if (viewModel.isOnboardingFlow) viewModel.isBatchEnrolledLocal
                    else enrolled
            }
        }

        setupBatchTestimonialController()
        // The field is assigned before initUi and the header setup, because those read it and not
        // the parameter.
        this.batchDetailData = batchDetailData
        initUi(getTabList(viewModel.isBatchEnrolled, this.batchDetailData))
        // The start-trial tag appears only when the batch has an intro video.
        if (this.batchDetailData?.introVideo.isNullOrEmpty()) {
            binding.batchImage.startTrialTag.hide()
        } else {
            binding.batchImage.startTrialTag.show()
        }
        batchGoalUid = batchDetailData?.goal?.uid
        setupBatchImage(viewModel.isBatchEnrolled)
        setupBatchHeading()
        setupUserSubscription()
        setupEpoxy(batchDetailData)
        setupSubItems()
        // The pager is handed to these controllers so their items can switch pages.
        // clearTabsLayout sets these references back to null when the view goes away.
        scheduleController.viewPager = binding.viewPager
        batchesAboutController.viewPager = binding.viewPager
        scheduleController.isFromStorePurchase = viewModel.isFromStorePurchase
        scheduleController.isPlusBatch = viewModel.isPlusBatch
        // Runs after the schedule controller's flags are set, because it fetches the first
        // timetable and sets the selected day on that controller.
        updateInitialScheduleState(batchDetailData)
        // Educator
        educatorsBatchController.shouldAddDivider = true
        educatorsBatchController.authors = batchDetailData?.authors
        // Opens an educator profile only when the tapped author has a username. Authors without
        // one do nothing.
        educatorsBatchController.gotoEducatorScreen = {
            val username = it?.username
            if (username != null) {
                viewModel.goToNewEducatorProfile(requireContext(), username)
            }
        }
        educatorsBatchController.requestModelBuild()

        // Store info screen
        storeBatchInfoController.shouldAddDivider = true
        storeBatchInfoController.authors = batchDetailData?.authors
        storeBatchInfoController.gotoEducatorScreen = {
            val username = it.username
            if (username != null) {
                viewModel.goToNewEducatorProfile(requireContext(), username)
            }
        }
        storeBatchInfoController.requestModelBuild()

        // Batch details screen, about
        batchesAboutController.isPlusBatch = viewModel.isPlusBatch
        // Reads the goal's current value once. If the goal has not loaded yet the about controller
        // gets null here.
        batchesAboutController.goalName= viewModel.currentGoal.value?.name
        batchesAboutController.epoxyData = (
            BatchesAboutSectionHelper.getEpoxyData(
            requireContext(),
            batchDetailData,
            hideDetails = viewModel.isPlusBatch
        )
        )

        // Batch details screen, schedule
        scheduleController.epoxyData = BatchesScheduleSectionHelper.getEpoxyData(batchDetailData, viewModel.isPlusBatch)

        // Sends the batch-viewed event only if it has not been sent and trial classes are loaded.
        // Otherwise the trial classes observer sends it later.
        sendBatchViewedEvent()
        binding.detailsContainer.apply {
            // If the container is already laid out with no pending layout, the screen is marked
            // loaded at once. Otherwise a one-shot listener removes itself on the first layout
            // change and marks it then, so the load trace ends when content is actually placed.
            if (isLaidOut && !isLayoutRequested) {
                trackScreenAsLoaded()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        trackScreenAsLoaded()
                    }
                })
            }
        }
    }

    /**
     * Both dates are parsed with a UTC ISO pattern. Without both, no day strip position or first
     * timetable is set. A batch that started last week and ends next month selects today.
     * Otherwise the start date is selected, so a batch starting next week opens on its first day.
     */
    fun updateInitialScheduleState(data: BatchDetailData?) {
        val startDate = data?.startsAt?.let { DateHelper.getDate(it, "yyyy-MM-dd'T'HH:mm:ss'Z'") }
        scheduleController.startDate = startDate
        val endDate =
            data?.completedAt?.let { DateHelper.getDate(it, "yyyy-MM-dd'T'HH:mm:ss'Z'") }
        scheduleController.endDate = endDate

        if (startDate != null && endDate != null) {
            val listOfDays: List<CalendarDay> = getCalendarDaysBetween(
                startDate,
                endDate
            )
            val selectedDate =
                if (isDateBeforeToday(startDate.toLocalDate()) && isDateAfterToday(endDate.toLocalDate())) LocalDate.now()
                else {
                    if (isDateAfterToday(startDate.toLocalDate())) startDate.toLocalDate()
                    else {
                        startDate.toLocalDate()
                    }
                }

            // Fetches the selected day's timetable and stores that day's index in the strip of
            // days from start to end, so the strip highlights it.
            getInitialScheduleTimeTable(selectedDate.toDate())
            scheduleController.selectedPos = listOfDays.findPosition(selectedDate.toDate())
            scheduleController.selectedDate = selectedDate.toDate()
        }
    }

    /**
     * Re-run when store SKU data arrives, because both the CTA and the schedule blocks depend on
     * the user's batch access state.
     */
    fun setupSubItems() {
        setupJoinBatch()
        setupSchedulController()
    }

    /**
     * Plays the preview named by the play_preview extra only once. The handled flag lives in the
     * view model, so a later onViewCreated on the same view model does not launch it again.
     */
    fun autoPlayPreviewIfFromHeroBatch() {
        val previewVideoId = batchDetailsActivity.intent.getStringExtra("play_preview")
        if (!previewVideoId.isNullOrEmpty() && !viewModel.isPreviewRedirectionHandled) {
            viewModel.isPreviewRedirectionHandled = true
            playPreviewFromIntent(previewVideoId)
        }
    }

    /**
     * Registers all observers for this view. Batch details, educator levels and DST data are
     * observed only after user data emits, so privateUserData is already set when setupBatchUi and
     * the analytics calls read it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        autoPlayPreviewIfFromHeroBatch()
        viewModel.redirectToWebView.observe(viewLifecycleOwner, Observer {
            if (it) {
                gotoBatchWebView(viewModel.batchUid)
            }
        })
        viewModel.privateUserData.observe(viewLifecycleOwner, Observer {
            privateUserData = it
            viewModel.batchDetails.observe(viewLifecycleOwner, Observer { BatchDetailsLoadedHandler(this@BatchDetailsFragment)(it) })
            viewModel.educatorLevelsConfig.observe(
                viewLifecycleOwner,
                Observer { LevelsMapHandler(this@BatchDetailsFragment)(it) }
            )
            viewModel.dstData.observe(viewLifecycleOwner, Observer { DstDataHandler(this@BatchDetailsFragment)(it) })
        })

        // Collects referral share data only while the view is at least started.
        // ShareResponseCollector then swaps the plain share button for the refer-and-earn one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.batchReferralData.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect(ShareResponseCollector(this@BatchDetailsFragment))
        }
        // Records the new enrollment state. Outside the primary batch experiment, a user who just
        // enrolled in their only batch is sent to the confirmation screen, and the view is
        // refreshed. The enrolled or unenrolled event fires in every case.
        viewModel.isEnrollUpdate.observeFreshly(viewLifecycleOwner) { isEnrolled ->
            viewModel.isBatchEnrolled = isEnrolled
            if (!viewModel.isPrimaryBatchExperimentEnabled()) {
                val navController = findNavController()

                // Navigate from BatchDetailsFragment to the batch confirmation fragment
                if (navController.currentDestination?.id == R.id.batchDetailsFragment
                                && isEnrolled && viewModel.isOnlyBatch
                ) {
                    navController.navigate(
                            BatchDetailsFragmentDirections
                                    .actionBatchDetailsFragmentToBatchConfirmationFragment(
                                            0
                                    )
                    )
                }
                updateViewOnEnrollmentStatus(isEnrolled)
            }
            if (isEnrolled) {
                batchEvents.batchEnrolled(currentGoal, batchDetailData, privateUserData)
            } else {
                batchEvents.batchUnenrolled(currentGoal, batchDetailData, privateUserData)
            }
        }
        // Shows the loader only for an explicit true. A false or null value stops it.
        viewModel.isBatchDetailsDataLoading.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                binding.progressBarContainer.startLoader()
            } else {
                binding.progressBarContainer.stopLoader()
            }
        })
        viewModel.errorData.observeFreshly(viewLifecycleOwner) {
            // The error arrives as a pair of messages and a retry action. After the sheet is shown
            // the screen is still marked loaded, so the load trace also ends on failure.
            val errorAction = it?.second
            val errorMessages = it?.first
            // Show error bottom sheet
            ErrorBottomSheet.show(
                requireActivity().supportFragmentManager,
                errorMessages?.errorMessage,
                errorMessages?.errorMessageDesc,
                tryAgainClickAction = errorAction
            )
            trackScreenAsLoaded()
        }

        setupBackButton()
        // Both syllabus and store-info topic clicks open the topic group screen with the child's
        // uid and name and the batch goal, but only while this fragment is the current
        // destination.
        syllabusController.gotoTopicGroupFragment = { child: Child ->
            findNavController().apply {
                if (currentDestination?.id == R.id.batchDetailsFragment) {
                    navigate(
                        BatchDetailsFragmentDirections.actionBatchDetailsFragmentToTopicGroupFragment(
                            child.uid,
                            child.name,
                            batchGoalUid
                        )
                    )
                }
            }
        }

        storeBatchInfoController.gotoTopicGroupFragment = { child: Child ->
            findNavController().apply {
                if (currentDestination?.id == R.id.batchDetailsFragment) {
                    navigate(
                        BatchDetailsFragmentDirections.actionBatchDetailsFragmentToTopicGroupFragment(
                            child.uid,
                            child.name,
                            batchGoalUid
                        )
                    )
                }
            }
        }

        // The addition-completed event fires on every emission. Only a true value sends the user
        // home.
        viewModel.enrollmentCompleted.observe(viewLifecycleOwner, Observer {
            batchEvents.batchAdditionCompleted(viewModel.currentGoal.value, 1)
            if (it.orFalse()) {
                viewModel.goToHome(batchDetailsActivity)
            }
        })

        // For plus batches the original window settings are saved first, then the status bar
        // becomes transparent and the layout extends under it. onDestroyView restores both values.
        if (viewModel.isPlusBatch) {
            originalStatusBarColor = batchDetailsActivity?.window?.statusBarColor ?: 0
            originalSystemUiVisibility = batchDetailsActivity?.window?.decorView?.systemUiVisibility ?: 0

            batchDetailsActivity?.window?.apply {
                statusBarColor = Color.TRANSPARENT

                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }

        viewModel.batchTimeTableData.observe(
            viewLifecycleOwner
        ) {
            // An empty timetable becomes null for the controller. Either way the loading flag is
            // cleared, so a day with no classes still stops the loader.
            if (it.isNotEmpty()) {
                scheduleController.scheduleData = it
            } else {
                scheduleController.scheduleData = null
            }
            scheduleController.isScheduleDataLoading = false
        }

        // collectLatest drops an unfinished handler when newer TTU CMS data arrives. The handler
        // only stores non-null responses on the about controller.
        lifecycleScope.launchWhenStarted {
            viewModel.ttuCMSDataFlow.collectLatest { TtuResponseHandler(this@BatchDetailsFragment)(it) }
        }
    }

    /**
     * Detaches the mediator before the adapter is removed and saves the adapter's scroll state. It
     * drops the controllers' pager references so they stop pointing at this view, and unregisters
     * the page callback before nulling the adapter.
     */
    fun clearTabsLayout() {
        mediator?.detach()
        mediator = null

        batchDetailsAdapter.saveScrollState()

        batchTestimonialController.viewPager = null
        scheduleController.viewPager = null
        batchesAboutController.viewPager = null

        onPageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        onPageChangeCallback = null

        tabLayout = null

        binding.viewPager.adapter = null
    }

    /**
     * The tab layout and timer are cleared, the listeners removed and the window restored while
     * binding still works. _binding is nulled last, then the superclass runs.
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
     * Cancels the running countdown so it stops writing to the discount strip, then forgets it.
     */
    fun clearCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    /**
     * Stored Epoxy positions are cleared before the new tab list reaches the adapter, so saved
     * positions from the old tab order are not reused.
     */
    fun updateTabs(availableTabs: List<BatchTabs>) {
        viewModel.clearEpoxyPosition()
        batchDetailsAdapter.updateTabs(availableTabs)
    }

    /**
     * ViewPager2 keeps up to three pages on each side of the current one alive. Only goals with a
     * non-empty uid reach the controllers. Tab titles come from the adapter's tab list by
     * position, and the page callback is registered only in pager mode.
     */
    fun initUi(availableTabs: List<BatchTabs>) {
        batchDetailsAdapter.apply {
            context = this@BatchDetailsFragment.context
            tabs = availableTabs
        }
        binding.viewPager.apply {
            adapter = batchDetailsAdapter
            offscreenPageLimit = 3
        }
        tabLayout = binding.tabs
        viewModel.currentGoal.observe(viewLifecycleOwner) {
            it?.let { goal ->
                if (!goal.uid.isNullOrEmpty()) {
                    currentGoal = goal
                    infoController.currentGoal = goal
                    storeBatchInfoController.currentGoal = goal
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
        if (!viewModel.shouldShowPlaylistBatchUi(batchDetailData)) {
            registerPagerScrollListner()
        }
    }

    /**
     * Avatar height is twice the screen width in dp. For example, 1080 px at density 3 gives 360
     * dp and a height of 720. At most three educators are shown. The fallback frame is used when
     * more of them need fallback images: 2 against 1 picks it, 1 against 1 does not.
     */
    fun setEducatorImage(batchDetailData: BatchDetailData?) {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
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
            // All six avatar views are hidden first, so only the ones applyAvatarImage shows below
            // end up visible, even when this runs again with fewer educators.
            binding.batchImage.ivEducatorTwo.hide()
            binding.batchImage.ivEducatorOne.hide()
            binding.batchImage.ivEducatorThree.hide()
            binding.batchImage.ivEducatorOneFallback.hide()
            binding.batchImage.ivEducatorTwoFallback.hide()
            binding.batchImage.ivEducatorThreeFallback.hide()
            // One educator is centred with no margins. Two sit left and right. Three put the first
            // educator in the centre with the second on the left and the third on the right. With
            // no educators, the size check in the else branch fails and nothing is shown.
            when (educators.size) {
                1 -> {
                    val educator = educators[0]
                    applyAvatarImage(
                        if (useFallback) binding.batchImage.ivEducatorOneFallback else binding.batchImage.ivEducatorOne,
                        frameEducator,
                        if (useFallback) educator.oldImage else educator.leftImage,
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
                    // Margin for the two-avatar layout: for a 360 dp wide screen, 360 / 1.4 gives
                    // 257, used as the end margin of the left avatar and the start margin of the
                    // right one.
                    val fullWidth = (dpWidth.toInt() / 1.4).toInt()
                    applyAvatarImage(
                        if (useFallback) binding.batchImage.ivEducatorOneFallback else binding.batchImage.ivEducatorOne,
                        frameEducator,
                        if (useFallback) educatorOne.oldImage else educatorOne.leftImage,
                        2,
                        fullWidth,
                        avatarHeight,
                        useFallback,
                        2
                    )
                    applyAvatarImage(
                        if (useFallback) binding.batchImage.ivEducatorThreeFallback else binding.batchImage.ivEducatorThree,
                        frameEducator,
                        if (useFallback) educatorTwo.oldImage else educatorTwo.rightImage,
                        3,
                        fullWidth,
                        avatarHeight,
                        useFallback,
                        2
                    )
                }

                else -> {
                    if (educators.size > 2) {
                        val educatorOne = educators[1]
                        val educatorTwo = educators[0]
                        val educatorThree = educators[2]
                        // For three avatars the side margin is 1.5 times the dp width, so 540 for
                        // a 360 dp screen, while the centre avatar gets no margin.
                        val fullWidth = (1.5 * dpWidth).toInt()
                        applyAvatarImage(
                            if (useFallback) binding.batchImage.ivEducatorOneFallback else binding.batchImage.ivEducatorOne,
                            frameEducator,
                            if (useFallback) educatorOne.oldImage else educatorOne.leftImage,
                            2,
                            fullWidth,
                            avatarHeight,
                            useFallback,
                            3
                        )
                        applyAvatarImage(
                            if (useFallback) binding.batchImage.ivEducatorThreeFallback else binding.batchImage.ivEducatorThree,
                            frameEducator,
                            if (useFallback) educatorThree.oldImage else educatorThree.rightImage,
                            3,
                            fullWidth,
                            avatarHeight,
                            useFallback,
                            3
                        )
                        applyAvatarImage(
                            if (useFallback) binding.batchImage.ivEducatorTwoFallback else binding.batchImage.ivEducatorTwo,
                            frameEducator,
                            if (useFallback) educatorTwo.oldImage else educatorTwo.centerImage,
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

    /**
     * Plus batches show the expandable description and hide the educator and enrollment rows.
     * Other batches hide the description and fill those rows in setupBatchDetails.
     */
    fun setupBatchHeading() {
        batchDetailData?.name?.let {
            binding.batchDetails.batchName.text = it
        }
        if (viewModel.isPlusBatch) {
            binding.batchDetails.desc.root.show()
            binding.batchDetails.educators.root.hide()
            binding.batchDetails.enrollment.root.hide()
            setupBatchDescription()
        } else {
            binding.batchDetails.desc.root.hide()
            setupBatchDetails()
        }
    }

    /**
     * Starts collapsed at two lines, with more and less labels. The toggle listener records the
     * collapsed state and refreshes the line-end layout. The second apply sets the text and
     * matching expanded state, or hides the view when the batch has no description.
     */
    fun setupBatchDescription() {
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

    fun registerPagerScrollListner() {
        // count only ever goes from 0 to 1 here, so every selection after the first one sends a
        // tab event.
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
        // ViewPager2's first child is its internal RecyclerView. Turning off overscroll removes
        // the edge glow. If the child is not a RecyclerView, the safe cast leaves things as they
        // are.
        val recyclerView = binding.viewPager.getChildAt(0) as? RecyclerView
        recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
    }

    /**
     * Positions outside the adapter's tab list send nothing. The plan label is Store for a store
     * purchase, otherwise the subscription type's name, otherwise null.
     */
    fun sendTabsViewedEvent(position: Int) {
        val hasTrialClasses =
            (viewModel.trialClassesData.value as? TrialClasses)?.data?.isNotEmpty() == true
        val type = viewModel.storeSkuData?.getSubscriptionType()
        val isStorePurchased = viewModel.storeSkuData?.getUserBatchAccessState() is BatchUserState.StorePurchased
        if (position < batchDetailsAdapter.tabs.size) {
            batchEvents.sendTabEvent(
                batchDetailsAdapter.tabs[position],
                currentGoal,
                batchDetailData,
                privateUserData,
                isStorePurchased,
                when {
                    isStorePurchased -> "Store"
                    type != null -> type.name
                    else -> null
                },
                hasTrialClasses
            )
        }
    }


    /**
     * Same event and plan label rules as the position overload, but the tab is given directly, so
     * no range check is needed. Trial classes count as present only when their list is non-empty.
     */
    fun sendTabsViewedEvent(tabs: BatchDetailsAdapter.BatchTabs) {
        var isTrialClassExist = false
        val trialClassesData = viewModel.trialClassesData.value
        trialClassesData?.let {
            isTrialClassExist = (it.data?.isNotEmpty() ?: false)
        }
        val subscriptionType = viewModel.storeSkuData?.getSubscriptionType()
        val isStorePurchased = viewModel.storeSkuData?.getUserBatchAccessState() is BatchUserState.StorePurchased
        val paidPlan = if (isStorePurchased) {
            "Store"
        } else {
            subscriptionType?.name
        }
        batchEvents.sendTabEvent(
            tabs = tabs,
            goal = currentGoal,
            data = batchDetailData,
            user = privateUserData,
            isPurchased = isStorePurchased,
            userSubscriptionPlan = paidPlan,
            hasTrialClasses = isTrialClassExist
        )
    }

    /**
     * The educators row takes one of three forms: partner batches get a tappable list that opens
     * partner info, other batches get a plain list, and batches without authors hide the row. If
     * the built text is empty, the row is left as it was. The enrollment row then depends on
     * content type and the store-purchase state.
     */
    fun setupBatchDetails() {
        // Manage Educators
        if (batchDetailData?.authors?.isNotEmpty() == true && viewModel.isPartnerEducatorBatch) {
            val text = TextHelpers.partnerBatchesEducatorList(batchDetailData?.authors, requireContext())
            if (text.isNotEmpty()) {
                binding.batchDetails.educators.apply {
                    heading.text = context?.getString(R.string.educators_heading) ?: ""
                    subHeading.text = text
                    creativeItem.setImageResource(R.drawable.batches_educators)
                    root.setOnClickListener {
                        openPartnerEducatorInfoBs()
                    }
                }
            }
        }
        else if (batchDetailData?.authors?.isNotEmpty() == true) {
            val text =
                TextHelpers.educatorsListCombinedBatchesDetailsV2(batchDetailData?.authors)
            if (text.isNotEmpty()) {
                binding.batchDetails.educators.apply {
                    heading.text = context?.getString(R.string.educators_heading) ?: ""
                    subHeading.text = text
                    creativeItem.setImageResource(R.drawable.batches_educators)
                }
            }
        } else {
            binding.batchDetails.educators.root.hide()
        }
        // Manage Session Details
        val calStartDate = batchDetailData?.startsAt?.let { getCalendarFromIso(it) }
        val userState = viewModel.storeSkuData?.getUserBatchAccessState()

        // The content type is compared ignoring case. Recorded batches hide the enrollment row.
        // Hybrid ones show it only in the store-purchase flow for a free store user with an
        // expiry, with the expiry in red under a schedule heading.
        if (batchDetailData?.contentType?.compareTo(
                BatchViewModel.BatchContentType.RECORDED.type,
                true
            ) == 0
        ) {
            binding.batchDetails.enrollment.root.hide()
        } else if (batchDetailData?.contentType?.compareTo(
                BatchViewModel.BatchContentType.HYBRID.type,
                true
            ) == 0
        ) {
            if (!viewModel.isFromStorePurchase) {
                binding.batchDetails.enrollment.root.hide()
            } else {
                if (userState is BatchUserState.FreeUserStore && !userState.expiresAt.isNullOrEmpty()) {
                    val expireDate =
                        getBatchEnrollmentTime(getCalendarFromIso(userState.expiresAt!!))
                    binding.batchDetails.enrollment.apply {
                        creativeItem.setImageResource(R.drawable.ic_session_details)
                        root.show()
                        heading.text = context?.getString(R.string.batch_schedule) ?: ""
                        context?.let { ctx ->
                            heading.setTextColor(
                                ctx.getColorFromAttr(R.attr.colorTextSecondary)
                            )
                            subHeading.setTextColor(
                                ctx.getColorFromAttr(R.attr.colorRed)
                            )
                        }
                        subHeading.text = expireDate
                    }
                } else {
                    binding.batchDetails.enrollment.root.hide()
                }
            }
        } else {
            // Other content types need a start date. A free store user in the store flow sees the
            // red expiry as heading and the session time below it. Everyone else sees a schedule
            // heading with the session time.
            if (calStartDate != null) {
                if (viewModel.isFromStorePurchase && userState is BatchUserState.FreeUserStore && !userState.expiresAt.isNullOrEmpty()) {
                    // Show Enrollment Date and Session Date
                    val expireDate =
                        getBatchEnrollmentTime(getCalendarFromIso(userState.expiresAt!!))
                    val sessionDate = getBatchSessionTimeV2(calStartDate)
                    binding.batchDetails.enrollment.apply {
                        creativeItem.setImageResource(R.drawable.ic_session_details)
                        root.show()
                        heading.text = expireDate
                        context?.let { ctx ->
                            heading.setTextColor(
                                ctx.getColorFromAttr(R.attr.colorRed)
                            )
                            subHeading.setTextColor(
                                ctx.getColorFromAttr(R.attr.colorTextPrimary)
                            )
                        }
                        subHeading.text = sessionDate
                    }
                } else {
                    val sessionDate = getBatchSessionTimeV2(calStartDate)
                    binding.batchDetails.enrollment.apply {
                        creativeItem.setImageResource(R.drawable.ic_session_details)
                        root.show()
                        context?.let { ctx ->
                            heading.setTextColor(
                                ctx.getColorFromAttr(R.attr.colorTextSecondary)
                            )
                            subHeading.setTextColor(
                                ctx.getColorFromAttr(R.attr.colorTextPrimary)
                            )
                        }
                        heading.text = context?.getString(R.string.batch_schedule) ?: ""
                        subHeading.text = sessionDate
                        creativeItem.setImageResource(R.drawable.ic_session_details)
                    }
                }
            } else {
                binding.batchDetails.enrollment.root.hide()
            }
        }
    }

    fun sendBatchViewedEvent() {
        // Fires at most once per view model, and only after the trial classes request has
        // completed, so the trial flag is final. The sent flag is set before the event goes out.
        if (!viewModel.hasSendBatchViewedEvent && viewModel.hasTrialClassApiCalled) {
            var isTrialClassExist = false
            val trialClassesData = viewModel.trialClassesData.value
            trialClassesData?.let {
                isTrialClassExist = it.data?.isNotEmpty() ?: false
            }
            val lastPrimarySourceSection =
                batchDetailsActivity.intent.getStringExtra("last_primary_source_section")
            val lastPrimarySource = batchDetailsActivity.intent.getStringExtra("last_primary_source")
            val subscriptionType = viewModel.storeSkuData?.getSubscriptionType()
            val storeSku = viewModel.storeSkuData?.getUserBatchAccessState()
            viewModel.hasSendBatchViewedEvent = true
            val isStorePurchased = storeSku is BatchUserState.StorePurchased
            batchEvents.batchViewed(
                currentGoal,
                batchDetailData,
                privateUserData,
                isTrialClassExist,
                lastPrimarySourceSection,
                lastPrimarySource,
                isStorePurchased,
                "Store"
            )

            // A second event is sent when the screen was opened from the video preview flow.
            if (batchDetailsActivity.intent.getBooleanExtra("is_video_preview_flow", false)) {
                batchEvents.batchViewedFromVideoPreviewFlow(
                    currentGoal,
                    batchDetailData,
                    privateUserData,
                    isTrialClassExist,
                    "Video Preview"
                )
            }
        }
    }

    fun setupSchedulController() {
        // The upcoming block shows the live class or, if none, the next item. It and
        // continue-watching appear only for users whose access state counts as paid.
        val liveNow =
            viewModel.batchDetails.value?.liveNow ?: viewModel.batchDetails.value?.nextItem
        val continueWatching = viewModel.batchDetails.value?.continueWatching
        scheduleController.scheduleInfoItems = BatchesScheduleControllerHelper.getScheduleInfoItem(
            batchDetailsData = viewModel.batchDetails.value,
            storeSkuData = viewModel.storeSkuData,
            context = requireContext(),
            showFrequency = viewModel.isPlusBatch
        )
        scheduleController.batchUserState = viewModel.storeSkuData?.getUserBatchAccessState()
        liveNow?.let {
            if (scheduleController.batchUserState != null && scheduleController.batchUserState?.isConsiderPaidUser() == true) {
                scheduleController.shouldRenderUpcomingBlock = true
                // batch type 6 marks an offline batch
                scheduleController.isOfflineBatch =
                    viewModel.batchDetails.value?.batchType == CENTRE_BATCH
                scheduleController.upcomingData = liveNow
            }
        }
        continueWatching?.let {
            if (scheduleController.batchUserState != null && scheduleController.batchUserState?.isConsiderPaidUser() == true)
                scheduleController.continueWatching = it
        }
        scheduleController.requestModelBuild()

        // The store-info list gets the same schedule items plus the mock test entry. Recorded
        // batches get one value proposition, and other batches get a second one about live
        // doubt-clearing classes.
        storeBatchInfoController.scheduleInfoItems = BatchesScheduleControllerHelper.getScheduleInfoItem(
            batchDetailsData = viewModel.batchDetails.value,
            storeSkuData = viewModel.storeSkuData,
            showMockTest = true,
            context = requireContext(),
            showFrequency = viewModel.isPlusBatch
        )
        storeBatchInfoController.scheduleValueProps = if (viewModel.batchDetails.value?.contentType?.compareTo(BatchViewModel.BatchContentType.RECORDED.type, true) == 0)
            listOf(getString(R.string.track_your_progress_with_live_mock_tests)) else listOf(getString(R.string.track_your_progress_with_live_mock_tests), getString(R.string.live_classes_for_doubt_clearing))
        storeBatchInfoController.batchContentType = viewModel.batchDetails.value?.contentType
        storeBatchInfoController.batchUserState = viewModel.storeSkuData?.getUserBatchAccessState()
        liveNow?.let {
            if (storeBatchInfoController.batchUserState != null && storeBatchInfoController.batchUserState?.isConsiderPaidUser() == true) {
                storeBatchInfoController.shouldRenderUpcomingBlock = true
                storeBatchInfoController.upcomingData = liveNow
            }
        }
        continueWatching?.let {
            if (storeBatchInfoController.batchUserState != null && storeBatchInfoController.batchUserState?.isConsiderPaidUser() == true)
                storeBatchInfoController.continueWatching = it
        }
        storeBatchInfoController.requestModelBuild()
    }

    /**
     * The expanded and collapsed title bars each have a back button with the same behaviour. An
     * enrolled user in the enrollment flow is sent home first, and the activity finishes in every
     * case.
     */
    fun setupBackButton() {
        binding.back.setOnClickListener {
            if (viewModel.isBatchEnrolled && viewModel.isBatchEnrolmentFlow)
                navigation.homeNavigation.gotoHome(requireActivity(), true)
            requireActivity().finish()
        }

        binding.backOne.setOnClickListener {
            if (viewModel.isBatchEnrolled && viewModel.isBatchEnrolmentFlow)
                navigation.homeNavigation.gotoHome(requireActivity(), true)
            requireActivity().finish()
        }
    }

    fun setupUserSubscription() {
        setupTitleBar(false)
    }

    /**
     * Store purchasers get only notifications. Enrolled users get notifications and the menu, plus
     * a possible tooltip, unless they are offline learners in an offline-centre batch with no menu
     * options. Everyone else gets neither. Each pair of icons is set the same way in both title
     * bars.
     */
    fun setupTitleBar(isPostAction: Boolean) {
        val isBatchEnrolled = viewModel.isBatchEnrolled
        val storeSkuData = viewModel.storeSkuData
        val userBatchAccessState = storeSkuData?.getUserBatchAccessState()

        if (userBatchAccessState is BatchUserState.StorePurchased) {
            binding.menu.hide()
            binding.notification.show()
            binding.menuOne.hide()
            binding.notificationOne.show()
        } else if (isBatchEnrolled && (!viewModel.isOfflineLearnerAndOfflineCentreBatch() || getManageBatchOptions().isNotEmpty())) {
            binding.notification.show()
            binding.menu.show()
            binding.notificationOne.show()
            binding.menuOne.show()
            showTooltip(isPostAction)
        } else {
            binding.notification.hide()
            binding.menu.hide()
            binding.notificationOne.hide()
            binding.menuOne.hide()
        }
        setupUiOnClicks()
    }

    // Shows the tooltip on the menu icon shortly after the screen is resumed
    fun showTooltip(isPostAction: Boolean): Job {
        // Waits 300 ms after resume and gives up if the fragment is no longer resumed by then, so
        // the tooltip anchors to a settled menu icon.
        return lifecycleScope.launchWhenResumed {
            delay(300)
            if (!isResumed()) return@launchWhenResumed

            // The leave-batch tooltip needs the user's only batch with a count of one, the default
            // flow, a preceding enroll action and no stored flag. The manage-batch tooltip needs
            // the manage_batch flow and no earlier dismissal in this instance.
            val shouldShowLeaveBatchTooltip = viewModel.isOnlyBatch &&
                    viewModel.batchCount == 1 &&
                    viewModel.flowType == "default" &&
                    isPostAction &&
                    !viewModel.getBoolean("leave_batch_tooltip")

            val isAboutToManageBatch = viewModel.flowType == "manage_batch" &&
                    !hasToolTipShownOnce

            shouldShowTooltip = shouldShowLeaveBatchTooltip || isAboutToManageBatch
            if (shouldShowTooltip) {
                unToolTipView = UnToolTipView(
                    context = requireContext(),
                    data = UnToolTipView.Data(
                        text = getString(R.string.leave_batch_tooltip),
                        verticalGravity = UnToolTipView.VerticalGravity.BOTTOM,
                        horizontalGravity = UnToolTipView.HorizontalGravity.END
                    ),
                    lifecycle = lifecycle
                ).also { tt ->
                    lifecycle.addObserver(tt)
                    // Touches outside the tooltip reach it, so it can be dismissed by tapping
                    // elsewhere.
                    tt.isOutsideTouchable = true
                    tt.showWithAutoDismiss(
                        anchorView = binding.menu,
                        viewLifecycleOwner = viewLifecycleOwner
                    )
                    // Dismissal forgets the view. It either stores the leave_batch_tooltip flag
                    // through the view model, so that tooltip never returns, or marks the
                    // manage-batch tooltip as shown for this instance.
                    tt.setOnDismissListener {
                        unToolTipView = null
                        shouldShowTooltip = false
                        if (shouldShowLeaveBatchTooltip) {
                            viewModel.setBoolean("leave_batch_tooltip")
                        } else {
                            hasToolTipShownOnce = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Every action is wired twice, once for each title bar, with identical behaviour.
     * Refer-and-earn opens the share sheet and sends its click event.
     */
    fun setupUiOnClicks() {
        binding.apply {
            menu.setOnClickListener {
                initializeMenuBs()
            }
            notification.setOnClickListener {
                navigator.gotoBatchUpdatesScreen(
                    requireContext(),
                    viewModel.batchUid,
                    "batch_updates",
                    viewModel.shouldReinitReact
                )
                batchEvents.batchUpdates(currentGoal, batchDetailData, privateUserData)
            }

            share.setOnClickListener {
                shareBatch()
            }

            shareExp.setOnClickListener {
                findNavController().safeNavigate(BatchDetailsFragmentDirections.actionBatchDetailsToShareBottomSheet())
                viewModel.sendReferAndEarnClickEvent()
            }

            menuOne.setOnClickListener {
                initializeMenuBs()
            }
            notificationOne.setOnClickListener {
                navigator.gotoBatchUpdatesScreen(
                    requireContext(),
                    viewModel.batchUid,
                    "batch_updates",
                    viewModel.shouldReinitReact
                )
                batchEvents.batchUpdates(currentGoal, batchDetailData, privateUserData)
            }

            shareOne.setOnClickListener {
                shareBatch()
            }

            shareExpOne.setOnClickListener {
                findNavController().safeNavigate(BatchDetailsFragmentDirections.actionBatchDetailsToShareBottomSheet())
                viewModel.sendReferAndEarnClickEvent()
            }

            // Only plus batches swap title bars as the app bar moves. The bar counts as collapsed
            // when the absolute offset equals the total scroll range. For example, a range of 300
            // and an offset of -300 shows the compact title bar. Ending running transitions first
            // keeps rapid offset changes from stacking fades.
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (!viewModel.isPlusBatch) {
                    return@OnOffsetChangedListener
                }
                if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                    //  Collapsed
                    TransitionManager.endTransitions(binding.appBarLayout)
                    TransitionManager.beginDelayedTransition(
                        binding.appBarLayout,
                        Fade(Fade.IN)
                    )
                    binding.apply {
                        titleBar.show()
                        titleBarOne.hide()
                    }
                } else {
                    //Expanded
                    TransitionManager.endTransitions(binding.appBarLayout)
                    TransitionManager.beginDelayedTransition(
                        binding.appBarLayout,
                        Fade(Fade.OUT)
                    )
                    binding.apply {
                        titleBar.hide()
                        titleBarOne.show()
                    }
                }
            })
        }
    }

    /**
     * Normally shares the batch name and permalink on two lines. Free store users in the store
     * flow, and store purchasers on a free subscription, share the store batch page instead. The
     * share event uses the same Store or subscription-name plan label as the tab events.
     */
    fun shareBatch() {
        val shareLink = batchDetailData?.permalink ?: ""
        val batchName = batchDetailData?.name ?: ""
        val shareText = "$batchName \n $shareLink"
        val storeSkuData = viewModel.storeSkuData
        val userBatchAccess = storeSkuData?.getUserBatchAccessState()
        val subType = viewModel.storeSkuData?.getSubscriptionType()
        val storeUrl = if ((viewModel.isFromStorePurchase && userBatchAccess is BatchUserState.FreeUserStore) ||
            (userBatchAccess is BatchUserState.StorePurchased && subType == SubscriptionType.FREE)
        ) {
            "https://app.example/store/batch/batches/${viewModel.batchUid}"
        } else {
            shareText
        }
        ShareCompat.IntentBuilder.from(requireActivity())
            .setType("text/plain")
            .setChooserTitle("Share")
            .setText(storeUrl)
            .startChooser()
        val hasTrialClasses = viewModel.trialClassesData.value?.data?.isNotEmpty() == true
        val subscriptionType = viewModel.storeSkuData?.getSubscriptionType()
        val isStorePurchased = viewModel.storeSkuData?.getUserBatchAccessState() is BatchUserState.StorePurchased
        val batchType = if (isStorePurchased) {
            "Store"
        } else {
            subscriptionType?.name
        }
        batchEvents.batchShared(
            currentGoal,
            batchDetailData,
            privateUserData,
            isStorePurchased,
            batchType,
            hasTrialClasses
        )
    }

    /**
     * Registers the LiveData observers first, then wires talk-to-UA for the three controllers.
     * Info and store open the talk-to-UA screen when a goal uid exists, while about opens a
     * WhatsApp chat. Each sets isTtuOpen so onStart refetches TTU data on return.
     */
    fun setupEpoxy(data: BatchDetailData?) {
        addLiveDataObservers()

        infoController.apply {
            gotoTalkToUA = {
                batchGoalUid?.let { goalUid ->
                    navigator.gotoTalkToUA(
                        requireContext(),
                        goalUid,
                        viewModel.shouldReinitReact
                    )
                }
                isTtuOpen = true
            }
            goalUid = data?.goal?.uid
            user = privateUserData
            requestModelBuild()
        }

        batchesAboutController.apply {
            gotoTalkToUA = {
                viewModel.openWhatsAppChatForTTU(requireContext())
                isTtuOpen = true
            }
            requestModelBuild()
        }

        storeBatchInfoController.apply {
            gotoTalkToUA = {
                batchGoalUid?.let { goalUid ->
                    navigator.gotoTalkToUA(
                        requireContext(),
                        goalUid,
                        viewModel.shouldReinitReact
                    )
                }
                isTtuOpen = true
            }
            goalUid = data?.goal?.uid
            user = privateUserData
            requestModelBuild()
        }
    }

    /**
     * A distribution_key query parameter sends the video to the app's own player. Any other
     * non-empty URL goes whole to the YouTube-based player. Empty values do nothing.
     */
    fun playPreview() {
        batchDetailData?.introVideo?.let {
            if (it.isNotEmpty()) {
                val distKey = Uri.parse(it).getQueryParameter("distribution_key")
                if (!distKey.isNullOrEmpty()) {
                    navigation.appNavigation.gotoQuadatorPlayerActivity(requireContext(), distKey)
                } else {
                    preSubYoutubePlayerNavigation.gotoPreSubYoutubePlayerActivity(requireContext(), it)
                }
            }
        }
    }

    /**
     * Same routing as playPreview, but for a URL passed in from the intent or the header tap.
     */
    fun playPreviewFromIntent(url: String?) {
        url?.let {
            if (it.isNotEmpty()) {
                val distKey = Uri.parse(it).getQueryParameter("distribution_key")
                if (!distKey.isNullOrEmpty()) {
                    navigation.appNavigation.gotoQuadatorPlayerActivity(requireContext(), distKey)
                } else {
                    preSubYoutubePlayerNavigation.gotoPreSubYoutubePlayerActivity(requireContext(), it)
                }
            }
        }
    }

    /**
     * Without feedback data nothing is set, so the testimonial controller keeps no pager and no
     * data.
     */
    fun setupBatchTestimonialController() {
        if (viewModel.userFeedbackData != null) {
            batchTestimonialController.viewPager = binding.viewPager
            batchTestimonialController.userFeedbackData = viewModel.userFeedbackData
            storeBatchInfoController.userFeedbackData = viewModel.userFeedbackData
            infoController.requestModelBuild()
        }
    }
    /**
     * Trial and demo classes render only for users counted as free and only when the list is
     * non-empty. Trial data also retries the batch-viewed event, which waits for it. FAQ lists
     * lose null entries. TTU questions are stored without a rebuild, so they show on the next
     * build.
     */
    fun addLiveDataObservers() {
        viewModel.trialClassesData.observe(viewLifecycleOwner) {
            val userBatchAccessState = viewModel.storeSkuData?.getUserBatchAccessState()
            if (!it?.data.isNullOrEmpty() && (userBatchAccessState?.isConsiderFreeUser() == true)) {
                scheduleController.shouldRenderTrialClasses = true
                scheduleController.trialClassData = it?.data!!
                scheduleController.requestModelBuild()
                batchesAboutController.shouldRenderTrialClasses = true
                batchesAboutController.trialClassData = it?.data!!
                batchesAboutController.requestModelBuild()
                storeBatchInfoController.shouldRenderTrialClasses = true
                storeBatchInfoController.trialClassData = it?.data!!
                storeBatchInfoController.requestModelBuild()
                sendBatchViewedEvent()
            }
        }
        viewModel.demoClassesData.observe(viewLifecycleOwner) {
            val userBatchAccessState = viewModel.storeSkuData?.getUserBatchAccessState()
            if (!it.data.isNullOrEmpty() && (userBatchAccessState?.isConsiderFreeUser() == true)) {
                scheduleController.shouldRenderDemoClasses=true
                scheduleController.demoClassData = it.data!!
                scheduleController.requestModelBuild()
                batchesAboutController.shouldRenderDemoClasses = true
                batchesAboutController.demoClassData = it.data!!
                batchesAboutController.requestModelBuild()
                storeBatchInfoController.shouldRenderDemoClasses = true
                storeBatchInfoController.demoClassData = it.data!!
                storeBatchInfoController.requestModelBuild()
            }
        }
        viewModel.batchFaqData.observe(viewLifecycleOwner) {
            it?.faqs?.let { faqList ->
                infoController.faqData = faqList.filterNotNull()
                infoController.requestModelBuild()
                storeBatchInfoController.faqData = faqList.filterNotNull()
                storeBatchInfoController.requestModelBuild()
            }
        }
        viewModel.batchTopologyData.observe(viewLifecycleOwner) {
            syllabusController.setSelectedTopologyUid = { uid ->
                viewModel.fetchBatchTopologyDetail(uid)
            }
            syllabusController.setupTopologyData(it!!)
        }
        viewModel.isEnrollInProgress.observe(viewLifecycleOwner) {
            binding.joinBatch.join.setLoading(it!!)
        }
        viewModel.ttuStatusData.observe(viewLifecycleOwner) {
            infoController.ttuStatusData = it
            infoController.requestModelBuild()
            storeBatchInfoController.ttuStatusData = it
            storeBatchInfoController.requestModelBuild()
            batchesAboutController.ttuStatusData = it
            batchesAboutController.requestModelBuild()
        }
        viewModel.ttuQuestionsData.observe(viewLifecycleOwner) {
            infoController.ttuQuestionsData = it
            storeBatchInfoController.ttuQuestionsData = it
            batchesAboutController.ttuQuestionsData = it
        }
        viewModel.lmpData.observe(viewLifecycleOwner) {
            infoController.lmpData = it
            infoController.requestModelBuild()
            storeBatchInfoController.lmpData = it
            storeBatchInfoController.requestModelBuild()
        }
        // A non-null store SKU value is reset in the view model, then the CTA and schedule blocks
        // are rebuilt and the store controller's about data is regenerated with the new access
        // state.
        viewModel.storeSkuDataLive.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.resetStoreSkuLiveData()
                setupSubItems()
                storeBatchInfoController.epoxyData=BatchesAboutSectionHelper.getEpoxyData(requireActivity(),viewModel.batchDetails.value,viewModel.storeSkuData,viewModel.isFromStorePurchase,true)
            }
        }
        setupOnClickListners()
    }

    /**
     * The first tab is selected before the tab list changes, because enrolled and non-enrolled
     * batches order their tabs differently. The title bar is then rebuilt as after an action, so
     * the leave-batch tooltip may appear.
     */
    fun updateViewOnEnrollmentStatus(isEnrolled: Boolean) {
        selectTab()
        updateTabs(getTabList(isEnrolled, batchDetailData))
        setupTitleBar(true)
        setupJoinBatch()
        setupBatchImage(isEnrolled)
        infoController.requestModelBuild()
    }

    /**
     * Refetches TTU data only after a talk-to-UA screen was opened and only when a goal uid is
     * known. The flag is cleared first so this happens once per visit.
     */
    override fun onStart() {
        super.onStart()
        batchGoalUid?.let {
            if (isTtuOpen) {
                isTtuOpen = false
                viewModel.fetchTtuData(it)
            }
        }
    }

    /**
     * Positions outside the tab strip, including -1, find no tab and select nothing.
     */
    fun selectTab(position: Int = 0) {
        tabLayout?.getTabAt(position)?.select()
    }

    fun goToLiveClass(uid: String) {
        // Runs on the default dispatcher. The Moshi JSON of the class metadata is URL-encoded so
        // it travels as one parameter. Exceptions, including requireContext failing after detach,
        // are caught.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            try {
                val primarySource = batchDetailsActivity.intent.getStringExtra("last_primary_source_section")
                val classMetaData = ClassMetaData(
                    "planner",
                    null,
                    isSellable = batchDetailData?.isSellable,
                    lpss = primarySource
                )
                val encodedClassMetaData = Uri.encode(
                    moshi.adapter(ClassMetaData::class.java).toJson(classMetaData)
                )
                navigator.goToLiveClass(
                    requireContext(),
                    uid,
                    viewModel.shouldReinitReact,
                    encodedClassMetaData
                )
            } catch (e: Exception) {
                // Navigation failures are ignored
            }
        }
    }

    fun gotoClassV2(uid: String?, nextSession: String?) {
        // Builds the same encoded metadata as goToLiveClass but tagged as demo classes. A null
        // next session is sent as an empty string.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            try {
                val classMetadata = ClassMetaData(
                    clickSource = "planner",
                    null,
                    lpss = LPSS_DEMO_CLASSES
                )
                val json = moshi.adapter(ClassMetaData::class.java).toJson(
                    classMetadata
                )
                val extra = Uri.encode(json)
                navigation.reactNativeNavigation
                    .goToClassRedirectionScreen(
                        requireContext(),
                        nextSession.orEmpty(), null, viewModel.shouldReinitReact, true, uid, extra)

            } catch (re: Exception) {
            }
        }
    }

   /**
    * Uses the given day, or else the batch start time. Calendar months start at 0, hence the +1
    * before building the ISO string. The day is turned into an IST calendar and sent as whole
    * epoch seconds, for example 12345000 ms becomes "12345".
    */
   fun getInitialScheduleTimeTable(refDate: Date?) {
        scheduleController.isScheduleDataLoading = true
        val cal = if (refDate != null) {
            val initialSelectedCalendar = Calendar.getInstance()
            initialSelectedCalendar.time = refDate
            initialSelectedCalendar
        } else {
            batchDetailData?.let {
                (it.startsAt ?: viewModel.batchDetails.value?.startsAt)?.let { startsAt ->
                    DateHelper.getCalendarFromIso(startsAt)
                }
            }
        }
        if (cal != null) {
            val year = cal.get(Calendar.YEAR)
            val month = cal.get(Calendar.MONTH) + 1
            val tempIso = TextHelpers.getIsoString(year, month, cal)
            val dayCal = preSubDateHelper.getCalendarForIstIsoTime(tempIso)
            val selectedDate = dayCal.timeInMillis / 1000
            viewModel.fetchScheduleTimeTable(selectedDate.toString())
        }

    }

    fun setupOnClickListners() {

        scheduleController.gotoSpecialClassPage = { uid, nextSession ->
           navigator.gotoPlusCourseLandingScreenAlias(requireContext(),"special-class",uid,nextSession,viewModel.shouldReinitReact)
        }

        // A tapped day sets the loading flag, selected index and date before the fetch, so the
        // strip highlights at once and the loader shows until the timetable observer clears it.
        // The day is sent as epoch seconds from the device calendar.
        scheduleController.onDayClick = { pos, day ->
            scheduleController.isScheduleDataLoading = true
            scheduleController.selectedPos = pos
            scheduleController.selectedDate = day.date
            val dayCal = Calendar.getInstance()
            dayCal.time = day.date
            val selectedDate = dayCal.timeInMillis / 1000
            viewModel.fetchScheduleTimeTable(selectedDate.toString())
        }

        batchesAboutController.gotoSpecialClassPage = { uid, nextSession ->
            navigator.gotoPlusCourseLandingScreenAlias(requireContext(),"special-class",uid,nextSession,viewModel.shouldReinitReact)
        }

        storeBatchInfoController.gotoSpecialClassPage = { uid, nextSession ->
            navigator.gotoPlusCourseLandingScreenAlias(requireContext(),"special-class",uid,nextSession,viewModel.shouldReinitReact)
        }

        // A demo class with a next session opens that class. One without opens the special-class
        // landing page instead. The about and store controllers follow the same rule.
        scheduleController.onDemoClassClick = { uid, nextSession ->

            if (nextSession.isNotEmpty())
                gotoClassV2(uid, nextSession)
            else{
                navigator.gotoPlusCourseLandingScreenAlias(requireContext(),"special-class",uid,nextSession,viewModel.shouldReinitReact)
            }
        }

        batchesAboutController.onDemoClassClick = { uid, nextSession ->

            if (nextSession.length > 0)
                gotoClassV2(uid, nextSession)
            else
            {
                navigator.gotoPlusCourseLandingScreenAlias(requireContext(),"special-class",uid,nextSession,viewModel.shouldReinitReact)
            }
        }

        storeBatchInfoController.onDemoClassClick = { uid, nextSession ->

            if (nextSession.length > 0)
                gotoClassV2(uid, nextSession)
            else
            {
                navigator.gotoPlusCourseLandingScreenAlias(requireContext(),"special-class",uid,nextSession,viewModel.shouldReinitReact)
            }
        }

        scheduleController.goToLiveClass = { uid -> goToLiveClass(uid) }

        storeBatchInfoController.goToLiveClass = { uid -> goToLiveClass(uid) }

        scheduleController.goToTestInstructionScreen = { uid -> navigator.goToTestInstructionScreen(requireContext(),uid) }

        storeBatchInfoController.goToTestInstructionScreen = { uid -> navigator.goToTestInstructionScreen(requireContext(),uid)}

        scheduleController.openFullSchedule = { gotoFullScheduleFragment() }

        storeBatchInfoController.openFullSchedule = { gotoFullScheduleFragment() }

        // A null lesson uid falls back to the first subject's uid, or an empty string when there
        // are no subjects. Whether the uid was null is passed as the third argument.
        storeBatchInfoController.onLessonClick = {  uid ->
            val subjectUid: String =
                if (uid == null)
                    (viewModel.syllabusHomeData?.subjects?.firstOrNull()?.uid?: "" )
                else uid

            gotoBatchSyllabusHomeFragment(viewModel.syllabusHomeData,subjectUid,uid ==null)
        }

        storeBatchInfoController.onSeeAllTestClick = { gotoSeeAllTestFragment() }

    }

    /**
     * Only in onboarding does the activity return a result, carrying the batch uid and enrollment
     * as the string "1" or "0".
     */
    fun setResult(isEnrolled: Boolean) {
        if (viewModel.isOnboardingFlow) {
            val intent = Intent()
            intent.putExtra(
                "is_enrolled",
                if (isEnrolled) "1" else "0"
            )
            intent.putExtra("batch_uid", viewModel.batchUid)
            requireActivity().setResult(Activity.RESULT_OK, intent)
        }
    }

     fun gotoPlanSelectionScreen() {
       // Nothing happens without a goal uid. The checkout event counts the user as paying unless
       // their access state is LiteUser.
       batchGoalUid?.let {
           navigator.gotoPlanSelectionScreen(requireContext(),it,viewModel.shouldReinitReact)
           val batchUserAccessState = viewModel.storeSkuData?.getUserBatchAccessState()
           val eventBatchUid = batchGoalUid
           val eventBatchName = batchGoalName
           val eventUserProps = privateUserData
           val eventPlanUID = null
           val eventPlanSourceScreen = "Topology"
           val eventPlanUsedForBatchUid = batchDetailData?.uid
           val eventPlanUsedForBatchName = batchDetailData?.name
           val eventUserType = "Plus"
           val eventIsFreeUser = batchUserAccessState is BatchUserState.LiteUser
           val eventContentType = batchDetailData?.contentType
           val eventPreEduName = BatchCommonUtils.getEducatorType(batchDetailData?.educatorType)
           val eventIsExclusive = batchDetailData?.isStoreExclusive
           val eventAdditionalFeature = batchDetailData?.additionalFeatures
           val eventIsEducatorWhiteLabel = viewModel.isPartnerEducatorBatch
           val eventIsOfflineCenter: Boolean = viewModel.isOfflineCentreLearner()
           // The checkout event takes the batch as its product and the goal as trigger and goal name.
           commonEvents.checkoutStarted(
               productId = eventPlanUsedForBatchUid,
               productName = eventPlanUsedForBatchName,
               user = eventUserProps,
               planId = eventPlanUID,
               planName = eventUserType,
               planType = eventContentType,
               currency = null,
               couponCode = null,
               source = eventPlanSourceScreen,
               sourceDetail = eventPreEduName,
               pageName = getScreenNameForFragment(),
               trigger = eventBatchUid,
               isPaid = !eventIsFreeUser,
               goalName = eventBatchName,
               tags = eventAdditionalFeature
           )
       }
    }

    fun setupTimer(expireAt: String) {
        // More than 24 hours left shows a static offer string. Anything from 1 ms up to a day runs
        // a one-second countdown. Already expired clears the strip. For example, 3,725,000 ms left
        // is 3725 s, shown as 01:02:05.
        clearCountDownTimer()
        val millisLeft = DateHelper.getMillisFromIso(expireAt) - System.currentTimeMillis()
        when {
            millisLeft > 86400000L -> {
                binding.skuPurchase.setDiscountStripText(
                    DateHelper.getStoreSkuOfferString(DateHelper.getCalendarFromIso(expireAt))
                )
            }
            millisLeft >= 1 -> {
                // Less than a day left: show a live countdown on the discount strip
                countDownTimer = object : CountDownTimer(millisLeft, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        val totalSeconds = millisUntilFinished / 1000
                        val hours = totalSeconds / 3600
                        val minutes = totalSeconds % 3600 / 60
                        val seconds = totalSeconds % 60
                        binding.skuPurchase.setDiscountStripText(
                    String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
                )
                    }

                    override fun onFinish() {
                        binding.skuPurchase.setDiscountStripText("")
                    }
                }.start()
            }
            else -> {
                binding.skuPurchase.setDiscountStripText("")
            }
        }
    }


    // Sets up the join, store and call-to-action buttons for the batch details screen, depending on
    // the user's batch access state.
    fun setupFreeUserJoinBatchCta() {
        // Resets every other CTA form first so only the join button remains. The social proof line
        // shows only when the batch has insight text and the user never bought plus. Past plus
        // buyers see a renew label instead of join.
        binding.apply {
            val hasEverPurchasedPlus = viewModel.storeSkuData?.hasEverPurchasedPlusSubscription()
            notAvailable.root.hide()
            ctaDivider.hide()
            skuPurchase.setOnClickListener(null)
            btnCombo.hide()
            skuPurchase.hide()
            joinBatchContainer.show()
            joinBatch.root.show()
            joinBatch.join.setOnClickListener(null)
            joinBatch.join.setOnClickListener { gotoPlanSelectionScreen() }
            val insights = batchDetailData?.insights?.text
            when {
                insights.isNullOrEmpty().not() && hasEverPurchasedPlus != true -> {
                    joinBatch.proof.show()
                    joinBatch.proofText.text = insights
                }
                else -> {
                    joinBatch.proof.hide()
                }
            }

            if (hasEverPurchasedPlus == true) {
                joinBatch.join.setButtonType(UnButtonNew.ButtonType.PRE_SUB)
                joinBatch.join.setText(getString(R.string.renew_subscription_txt))
            } else {
                joinBatch.join.setButtonType(UnButtonNew.ButtonType.PRIMARY)
                joinBatch.join.setText(getString(R.string.join_this_batch))
            }
        }
    }

    /**
     * Opens payment for the SKU with the view model's referral code, then sends proceed-to-payment
     * and checkout-started events. The trigger is the maximum retail price, or "NA" without one.
     */
    fun gotoStoreSkuPage(storeSkuUid: String, freeUserStore: BatchUserState.FreeUserStore?) {
        paymentNavigation.gotoPaymentMethodHome(requireContext(), storeSkuUid, viewModel.referralCode)
        val naString = "NA"
        commonEvents.sendProceedToPaymentSelected(
            productId = batchDetailData?.uid,
            productName = batchDetailData?.name,
            user = privateUserData,
            planId = storeSkuUid,
            planName = "Store Subscription",
            planType = freeUserStore?.expiresAt,
            currency = freeUserStore?.currency,
            couponCode = viewModel.referralCode,
            source = "Batch",
            sourceDetail = batchDetailData?.contentType,
            pageName = getScreenNameForFragment(),
            trigger = freeUserStore?.maxRetailPrice?.toString() ?: naString,
            isPaid = false,
            goalName = batchGoalName,
            offerId = freeUserStore?.priceEffectiveTill,
            tags = batchDetailData?.additionalFeatures,
            isFirstTime = false
        )
        commonEvents?.checkoutStarted(
            productId = batchDetailData?.uid,
            productName = batchDetailData?.name,
            user = privateUserData,
            planId = storeSkuUid,
            planName = "Store Subscription",
            planType = null,
            currency = freeUserStore?.currency,
            couponCode = null,
            source = "Batch",
            sourceDetail = batchDetailData?.contentType,
            pageName = getScreenNameForFragment(),
            trigger = freeUserStore?.maxRetailPrice?.toString() ?: naString,
            isPaid = false,
            goalName = batchGoalName,
            offerId = freeUserStore?.priceEffectiveTill,
            tags = batchDetailData?.additionalFeatures
        )
    }

    /**
     * Removes both click handlers and hides every CTA container.
     */
    fun clearAllCta() {
        binding.apply {
            joinBatch.join.setOnClickListener(null)
            skuPurchase.setOnClickListener(null)
            joinBatchContainer.hide()
            btnCombo.hide()
            ctaDivider.hide()
            skuPurchase.hide()
        }
    }

    /**
     * Lite users see the not-available panel, whose upgrade button opens plan selection, in place
     * of the join button.
     */
    fun setupLiteUserCta() {
        binding.apply {
            skuPurchase.setOnClickListener(null)
            joinBatchContainer.show()
            joinBatch.root.hide()
            joinBatch.join.setOnClickListener(null)
            notAvailable.root.show()
            btnCombo.hide()
            ctaDivider.hide()
            skuPurchase.hide()
            notAvailable.upgradeSubscription.setOnClickListener { gotoPlanSelectionScreen() }
        }
    }

    /**
     * The price line reads like currency symbol plus formatted price plus "only". A 20 percent
     * discount shows "20% off", and a missing discount or retail price shows an empty string. The
     * offer timer starts only when the price has an end time.
     */
    fun setupStoreSKuCta(freeUserStore: BatchUserState.FreeUserStore) {
        val currencyText = TextHelper.getCurrencySymbol(freeUserStore.currency)
        binding.apply {
            ctaDivider.show()
            skuPurchase.show()
            btnCombo.hide()
            joinBatchContainer.hide()
            joinBatch.join.setOnClickListener(null)
            skuPurchase.setData(
                StoreSkuPurchaseViewData(
                    "",
                    getString(R.string.join_batch),
                    "$currencyText${TextHelper.convertToInrFormat(freeUserStore.price.orEmpty())} only",
                    if (freeUserStore.discountPercentage != null)
                        "${freeUserStore.discountPercentage}% off" else "",
                    if (freeUserStore.maxRetailPrice != null)
                        "$currencyText${TextHelper.convertToInrFormat(freeUserStore.maxRetailPrice.toString())}" else ""
                )
            )
            skuPurchase.joinButtonClickListener = {
                gotoStoreSkuPage(freeUserStore.uid.orEmpty(), freeUserStore)
            }
            val endTime = freeUserStore.priceEffectiveTill
            if (!endTime.isNullOrEmpty())
                setupTimer(endTime)
            else binding.skuPurchase.setDiscountStripText("")
        }
    }

    fun setupJoinBatch() {
        val batchState = viewModel.storeSkuData?.getUserBatchAccessState()
        // Covers a centre batch, type 6, bought by a plus user with all-centre access. Enrolled
        // users then get no CTA. Others get a join button that enrolls through the experiment path
        // or through enrollUnenroll after setting the onboarding result.
        val isAllCentre = (
                (batchDetailData?.batchType != null &&
                        batchDetailData?.batchType == 6)
                        &&
                        batchState is BatchUserState.PlusPurchased &&
                        batchState.isAllCentrePurchased
                )

        if (isAllCentre) {
            if (viewModel.isBatchEnrolled) {
                clearAllCta()
            } else {
                binding.apply {
                    joinBatchContainer.show()
                    joinBatch.root.show()
                    joinBatch.join.setButtonType(UnButtonNew.ButtonType.PRIMARY)
                    joinBatch.join.setOnClickListener(null)
                    joinBatch.join.setOnClickListener {
                        if (viewModel.isPrimaryBatchExperimentEnabled()) {
                            viewModel.enrollOrUnenrollInBatch(true)
                        } else {
                            setResult(true)
                            enrollUnenroll(true)
                        }
                    }
                    joinBatch.proof.hide()
                    // Inside the primary batch experiment the label is join batch. In onboarding
                    // it is add to plan. Otherwise the combo button replaces this button.
                    if (viewModel.isPrimaryBatchExperimentEnabled()) {
                        joinBatch.join.setText(getString(R.string.join_batch))
                    } else if (viewModel.isOnboardingFlow) {
                        joinBatch.join.setText(getString(R.string.add_to_plan))
                    } else {
                        handleButtons()
                    }
                }
            }
        } else if (batchDetailData?.batchType == 6 &&
            batchState is BatchUserState.PlusPurchased &&
            batchState.isPrimaryCentrePurchased
        ) {
            clearAllCta()
        } else {
            // Outside the centre cases the access state decides: store purchasers get no CTA, lite
            // users get the upgrade panel, plus buyers get the join flow unless already enrolled
            // or offline learners in an offline-centre batch, free users get plan selection, and
            // free store users get the SKU card only in the store-purchase flow.
            when (batchState) {
                is BatchUserState.StorePurchased -> {
                    clearAllCta()
                }
                is BatchUserState.LiteUser -> {
                    setupLiteUserCta()
                }

                is BatchUserState.PlusPurchased -> {
                    binding.apply {
                        notAvailable.root.hide()
                        skuPurchase.hide()
                        ctaDivider.hide()
                        skuPurchase.setOnClickListener(null)
                        if (viewModel.isBatchEnrolled || viewModel.isOfflineLearnerAndOfflineCentreBatch()) {
                            joinBatchContainer.hide()
                            joinBatch.root.hide()
                            joinBatch.join.setOnClickListener(null)
                            btnCombo.hide()
                        } else {
                            joinBatchContainer.show()
                            joinBatch.root.show()
                            joinBatch.join.setButtonType(UnButtonNew.ButtonType.PRIMARY)
                            joinBatch.join.setOnClickListener(null)
                            joinBatch.join.setOnClickListener {
                                if (viewModel.isPrimaryBatchExperimentEnabled()) {
                                    viewModel.enrollOrUnenrollInBatch(true)
                                } else {
                                    setResult(true)
                                    enrollUnenroll(true)
                                }
                            }
                            joinBatch.proof.hide()
                            if (viewModel.isPrimaryBatchExperimentEnabled()) {
                                joinBatch.join.setText(getString(R.string.join_batch))
                            } else if (viewModel.isOnboardingFlow) {
                                joinBatch.join.setText(getString(R.string.add_to_plan))
                            } else {
                                handleButtons()
                            }
                        }
                    }
                }

                is BatchUserState.FreeUser -> {
                    setupFreeUserJoinBatchCta()
                }

                is BatchUserState.FreeUserStore -> {
                    if (viewModel.isFromStorePurchase)
                        setupStoreSKuCta(batchState)
                    else setupFreeUserJoinBatchCta()
                }
                else -> {
                    clearAllCta()
                }
            }
        }
    }

    /**
     * Replaces the join button with the combo button. A user already in other batches sees a
     * warning and is sent to the join warning screen. Anyone else enrolls directly.
     */
    fun handleButtons() {
        binding.joinBatch.root.hide()
        binding.joinBatch.join.setOnClickListener(null)
        binding.btnCombo.show()
        binding.btnCombo.showDivider()
        binding.btnCombo.setStartButtonClickListener {
            if (viewModel.batchCount >= 1) {
                val controller = findNavController()
                // Navigate only while this screen is the current destination
                if (controller.currentDestination?.id == R.id.batchDetailsFragment) {
                    controller.navigate(BatchDetailsFragmentDirections.actionBatchDetailsFragmentToJoinBatchWarningFragment())
                }
            } else {
                enrollUnenroll(true)
            }
        }
        binding.btnCombo.setData(
            UnComboButtonData.Single(
                UnButtonData(
                    text = getString(R.string.join_batch)
                )
            )
        )
        if (viewModel.batchCount >= 1) {
            binding.btnCombo.showError(getString(R.string.you_re_already_learning_from_other_batches))
            binding.btnCombo.findViewById<TextView>(R.id.tv_error_message).setTextColor(
                MaterialColors.getColor(
                    binding.root,
                    R.attr.colorTextPrimary
                )
            )
        }
    }

    fun goToFeedbackScreen() {
        findNavController().safeNavigate(
            BatchDetailsFragmentDirections.actionBatchDetailsFragmentToBatchFeedbackFragment(1)
        )
    }

    /**
     * Onboarding changes only the local enrollment. Other flows call the server through the view
     * model. Either way a toast may follow for enrollment from another goal's deep link.
     */
    fun enrollUnenroll(status: Boolean) {
        if (viewModel.isOnboardingFlow) {
            viewModel.localEnrollmentUpdate(status)
        } else {
            viewModel.enrollOrUnenrollInBatch(isEnroll = status)
        }
        shouldShowMessage(status)
    }

    fun shouldShowMessage(shouldShow: Boolean) {
        if (shouldShow && viewModel.isFromOtherGoalDeepLink(batchGoalUid)) {
            Toast.makeText(
                requireContext(),
                getString(R.string.courses_will_added, batchGoalName),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Only the leave option is handled, and it opens the feedback screen, so any other option id
     * does nothing.
     */
    fun initializeMenuBs() {
        ActionBottomSheetDialogFragment.make(getString(R.string.manage_batch), getManageBatchOptions()) {
            when (it.id) {
                "leave" -> {
                    goToFeedbackScreen()
                }
            }
        }.show(childFragmentManager, "ActionBottomSheetDialogFragment")
    }

    /**
     * Offline learners in an offline-centre batch get an empty list. setupTitleBar uses that
     * emptiness when deciding whether enrolled users see the menu.
     */
    fun getManageBatchOptions(): List<ListItem.Small> {
        val data = arrayListOf<ListItem.Small>()
        if (!viewModel.isOfflineLearnerAndOfflineCentreBatch())
            data.add(
                ListItem.Small(
                    id = "leave",
                    imageStart = ImageSource.DrawableSource(
                        drawable = R.drawable.ic_leave_batch_24,
                    ),
                    title = getString(R.string.leave_batch)
                )
            )
        return data
    }

    /**
     * Schedule data, offset, tags and calendar data are reset before navigating, so the full
     * schedule starts fresh. Batches with the module store feature open the recorded full
     * schedule, and the rest open the full schedule with the batch's dates and goal.
     */
    fun gotoFullScheduleFragment() {
        viewModel.resetScheduleData()
        viewModel.resetCurrentOffset()
        viewModel.resetTags()
        viewModel.clearBatchCalendarScheduleData()
        val data = BatchData(
            batchUid = viewModel.batchUid,
            batchStartDate = batchDetailData?.startsAt,
            batchCompleteDate = batchDetailData?.completedAt,
            batchGoalUid = batchGoalUid
        )
        val containsStoreFeature: Boolean =
            viewModel.containsStoreBatchFeature(
                batchDetailData?.additionalFeatures,
                StoreBatchType.ModuleBatchType
            ).isTrue()
        val controller = findNavController()
        if (controller.currentDestination?.id == R.id.batchDetailsFragment) {
            controller.navigate(
                if (containsStoreFeature) {
                    BatchDetailsFragmentDirections.actionBatchDetailsFragmentToRecordedBatchFullScheduleFragment()
                } else {
                    BatchDetailsFragmentDirections.actionBatchDetailsFragmentToFullScheduleFragment(
                        data
                    )
                }
            )
        }
    }

    fun openPdfViewer(brochure: BatchesAboutSectionItems.BatchesDownloadBrochure) {
        navigation.appNavigation.goToPdfViewer(
            requireContext(),
            brochure.url,
            brochure.name,
            isForWebAssignment = false
        )
    }

    /**
     * Elvis binds tighter than &&, so an empty tag with a null or true coverage flag reads as full
     * syllabus. A null batch also lands there. An empty tag with false gives partial syllabus. Any
     * tag gives the tag followed by the syllabus suffix.
     */
    fun getBatchCoverageTitle(batchDetailData: BatchDetailData?): String {
        return when {
            batchDetailData?.syllabusTag.isNullOrEmpty() && batchDetailData?.allTopicsCovered ?: true -> getString(
                R.string.full_syllabus_batch
            )
            batchDetailData?.syllabusTag.isNullOrEmpty() && batchDetailData?.allTopicsCovered == false -> getString(
                R.string.batch_detail_partial_syllabus
            )
            else -> "${batchDetailData?.syllabusTag} ${getString(R.string.syllabus_tag)}"
        }
    }

    /**
     * Each click type checks its payload type first, so a mismatched payload is ignored. The
     * brochure click also sends a download event with the usual plan label.
     */
    override fun <T : Any?> onClicked(item: ClickTypes, data: T) {

        when (item) {
            ClickTypes.OPEN_SESSION_BS -> if (data is Result) {
                batchDetailsActivity.openSessionBsHelper(data)
            }
            ClickTypes.OPEN_PDF_VIEWER -> if (data is BatchesAboutSectionItems.BatchesDownloadBrochure) {
                openPdfViewer(data)
                val isTrialClassAvailable =
                    viewModel.trialClassesData.value?.data?.isNotEmpty() ?: false
                val subscriptionType = viewModel.storeSkuData?.getSubscriptionType()
                val isStore =
                    viewModel.storeSkuData?.getUserBatchAccessState() is BatchUserState.StorePurchased
                batchEvents.batchBrochureDownloaded(
                    goal = currentGoal,
                    data = batchDetailData,
                    user = privateUserData,
                    isPurchased = isStore,
                    userSubscriptionPlan = if (isStore) "Store" else subscriptionType?.name,
                    hasTrialClasses = isTrialClassAvailable
                )
            }
            ClickTypes.OPEN_PARTNER_BATCH_BS -> {
                openPartnerEducatorInfoBs()
            }
            ClickTypes.OPEN_DST -> if (data is TakeScholarShipTestType) {
                viewModel.handleTakeScholarshipTest(
                    requireContext(),
                    data
                )
            }
            // Finds the educators tab in a fresh tab list. If the tab is absent, lastIndexOf gives
            // -1 and selectTab does nothing.
            ClickTypes.OPEN_EDUCATORS -> {
                selectTab(
                    getTabList(viewModel.isBatchEnrolled, batchDetailData)
                        .lastIndexOf(BatchDetailsAdapter.BatchTabs.EDUCATORS_TAB)
                )
            }
            else -> {}
        }
    }

    /**
     * The screen load trace is controlled by a remote config flag.
     */
    override fun shouldAutoTrace(): Boolean {
        return firebaseRemoteConfig.getBoolean("batch_screen_load_trace")
    }

    fun openPartnerEducatorInfoBs() {
        UnDescriptionBottomSheetFragment.getInstance(
            UnDescriptionBottomSheetFragment.Data(
                title = getString(R.string.home_bs_partner_educator),
                description = getString(R.string.home_bs_partner_info),
            )
        ).show(parentFragmentManager, "UnDescriptionBottomSheetFragment")
    }

    fun gotoBatchSyllabusHomeFragment(
        selectedDropdown: SyllabusHomeData?,
        batchName: String,
        fromStorePurchase: Boolean
    ) {
        val controller = findNavController()
        if (controller.currentDestination?.id == R.id.batchDetailsFragment) {
            controller.navigate(
                BatchDetailsFragmentDirections.actionBatchDetailsFragmentToSyllabusHomeFragment(
                    selectedDropdown,
                    batchName,
                    viewModel.batchUid,
                    viewModel.storeSkuData?.getUserBatchAccessState(),
                    fromStorePurchase
                )
            )
        }
    }

    fun gotoSeeAllTestFragment() {
        val controller = findNavController()
        if (controller.currentDestination?.id == R.id.batchDetailsFragment) {
            controller.navigate(
                BatchDetailsFragmentDirections.actionBatchDetailsFragmentToSeeAllTestFragment(
                    viewModel.batchUid,
                    viewModel.storeSkuData?.getUserBatchAccessState(),
                    viewModel.isFromStorePurchase
                )
            )
        }
    }

    /**
     * Clones the frame's constraints and pins the view to the top and to both sides. Non-fallback
     * views wrap their width. Type 3 gets the start margin, type 2 the end margin, and others stay
     * centred. The image is requested at 245 by 366 pixels, and AvatarImageLoadListener finishes
     * the layout.
     */
    fun applyAvatarImage(
        view: ImageView,
        constraintLayout: ConstraintLayout,
        imageSource: ImageSource,
        eventType: Int,
        margin: Int,
        index: Int,
        isTag: Boolean,
        tagIndex: Int
    ) {
        view.show()
        val startMargin = when (eventType) {
            3 -> margin
            else -> 0
        }

        val endMargin = when (eventType) {
            2 -> margin
            else -> 0
        }
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        if (!isTag) {
            constraintSet.constrainWidth(
                view.id,
                ConstraintSet.WRAP_CONTENT
            )
        }
        constraintSet.apply {
            connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            connect(
                view.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                startMargin
            )
            connect(
                view.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                endMargin
            )
        }.applyTo(constraintLayout)
        view.setImageSource(
            imageSource,
            onLoadComplete = AvatarImageLoadListener(isTag, view, index, this@BatchDetailsFragment, constraintLayout),
            requestOptions = RequestOptions()
                .override(245, 366)
        )
    }

    override fun getLPSForFragment(): String = "Batch"

    override fun getScreenNameForFragment(): String = "Batch - Details"

    companion object {
        const val CENTRE_BATCH = 6
        private const val LPSS_DEMO_CLASSES = "Demo classes"
        private const val MANAGE_BATCH_BS_LEAVE_OPTION_ID = "leave"
    }
}

/**
 * Runs once per avatar load completion, with or without a drawable. It fixes non-fallback views to
 * the given height and counts completions, and once the count reaches fragment.count it sets the
 * parent frame's alpha to 1.
 */
private class AvatarImageLoadListener(
    private val isFallback: Boolean,
    private val view: ImageView,
    private val maxImgHeight: Int,
    private val fragment: BatchDetailsFragment,
    private val parent: ConstraintLayout
) : (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        if (!isFallback) view.layoutParams.height = maxImgHeight
        fragment.imageStatusCount += 1
        if (fragment.imageStatusCount >= fragment.count) {
            parent.alpha = 1f
        }
    }
}

/**
 * Observer for batch details. It builds the whole screen, attaches the store controller to the
 * single list, then requests the share referral link whose result ShareResponseCollector receives.
 */
private class BatchDetailsLoadedHandler(private val fragment: BatchDetailsFragment) : (BatchDetailData?) -> Unit {
    override fun invoke(batchDetailData: BatchDetailData?) {
        fragment.setupBatchUi(batchDetailData)
        fragment.binding.listViewBatchInfo.setController(fragment.storeBatchInfoController)
        fragment.viewModel.generateBatchPdpShareReferralLink(fragment.requireActivity())
    }
}

/**
 * Records the chosen topology child in the view model and clears that view model's topology
 * children data.
 */
private class ChildTopologySelectionHandler(private val fragment: BatchDetailsFragment) : (Child) -> Unit {
    override fun invoke(child: Child) {
        fragment.viewModel.selectedTopology = child
        fragment.viewModel.clearTopologyChildrenData()
    }
}

/**
 * Hands the DST result to the about controller without requesting a model build.
 */
private class DstDataHandler(private val fragment: BatchDetailsFragment) : (com.quadator.consumption.entitiesModule.preSubscriptionModel.Result?) -> Unit {
    override fun invoke(result: com.quadator.consumption.entitiesModule.preSubscriptionModel.Result?) {
        fragment.batchesAboutController.dstData = result
    }
}

/**
 * Gives both the educator and store-info controllers the same levels map, with null passed through
 * as it is.
 */
private class LevelsMapHandler(private val fragment: BatchDetailsFragment) : (Map<Int, LevelData>?) -> Unit {
    override fun invoke(levels: Map<Int, LevelData>?) {
        fragment.educatorsBatchController.levelsMap = levels
        fragment.storeBatchInfoController.levelsMap = levels
    }
}

/**
 * A countdown ticking every second that writes the offer string plus remaining time to the
 * discount strip. When it ends, it clears the strip, asks the view model to refresh store SKU
 * data, and cancels whatever timer the fragment currently holds.
 */
class OfferCountDownTimer(
    millisInFuture: Long,
    private val fragment: BatchDetailsFragment,
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val timerString = DateHelper.getTimerString(millisUntilFinished)
        fragment.binding.skuPurchase.setDiscountStripText(fragment.getString(R.string.offer_string) + " " + timerString)
    }
    override fun onFinish() {
        fragment.binding.skuPurchase.setDiscountStripText("")
        fragment.viewModel.refreshStoreSkuData()
        fragment.countDownTimer?.cancel()
    }
}

private class ShareResponseCollector(private val fragment: BatchDetailsFragment): FlowCollector<CombinedBatchShareResponse?> {
    /**
     * Null values and values that arrive after the view is destroyed are ignored. Otherwise the
     * referral share button replaces the plain one.
     */
    override suspend fun emit(value: CombinedBatchShareResponse?) {
        value?.let {
            if(fragment._binding == null) return@let
            fragment.binding.share.hide()
            fragment.binding.shareExp.show()
        }
    }
}

/**
 * After 300 ms it turns swipe-driven tab selection back on.
 */
private class SwipeTabReenableTask(private val fragment: BatchDetailsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        fragment.isSwipeTabSelectionDisabled = false
    }
}

private class TtuResponseHandler(private val fragment: BatchDetailsFragment) : suspend (TTUResponse?) -> Unit {
    /**
     * Stores non-null TTU CMS data on the about controller without a rebuild, so it shows on that
     * controller's next build.
     */
    override suspend fun invoke(ttuResponse: TTUResponse?) {
        ttuResponse?.let {
            fragment.batchesAboutController.ttuCMSData = it
        }
    }
}
