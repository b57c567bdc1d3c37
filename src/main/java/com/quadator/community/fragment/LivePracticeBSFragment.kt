/*
 * Shows a bottom sheet for one live practice, built from details passed in the fragment arguments,
 * with its title, topics, question text, timing line, author row and action buttons. The UI is
 * built only after the view model's educator level map emits, because the author row's level badge
 * and level text are looked up in that map. The buttons' labels and click actions depend on
 * whether the practice is live, scheduled or completed. A click on join or share starts the action
 * and closes the sheet 300 ms later. The sheet also posts its own dismissal whenever it pauses or
 * stops, so it never stays open behind another screen.
 */
package com.quadator.community.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import com.quadator.community.R
import com.quadator.community.analytics.CommunityEvents
import com.quadator.community.api.data.LivePracticeBSItemDetails
import com.quadator.community.api.data.post.LivePracticeData
import com.quadator.community.databinding.FragmentCommunityLivePracticeBottomSheetBinding
import com.quadator.community.utils.LivePracticeState
import com.quadator.community.viewmodel.CommunityViewModel
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsBaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getFormattedDate
import com.quadator.consumption.basestylemodule.extensions.getYearString
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.consumption.basestylemodule.extensions.setEducatorLevelTextWithGoal
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.LevelDataColor
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.educator.Data
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.educator.UnEducatorAvatar
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.openhouse.api.databinding.EducatorLayoutV2Binding
import com.quadator.practice.api.PracticeNavigation
import com.quadator.practice.api.data.request.PracticeSessionRequest
import dagger.android.support.AndroidSupportInjection
import java.util.Date
import javax.inject.Inject

class LivePracticeBSFragment : UnAnalyticsBaseBottomSheetDialogFragment() {
    private var _binding: FragmentCommunityLivePracticeBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that window.
     */
    val binding get() = _binding!!
    private var onclickListeners: (() -> Unit)? = null
    private var onViewProfileClick: (() -> Unit)? = null
    /**
     * Bound to the main looper so the delayed dismissal runs on the UI thread; pending posts are
     * cancelled in onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val dismissRunnable = Runnable {
        this.dismissAllowingStateLoss()
    }
    /**
     * Read from the arguments once, on first access. It is null when the fragment was created
     * without the make() bundle, in which case setupUi draws nothing.
     */
    val data: LivePracticeBSItemDetails? by lazy {
        arguments?.getParcelable(LIVE_PRACTICE_INITIAL_ITEMS)
    }
    @Inject
    lateinit var navigation: NavigationInterface
    @Inject
    lateinit var communityViewModel: CommunityViewModel
    @Inject
    lateinit var event: CommunityEvents
    @Inject
    lateinit var practiceNavigation: PracticeNavigation
    override fun getScreenNameForPerformanceMetrics(): String {
        return "Community Live Practice BottomSheet"
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any lifecycle
        // code can use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommunityLivePracticeBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewModel()
    }

    fun setUpViewModel() {
        // setupUi reruns on every emission of the level map, so the whole sheet is redrawn each
        // time the map changes.
        communityViewModel.educatorLevelsMap.observe(viewLifecycleOwner) {
            setupUi()
        }
    }

    fun setupUi() {
        data?.let {
            binding.run {
                title.text = it.title
                // Clears the author row first; without this each new map emission would add
                // another copy of the educator view.
                educatorList.removeAllViews()
                description.text = it.subTitle
                tvQuestionDescription.text = it.questionDetails

                if (it.isLive) {
                    liveTag.show()
                } else {
                    liveTag.hide()
                }
                // The button setup and the timing text both branch on the same fields, live first
                // and then state.
                setupButtonText(it)
                setupTimeText(it)
                it.author.let {
                    educatorList.addView(inflateEducatorInfo(it.avatar, getName(it.first_name, it.last_name), it.username, it.level_info))
                }

                // Called once for every redraw, not only the first.
                trackScreenAsLoaded()
            }
        }
    }

    fun setupButtonText(details: LivePracticeBSItemDetails) {
        binding.apply {
            // isLive is tested before state, so a live item always gets the join button whatever
            // its state value holds.
            when {
                details.isLive -> {
                    btnPracticeAgain.hide()
                    btnJoinRoom.setText("Join practice")
                    btnJoinRoom.setOnClickListener {
                        // The dismissal is delayed so the navigation can start before the sheet
                        // closes.
                        handler.postDelayed(dismissRunnable, 300L)
                        handleLivePracticeJoinClick(details.code)
                    }
                }
                details.state == LivePracticeState.SCHEDULED.mode -> {
                    btnJoinRoom.setData(UnButtonData(
                        text = "Share link",
                        type = UnButtonNew.ButtonType.TOGGLE,
                        drawable = R.drawable.ic_share_24,
                    ))
                    btnJoinRoom.setOnClickListener {
                        handler.postDelayed(dismissRunnable, 300L)
                        handleLivePracticeShareLinkClick(details)
                    }
                    btnPracticeAgain.hide()
                }
                details.state == LivePracticeState.COMPLETED.mode -> {
                    // practiceUid must be non-null here, because handleAttemptPracticeClick turns
                    // it into the quiz id with toString().
                    if (details.isPlusOrIconicLearner && details.practiceUid != null) {
                        // A learner who already joined gets "Practice again" as a reattempt plus a
                        // primary leaderboard button. A learner who did not join gets a single
                        // first-attempt button.
                        if (details.isUserJoined) {
                            binding.btnPracticeAgain.setData(UnButtonData(
                                text = "Practice again",
                                type = UnButtonNew.ButtonType.TOGGLE
                            ))

                            binding.btnPracticeAgain.setOnClickListener {
                                handleAttemptPracticeClick(details, true, true)
                            }

                            binding.btnPracticeAgain.show()

                            binding.btnJoinRoom.setData(UnButtonData(
                                text = "View leaderboard",
                                type = UnButtonNew.ButtonType.PRIMARY
                            ))
                            binding.btnJoinRoom.setOnClickListener {
                                handleLivePracticeViewLeaderBoardClick()
                            }
                        } else {
                            binding.btnPracticeAgain.hide()

                            binding.btnJoinRoom.setData(UnButtonData(
                                text = "Attempt practice",
                                type = UnButtonNew.ButtonType.TOGGLE,
                                drawable = R.drawable.ic_live_practice
                            ))
                            binding.btnJoinRoom.setOnClickListener {
                                handleAttemptPracticeClick(details, false, true)
                            }
                        }
                    } else {
                        // Learners without plus or iconic access, or practices with no
                        // practiceUid, see only the leaderboard button, and only when someone
                        // attended. For example, attendance 0 hides both the button and its
                        // container.
                        binding.btnPracticeAgain.hide()
                        binding.btnJoinRoom.hide()
                        binding.btnJoinRoom.setData(UnButtonData(
                            text = "View leaderboard",
                            type = UnButtonNew.ButtonType.TOGGLE,
                            drawable = R.drawable.ic_leaderboard
                        ))
                        binding.btnJoinRoom.setOnClickListener {
                            handleLivePracticeViewLeaderBoardClick()
                        }
                        if (details.attendance > 0) {
                            binding.btnJoinRoom.show()
                            binding.containerBtnJoinRoom.show()
                        } else {
                            binding.btnJoinRoom.hide()
                            binding.containerBtnJoinRoom.hide()
                        }
                    }
                }
                else -> {
                    // For any other state every action control is hidden, including the divider,
                    // which the other branches leave untouched.
                    btnPracticeAgain.hide()
                    containerBtnJoinRoom.hide()
                    dividerJoinRoom.hide()
                    btnJoinRoom.hide()
                }
            }
        }
    }

    fun handleAttemptPracticeClick(
        details: LivePracticeBSItemDetails,
        restart: Boolean,
        fromLivePractice: Boolean
    ) {
        // restart is true only for the "Practice again" path. Both callers pass true for
        // fromLivePractice.
        val request = PracticeSessionRequest(
            quizUID = details.practiceUid.toString(),
            isReattempt = restart,
            isLivePracticeFlow = fromLivePractice
        )
        // Does nothing if the fragment is no longer attached to a context.
        context?.let {
            practiceNavigation.startPracticeSessionFlow(it, request)
        }
    }

    fun handleLivePracticeViewLeaderBoardClick() {
        // Skips opening anything when data is null.
        val leaderboardFragment = data?.let {
            LivePracticeLeaderboardBSFragment.make(
                it
            )
        }
        // showNow adds the sheet synchronously, so its dialog already exists when the dismiss
        // listener is attached below.
        leaderboardFragment?.showNow(childFragmentManager, "CommunityLivePracticeLeaderBoardBSFragment")

        // Close this sheet as well once the leaderboard sheet is dismissed
        leaderboardFragment?.dialog?.setOnDismissListener {
            dialog?.dismiss()
        }

    }

    fun handleLivePracticeJoinClick(practiceSessionCode: String) {
        // requireContext throws if the fragment is detached. The goal uid is taken from the view
        // model at click time, not from the practice details.
        navigation.reactNativeNavigation.goToLiveQuizSetupScreen(
            requireContext(),
            "slug",
            sanitized(communityViewModel.currentGoal.value?.uid),
            practiceSessionCode
        )
    }

    fun handleLivePracticeShareLinkClick(details: LivePracticeBSItemDetails) {
        // Plain-text ACTION_SEND opens a chooser of apps that can share the message.
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
        }
        val authorName = getName(details.author.first_name, details.author.last_name)
        val subTitle = details.subTitle
        // date and timeStamp are both null when startDate is null, since each is derived from it.
        val date = details.startDate?.let { "${it.getFormattedDate()} ${it.getYearString()}" }
        val timeStamp = details.startDate?.let { "${it.getTimeString()} ${it.getAMPMString()}" }
        // The start date is rendered as formatted date and year, followed by the clock time and
        // AM/PM suffix; empty when there is no start date.
        val shareScheduledAt = if (date != null) "$date, $timeStamp" else ""
        // The link joins the sanitized current goal uid and the practice code under a fixed path.
        val sharedUrl = "https://studyline.example/live-quiz/-/" + sanitized(communityViewModel.currentGoal.value?.uid) + "/" + details.code

        // The message holds the title and author, a blank line, the topics, the schedule line, an
        // app version note and then the link, each on its own line.
        val shareContent = "${details.title} live practice by $authorName" +
                "\n" + "\n" + "Topics:$subTitle" +
                "\n" + "Scheduled at: $shareScheduledAt" +
                "\n" + "*To attempt the practice make sure you have latest version of Studyline app" +
                "\n" + sharedUrl

        sendIntent.putExtra(Intent.EXTRA_TEXT, shareContent)
        startActivity(Intent.createChooser(sendIntent, null))
    }

    fun setupTimeText(details: LivePracticeBSItemDetails) {
        if (details.isLive) {
            val learnerCount = details.attendance
            // The plural string is used only for counts above one, so both 0 and 1 use the
            // singular form.
            binding.time.text = if (learnerCount > 1) {
                String.format(getString(R.string.live_practice_learners_joined), learnerCount)
            } else {
                String.format(getString(R.string.live_practice_learner_joined), learnerCount)
            }
        } else if (details.state == LivePracticeState.SCHEDULED.mode) {
            // Without a start date the method returns early and the time text keeps whatever it
            // held before.
            val date: Date = details.startDate ?: return
            val formattedDate = "${date.getFormattedDate()} ${date.getYearString()}"
            binding.time.text = "$formattedDate, ${date.getTimeString()} ${date.getAMPMString()}"
        } else  if (details.state == LivePracticeState.COMPLETED.mode) {
            val learnerCount = details.attendance
            val date: Date = details.startDate ?: return
            val formattedDate = "${date.getFormattedDate()} ${date.getYearString()}"

            // The attempted-count text is built only while a context exists.
            val string = context?.getString(R.string.live_practice_learners_attempted_test)?.let {
                String.format(it, learnerCount)
            }
            // The result takes the form "Ended on <date> <year>, <time> <AM/PM> • <count text>",
            // with a bullet between the end time and the count.
            binding.time.text = "Ended on $formattedDate, ${date.getTimeString()} ${date.getAMPMString()} \u2022 $string"
        }
    }

    fun inflateEducatorInfo(
        avatarUrl: String?,
        name: String?,
        username: String?,
        info: LivePracticeData.LevelInfo?
    ): ViewGroup {
        // Inflated without a parent; the caller adds the returned root to educatorList.
        val educatorBinding =
            EducatorLayoutV2Binding.inflate(LayoutInflater.from(binding.educatorList.context))
        // A missing map, a missing level_id or an unknown id leaves levelData null. Then the
        // avatar has no badge and the level text is not set.
        val levelData = communityViewModel.educatorLevelsMap.value?.get(info?.level_id)
        val avatar = educatorBinding.avatar
        setEducatorAvatar(levelData, avatarUrl, avatar)
        val nameView = educatorBinding.educatorName
        nameView.text = name
        // Hides the name view when the name is null or empty, so no blank line takes up space.
        nameView.showIf(!name.isNullOrEmpty())
        val bioView = educatorBinding.educatorDetails
        setEducatorLevelText(info, levelData, bioView)
        return educatorBinding.root
    }

    fun setEducatorLevelText(
        info: LivePracticeData.LevelInfo?,
        levelData: LevelData?,
        bioView: AppCompatTextView
    ) {
        val levelDataColor: LevelDataColor? = levelData?.color
        val levelColor: String? = levelDataColor?.primary
        val levelName: String? = levelData?.name
        // Returns without touching bioView when there is no goal, leaving the view in its layout's
        // default visibility.
        val goal = info?.goal ?: return
        val strLevelGoal = goal.name
        // The level text is shown only when the level name, the primary color and the goal name
        // are all present.
        if (levelName == null || levelColor == null || strLevelGoal == null) {
            return
        }
        bioView.setEducatorLevelTextWithGoal(levelColor, levelName, strLevelGoal)
        bioView.show()
    }

    fun setEducatorAvatar(
        levelData: LevelData?,
        s: String?,
        avatar: UnEducatorAvatar
    ) {
        // A badge and level color are attached only when the level has a primary color. The badge
        // URL may still be null.
        val educatorLevelData = levelData?.color?.primary?.let { levelColor ->
            EducatorLevelData(
                badgeIcon = ImageSource.UrlSource(
                    url = levelData.asset?.badge
                ),
                levelHexColor = levelColor
            )
        }
        // The image is drawn with a 50 percent corner radius, which makes it round, and uses the
        // default educator drawable as its placeholder.
        avatar.setData(Data(
            image = ImageSource.UrlSource(
                url = s,
                placeHolderDrawable = R.drawable.default_educator,
                cornerRadius = CornerRadius.RADIUS_50_PERCENT
            ),
            levelData = educatorLevelData
        ))
    }

    companion object {
        /**
         * Creates the sheet with the details stored under LIVE_PRACTICE_INITIAL_ITEMS, the key
         * that data reads back lazily.
         */
        fun make(livePracticeBSItemDetails: LivePracticeBSItemDetails): LivePracticeBSFragment {
            return LivePracticeBSFragment().apply {
                arguments = bundleOf(
                    Pair(
                        LIVE_PRACTICE_INITIAL_ITEMS,
                        livePracticeBSItemDetails
                    )
                )
            }
        }

        const val LIVE_PRACTICE_INITIAL_ITEMS = "live_practice_initial_items"
        /**
         * A tag callers can use when showing this sheet.
         */
        const val TAG = "CommunityLivePracticeBSFragment"
    }

    override fun onPause() {
        // Posted rather than called directly, so dismissAllowingStateLoss runs after the current
        // lifecycle callback has finished.
        handler.postDelayed(dismissRunnable, 0L)
        super.onPause()
    }

    override fun onStop() {
        // Posted again in case the pause post was cancelled or the sheet stops without pausing. A
        // second run is harmless, since it only dismisses the sheet.
        handler.postDelayed(dismissRunnable, 0L)
        super.onStop()
    }

    override fun onDestroyView() {
        _binding = null
        // Removes any pending dismissal, including the 300 ms one from a button click, so it
        // cannot run against a fragment whose view is gone.
        handler.removeCallbacks(dismissRunnable)
        super.onDestroyView()
    }
}
