/*
 * Shows a list of lessons, chapters or topics for one goal and subject, chosen by the section type
 * passed in the launching intent. onCreate reads the extras and wires the header and list to the
 * injected controller. It then observes the view model's feed, loading flag and user, and asks for
 * the first page. Further pages are requested when the list comes to rest at its bottom. Taps are
 * routed to a different screen for each section type.
 */
package com.quadator.syllabus.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.designsystem.platform.utils.canVerticallyScrollDown
import com.quadator.syllabus.R
import com.quadator.syllabus.api.SyllabusNavigation
import com.quadator.syllabus.data.remote.SeeAllResponse
import com.quadator.syllabus.databinding.ActivitySyllabusSeeAllBinding
import com.quadator.syllabus.epoxy.controller.SyllabusSeeAllController
import com.quadator.syllabus.helpers.SeeAllScreenTypes
import com.quadator.syllabus.helpers.SyllabusSeeAllListener
import com.quadator.syllabus.viewmodel.PaginatedResource
import com.quadator.syllabus.viewmodel.SyllabusSeeAllViewModel
import javax.inject.Inject

class SyllabusSeeAllActivity : UnAnalyticsAppCompatActivity(), SyllabusSeeAllListener {
    companion object {
        /**
         * Packs the three strings under the companion keys; onCreate reads them back with orEmpty,
         * so a missing extra becomes an empty string rather than null.
         */
        fun startActivity(context: Context, goalUid: String, sectionType: String, subject: String) {
            Intent(context, SyllabusSeeAllActivity::class.java).apply {
                putExtra(GOAL_UID, goalUid)
                putExtra(SECTION_TYPE, sectionType)
                putExtra(SUBJECT, subject)
            }.let {
                context.startActivity(it)
            }
        }

        const val GOAL_UID = "goal_uid"
        const val SECTION_TYPE = "section_type"
        const val SUBJECT = "subject"
    }

    @Inject
    lateinit var controller: SyllabusSeeAllController

    @Inject
    lateinit var syllabusNavigation: SyllabusNavigation

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var syllabusSeeAllViewModel: SyllabusSeeAllViewModel

    @Inject
    lateinit var moshi: Moshi

    /**
     * Holds a value only from the inflate in onCreate until onDestroy; reading binding outside
     * that window throws a NullPointerException.
     */
    private var _binding: ActivitySyllabusSeeAllBinding? = null
    val binding get() = _binding!!
    private var goalUid: String = ""
    private var subject: String = ""
    /**
     * Decides the header title, the controller's section type and how onItemClick routes a tap.
     */
    private var screenType: String = ""
    /**
     * Set only from non-null privateUserData emissions and null until the first one arrives.
     */
    private var privateUser: PrivateUser? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySyllabusSeeAllBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extras must be read before setupUi, because setupUi copies screenType and goalUid
        // into the controller and picks the title from screenType.
        goalUid = intent.getStringExtra(GOAL_UID).orEmpty()
        screenType = intent.getStringExtra(SECTION_TYPE).orEmpty()
        subject = intent.getStringExtra(SUBJECT).orEmpty()
        setupUi()
        // Observers are registered before fetchData starts the first request.
        setupViewModel()
        fetchData()
    }

    fun setupViewModel() {
        syllabusSeeAllViewModel.run {
            seeAllFeed.observe(this@SyllabusSeeAllActivity) { paginatedResource ->
                handleSeeAllFeedChange(paginatedResource)
            }

            initialDataLoading.observe(this@SyllabusSeeAllActivity) {
                handleInitialDataLoading()
            }

            privateUserData.observe(this@SyllabusSeeAllActivity) {
                // Null emissions are ignored, so the last non-null user stays both here and in the
                // controller.
                if (it != null) {
                    privateUser = it
                    controller.user = it
                }
            }
        }
    }

    fun setupUi() {
        setupScreenTitle()
        with(binding) {
            header.setOnBackPress { finish() }
            rvList.setController(controller)
        }
        controller.apply {
            sectionType = screenType
            goalUid = this@SyllabusSeeAllActivity.goalUid
        }
        initScrollListener()
    }

    fun setupScreenTitle() {
        // Any other section type, including an empty one, gets the topics title.
        val title = when (screenType) {
            SeeAllScreenTypes.SECTION_LESSON.type -> getString(R.string.syllabus_see_all_title_lesson)
            SeeAllScreenTypes.SECTION_CHAPTER.type -> getString(R.string.syllabus_see_all_title_chapters)
            else -> getString(R.string.syllabus_see_all_title_topics)
        }
        binding.header.setTitle(title)
    }

    fun fetchData() {
        syllabusSeeAllViewModel.fetchInitialData(goalUid, screenType, subject)
    }

    fun handleSeeAllFeedChange(resource: PaginatedResource<SeeAllResponse.Result>) {
        controller.seeAllFeed = resource
    }

    fun handleInitialDataLoading() {
        // Reads the view model's current value directly; a null value leaves the header's loading
        // state unchanged.
        syllabusSeeAllViewModel.initialDataLoading.value?.let {
            binding.header.setLoading(it)
        }
    }

    fun initScrollListener() {
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Recomputed on every scroll so the header divider follows the list's position.
                binding.header.showDividerIf(
                    (recyclerView.canVerticallyScrollDown())
                )
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load the next page once the list has settled at its bottom
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // If no feed value exists yet, isLoading defaults to true and hasMoreItems to
                    // false, so nothing is fetched. For example, isLoading false and hasMoreItems
                    // true triggers one fetchSeeAllFeed call. A page already in flight blocks
                    // repeat requests from later idle events.
                    val isLoading = syllabusSeeAllViewModel.seeAllFeed.value?.isLoading ?: true
                    val hasMoreItems = syllabusSeeAllViewModel.seeAllFeed.value?.hasMoreItems ?: false
                    if (!isLoading && hasMoreItems) {
                        syllabusSeeAllViewModel.fetchSeeAllFeed(goalUid)
                    }
                }
            }
        })
    }

    override fun onItemClick(item: SeeAllResponse.Result) {
        // Items without a uid are ignored for every section type.
        val uid = item.uid ?: return
        // Section types that match none of the three branches do nothing on a tap.
        when (screenType) {
            SeeAllScreenTypes.SECTION_LESSON.type -> {
                val subscriptionType = privateUser?.getSubscriptionType(goalUid)
                // Only a FREE subscription blocks the lesson redirect. If privateUser is still
                // null, the comparison is null against FREE, so navigation still happens.
                if (subscriptionType != SubscriptionType.FREE) {
                    navigation.reactNativeNavigation.goToClassRedirectionScreen(
                        this,
                        uid,
                        null,
                        false,
                        false,
                        null
                    )
                }
            }
            SeeAllScreenTypes.SECTION_CHAPTER.type -> {
                // item.uid is non-null here because of the early return above; the chapter's
                // parentUid is passed as it stands.
                syllabusNavigation.goToSyllabusChapterScreen(
                    this,
                    item.uid,
                    item.parentUid,
                    true
                )
            }
            SeeAllScreenTypes.SECTION_TOPICS.type -> {
                syllabusNavigation.goToSyllabusTopicScreen(this, uid)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so later reads of binding fail fast instead of touching destroyed
        // views.
        _binding = null
    }
}
