package com.quadator.presubscription.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.mibezo.openhouse.OpenHouseSessionManager
import com.squareup.moshi.Moshi
import com.quadator.askadoubt.api.AadNavigationInterface
import com.quadator.browse.api.BrowseNavigation
import com.quadator.compete.api.CompeteNavigation
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeProvider
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.AccessControl
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.feedback.api.FeedbackLocalDataSource
import com.quadator.groups.api.GroupNavigation
import com.quadator.groups.api.GroupsApi
import com.quadator.home.api.LeaderBoardBottomSheetInterface
import com.quadator.home.api.data.UnlockFreePlanDataSource
import com.quadator.home.api.unlock.UnlockEventsInterface
import com.quadator.home.api.unlock.UnlockNavigation
import com.quadator.livementorship.api.LivementorshipApi
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.livementorship.api.LmEventDataPointApi
import com.quadator.openhouse.api.nav.OpenHouseNavigationInterface
import com.quadator.payinparts.api.navigation.PayInPartsNavigation
import com.quadator.payment.api.navigation.PaymentNavigation
import com.quadator.platformbatches.api.BatchGroupEventsApi
import com.quadator.presubscription.PreSubscriptionController
import com.quadator.presubscription.R
import com.quadator.presubscription.bookClass.analytics.BookClassEvents
import com.quadator.presubscription.databinding.PreSubscriptionHomeBinding
import com.quadator.presubscription.events.CommonEvents
import com.quadator.presubscription.events.FreeTrialEvents
import com.quadator.presubscription.events.PreSubscriptionEvents
import com.quadator.presubscription.interfaces.PreSubClickListener
import com.quadator.presubscription.interfaces.PreSubVisibilityChangeListener
import com.quadator.presubscription.interfaces.PreSubscriptionViewImpressionListener
import com.quadator.presubscription.navigation.PreSubscriptionNavigator
import com.quadator.presubscription.repository.PreSubscriptionSharedPref
import com.quadator.presubscription.viewModel.PreSubscriptionViewModel
import com.quadator.referral.api.ReferralNavigation
import com.quadator.search.navigation.SearchNavigation
import com.quadator.selfstudy.api.model.SelfStudyItemsData
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation
import com.quadator.specialclass.navigation.SpecialClassNavigation
import com.quadator.specialclass.util.SpecialClassConsumptionLimit
import com.quadator.specialclass.util.SpecialClassTimeUtil
import com.quadator.syllabus.api.SyllabusNavigation

/**
 * Base screen for Home feed for pre-subscription user.
 */
class PreSubscriptionHomeFragment : UnAnalyticsTabFragment(),
    TtuLmpBsFragment.TtuClickHandler,
    UnlockEventsInterface, PreSubVisibilityChangeListener,
    PreSubClickListener,
    PreSubscriptionViewImpressionListener {

    private var _binding: PreSubscriptionHomeBinding? = null
    /**
     * Throws a NullPointerException whenever _binding is null, so read it only while the view
     * binding is set.
     */
    val binding get() = _binding!!

    private var hasShownTtu = false
    private var hasShownLmp = false

    /**
     * These dependencies are not set by the constructor or newInstance. Each must be assigned
     * before first use, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var controller: PreSubscriptionController
    lateinit var viewModel: PreSubscriptionViewModel
    lateinit var preSubSharedPref: PreSubscriptionSharedPref

    lateinit var bookClassEvents: BookClassEvents
    lateinit var freeTrialEvents: FreeTrialEvents
    lateinit var preSubEvents: PreSubscriptionEvents
    lateinit var commonEvents: CommonEvents

    lateinit var navigation: NavigationInterface
    lateinit var navigator: PreSubscriptionNavigator
    lateinit var syllabusNavigation: SyllabusNavigation

    lateinit var unlockFreePlanDataSource: UnlockFreePlanDataSource
    lateinit var specialClassDetailNavigation: SpecialClassDetailNavigation
    lateinit var groupsApi: GroupsApi
    lateinit var groupNavigation: GroupNavigation
    lateinit var specialClassNavigation: SpecialClassNavigation
    lateinit var lmEventDataPointApi: LmEventDataPointApi
    lateinit var livementorshipApi: LivementorshipApi
    lateinit var livementorshipNavigation: LivementorshipNavigation
    lateinit var unlockNavigation: UnlockNavigation
    lateinit var referralNavigation: ReferralNavigation
    lateinit var miscHelperInterface: MiscHelperInterface
    lateinit var paymentNavigation: PaymentNavigation
    lateinit var moshi: Moshi
    lateinit var browseNavigation: BrowseNavigation
    lateinit var feedbackLocalSource: FeedbackLocalDataSource
    lateinit var searchNavigation: SearchNavigation
    lateinit var aadNavigationInterface: AadNavigationInterface
    lateinit var openHouseNavigationInterface: OpenHouseNavigationInterface
    lateinit var payInPartsNavigation: PayInPartsNavigation
    lateinit var batchGroupEvents: BatchGroupEventsApi
    lateinit var leaderBoardBottomSheetInterface: LeaderBoardBottomSheetInterface
    lateinit var themeProvider: ThemeProvider
    lateinit var competeNav: CompeteNavigation
    lateinit var specialClassTimeUtil: SpecialClassTimeUtil
    lateinit var specialClassConsumptionLimit: SpecialClassConsumptionLimit

    private var ttuStatusData: TtuStatus? = null
    private var selfStudyMenuData: SelfStudyItemsData? = null

    /**
     * Held as nullable references so a sheet or listener that was never created is simply null
     * rather than an error.
     */
    private var ttuLmpBsFragment: TtuLmpBsFragment? = null
    private var recyclerViewScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Internal lateinit state: any code in this module reading these before assignment throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var currentGoal: CurrentGoal
    private var searchBarView: View? = null
    internal lateinit var userData: PrivateUser
    private lateinit var accessControl: AccessControl
    internal var totalScrolledY = 0
    private var topContentOffset: Int = 0
    private var comingFromNormalFlow: Boolean = false
    private var isTtuOpen: Boolean = false
    private var sentResumeSessionShown: Boolean = false
    internal var isPaymentNudges = true
    internal var searchBarExperimentEnabled = false
    internal var isAnimatingNudge = false
    private var pipPieChart: PieChart? = null
    private var isMultiGoalEnabled: Boolean = false
    private var isHomeFeedNudgeSetup: Boolean = false

    private val viewedCards = mutableListOf<Int>()
    internal val nudgeAnimationAdapter = NudgeAnimationAdapter(this)

    // Popup views declaration
    private var switchGoalPopup: PopupWindow? = null
    private var multiGoalPopup: PopupWindow? = null
    private var isSingleRefreshDone = false
    private var lastShownFeedbackTime: Long? = null
    private var isPlatformGoal = false

    // Consumes back presses while a goal popup is showing, otherwise disables itself and forwards to the activity.
    private val customBackPress = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Either goal popup being visible swallows the press and leaves this callback enabled,
            // so later presses are swallowed too until both popups are gone.
            if (switchGoalPopup?.isShowing.isTrue() || multiGoalPopup?.isShowing ?: null.isTrue()) {
            } else {
                // Disabling before forwarding matters: if this callback were still enabled, the
                // activity would route the forwarded press straight back here and it would loop.
                isEnabled = false
                activity?.onBackPressed()
            }
        }
    }

    private var broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The intent's contents are ignored; any broadcast delivered here marks Open House
            // onboarding as done.
            viewModel.markOHOnboardingDone()
        }
    }

    /**
     * Adjusts the feed's bottom padding and the home feed nudge's visibility
     * depending on whether an Open House session is active.
     */
    private var updateBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // This reads binding, so a broadcast that arrives while _binding is null throws.
            val nudgeRoot = binding.homeFeedNudge.root
            // With no current Open House session the feed gets the small bottom padding. With a
            // session it gets the larger one and the nudge is hidden.
            if (OpenHouseSessionManager.currentSession() == null) {
                binding.preSubRecycler.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.spacing_8))
                // The nudge is only re-shown once it has been set up; otherwise its visibility is
                // left untouched.
                if (isHomeFeedNudgeSetup) nudgeRoot.show()
            } else {
                binding.preSubRecycler.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.spacing_64))
                nudgeRoot.hide()
            }
        }
    }

    companion object {
        private const val DEFAULT_WAIT_TIME = 5000L
        /**
         * Phone and email request codes must stay distinct so the two results can be told apart.
         */
        const val PHONE_REQ_CODE = 11
        const val EMAIL_REQ_CODE = 12
        private const val INCOMPLETE_PIP = "incomplete"
        private const val NEAR_PIP = "near"
        private const val PENDING_PIP = "pending"
        const val PRE_SUBSCRIPTION_HOME_FEED = "pre_subscription_home_feed"
        private const val SCHOLARSHIP_CARD = "Scholarship Card"
        private const val SEE_ALL_BATCHES_TITLE = "All batches"
        private const val SEE_ALL_BATCHES_TYPE = "all"
        private const val SEE_ALL_EDUCATORS_TYPE = "goal"

        /**
         * Builds the fragment without arguments; every dependency and piece of state is supplied
         * afterwards.
         */
        fun newInstance(): PreSubscriptionHomeFragment {
            return PreSubscriptionHomeFragment()
        }
    }

}
