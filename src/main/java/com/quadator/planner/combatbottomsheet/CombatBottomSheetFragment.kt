/*
 * Shows a bottom sheet for one combat contest and lets the user start or resume it. The initial
 * item from the arguments fills the title, time and duration at once, and the contest details
 * request runs from onAttach. When the details arrive, they replace that text and pick a live,
 * upcoming, attempted or missed layout, plus optional educator, syllabus, rewards and format
 * sections. The loaded details, goal and access control are cached in fields. The start button,
 * language selection and analytics props all read those fields, so they do nothing useful until
 * the data has arrived.
 */
package com.quadator.planner.combatbottomsheet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getFormattedDate
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.AccessControl
import com.quadator.core.util.convertToFormattedDuration
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.planner.combatbottomsheet.analytics.CombatEvents
import com.quadator.planner.combatbottomsheet.data.local.CombatStartEventProps
import com.quadator.planner.combatbottomsheet.data.local.InitialCombatItemDetails
import com.quadator.planner.combatbottomsheet.data.remote.CombatItemDetails
import com.quadator.planner.combatbottomsheet.data.remote.CombatItemDetailsAuthor
import com.quadator.planner.combatbottomsheet.data.remote.CombatItemDetailsFormat
import com.quadator.planner.combatbottomsheet.data.remote.CombatItemDetailsReward
import com.quadator.planner.combatbottomsheet.data.remote.CombatItemDetailsSyllabus
import com.quadator.planner.databinding.PlannerCombatBottomsheetBinding
import com.quadator.planner.R
import com.quadator.planner.languageselection.LanguageSelectionActivity
import com.quadator.planner.languageselection.data.local.LanguageSelectionInitialData
import com.quadator.planner.testbottomsheet.SyllabusRecyclerAdapter

import dagger.android.support.AndroidSupportInjection

import java.util.Date
import javax.inject.Inject

/**
 * Implements AuthorClickListener so that rows in the educator list call back into onAuthorClick.
 */
class CombatBottomSheetFragment : BaseBottomSheetDialogFragment(), AuthorClickListener {

    @Inject
    lateinit var viewModel: CombatBottomSheetViewModel

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var combatEvents: CombatEvents

    private lateinit var viewBinding: PlannerCombatBottomsheetBinding
    /**
     * Read once from the bundle built by newInstance. If the fragment is created without it, no
     * details request is sent, the base UI stays blank and goalId falls back to an empty string.
     */
    val data: InitialCombatItemDetails? by lazy {
        arguments?.getParcelable(COMBAT_INITIAL_ITEMS)
    }

    /**
     * These three fields stay null until their observers fire. The click handlers and
     * getCombatStartEventProps read them instead of the LiveData.
     */
    private var currentGoal: CurrentGoal? = null
    private var accessControl: AccessControl? = null
    private var combatDetails: CombatItemDetails? = null

    companion object {
        fun newInstance(initialCombatItemDetails: InitialCombatItemDetails): CombatBottomSheetFragment {
            return CombatBottomSheetFragment().apply {
                // The arguments bundle lets the initial item survive fragment recreation, since
                // the lazy data property reads it back.
                arguments = bundleOf(COMBAT_INITIAL_ITEMS to initialCombatItemDetails)
            }
        }

        const val COMBAT_INITIAL_ITEMS = "combat_initial_items"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = PlannerCombatBottomsheetBinding.inflate(inflater, container, false).also {
        viewBinding = it
    }.root

    override fun onAttach(context: Context) {
        // Injection has to run before the details request below, which uses the injected
        // viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The request starts before any view exists. Its result is delivered when the
        // combatDetailsInfo observer is registered in onViewCreated.
        data?.let {
            viewModel.getCombatDetails(it.goalId, it.id)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Access control is fetched only after the current goal arrives, because the goal observer
        // triggers that call.
        viewModel.getCurrentGoal()
        // The loader stays visible until the details observer or the error observer fires.
        showLoader(true)
        setupListeners()
        setupBaseUi()

        viewModel.currentGoalLiveData.observe(viewLifecycleOwner) {
            currentGoal = it
            viewModel.getAccessControl()
        }

        viewModel.accessControlLiveData.observe(viewLifecycleOwner) {
            accessControl = it
        }

        viewModel.combatDetailsInfo.observe(viewLifecycleOwner) {
            // The details are cached before setupUi runs, because setupLiveState and the start
            // button read the combatDetails field.
            combatDetails = it
            showLoader(false)
            // Shows the error message as a short toast and leaves the base UI from the arguments
            // in place.
            setupUi(it!!)
        }

        viewModel.combatDetailsError.observe(viewLifecycleOwner) {
            showLoader(false)
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }

    }

    fun setupListeners() {
        viewBinding.combatBsStartButton.setOnClickListener {
            // The button label is compared with the literal "Start". setupLiveState switches the
            // label to the resume string for attempted contests, so any other label takes the
            // resume path.
            if (viewBinding.combatBsStartButton.text == "Start") {
                // A fresh start clears the stored language info for this goal, so a later resume
                // cannot reuse an old choice.
                viewModel.clearCombatLanguageInfo(data?.goalId.orEmpty())
                languageSelection()
            } else {
                // With no stored info for the goal, resume falls back to the normal language
                // selection.
                viewModel.getCombatLanguageInfo(data?.goalId.orEmpty())?.let { resumeCombatInfo ->
                    resumeCombat(resumeCombatInfo)
                } ?: languageSelection()
            }
        }
    }

    // The stored info has the form "<contest uid>_<language code>"
    fun resumeCombat(resumeCombatInfo: String) {
        // For example, "abc_2" gives uid "abc" and language code 2. Input without an underscore
        // makes list[1] throw, and a non-numeric code makes toInt throw.
        val list = resumeCombatInfo.split("_")
        val uid = list[0]
        val languageCode = list[1]
        // Resume only when the stored contest matches the loaded one. Otherwise the stored info
        // belongs to another contest, and the user chooses a language again.
        if (uid == combatDetails?.content?.uid) {
            viewModel.goToCombatRedirectionScreen(
                requireContext(),
                uid,
                data?.goalId.orEmpty(),
                languageCode.toInt()
            )
        } else {
            languageSelection()
        }
    }

    fun languageSelection() {
        val contestUid = combatDetails?.content?.uid
        val availableLanguages = combatDetails?.content?.availableLanguages
        // Does nothing while the details are not loaded, because both values come from
        // combatDetails.
        if (contestUid != null && availableLanguages != null) {
            // With two or more languages the picker screen opens. With one or none, the user goes
            // straight to the contest, and -1 is sent as the code when the list is empty.
            if (availableLanguages.size > 1) {
                loadLanguageSelectionBottomSheet()
            } else {
                // The start event is logged here only on the direct path. The picker path passes
                // the same props to the next screen inside its initial data.
                combatEvents.onCombatStarted(getCombatStartEventProps())
                viewModel.goToCombatRedirectionScreen(
                    requireContext(),
                    contestUid,
                    data?.goalId.orEmpty(),
                    availableLanguages.firstOrNull()?.code ?: -1
                )
            }
        }
    }

    fun getCombatStartEventProps(): CombatStartEventProps {
        // Null while access control is not loaded. Otherwise isFirstContest maps to "New" or
        // "Repeat".
        val contestType = accessControl?.isFirstContest?.let { if (it) "New" else "Repeat" }
        // Milliseconds since the contest start. For example, now 10,000 and start 4,000 give
        // 6,000, and the value is negative before the start.
        val timeDiff = combatDetails?.content?.startTime?.let {
            (System.currentTimeMillis() - it).toInt()
        }
        // The arguments are positional, so this order must match the CombatStartEventProps
        // constructor.
        return CombatStartEventProps(
            currentGoal?.name,
            currentGoal?.uid,
            true,
            combatDetails?.hasAttempted,
            timeDiff,
            contestType,
            null,
            null,
            null,
            combatDetails?.content?.uid,
            combatDetails?.content?.startTime,
            combatDetails?.name,
            combatDetails?.content?.quizDuration
        )
    }

    fun setupBaseUi() {
        data?.let {
            val combatStartDate = it.startDate
            // Divides the duration by 60 before formatting. For example, 1800 becomes 30.0.
            val combatDuration = convertToFormattedDuration(it.duration / 60.0)
            viewBinding.combatTitleText.text = it.title
            // setupUi later overwrites this title and time when the loaded details carry them.
            viewBinding.combatTimeText.text = "${combatStartDate.getFormattedDate()} • ${combatStartDate.getTimeString()} ${combatStartDate.getAMPMString()}"
            viewBinding.combatBsDetails.text = combatDuration
        }
    }

    /**
     * Exactly one of the live or non-live branches runs. Each extra section appears only when its
     * list is non-null and non-empty, so empty sections stay in their layout's default state.
     */
    fun setupUi(combatDetailsInfo: CombatItemDetails) {
        val combatTime = combatDetailsInfo.content?.startTime?.let { Date(it) }
        val currentTime = System.currentTimeMillis()
        val combatDuration = combatDetailsInfo.content?.quizDuration
        val isCombatAttempted = combatDetailsInfo.hasAttempted.isTrue()

        combatDetailsInfo.name?.let {
            viewBinding.combatTitleText.text = it
        }

        combatTime?.let {
            viewBinding.combatTimeText.text =
                "${it.getFormattedDate()} • ${it.getTimeString()} ${it.getAMPMString()}"
        }

        // A null isLive skips this branch. The check below then decides whether the non-live
        // layout applies.
        combatDetailsInfo.content?.isLive?.let { isLive ->
            if (isLive) {
                setupLiveState(combatDuration)
            }
        }

        if (!combatDetailsInfo.content?.isLive.isTrue()) {
            setupNonLiveState(
                combatDetailsInfo,
                currentTime,
                combatTime,
                combatDuration,
                isCombatAttempted
            )
        }

        combatDetailsInfo.authors?.takeIf { it.isNotEmpty() }?.let {
            setupAuthorInfo(it)
        }

        combatDetailsInfo.content?.syllabus?.takeIf { it.isNotEmpty() }?.let {
            setupSyllabusInfo(it)
        }

        combatDetailsInfo.content?.rewards?.takeIf { it.isNotEmpty() }?.let {
            setupRewardsInfo(it)
        }

        combatDetailsInfo.content?.format?.takeIf { it.isNotEmpty() }?.let {
            setupFormatInfo(it)
        }
    }

    /**
     * Items missing a title or content are dropped before the list items are built. The divider is
     * shown together with the container.
     */
    fun setupFormatInfo(format: List<CombatItemDetailsFormat>) {
        viewBinding.combatBsFormatContainer.root.show()
        viewBinding.combatItemDivider6.show()
        with(viewBinding.combatBsFormatContainer) {
            combatInfoTitle.text = getString(R.string.format)
            combatInfoContent.adapter = SyllabusRecyclerAdapter(
                requireContext(),
                viewModel.getSyllabusInfoItems(
                    format.filter { it.title != null && it.content != null }
                )
            )
        }
    }

    fun setupRewardsInfo(rewards: List<CombatItemDetailsReward>) {
        viewBinding.combatBsRewardsContainer.root.show()
        viewBinding.combatItemDivider5.show()
        with(viewBinding.combatBsRewardsContainer) {
            combatInfoTitle.text = getString(R.string.rewards)
            combatInfoContent.adapter = SyllabusRecyclerAdapter(
                requireContext(),
                viewModel.getSyllabusInfoItems(
                    rewards.filter { it.title != null && it.content != null }
                )
            )
        }
    }

    /**
     * Syllabus entries need both a name and concepts to be listed.
     */
    fun setupSyllabusInfo(syllabus: List<CombatItemDetailsSyllabus>) {
        viewBinding.combatBsSyllabusContainer.root.show()
        viewBinding.combatItemDivider4.show()
        with(viewBinding.combatBsSyllabusContainer) {
            combatInfoTitle.text = getString(R.string.syllabus)
            combatInfoContent.adapter = SyllabusRecyclerAdapter(
                requireContext(),
                viewModel.getSyllabusInfoItems(
                    syllabus.filter { it.name != null && it.concepts != null }
                )
            )
        }
    }

    fun setupAuthorInfo(authors: List<CombatItemDetailsAuthor>) {
        viewBinding.combatBsEducatorContainer.root.show()
        viewBinding.combatItemDivider3.show()
        with(viewBinding.combatBsEducatorContainer) {
            combatInfoTitle.text = getString(R.string.educators)
            // The fragment itself is passed as the click listener, so author taps reach
            // onAuthorClick.
            combatInfoContent.adapter = AuthorRecyclerAdapter(
                requireContext(),
                viewModel.getAuthorInfoItems(authors),
                viewModel.educatorLevelsConfig.value as Map<Int?, LevelData>?,
                this@CombatBottomSheetFragment
            )
        }
    }

    fun setupNonLiveState(
        combatDetailsInfo: CombatItemDetails,
        currentTime: Long,
        combatTime: Date?,
        combatDuration: Int?,
        isCombatAttempted: Boolean
    ) {
        // Without a start time, the UI keeps whatever setupBaseUi and setupUi already set.
        val startTime = combatDetailsInfo.content?.startTime ?: return
        // A start time still in the future gives the upcoming layout.
        if (Date(startTime).time > currentTime) {
            setupUpcomingState(combatDetailsInfo)
        }

        // The end time is the start plus quizDuration in seconds. For example, start 1,000,000 ms
        // and duration 600 end at 1,600,000 ms. Once that end has passed, attempted contests show
        // the score and others show missed.
        if (Date(startTime).time + (combatDuration ?: 0) * 1000L < currentTime && isCombatAttempted) {
            setupAttemptedState(combatDetailsInfo)
        }
        // Between the start and the end of a non-live contest, none of the three branches runs, so
        // the base details stay on screen.
        if (Date(startTime).time + (combatDuration ?: 0) * 1000L < currentTime && !isCombatAttempted) {
            setupMissedState()
        }
    }

    fun setupMissedState() {
        viewBinding.combatBsLive.hide()
        viewBinding.combatBsStartButton.hide()
        viewBinding.combatBsImage.setDrawable(R.drawable.ic_live_quiz_available)
        viewBinding.combatBsDetails.text = getString(R.string.missed)
    }

    fun setupAttemptedState(combatDetailsInfo: CombatItemDetails) {
        viewBinding.combatBsLive.hide()
        viewBinding.combatBsStartButton.hide()
        viewBinding.combatBsImage.setDrawable(R.drawable.ic_live_quiz_available)
        val score = combatDetailsInfo.score
        // The score and total marks are inserted as they are, so a missing value prints as "null".
        viewBinding.combatBsDetails.text = "Attempted • $score/${combatDetailsInfo.content?.totalMarks} Marks"
    }

    fun setupUpcomingState(combatDetailsInfo: CombatItemDetails) {
        // A missing duration counts as 0, which the formatter receives as 0.0.
        val duration = combatDetailsInfo.content?.quizDuration ?: 0
        val duDuration = convertToFormattedDuration(duration / 60.0)
        viewBinding.combatBsLive.hide()
        viewBinding.combatBsStartButton.hide()
        viewBinding.combatBsImage.setDrawable(R.drawable.ic_live_quiz_unavailable)
        viewBinding.combatBsDetails.text =
            "${combatDetailsInfo.content?.maxQuestions} questions, $duDuration"
    }

    fun setupLiveState(combatDuration: Int?) {
        viewBinding.combatBsLive.show()
        viewBinding.combatBsStartButton.show()
        // This reads the cached field, which the details observer sets before calling setupUi.
        if (combatDetails?.hasAttempted.isTrue()) {
            viewBinding.combatBsStartButton.text = getString(R.string.resume)
        }
        viewBinding.combatBsImage.setDrawable(R.drawable.ic_live_quiz_available)
        // Shows the raw duration number, and "null" when it is missing.
        viewBinding.combatBsDetails.text = "$combatDuration"
    }

    fun showLoader(isLoading: Boolean) {
        if (isLoading) {
            viewBinding.combatTitleDivider.hide()
            // Hiding the title divider while loading and showing it again afterwards keeps the two
            // in step with the loader.
            viewBinding.progressBarContainer.startLoader()
        } else {
            viewBinding.combatTitleDivider.show()
            viewBinding.progressBarContainer.stopLoader()
        }
    }

    /**
     * Resolves the drawable with the fragment's context, so this must run while the fragment is
     * attached.
     */
    fun ImageView.setDrawable(@DrawableRes drawable: Int) {
        setImageDrawable(ContextCompat.getDrawable(requireContext(), drawable))
    }

    fun loadLanguageSelectionBottomSheet() {
        // The target screen gets the languages, the contest uid, the "combat" type tag, the goal
        // id and prebuilt analytics props.
        val initialData = LanguageSelectionInitialData(
            combatDetails?.content?.availableLanguages,
            combatDetails?.content?.uid,
            "combat",
            data?.goalId,
            getCombatStartEventProps()
        )
        val intent = Intent(requireActivity(), LanguageSelectionActivity::class.java)
            .apply {
                // The receiving activity must read the data under this same key.
                putExtra("language_selection_initial_data", initialData)
            }
        requireActivity().startActivity(intent)
    }

    override fun onAuthorClick(authorId: String?) {
        // A null author id is ignored, so no profile is opened.
        authorId?.let {
            viewModel.goToProfile(requireContext(), it)
        }
    }

}
