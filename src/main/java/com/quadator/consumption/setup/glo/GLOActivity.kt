/*
 * Runs goal onboarding in one of three modes taken from the launching intent: a pager of
 * preference questions, a language picker, or a recap of chosen preferences. onCreate reads the
 * extras and copies them into the two injected view models, then loadUI builds the pager or recap
 * fragment and wires the next and previous buttons for that mode. In mode 1, swiping is turned
 * off, so only the buttons move the ViewPager2, and the page-change callback keeps the current
 * preference in gloViewModel in step with the visible page. When the goal qualifies,
 * offline-centre pages (learning mode, then city list) come before the preference pages, so the
 * adapter's offlineFragmentsCount offsets every preference index. The last step goes to home, the
 * notification-permission screen, a page deeplink, address setup, recommendations or iconic
 * onboarding.
 */
package com.quadator.consumption.setup.glo

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.viewpager2.widget.ViewPager2
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.orFalse
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.basestylemodule.extensions.areNotificationsEnabled
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.basestylemodule.utils.PageDeeplinkDataSource
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.common.utils.showCertainErrorBottomSheet
import com.quadator.consumption.setup.databinding.GloActivityBinding
import com.quadator.consumption.setup.glo.events.GLOEvents
import com.quadator.consumption.setup.glo.viewmodels.GLOViewModel
import com.quadator.consumption.setup.offlineCentre.ui.OfflineCentreGLOCityListFragment
import com.quadator.consumption.setup.offlineCentre.ui.OfflineCentreGLOLearningModeFragment
import com.quadator.consumption.setup.offlineCentre.viewmodel.OfflineCentreOnboardingViewModel
import com.quadator.core.util.isTrue
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.utils.show
import com.quadator.setup.api.AddressNavigation
import com.quadator.setup.api.SetupNavigation
import com.quadator.setup.api.glo.models.Language
import javax.inject.Inject

@WebDeepLink
class GLOActivity : UnAnalyticsAppCompatActivity() {

    /**
     * Intent extra keys read once in getIntentData; any missing extra falls back to the default
     * passed there, and a missing goal uid or name ends the activity in onCreate.
     */
    companion object {
        const val MODE = "mode" // 1: preference questions, 2: language, 3: preference recap
        const val GOAL_UID = "goal_uid"
        const val GOAL_NAME = "goal_name"
        const val USER_ONBOARDING_STATUS = "user_onboarding_status"
        const val IS_ICONIC_AVAILABLE = "is_iconic_available"
        const val ICONIC_ONBOARDING_STATUS = "iconic_onboarding_status"
        const val SKIP_MENTOR_ASSIGNMENT_FLOW = "skip_mentor_assignment"
        const val SETUP_LANGUAGES = "setup_languages"
        const val FROM_GLO_BLOCKER = "from_glo_blocker"
        const val IS_K12 = "is_k12"
        const val IS_NEW_USER = "is_new_user"
        const val GOAL_SOURCE = "goal_source"
        const val HAS_OFFLINE_CENTRE_FOR_GOAL = "has_offline_for_goal"
    }

    @Inject
    lateinit var gloViewModel: GLOViewModel
    @Inject
    lateinit var offlineGloViewModel: OfflineCentreOnboardingViewModel
    @Inject
    lateinit var gloEvents: GLOEvents
    @Inject
    lateinit var navigation: NavigationInterface
    @Inject
    lateinit var addressNavigation: AddressNavigation
    @Inject
    lateinit var setupNavigation: SetupNavigation
    @Inject
    lateinit var urlConstants: URLConstantsInterface
    @Inject
    lateinit var miscHelper: MiscHelperInterface
    @Inject
    lateinit var commonRepository: CommonRepository
    /**
     * Nullable so onDestroy can drop the view tree; gloBinding force-unwraps it, so any access
     * before inflate in onCreate or after onDestroy throws.
     */
    private var _gloBinding: GloActivityBinding? = null
    val gloBinding
        get() = _gloBinding!!

    /**
     * Left uninitialized when the intent has no goal uid, which onCreate checks with isInitialized
     * before building any UI.
     */
    private lateinit var goalUid: String
    /**
     * Only 1, 2 and 3 are handled by loadUI and setupButtons; any other value gets no pager, recap
     * or button wiring, only the error observer.
     */
    private var mode = 1
    private lateinit var goalName: String
    private var userOnboardingStatus: Int = 1
    private var languages: List<Language>? = null
    private var shouldSkipMentorAssignment: Boolean = false
    /**
     * The default -1 is treated like status 3 by the mode 3 next button, meaning the iconic
     * onboarding route is not taken.
     */
    private var iconicOnboardingStatus: Int = -1
    private var isIconicAvailable: Boolean = false
    private var fromGLOBlocker = false
    private var isK12 = false
    private var goalSource = ""
    private var hasOfflineCentreForGoal = false
    /**
     * While false, page changes push the current preference to gloViewModel and the mode 1 next
     * button validates and advances; when true, next simply finishes the activity.
     */
    private var gloQuestionsComplete = false

    /**
     * Stays null until setupViewPager runs, so every use goes through safe calls: isTrue() then
     * reads as false and orZero() as 0 offline pages.
     */
    private var pagerAdapter: GLOQuestionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _gloBinding = GloActivityBinding.inflate(layoutInflater)
        setContentView(gloBinding.root)
        getIntentData()
        // getIntentData returns early when the goal uid or name extra is missing, so both lateinit
        // checks are needed before loadUI, which reads goalName and, through the buttons, goalUid.
        if (!this::goalUid.isInitialized || !this::goalName.isInitialized) {
            finish()
        } else {
            loadUI()
            // Onboarding steps are fetched only outside the deeplink path; the mode 3 next button
            // falls back to an empty step set when none were loaded.
            if (gloViewModel.isFromDeepLink().orFalse().not()) {
                gloViewModel.fetchOnboardingSteps(goalUid, true)
            }
            // The offline questionnaire is requested in every mode, though its pages are only
            // added to the pager in mode 1 when isOfflineGloEligible holds.
            offlineGloViewModel.fetchQuestionnaireDetails()
        }
    }

    /**
     * Registered only in mode 1. Each selection first resets the error text to the generic prompt
     * and hides the divider, then picks header visibility and page-specific state from the
     * adapter's page type at that position.
     */
    private val viewPagerPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            gloBinding.cantProceedError.setText(R.string.select_one_option)
            gloBinding.divider.hide()
            // Simplification pages hide both buttons and the goal name; every other page shows
            // them again, which also reveals the goal name that loadUI hid for mode 1.
            if (pagerAdapter?.isGloSimplificationFragment(position).isTrue()) {
                hideHeaderAndFooter()
            } else {
                showHeaderAndFooter()
            }
            if (pagerAdapter?.isOfflineCityListFragment(position).isTrue()) {
                gloBinding.cantProceedError.setText(R.string.please_select_a_city_from_the_list)
                gloBinding.divider.show()
            } else if (pagerAdapter?.isOfflineLearningModeFragment(position).isTrue()) {
                // the learning mode page has no preference to update
            } else if (!gloQuestionsComplete) {
                // Offline pages sit ahead of the preference pages, so the position is shifted:
                // with 2 offline pages, position 3 becomes preference index 1 and position 2
                // becomes index 0.
                val index = position - (pagerAdapter?.offlineFragmentsCount.orZero())
                gloViewModel.setCurrentPreference(
                    index,
                    gloViewModel.allPreferenceLiveData.value
                )
            }
        }
    }

    /**
     * Set to true after the first zipped emission fills the adapter, so later emissions of either
     * LiveData do not add the offline and preference pages a second time.
     */
    private var isOfflinePageNotLoaded = false

    override fun onDestroy() {
        // Has to run before the binding is cleared, since gloBinding throws once _gloBinding is
        // null.
        gloBinding.questionViewpager.unregisterOnPageChangeCallback(viewPagerPageChangeCallback)
        _gloBinding = null
        super.onDestroy()
    }

    /**
     * The same screen name is reported in all three modes.
     */
    override fun getScreenNameForActivity(): String {
        return "GLO - Question"
    }

    /**
     * Mode 1 requests preferences and builds the pager, mode 2 needs a non-empty language list
     * from the intent and otherwise shows a toast and finishes, and mode 3 requests preferences
     * and shows the recap fragment instead of the pager.
     */
    fun loadUI() {
        gloBinding.goalName.text = goalName
        when (mode) {
            1 -> {
                gloViewModel.getAllPreferences(true, true, true)
                setupViewPager(mode)
                setupButtons(mode)
                gloBinding.goalName.hide()
            }

            2 -> {
                if (languages.isNullOrEmpty()) {
                    Toast.makeText(this, "No languages to proceed", Toast.LENGTH_SHORT).show()
                    finish()
                } else {
                    setupViewPager(mode)
                    setupButtons(mode)
                }
            }

            3 -> {
                gloViewModel.getAllPreferences(false)
                inflateRecapFragment()
                setupButtons(mode)
            }
        }
        // Each error arrives as a pair whose first and second parts go straight to the error
        // bottom sheet; it is observed in every mode.
        gloViewModel.errorData.observeFreshly(this) {
            showCertainErrorBottomSheet(it.first, it.second)
        }
    }

    /**
     * Undone by showHeaderAndFooter; the page-change callback chooses between the two on every
     * page selection in mode 1.
     */
    fun hideHeaderAndFooter() {
        gloBinding.previousButton.hide()
        gloBinding.nextButton.hide()
        gloBinding.goalName.hide()
    }

    /**
     * Replaces whatever is in recap_container, so calling it again leaves only one recap fragment;
     * commit is asynchronous, so the fragment is not attached when this returns.
     */
    fun inflateRecapFragment() {
        gloBinding.recapContainer.show()
        supportFragmentManager.beginTransaction().replace(
            R.id.recap_container,
            GLORecapFragment.newInstance()
        ).commit()
    }

    /**
     * Sets click handlers per mode and, in all modes, ties the next button's loading spinner to
     * gloViewModel's button state; the mode passed in is the same field value loadUI switches on.
     */
    fun setupButtons(mode: Int) {
        when (mode) {
            1 -> {
                // Hidden at first in mode 1; showHeaderAndFooter in the page-change callback shows
                // it once a non-simplification page is selected.
                gloBinding.nextButton.hide()
                gloBinding.nextButton.setOnClickListener {
                    // Taps are dropped while preferences or offline data are loading, so no
                    // validation, save or page change happens mid-load.
                    val isLoading = gloViewModel.preferenceLoading ||
                            offlineGloViewModel.loadingLiveData.value.orFalse()
                    if (isLoading) {
                        return@setOnClickListener
                    }
                    val currentItem = gloBinding.questionViewpager.currentItem
                    if (gloQuestionsComplete) {
                        finish()
                    } else if (pagerAdapter?.isOfflineLearningModeFragment(currentItem).isTrue()) {
                        // Fetches the page's fragment through the adapter's createFragment; if the
                        // cast fails, the safe-call chain leaves selectedItems null, which counts
                        // as empty and shows the error instead of saving.
                        val currentFragment =
                            pagerAdapter?.createFragment(currentItem) as? OfflineCentreGLOLearningModeFragment
                        val isSelectedItemsPresent =
                            currentFragment?.controller?.selectedItems.isNullOrEmpty().not()
                        if (isSelectedItemsPresent) {
                            gloBinding.cantProceedError.hide()
                            gloBinding.divider.hide()
                            currentFragment?.saveCurrentPreference(
                                goalUid,
                                goalName,
                                userOnboardingStatus
                            )
                            // When the user picks no offline centre, the city list page is removed
                            // and the offline flow is marked as filled, so the next page is the
                            // first preference page.
                            if (currentFragment?.controller?.hasChosenOfflineCentre().isTrue().not()) {
                                // no offline centre chosen, so the city list page is not needed
                                pagerAdapter?.removeOfflineGloCityListFragment()
                                offlineGloViewModel.setOfflineGloFilledByUser()
                            }
                            gloBinding.root.hideKeyboard()
                            gloBinding.questionViewpager.requestFocus()
                            // Queued with post, so the move runs after this click handler and
                            // after the city list removal above; currentItem is read inside the
                            // runnable rather than before.
                            gloBinding.questionViewpager.post {
                                gloBinding.questionViewpager.setCurrentItem(
                                    gloBinding.questionViewpager.currentItem + 1
                                )
                            }
                        } else {
                            gloBinding.cantProceedError.show()
                            gloBinding.divider.show()
                        }
                    } else if (pagerAdapter?.isOfflineCityListFragment(currentItem).isTrue()) {
                        val currentFragment =
                            pagerAdapter?.createFragment(currentItem) as? OfflineCentreGLOCityListFragment
                        // Only a non-null centre uid from the city list controller counts as a
                        // selection; a failed cast leaves it null and shows the error.
                        val isCentreSelected =
                            currentFragment?.controller?.selectedCentreUid != null
                        if (isCentreSelected) {
                            gloBinding.cantProceedError.hide()
                            gloBinding.divider.hide()
                            currentFragment?.saveCurrentPreference(
                                goalUid,
                                goalName,
                                userOnboardingStatus
                            )
                            // Unlike the learning mode page, the offline flow is always marked as
                            // filled here, and no page is removed.
                            offlineGloViewModel.setOfflineGloFilledByUser()
                            gloBinding.root.hideKeyboard()
                            gloBinding.questionViewpager.requestFocus()
                            gloBinding.questionViewpager.post {
                                gloBinding.questionViewpager.setCurrentItem(
                                    gloBinding.questionViewpager.currentItem + 1
                                )
                            }
                        } else {
                            gloBinding.cantProceedError.show()
                            gloBinding.divider.show()
                        }
                    } else {
                        // The generic branch covers preference pages and relies on
                        // gloViewModel.selectedOptions for the page just shown; null or empty
                        // keeps the user on the page with the error visible.
                        val preferenceSelected =
                            gloViewModel.selectedOptions.value.isNullOrEmpty().not()
                        if (preferenceSelected) {
                            gloBinding.cantProceedError.hide()
                            gloBinding.divider.hide()
                            // Enrolment runs only on the first preference page and never when
                            // launched from the GLO blocker: with 2 offline pages, currentItem 2
                            // gives 2 − 2 = 0 and enrols, while currentItem 3 does not.
                            if (currentItem - pagerAdapter?.offlineFragmentsCount.orZero() == 0 && !fromGLOBlocker) {
                                gloViewModel.enrollInGoal(
                                    mode = 1,
                                    isK12 = isK12,
                                    goalSource = goalSource
                                ) {
                                    // nothing to do after enrolment here
                                }
                            }
                            // The callback is handed to onNextPress and runs whenever the view
                            // model invokes it; it stops observing the preference list so the
                            // pager is not refilled, then picks between a page deeplink and the
                            // normal home route.
                            gloViewModel.onNextPress {
                                gloViewModel.allPreferenceLiveData.removeObservers(this)
                                val pageDeepLink = miscHelper.getPageDeeplink()
                                val link = pageDeepLink.link
                                if (link.isNullOrEmpty()) {
                                    // no page deeplink, continue with the normal flow
                                    val gloRedirectionResponse = gloViewModel.gloRedirectionData
                                    val centreUrl =
                                        gloRedirectionResponse.centreRedirectionUrl
                                    val isGloRedirectionEnabled =
                                        gloRedirectionResponse.isCentreRedirectionEnabled

                                    // Posted so the redirect happens on a later main-thread pass;
                                    // a non-empty centre URL is stored and home nudges are blocked
                                    // before either redirect is called.
                                    gloBinding.nextButton.post {
                                        if (!centreUrl.isNullOrEmpty()) {
                                            gloViewModel.setShouldBlockHomeActivityNudges()
                                            gloViewModel.setCentreURl(centreUrl)
                                        }
                                        // The permission screen is chosen only for a free user of
                                        // this goal whose notifications are off and who has not
                                        // yet been shown the permission prompt; anyone else goes
                                        // home. Both routes get "centre" only when centre
                                        // redirection is enabled.
                                        if (gloViewModel.isFreeUserForCurrentGoal().isTrue() &&
                                            !areNotificationsEnabled()
                                            && !gloViewModel.getAskNotificationPermissionLaunched()
                                        ) {
                                            gloViewModel.redirectToPermissionActivity(
                                                this,
                                                if (isGloRedirectionEnabled) "centre" else null)
                                        } else {
                                            gloViewModel.redirectToHome(this, if (isGloRedirectionEnabled) "centre" else null)
                                        }
                                    }
                                } else {
                                    checkForPageDeepLinkAndRedirect(
                                        link,
                                        pageDeepLink.source
                                    )
                                }
                            }
                            // Advances right after handing the callback to onNextPress, without
                            // waiting for it, so the pager moves even if the redirect follows
                            // later.
                            gloBinding.questionViewpager.setCurrentItem(gloBinding.questionViewpager.currentItem + 1)
                        } else {
                            gloBinding.cantProceedError.show()
                            gloBinding.divider.show()
                        }
                    }
                }
                // Hidden at first like the next button; showHeaderAndFooter reveals it on
                // non-simplification pages.
                gloBinding.previousButton.hide()
                gloBinding.previousButton.setOnClickListener {
                    val isLoading = gloViewModel.preferenceLoading ||
                            offlineGloViewModel.loadingLiveData.value.orFalse()
                    if (isLoading) {
                        return@setOnClickListener
                    }
                    val currentPosition = gloBinding.questionViewpager.currentItem
                    // Offline pages record their state through previousClickPreference before the
                    // pager moves back; preference pages record nothing here.
                    if (pagerAdapter?.isOfflineLearningModeFragment(currentPosition).isTrue()) {
                        (pagerAdapter?.createFragment(currentPosition) as? OfflineCentreGLOLearningModeFragment)?.previousClickPreference(
                            goalUid,
                            goalName,
                            userOnboardingStatus
                        )
                        gloBinding.root.hideKeyboard()
                    } else if (pagerAdapter?.isOfflineCityListFragment(currentPosition).isTrue()) {
                        (pagerAdapter?.createFragment(currentPosition) as? OfflineCentreGLOCityListFragment)?.previousClickPreference(
                            goalUid,
                            goalName,
                            userOnboardingStatus
                        )
                        gloBinding.root.hideKeyboard()
                    }
                    // On the first page, previous acts as system back; otherwise it clears the
                    // error and moves one page back on the next main-thread pass.
                    if (gloBinding.questionViewpager.currentItem <= 0) {
                        onBackPressed()
                    } else {
                        gloBinding.cantProceedError.hide()
                        gloBinding.divider.hide()
                        gloBinding.questionViewpager.post {
                            gloBinding.questionViewpager.setCurrentItem(
                                gloBinding.questionViewpager.currentItem - 1
                            )
                        }
                    }
                }
            }

            2 -> {
                // Mode 2 has no loading guard; a non-null selected language triggers enrolment
                // with mode 2, and the routing below runs in the enrolment callback.
                gloBinding.nextButton.setOnClickListener {
                    val isLanguageSelected =
                        gloViewModel.selectedLanguage.value != null
                    if (isLanguageSelected) {
                        gloBinding.cantProceedError.hide()
                        gloBinding.divider.hide()
                        gloViewModel.enrollInGoal(
                            mode = 2,
                            isK12 = isK12,
                            goalSource = goalSource
                        ) {
                            val pageDeepLink = miscHelper.getPageDeeplink()
                            val link = pageDeepLink.link
                            if (link.isNullOrEmpty()) {
                                // no page deeplink, continue with the normal flow
                                if (gloViewModel.isFreeUserForCurrentGoal().isTrue() &&
                                    !areNotificationsEnabled()
                                    && !gloViewModel.getAskNotificationPermissionLaunched()
                                ) {
                                    gloViewModel.redirectToPermissionActivity(this)
                                } else {
                                    gloViewModel.redirectToHome(this)
                                }
                            } else {
                                checkForPageDeepLinkAndRedirect(
                                    link,
                                    pageDeepLink.source
                                )
                            }
                        }
                    } else {
                        gloBinding.cantProceedError.show()
                        gloBinding.divider.show()
                    }
                }
                // In mode 2 previous always behaves as system back, since there is a single
                // language page.
                gloBinding.previousButton.visibility = View.VISIBLE
                gloBinding.previousButton.setOnClickListener {
                    onBackPressed()
                }
            }

            3 -> {
                gloBinding.nextButton.text = gloBinding.nextButton.context.getString(R.string.looks_good_setup)
                gloBinding.nextButton.setOnClickListener {
                    // Iconic onboarding is skipped when iconic is unavailable, mentor assignment
                    // is skipped, or the status is 3 or -1. Example: available, not skipped and
                    // status 1 sends the user to iconic onboarding with argument 2 after sending
                    // the recap event.
                    if (!isIconicAvailable || shouldSkipMentorAssignment || (iconicOnboardingStatus == 3 || iconicOnboardingStatus == -1)) {
                        val onBoardingSteps =
                            gloViewModel.onBoardingSteps.value ?: setOf()

                        val addressSaveLaterState =
                            gloViewModel.getAddressSaveLaterStatus(goalUid)

                        // Address setup is needed when step "2" is present, or when step "1" is
                        // present and save-later is not true; a null save-later state counts as
                        // not true. Example: steps {"1"} with save-later true goes to
                        // recommendations.
                        if (((addressSaveLaterState?.not() ?: true) && onBoardingSteps.contains("1")) || onBoardingSteps.contains(
                                "2"
                            )
                        ) {
                            // Even when address setup is needed, the deeplink path goes to
                            // recommendations instead of the address screen.
                            if (gloViewModel.isFromDeepLink().orFalse()
                                    .not()
                            ) addressNavigation.goToAddressSetupOnboardingScreen(
                                this, goalUid
                            ) else {
                                setupNavigation.gotoRecommendations(this)
                            }
                        } else {
                            setupNavigation.gotoRecommendations(this)
                        }
                    } else {
                        gloViewModel.sendPreferenceRecappedEvent()
                        setupNavigation.gotoIconicOnboarding(this, 2)
                    }
                }
                // Mode 3 offers no back navigation through the footer.
                gloBinding.previousButton.visibility = View.GONE
            }
        }
        // The next button shows a spinner while the view model's button state is true, in every
        // mode.
        gloViewModel.buttonLoadingStateLiveData.observe(this) { state ->
            gloBinding.nextButton.loading = state
        }
    }

    /**
     * Underscores in the link become hyphens, links from AppsFlyer are prefixed with the base web
     * URL, and after navigation finishAffinity closes this activity and those below it in the
     * task.
     */
    fun checkForPageDeepLinkAndRedirect(
        pageDeepLink: String,
        source: PageDeeplinkDataSource?
    ) {
        var link = checkAndSanitizeUrl(pageDeepLink)
        if (source == PageDeeplinkDataSource.APPSFLYER) {
            link = (urlConstants.getBaseWebUrl() + link)
        }
        navigation.appNavigation.goToScreenWithURL(this, ScreenNavData(link))
        ActivityCompat.finishAffinity(this)
    }

    /**
     * Replaces every underscore, for example "my_page_link" becomes "my-page-link"; a link without
     * underscores is returned unchanged.
     */
    fun checkAndSanitizeUrl(url: String): String {
        return if (url.contains("_")) {
            url.replace("_", "-")
        } else url
    }

    fun setupViewPager(mode: Int) {
        // The pending flags are the inverse of whether the offline view model already holds the
        // learning mode and city preferences, so the adapter knows which offline pages still need
        // answers.
        pagerAdapter = GLOQuestionAdapter(
            this,
            mode,
            isOfflineGloEligible(),
            isOfflineGloLearningModePending = offlineGloViewModel.hasLearningModePreferenceSet().not(),
            isOfflineGloCityPending = offlineGloViewModel.hasCityListPreferenceSet().not()
        )
        when (mode) {
            1 -> {
                // Offline pages need both the offline experiment data and the preference list, so
                // the two LiveData are zipped and the adapter is filled only once, on the first
                // combined emission.
                if (isOfflineGloEligible()) {
                    offlineGloViewModel
                        .offlineExpLiveData
                        .zipLiveData(gloViewModel.allPreferenceLiveData)
                        .observe(this@GLOActivity, {
                            val offlineExp = it.first
                            val preferences = it.second
                            if (!isOfflinePageNotLoaded) {
                                pagerAdapter?.addOfflineAndPreferenceGloFragments(
                                    offlineExp,
                                    preferences.orEmpty(),
                                    gloViewModel.gloSimplificationExpVariation
                                )
                                gloBinding.questionViewpager.adapter = pagerAdapter
                                // Swiping is turned off, so only the next and previous handlers
                                // change pages, and their validation cannot be bypassed.
                                gloBinding.questionViewpager.isUserInputEnabled = false
                                trackScreenAsLoaded()
                                isOfflinePageNotLoaded = true
                            }
                        })
                } else {
                    // Without offline pages, each emission of the preference list adds preference
                    // fragments and reassigns the adapter; the next-button callback stops this
                    // observation once the questions are submitted.
                    gloViewModel.allPreferenceLiveData.observe(this, {
                        pagerAdapter?.addPreferenceFragments(
                            it,
                            gloViewModel.gloSimplificationExpVariation
                        )
                        trackScreenAsLoaded()
                        gloBinding.questionViewpager.adapter = pagerAdapter
                        gloBinding.questionViewpager.isUserInputEnabled = false
                    })
                }
                gloBinding.questionViewpager.registerOnPageChangeCallback(viewPagerPageChangeCallback)
            }

            2 -> {
                // The adapter is attached before the language page is added; a language list that
                // is not an ArrayList passes null to the adapter.
                gloBinding.questionViewpager.adapter = pagerAdapter
                gloBinding.questionViewpager.isUserInputEnabled = false
                pagerAdapter?.addLanguageFragment(languages as? ArrayList<Language>)
            }
        }
    }

    /**
     * Offline pages are offered only in question mode, for a goal whose intent says it has an
     * offline centre, and only while the offline view model still marks the offline flow as
     * pending from the user.
     */
    fun isOfflineGloEligible(): Boolean {
        return mode == 1 &&
                hasOfflineCentreForGoal &&
                offlineGloViewModel.isOfflineGloPendingFromUser()
    }

    fun showHeaderAndFooter() {
        gloBinding.nextButton.show()
        gloBinding.previousButton.show()
        gloBinding.goalName.show()
    }

    /**
     * Mode is read before the goal checks, so it is set even when a missing uid or name returns
     * early; in that case every later field keeps its default and the view models are not updated.
     */
    fun getIntentData() {
        mode = intent.getIntExtra(MODE, 1)
        goalUid = intent.getStringExtra(GOAL_UID) ?: return
        goalName = intent.getStringExtra(GOAL_NAME) ?: return
        userOnboardingStatus = intent.getIntExtra(
            USER_ONBOARDING_STATUS,
            1
        )
        isIconicAvailable = intent.getBooleanExtra(IS_ICONIC_AVAILABLE, false)
        iconicOnboardingStatus = intent.getIntExtra(
            ICONIC_ONBOARDING_STATUS,
            -1
        )
        shouldSkipMentorAssignment = intent.getBooleanExtra(SKIP_MENTOR_ASSIGNMENT_FLOW, false)
        languages = intent.getParcelableArrayListExtra(SETUP_LANGUAGES)
        fromGLOBlocker = intent.getBooleanExtra(FROM_GLO_BLOCKER, false)
        isK12 = intent.getBooleanExtra(IS_K12, false)
        gloViewModel.goalUid = goalUid
        gloViewModel.goalName = goalName
        // The offline view model gets a goal built from only the name and uid taken from the
        // intent.
        offlineGloViewModel.currentGoal =
            CurrentGoal(
                goalName,
                "",
                null,
                goalUid
            )

        gloViewModel.userOnBoardingStatus = userOnboardingStatus
        gloViewModel.isNewUser = intent.getBooleanExtra(IS_NEW_USER, false)
        goalSource = intent.getStringExtra(GOAL_SOURCE).orEmpty()
        hasOfflineCentreForGoal = intent.getBooleanExtra(HAS_OFFLINE_CENTRE_FOR_GOAL, false)

        gloViewModel.fromGLOBlocker = fromGLOBlocker
        gloViewModel.isK12 = isK12

        gloViewModel.goalSource = goalSource
    }

    /**
     * Load tracking restarts on every start; in mode 1, trackScreenAsLoaded is called once the
     * pager adapter receives its fragments.
     */
    override fun onStart() {
        super.onStart()
        startTrackingScreenLoad()
    }
}
