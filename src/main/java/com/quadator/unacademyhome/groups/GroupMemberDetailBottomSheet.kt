/*
 * Shows a bottom sheet with one group member's stats, avatar progress rings, weekly streak and
 * latest activity, filled in two passes from the shared GroupsViewModel. When the selected member
 * arrives, its summary is drawn at once and a fuller detail fetch is started by uid. When that
 * detail arrives, the streak row, self check and profile link are set. A loading flag swaps the
 * progress loader and the content group while the fetch runs. Summary and detail live in two
 * separate lateinit fields, so each drawing method may only run after its own live data has
 * delivered a value.
 */
package com.quadator.unacademyhome.groups

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.UaConcentricImageView
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.pluralize
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.groupModel.GroupActivity
import com.quadator.consumption.entitiesModule.groupModel.GroupInfo
import com.quadator.consumption.entitiesModule.groupModel.GroupMember
import com.quadator.consumption.entitiesModule.profileModel.DailyStreak
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.getMonthYear
import com.quadator.unacademyhome.databinding.GroupProfileBottomsheetBinding
import com.quadator.unacademyhome.groups.anaytics.GroupEvents
import com.quadator.unacademyhome.groups.datamodel.GroupActivityForUi
import com.quadator.unacademyhome.groups.datamodel.getGroupActivityForUI
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.ranges.coerceIn

class GroupMemberDetailBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Seven day cells in left-to-right order, where index i pairs with entry i of the streak list.
     * Because it is lazy over viewBinding, it must first be read after onCreateView has inflated
     * the binding.
     */
    val listOfStreakViews: List<UaConcentricImageView> by lazy {
        with(viewBinding) {
            listOf(streakDay1, streakDay2, streakDay3, streakDay4, streakDay5, streakDay6, streakDay7)
        }
    }

    @Inject
    lateinit var viewModel: GroupsViewModel
    private lateinit var viewBinding: GroupProfileBottomsheetBinding

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var navigationInterface: NavigationInterface

    /**
     * Fuller member record from groupMemberLiveData, used for the streak, the self check and the
     * profile link. It is assigned just before setData runs.
     */
    private lateinit var groupMemberDetail: GroupMember

    /**
     * Summary from selectedGroupMemberLiveData, drawn immediately by setPreLoadedData.
     */
    private lateinit var groupMember: GroupMember

    @Inject
    lateinit var groupEvents: GroupEvents

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = GroupProfileBottomsheetBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so viewModel and the other injected fields exist before
        // onViewCreated starts observing.
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The selected member observer is registered first. Its uid triggers the fetch whose
        // result later arrives through groupMemberLiveData below.
        observeGroupMemberLiveData()
        viewModel.groupMemberLiveData.observe(this) {
            groupMemberDetail = it
            setData()
        }

        // While the detail fetch is loading, the content group is hidden behind the loader, and it
        // reappears when the flag turns false.
        viewModel.loadingGroupDetailLiveData.observe(this) {
            if (it) {
                viewBinding.progress.startLoader()
                viewBinding.constraintGroup.hide()
            } else {
                viewBinding.progress.stopLoader()
                viewBinding.constraintGroup.show()
            }
        }
    }

    fun observeGroupMemberLiveData() {
        viewModel.selectedGroupMemberLiveData.observe(viewLifecycleOwner){
            // A member without a uid is still drawn from its summary, but no detail fetch is
            // requested for it.
            it.uid?.let { uid -> viewModel.fetchUserGroupMemberInfo(uid) }
            groupMember = it
            setPreLoadedData()
        }
    }

    /**
     * Compares usernames only. When the signed-in user is missing and userName is null, both sides
     * are null and the result is true.
     */
    fun isYou(userName: String?): Boolean {
        val privateUser = viewModel.privateUserLiveData.value as PrivateUser?
        return privateUser?.username == userName
    }

    fun setPreLoadedData() {
        // A missing threshold falls back to 1, so any watched minutes fill the ring after
        // clamping, e.g. 30 / 1 = 30 clamps to 1.
        val watMinuteTarget = groupMember.watchMinutesThreshold?.toFloat() ?: 1f
        val watchMinute = groupMember.watchMinute?.toFloat() ?: 0f
        val quesTarget = groupMember.questionThreshold?.toFloat()
        val quesAttempted = groupMember.quesAttempted?.toFloat()
        // A zero target gives 0 instead of dividing by zero. For example, 30 of 60 minutes gives
        // 0.5.
        val watchMinuteProgress = if (watMinuteTarget != 0f) watchMinute/watMinuteTarget else 0f

        // Missing name parts become empty and trim drops the spare space, so a member with only a
        // last name shows it without a leading space.
        viewBinding.name.text = "${groupMember.firstName.orEmpty()} ${groupMember.lastName.orEmpty()}".trim()

        viewBinding.avatar.load(
            Source.UrlSource(
                groupMember.avatar,
                R.drawable.ic_avatar
            ), imageLoader
        )

        // The inner question ring is shown only when both the target and the attempted count are
        // known; otherwise it is hidden rather than drawn empty.
        if (quesTarget != null && quesAttempted != null) {
            viewBinding.avatar.setHideInnerRing(false)
            val personalQuestionProgress = if (quesTarget != 0f) (quesAttempted.div(quesTarget)) else 0f
            // Clamping to 0.01 keeps a sliver visible at zero progress and caps overshoot, e.g. 12
            // of 10 questions draws as 1.
            viewBinding.avatar.setRing2ProgressFraction(personalQuestionProgress.coerceIn(0.01f, 1f))
        } else {
            viewBinding.avatar.setHideInnerRing(true)
        }

        viewBinding.avatar.setRing1ProgressFraction(watchMinuteProgress.coerceIn(0.01f, 1f))

        viewBinding.activityMin.text = (groupMember.watchMinute ?: 0).toString()
        viewBinding.activityQues.text = (groupMember.quesAttempted ?: 0).toString()
        viewBinding.activityWeek.text = (groupMember.weekWins ?: 0).toString()
        viewBinding.joinDate.text = "Joined ${getMonthYear(groupMember.joinedDate)}"
        viewBinding.profile.text =
            if (groupMember.firstName != null) "View ${groupMember.firstName}'s profile" else "View profile"

        // Hides the activity chip when the activity or its title is missing; otherwise it styles
        // the chip and wires its click.
        setActivityStrokeColorAndLogo(groupMember.latestActivity)
    }


    fun setData() {
        // The streak row and profile link come only from the detail record, not from the preloaded
        // summary.
        setStreakData(groupMemberDetail.dailyTasks)
        if (isYou(groupMemberDetail.userName)) {
            viewBinding.constraintGroupProfileNav.hide()
        } else {
            viewBinding.constraintGroupProfileNav.show()
        }

        // The click does nothing when the detail has no username.
        viewBinding.profile.setOnClickListener {
            groupMemberDetail.userName?.let {
                navigationInterface.reactNativeNavigation.goToProfile(
                    requireContext(),
                    it
                )
            }
        }

    }

    /**
     * Each streak entry is written to the view with the same index, so the list can hold at most
     * seven entries. A null list leaves the row and the day count untouched.
     */
    fun setStreakData(streak: List<DailyStreak>?) {
        streak?.let {
            var streakDays = 0
            var streakBroken = false
            for (i in it.indices) {
                val dai = it[i]
                // rev walks the same list backwards, so the streak count starts from the last
                // entry while the cells are filled from the first.
                val rev = it[it.size - 1 - i]
                val view = listOfStreakViews[i]
                view.setRemoveCircleCrop(true)
                // Progress of concentric ring
                view.setRing1ProgressFraction((dai.percentage ?: 0) / 100f)
                // Count the current streak from the end of the list; an unfinished last day doesn't break it
                val completedStatus = rev.isCompleted
                // E.g. completion [true, true, false, true, false]: i=0 sees the last false and is
                // excused, i=1 counts 1, and i=2 hits false and breaks the streak, so streakDays
                // ends at 1.
                if (completedStatus == true) {
                    if (!streakBroken) streakDays++
                } else {
                    if (i != 0) streakBroken = true
                }
                // The tick reflects each day's own completion in forward order. Clearing the image
                // otherwise removes a tick left from earlier data.
                if (dai.isCompleted == true) {
                    view.setImageResource(R.drawable.ic_tick)
                } else {
                    view.setImageDrawable(null)
                }
            }
            viewBinding.streakDay.text = "day".pluralize(streakDays)
        }
    }

    fun setActivityStrokeColorAndLogo(groupActivity: GroupActivity?) {
        val groupActivityDataTitle = if(groupActivity!=null && groupActivity.data != null) groupActivity.data?.title else null
        if (groupActivity != null && groupActivityDataTitle != null) {
            viewBinding.activityContainer.show()
            val title = groupActivity.data?.title
            val groupActivityForUi = groupActivity.getGroupActivityForUI()
            with(groupActivityForUi) {
                // Status 0 picks the past-tense prefix and any other status picks the present one;
                // both are string resource ids from the UI mapping.
                val prefix =
                    getString(if(groupActivity.status == 0) this.prefixPast else this.prefixPresent)
                viewBinding.activityText.text = "$prefix $title"
            }
            // The border is restyled only when the background is a GradientDrawable and the
            // fragment is attached to an activity to resolve the theme color. The logo is set in
            // the same branch, so otherwise it keeps its previous image.
            val drawable = viewBinding.activityContainer.background

            // The click listener is attached before the styling, so the chip is clickable even
            // when the border and logo are not updated.
            handleClickForActivity(groupActivity)

            if (drawable is GradientDrawable) {
                this.activity?.let {
                    val borderWidth = resources.getDimension(R.dimen.dp_1).toInt()
                    drawable.setStroke(
                        borderWidth,
                        it.getThemeColor(groupActivityForUi.color)
                    )
                    viewBinding.activityLogo.setImageResource(groupActivityForUi.logoId)
                }
            }
        }
        else{
            viewBinding.activityContainer.hide()
        }
    }

    fun handleClickForActivity(groupActivity: GroupActivity){
        viewBinding.activityContainer.setOnClickListener {
            // An analytics event is sent on every click, including kinds that lead nowhere, using
            // whatever goal, group and member detail the view model holds at that moment.
            groupEvents.sendActivityClickedEvents(viewModel.currentGoalLiveData.value as CurrentGoal?,viewModel.groupInfoLiveData.value as GroupInfo?,viewModel.groupMemberLiveData.value as GroupMember?)
            val activityForUi = groupActivity.getGroupActivityForUI()
            // TEST is matched by type and QUIZ by equality. Both open the test instruction screen
            // with the activity's data uid and do nothing if it is missing.
            if(activityForUi is GroupActivityForUi.TEST || activityForUi == GroupActivityForUi.QUIZ){
                groupActivity.let {
                    it.data?.uid?.let {testId->
                        navigationInterface.reactNativeNavigation.goToTestInstructionScreen(requireContext(), testId)
                    }
                }
            }else if(activityForUi is GroupActivityForUi.CLASS){
                // Classes open the redirection screen with the data uid and a null third argument,
                // and only when that uid is present.
                groupActivity.let {activity->
                    activity.data?.uid?.let {_->
                        val classId = activity.data?.uid ?: ""
                        navigationInterface.reactNativeNavigation.goToClassRedirectionScreen(requireContext(), classId, null)
                    }
                }
            }else if(activityForUi is GroupActivityForUi.COMBAT){
                // Combat ignores the activity data and opens by the current goal uid, passing an
                // empty string when no goal is loaded.
                navigationInterface.reactNativeNavigation.goToCombatBannerDetailsScreen(requireContext(), "combat", (viewModel.currentGoalLiveData.value as CurrentGoal?)?.uid?:"")
            }else if(activityForUi is GroupActivityForUi.PRACTISE_QUIZ){
                // Practice quizzes are routed by topicGroupId rather than uid. Any other activity
                // kind only sends the event.
                groupActivity.let {
                    it.data?.topicGroupId?.let {topicGroupId->
                        navigationInterface.reactNativeNavigation.goToTopicPractiseScreen(requireContext(),topicGroupId)
                    }
                }
            }
        }
    }

    companion object {
        private const val GROUP_MEMBER_UID = "group_member_uid"
        private const val GROUP_MEMBER_URL = "group_member_url"
        private const val GROUP_MEMBER_NAME = "group_member_name"
        private const val GROUP_MEMBER_WATCH_MINS = "group_member_watch_mins"
        private const val GROUP_MEMBER_QUES_NO = "group_member_ques_no"
        private const val GROUP_MEMBER_WEEK_WINS = "group_member_week_wins"
        private const val GROUP_MEMBER_WATCH_PROGRESS = "group_member_watch"
        private const val GROUP_MEMBER_QUES_PROGRESS = "group_member_ques"
        const val GROUP_MEMBER_FRAGMENT_TAG = "group_memeber_fragment_tag"

        /**
         * Takes no arguments, since the sheet reads the member from viewModel's shared live data
         * rather than from a Bundle.
         */
        fun newInstance() = GroupMemberDetailBottomSheet()
    }
}
