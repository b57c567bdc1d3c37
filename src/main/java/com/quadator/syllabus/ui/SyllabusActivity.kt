/*
 * Hosts the syllabus screen: onCreate copies the launch extras into the injected view model, then
 * waits for the current goal to arrive through LiveData before choosing a destination. On the
 * first non-null goal, handleCurrentGoalChange either opens the GTP "goal not available" screen,
 * sends the user to the home lessons tab, or calls setUpNavigation, which inflates the nav graph
 * with a start destination and arguments. The navigation choice reads flags such as isHomeScreen
 * and isEducatorSyllabus, which are set in onCreate before the observer is registered. As a
 * SyllabusCommunicator, fragments can show or hide the chapter button here and ask for the
 * start-learning tab, which rebuilds the graph.
 */
package com.quadator.syllabus.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.globaltestprep.api.GtpNavigation
import com.quadator.syllabus.R
import com.quadator.syllabus.databinding.ActivitySyllabusBinding
import com.quadator.syllabus.epoxy.listeners.SyllabusCommunicator
import com.quadator.syllabus.event.OpenChapter
import com.quadator.syllabus.viewmodel.SyllabusMainViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@WebDeepLink
class SyllabusActivity : UnAnalyticsAppCompatActivity(), SyllabusCommunicator {
    private var _binding: ActivitySyllabusBinding? = null
    /**
     * Throws if read before onCreate inflates the layout.
     */
    val binding get() = _binding!!
    private var goalUid : String? = null

    @Inject
    lateinit var viewModel: SyllabusMainViewModel
    @Inject
    lateinit var gtpNavigation: GtpNavigation
    @Inject
    lateinit var commonRepository: CommonRepository
    @Inject
    lateinit var navigation: NavigationInterface
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySyllabusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        goalUid = intent.getStringExtra(GOAL_UID)
        // May be set again from the same extra by parseDeeplinkIntent when the deep-link flag is
        // present.
        viewModel.deepLinkUid = intent.getStringExtra(TOPIC_UID)
        viewModel.isEducatorSyllabus = intent.getBooleanExtra(IS_EDUCATOR_SYLLABUS, false)
        viewModel.setGoal(goalUid)
        // A missing chapter extra becomes an empty string rather than null.
        viewModel.chapterUid = intent.getStringExtra(CHAPTER_UID) ?: ""
        viewModel.isChapterExpanded = intent.getBooleanExtra(IS_CHAPTER_EXPANDED, false)
        getD7FlowData()
        parseDeeplinkIntent()
        // This runs after parseDeeplinkIntent, so a topic-screen launch overrides what the
        // deep-link path decided, forcing isHomeScreen false and isDeepLinkFlag true.
        if (intent.getBooleanExtra(IS_TOPIC_SCREEN, false)) {
            viewModel.isHomeScreen = false
            viewModel.isDeepLinkFlag = true
        }
        setUpListener()
        setUpViewModel()
    }

    /**
     * The case-insensitive comparison gives false when the extra is absent. Removing the extra
     * means any later read of it from this intent gets null.
     */
    fun getD7FlowData() {
        viewModel.flowName = intent?.getStringExtra("flow_type")
        viewModel.isFeatureActivationD7Flow =
            viewModel.flowName.equals("Feature Activation - D7", true)
        intent?.removeExtra("flow_type")
    }

    fun setUpListener() {
        binding.tvChapter.setOnClickListener {
            EventBus.getDefault().post(OpenChapter())
        }
    }

    /**
     * isHomeScreen is derived from the URI path segments: "/topics/x" gives true, "/topic/x" gives
     * true, and "/courses/y/topic/x" gives false because "courses" is present.
     */
    fun parseDeeplinkIntent() {
        viewModel.isDeepLinkFlag = intent.getBooleanExtra(IS_DEEP_LINK_FLAG, false)
        if (viewModel.isDeepLinkFlag) {
            viewModel.deepLinkUri = intent.getStringExtra(DEEP_LINK_URI)
            val data: Uri = Uri.parse(viewModel.deepLinkUri)
            val deepLinkUid: String? = intent.getStringExtra(TOPIC_UID)
            viewModel.deepLinkUid = deepLinkUid
            val pathList: List<String> = data.pathSegments
            viewModel.isHomeScreen =
                if (pathList.contains("topics")) true else (pathList.contains("topic") and !pathList.contains(
                    "courses"
                ))
        }
    }

    /**
     * Three cases: an educator syllabus starts at the tab fragment with educator arguments. An
     * explored syllabus, the D7 flow or a GTP goal keeps the graph's own start destination, adding
     * start-learning arguments only when goToStartLearning is set. Anything else starts at the
     * intro fragment.
     */
    fun setUpNavigation(intent: Intent, isGtpGoal: Boolean) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.syllabus_nav_graph)
        var args: Bundle? = null
        if (viewModel.isEducatorSyllabus) {
            args = getEducatorSyllabusBundle(intent)
            // The start destination is changed on the graph before it is handed to the controller,
            // so it takes effect.
            navGraph.setStartDestination(R.id.syllabusTabFragment)
        } else if (viewModel.getDataFromPreference(HAS_EXPLORED_SYLLABUS) ||
            viewModel.isFeatureActivationD7Flow || isGtpGoal
        ) {
            if (viewModel.goToStartLearning) {
                args = getStartLearningBundle(intent)
            }
        } else {
            navGraph.setStartDestination(R.id.syllabusIntroFragment)
        }
        // When args is set, it is passed to the start destination; otherwise the graph is set with
        // no arguments.
        if (args != null) {
            navController.setGraph(navGraph, args)
        } else {
            navController.graph = navGraph
        }
    }

    /**
     * Also stores the educator uid and name on the view model as a side effect. The topic uid is
     * read under "topicUid" but written under "topic_uid".
     */
    fun getEducatorSyllabusBundle(intent: Intent): Bundle {
        val bundle = Bundle()
        val topicUid = intent.getStringExtra(TOPIC_UID)
        val tabTitle = intent.getStringExtra(TOPIC_NAME)
        viewModel.educatorUid = intent.getStringExtra(EDUCATOR_UID)
        viewModel.educatorName = intent.getStringExtra(EDUCATOR_NAME)
        bundle.putString(TOPIC_UID_, topicUid)
        bundle.putString(TOPIC_NAME, tabTitle)
        return bundle
    }

    /**
     * Reads the extras that goToStartLearningTab has just written into the activity intent.
     */
    fun getStartLearningBundle(intent: Intent): Bundle {
        val bundle = Bundle()
        val topicUid = intent.getStringExtra(TOPIC_UID)
        val tabTitle = intent.getStringExtra(TOPIC_NAME)
        val scrollToStartLearningTab = intent.getBooleanExtra(GO_TO_START_LEARNING_TAB, false)
        bundle.putString(TOPIC_UID_, topicUid)
        bundle.putString(TOPIC_NAME, tabTitle)
        bundle.putBoolean(GO_TO_START_LEARNING_TAB, scrollToStartLearningTab)
        return bundle
    }

    fun setUpViewModel() {
        viewModel.currentGoalLiveData.observe(this, ::handleCurrentGoalChange)
    }

    /**
     * Null goals are ignored. initOfflineLearnerFlag runs on every non-null goal, but the
     * navigation decision runs only once.
     */
    fun handleCurrentGoalChange(currentGoal: CurrentGoal?) {
        if (currentGoal == null) {
            return
        }
        viewModel.initOfflineLearnerFlag(currentGoal)
        if (!isNavigationSetup) {
            isNavigationSetup = true
            val isGtpGoal = currentGoal.isGtpGoal.orFalse()
            val isPlusUserForCurrentGoal = viewModel.isPlusUserForCurrentGoal()
            val goalUid = currentGoal.uid ?: ""
            // A GTP goal without Plus access leaves the syllabus for the not-available screen.
            if (isGtpGoal && !isPlusUserForCurrentGoal) {
                gtpNavigation.gotoGoalNotAvailable(this, goalUid)
            } else if (isGtpGoal && viewModel.isHomeScreen) {
                // A non-empty goal that differs from the stored default is saved first, and
                // navigation happens only if the callback reports success. On failure, the screen
                // stays as it is.
                if (goalUid.isNotEmpty() && commonRepository.getDefaultGoalId() != goalUid) {
                    commonRepository.setDefaultGoalId(goalUid) { done ->
                        if (done)
                            goToHomeLessonsTab()
                    }
                } else {
                    goToHomeLessonsTab()
                }
            } else {
                setUpNavigation(intent, isGtpGoal)
            }
        }
    }

    fun goToHomeLessonsTab() {
       // clearTask = true clears the existing task when opening home.
       navigation.homeNavigation.gotoHome(this, clearTask = true, initialTab = "lessons")
    }

    /**
     * The count is the number of syllabus children, or 0 when any link is null. For example, 5
     * children on a GTP goal uses the concepts plural with quantity 5; otherwise it uses the
     * chapters string.
     */
    fun setChapterButtonText() {
        val currentGoal = viewModel.currentGoalLiveData.value
        val isGtpGoal = currentGoal?.isGtpGoal ?: false
        val count = viewModel.syllabusLearning?.data?.children?.size
        val chapterCount = count ?: 0
        val conceptText = if (isGtpGoal) {
            resources.getQuantityString(R.plurals.concepts_count, chapterCount, chapterCount)
        } else {
            getString(R.string.chapters_count, chapterCount)
        }
        binding.tvChapter.text = conceptText
    }


    override fun hide() {
        binding.tvChapter.hide()
    }

    override fun show() {
        // The text is refreshed on every show, so it tracks the latest syllabus data.
        if (isEligibleForChapter()) {
            setChapterButtonText()
            binding.tvChapter.show()
        } else {
            hide()
        }
    }

    /**
     * Writes the topic into the activity intent for getStartLearningBundle. Because isGtpGoal is
     * passed as false, the start-learning arguments are only applied when the preference or the D7
     * flow selects the second branch; otherwise the intro start is used.
     */
    override fun goToStartLearningTab(topicUid: String, title: String) {
        viewModel.goToStartLearning = true
        intent.putExtra(TOPIC_UID, topicUid)
        intent.putExtra(TOPIC_NAME, title)
        intent.putExtra(GO_TO_START_LEARNING_TAB, true)
        setUpNavigation(intent, false)
    }

    // The chapter button is shown only when there are at least three chapters
    fun isEligibleForChapter(): Boolean = (viewModel.syllabusLearning?.data?.children?.size ?: 0) >= 3

    override fun getLPSForActivity(): String {
        // Returns "Educator Profile" for the educator syllabus and "Syllabus" otherwise.
        return if (viewModel.isEducatorSyllabus) {
            "Educator Profile"
        } else {
            "Syllabus"
        }
    }

    /**
     * TOPIC_UID ("topicUid") is the intent extra key, while TOPIC_UID_ ("topic_uid") is the key
     * inside nav-graph argument bundles.
     */
    companion object {
        const val GOAL_UID = "goalUid"
        const val HAS_EXPLORED_SYLLABUS = "has_explored_syllabus"
        const val TOPIC_UID = "topicUid"
        const val TOPIC_UID_ = "topic_uid"
        const val CHAPTER_UID = "chapter_uid"
        const val TOPIC_NAME = "topic_name"
        const val IS_EDUCATOR_SYLLABUS = "is_educator_syllabus"
        const val IS_TOPIC_SCREEN: String = "isTopicScreen"
        const val IS_DEEP_LINK_FLAG: String = "is_deep_link_flag"
        const val GO_TO_START_LEARNING_TAB: String = "go_to_start_learning_tab"
        const val DEEP_LINK_URI: String = "deep_link_uri"
        const val EDUCATOR_UID = "educator_uid"
        const val EDUCATOR_NAME = "educator_name"
        const val IS_CHAPTER_EXPANDED = "is_chapter_expanded_flag"
    }

    /**
     * Set once by handleCurrentGoalChange so later goal emissions don't rebuild navigation.
     * goToStartLearningTab calls setUpNavigation directly, without checking this flag.
     */
    private var isNavigationSetup: Boolean = false
}
