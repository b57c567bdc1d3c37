/*
 * Shows one group member's details in a bottom sheet: an avatar with progress rings, their name,
 * minute, question and weekly-win counts, join date, a row of daily streak rings and a chip for
 * their latest activity. Dagger fills the injected fields in onAttach, and onCreateView inflates
 * the binding that every later step reads. onViewCreated watches the view model's selected member,
 * asks the view model to fetch that member's info by uid, and draws the fields already in hand at
 * once. The fetched member arrives on groupMemberLiveData and drives the streak rings and the
 * profile link, while a loading flag swaps the loader with the content.
 */
package com.quadator.groups.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.core.util.orZero
import com.quadator.core.util.pluralize
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.groups.R
import com.quadator.groups.databinding.GroupProfileBsBinding
import com.quadator.groups.datamodel.GroupActivityForUi
import com.quadator.groups.datamodel.getGroupActivityForUI
import com.quadator.groups.event.GroupEvents
import com.quadator.groups.model.DailyStreak
import com.quadator.groups.model.GroupActivity
import com.quadator.groups.model.GroupMember
import com.quadator.groups.utils.getMonthYear
import com.quadator.groups.viewmodel.GroupViewModel
import com.quadator.profile.api.view.ConcentricArcs
import com.quadator.profile.api.helper.getExperimentEnabled
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class GroupMemberDetailBottomSheet : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModel: GroupViewModel

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var groupEvents: GroupEvents

    /**
     * Assigned in onCreateView; every method below reads it, so none may run before the view is
     * inflated.
     */
    private lateinit var viewBinding: GroupProfileBsBinding

    companion object {

        /**
         * Tag passed by callers when showing this sheet.
         */
        const val GROUP_MEMBER_FRAGMENT_TAG = "group_memeber_fragment_tag"

        /**
         * Takes no arguments: the member to show comes from viewModel.selectedGroupMemberLiveData.
         */
        fun newInstance(): GroupMemberDetailBottomSheet =
            GroupMemberDetailBottomSheet()
    }

    /**
     * Lazy so the bindings are read only on first use, after viewBinding exists. Position i holds
     * the ring for streak index i, which caps the streak list at seven days.
     */
    val listOfStreakViews: List<ComposeView> by lazy {
        listOf(
            viewBinding.streakDay1,
            viewBinding.streakDay2,
            viewBinding.streakDay3,
            viewBinding.streakDay4,
            viewBinding.streakDay5,
            viewBinding.streakDay6,
            viewBinding.streakDay7
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog adds the returned root itself.
        viewBinding = GroupProfileBsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the @Inject fields before onViewCreated uses viewModel, navigationInterface, moshi
        // or groupEvents.
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered first so the cached member is drawn while the full info is still loading.
        observeGroupMemberLiveData()

        viewModel.groupMemberLiveData.observe(this) { groupMember ->
            setStreakData(groupMember?.dailyTasks)
            val groupProfileNavButton = viewBinding.constraintGroupProfileNavButton
            // Each emission installs a new listener that captures that emission's member; a null
            // member or userName makes the tap do nothing.
            groupProfileNavButton.setAllOnClickListener {
                groupMember?.userName?.let {
                    navigationInterface.reactNativeNavigation.goToProfile(
                        requireContext(), it
                    )
                }
            }
        }

        // While loading, the content group and the activityDiv3 view are hidden.
        viewModel.loadingGroupDetailLiveData.observe(this) { isLoading ->
            if (isLoading) {
                viewBinding.progressLoader.startLoader()
                viewBinding.constraintGroup.hide()
                viewBinding.activityDiv3.hide()
            } else {
                viewBinding.progressLoader.stopLoader()
                // activityDiv3 is not restored here; setPreLoadedData decides it through the isYou
                // check.
                viewBinding.constraintGroup.show()
            }
        }
    }

    /**
     * A ConstraintLayout Group only toggles its members, so the listener is set on each referenced
     * view, looked up from the root view.
     */
    fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
        referencedIds.forEach { id ->
            rootView.findViewById<View>(id).setOnClickListener(listener)
        }
    }

    fun observeGroupMemberLiveData() {
        viewModel.selectedGroupMemberLiveData.observe(
            viewLifecycleOwner
        ) { currentGroupMember ->
            currentGroupMember.uid?.let {
                // A member without a uid is still drawn but triggers no fetch.
                viewModel.fetchUserGroupMemberInfo(it)
            }
            setPreLoadedData(currentGroupMember)
        }
    }

    /**
     * Compares against the signed-in user's uid held by the view model.
     */
    fun isYou(uid: String?): Boolean =
        viewModel.userUid == uid

    fun setPreLoadedData(groupMember: GroupMember) {
        // A missing threshold becomes 1 and missing minutes become 0, so the outer ring always has
        // a number to show.
        val minutesGoal = (groupMember.watchMinutesThreshold ?: 1).toFloat()
        val minutesWatched = (groupMember.watchMinute ?: 0).toFloat()
        val questionsGoal = groupMember.questionThreshold?.toFloat()
        val questionsWatched = groupMember.quesAttempted?.toFloat()
        // A zero goal would divide by zero, so it yields 0. Example: 30 of 60 minutes gives 0.5.
        val firstRingProgress = if (minutesGoal != 0f) minutesWatched / minutesGoal else 0f

        // trim removes the stray space when either name part is null; both null leaves an empty
        // name.
        viewBinding.nameText.text = "${groupMember.firstName.orEmpty()} ${groupMember.lastName.orEmpty()}".trim()

        viewBinding.avatarImage.setImageSource(
            ImageSource.UrlSource(
                url = groupMember.avatar,
                placeHolderDrawable = R.drawable.ic_avatar
            )
        )

        // The inner ring shows only when both the question goal and the attempt count are known.
        if (
            questionsGoal != null &&
            questionsWatched != null
        ) {
            viewBinding.avatarImage.hideInnerRing = false
            // The clamp keeps a sliver visible at 0 (0 becomes 0.01) and caps overshoot (15 of 10
            // becomes 1).
            val secondRingProgress =
                (if (questionsGoal != 0f) questionsWatched / questionsGoal else 0f).coerceIn(0.01f, 1f)
            viewBinding.avatarImage.ring2ProgressFraction = secondRingProgress
        } else {
            viewBinding.avatarImage.hideInnerRing = true
        }
        // Same clamp for minutes: 90 of 60 gives 1.5, drawn as a full ring.
        viewBinding.avatarImage.ring1ProgressFraction = firstRingProgress.coerceIn(0.01f, 1f)

        viewBinding.activityMinText.text = (groupMember.watchMinute ?: 0).toString()
        viewBinding.activityQuesText.text = (groupMember.quesAttempted ?: 0).toString()
        viewBinding.activityWeekText.text = (groupMember.weekWins ?: 0).toString()
        viewBinding.joinDateText.text = "Joined ${groupMember.joinedDate.getMonthYear()}"

        // Falls back to a generic label when the first name is missing.
        viewBinding.profileText.text =
            if (groupMember.firstName != null) "View ${groupMember.firstName}'s profile" else "View profile"

        setActivityStrokeColorAndLogo(groupMember.latestActivity)

        // The profile link and activityDiv3 are hidden when the member is the current user.
        if (isYou(groupMember.uid)) {
            viewBinding.constraintGroupProfileNavButton.hide()
            viewBinding.activityDiv3.hide()
        } else {
            viewBinding.constraintGroupProfileNavButton.show()
            viewBinding.activityDiv3.show()
        }
    }

    /**
     * Expression body, so this returns the launched Job. The work is suspended because it waits
     * for the experiment flag.
     */
    fun setStreakData(streaks: List<DailyStreak>?) =
        lifecycleScope.launch {
            // A null list leaves the rings and the day count as they were.
            streaks ?: return@launch
            // Only the first emission is read; its experiment flag decides whether the inner ring
            // is drawn.
            val exp = viewModel.getDailyStreakUseCaseFlow().first()
            val showDots = exp.getExperimentEnabled()

            // pendingWeek becomes 1 at the first unfinished day found walking back, which freezes
            // totalCheckedDays.
            var pendingWeek = 0
            var totalCheckedDays = 0

            streaks.mapIndexed { index, streak ->
                val streakRev = streaks[streaks.size - 1 - index]
                val ring = listOfStreakViews[index]

                val thresholds = streak.percentageCompleted
                // Converts percent to a fraction, so 75 becomes 0.75; a null value becomes 0.
                val minutesGoal = thresholds?.watchMins.orZero() / 100f
                val questionsGoal = thresholds?.questions.orZero() / 100f

                // Counts completed days backwards from the latest one; an unfinished latest day does not end the streak
                if (streakRev.isCompleted == true) {
                    if (pendingWeek == 0) totalCheckedDays++
                } else {
                    // Index 0 is the latest day, so an unfinished latest day never stops the
                    // count.
                    if (index != 0) pendingWeek = 1
                }

                ring.setContent {
                    BlendiarmusTheme {
                        // The check icon goes only on completed days; other days show the arcs
                        // alone.
                        val icon = if (streak.isCompleted == true) {
                            ImageVector.vectorResource(R.drawable.ic_streak_check)
                        } else null
                        ConcentricArcs(
                            outerSize = 24,
                            innerSize = 14,
                            strokeWidth = 2,
                            outerRingPercent = minutesGoal,
                            innerRingPercent = questionsGoal,
                            image = icon,
                            showInnerRing = showDots
                        )
                    }
                }
            }
            // Set after every ring is processed so it reflects the final count.
            viewBinding.streakDay.text = getString(R.string.group_day).pluralize(totalCheckedDays)
        }

    fun setActivityStrokeColorAndLogo(groupActivity: GroupActivity?) {
        // The chip is shown only when the activity has a title; otherwise the run branch hides it.
        val appendingText = groupActivity?.data?.title
        appendingText?.let { desc ->
            groupActivity?.let { activity ->

                viewBinding.activityContainerView.show()
                val quizName = activity.data?.title
                val activityUIData = activity.getGroupActivityForUI()
                // Status 0 picks the past-tense prefix; any other status picks the present-tense
                // one.
                val prefixRes = if (activity.status == 0) {
                    activityUIData.prefixPast
                } else {
                    activityUIData.prefixPresent
                }
                val prefix = getString(prefixRes)

                // Example: a prefix and a quiz title are joined with one space.
                viewBinding.activityTextView.text = "$prefix $quizName"

                val backgroundShape: Drawable = viewBinding.activityContainerView.background
                // Rebinds the chip's click target to this activity each time the member is drawn.
                handleClickForActivity(activity)

                // Stroke and logo are applied only when the background is a GradientDrawable;
                // other backgrounds keep their look and the old logo.
                if (backgroundShape is GradientDrawable) {
                    activity?.let {
                        val colorInt = requireContext().getThemeColor( activityUIData.color)
                        // The one-dp dimension is converted to whole pixels for setStroke.
                        val strokeWidthPx = getResources()?.getDimension(R.dimen.dp_1)?.toInt()

                        strokeWidthPx?.let { actualStroke ->
                            backgroundShape.setStroke(actualStroke, colorInt)
                            viewBinding.activityImage.setImageResource(activityUIData.logoId)

                        }
                    }
                }

            }
        } ?: kotlin.run {
            viewBinding.activityContainerView.hide()
        }

    }

    fun handleClickForActivity(groupActivity: GroupActivity) {
        viewBinding.activityContainerView.setOnClickListener {
            // The event is sent on every tap, before any navigation, even for types that navigate
            // nowhere.
            groupEvents.sendActivityClickedEvents(
                viewModel.currentGoal,
                viewModel.groupScoreboardInfo.value,
                viewModel.groupMemberLiveData.value
            )
            val groupActivityForUI = groupActivity.getGroupActivityForUI()
            // Tests and quizzes open the test detail screen by the activity's uid; nothing opens
            // without one.
            if (groupActivityForUI is GroupActivityForUi.TEST || groupActivityForUI == GroupActivityForUi.QUIZ) {
                groupActivity.data?.uid?.let {
                    navigationInterface.testSeriesNavigation
                        .goToTestDetailScreen(requireContext(), it)
                }
            } else if(groupActivityForUI is GroupActivityForUi.CLASS) {
                groupActivity.data?.uid?.let { lectureId ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        try {
                            // The metadata is serialised with Moshi and URI-encoded so it can
                            // travel as a single navigation argument.
                            val classMetaData = ClassMetaData(
                                clickSource = "planner",
                                slideUid = null
                            )
                            val metaDataJsonString =
                                moshi.adapter(ClassMetaData::class.java).toJson(classMetaData)
                            navigationInterface.reactNativeNavigation
                                .goToClassRedirectionScreen(
                                    requireContext(),
                                    lectureId,
                                    null,
                                    false,
                                    false,
                                    null,
                                    Uri.encode(metaDataJsonString)
                                )
                        } catch (ex: Exception) {
                            // Any failure in serialising or navigating is only printed, so the tap
                            // does nothing further.
                            ex.printStackTrace()
                        }
                    }

                }
            } else if(groupActivityForUI is GroupActivityForUi.COMBAT) {
                // A missing current goal sends an empty goal uid.
                navigationInterface.reactNativeNavigation.goToCombatBannerDetailsScreen(
                    requireContext(),
                    "combat",
                    viewModel.currentGoal?.uid.orEmpty()
                )
            } else if(groupActivityForUI is GroupActivityForUi.PRACTISE_QUIZ) {
                // Practice quizzes need a topicGroupId; without one only the event is sent.
                groupActivity.data?.topicGroupId?.let {
                    navigationInterface.reactNativeNavigation.goToTopicPractiseScreen(
                        context = requireContext(),
                        topicId = it
                    )
                }
            }
        }
    }


}
