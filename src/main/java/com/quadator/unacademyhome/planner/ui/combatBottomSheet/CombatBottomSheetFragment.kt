/*
 * Shows a bottom sheet with one live quiz's details and routes the user into it. The header is
 * first drawn from the arguments passed to newInstance. The view model then fetches the full
 * details, and the view is redrawn when they arrive. The detail fetch starts in onAttach, and the
 * goal fetch starts in onViewCreated. When the goal arrives, the access-control fetch starts, and
 * both values only feed the analytics props built for a start. The start button either opens a
 * language picker or goes straight to the quiz, depending on the stored language choice and how
 * many languages the quiz offers.
 */
package com.quadator.unacademyhome.planner.ui.combatBottomSheet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getFormattedDate
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.consumption.basestylemodule.extensions.convertToFormattedDuration
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.combatModel.CombatItemDetails
import com.quadator.consumption.entitiesModule.combatModel.CombatItemDetailsAuthor
import com.quadator.consumption.entitiesModule.combatModel.CombatItemDetailsFormat
import com.quadator.consumption.entitiesModule.combatModel.CombatItemDetailsReward
import com.quadator.consumption.entitiesModule.combatModel.CombatItemDetailsSyllabus
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.AccessControl
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.calendar.models.InitialCombatItemDetails
import com.quadator.unacademyhome.calendar.models.LanguageSelectionInitialData
import com.quadator.unacademyhome.databinding.PlannerCombatBottomsheetBinding
import com.quadator.unacademyhome.planner.events.CombatEvents
import com.quadator.unacademyhome.planner.ui.AuthorClickListener
import com.quadator.unacademyhome.planner.ui.AuthorRecyclerAdapter
import com.quadator.unacademyhome.planner.ui.LanguageSelectionActivity
import com.quadator.unacademyhome.planner.ui.SyllabusRecyclerAdapter
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import dagger.android.support.AndroidSupportInjection
import java.util.Date
import javax.inject.Inject

/**
 * Implements AuthorClickListener so the educator list adapter can report taps back through
 * onAuthorClick.
 */
class CombatBottomSheetFragment :
    BaseBottomSheetDialogFragment(),
    AuthorClickListener {

    /**
     * Assigned in onCreateView, so nothing may touch it before the view exists.
     */
    private lateinit var viewBinding: PlannerCombatBottomsheetBinding

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var viewModel: CombatBottomSheetViewModel

    @Inject
    lateinit var combatEvents: CombatEvents
    /**
     * Read lazily from the arguments. It is null when the fragment was built without newInstance,
     * so every use falls back to null or an empty goal id.
     */
    val data: InitialCombatItemDetails? by lazy {
        arguments?.getParcelable(COMBAT_INITIAL_ITEMS)
    }
    /**
     * Filled only by the details observer; languageSelection returns early while it is still null.
     */
    private var combatDetails: CombatItemDetails? = null
    /**
     * Goal and access control are only used for event props; they stay null until their fetches
     * arrive, and the props then carry nulls.
     */
    private var currentGoal: CurrentGoal? = null
    private var accessControl: AccessControl? = null

    companion object {
        /**
         * Putting the item in the arguments bundle lets it survive fragment recreation, and data
         * reads it back under the same key.
         */
        fun newInstance(initialCombatItemDetails: InitialCombatItemDetails): CombatBottomSheetFragment {
            val fragment = CombatBottomSheetFragment()
            val args = Bundle()
            args.putParcelable(COMBAT_INITIAL_ITEMS, initialCombatItemDetails)
            fragment.arguments = args
            return fragment
        }

        const val COMBAT_INITIAL_ITEMS = "combat_initial_items"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = PlannerCombatBottomsheetBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before anything else so viewModel is set before the detail fetch a few
        // lines below.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The fetch starts at attach time, before the view exists; its result is picked up by the
        // observers registered in onViewCreated.
        data?.let {
            viewModel.getCombatDetails(it.goalId, it.id)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The goal observer below starts the access-control fetch, so access control never loads
        // before the goal does.
        viewModel.getCurrentGoal()
        // The loader stays up until either the details or an error arrives.
        showLoader(true)
        setupListeners()
        // Draws the header from the arguments right away; setupUi later overwrites the title and
        // time with fetched values when those are present.
        setupBaseUi()
        viewModel.currentGoalLiveData.observe(viewLifecycleOwner, {
            currentGoal = it
            viewModel.getAccessControl()
        })
        viewModel.accessControlLiveData.observe(viewLifecycleOwner, {
            accessControl = it
        })
        // Each emission redraws the whole detail view from the new value.
        viewModel.combatDetailsInfo.observe(viewLifecycleOwner, {
            combatDetails = it
            showLoader(false)
            setupUi(combatDetails!!)
        })
        // On error only the loader is removed; the header drawn from the arguments stays and the
        // message is toasted.
        viewModel.combatDetailsError.observe(viewLifecycleOwner, {
            showLoader(false)
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * The path depends on the button text, which is compared to the literal "Start". Any other
     * text, such as the resume string set by setupLiveState, tries the stored language choice
     * first and falls back to asking again when none is stored.
     */
    fun setupListeners() {
        viewBinding.combatBsStartButton.setOnClickListener {
            if (viewBinding.combatBsStartButton.text == "Start") {
                // Starting fresh clears any stored language choice for this goal, so a later
                // resume cannot reuse it.
                viewModel.clearCombatLanguageInfo(data?.goalId ?: "")
                languageSelection()
            } else {
                val combatLanguageInfo = viewModel.getCombatLanguageInfo(data?.goalId ?: "")
                if (combatLanguageInfo != null) {
                    resumeCombat(combatLanguageInfo)
                } else {
                    languageSelection()
                }
            }
        }
    }

    // Stored info has the form "<quizUid>_<languageCode>".
    fun resumeCombat(info: String) {
        val splitArray = info.split("_")
        val uid = splitArray[0]
        val languageCode = splitArray[1]
        // The stored choice is reused only if it belongs to this quiz. A uid from another quiz
        // means the user is asked for a language again.
        if (uid == combatDetails?.content?.uid) {
            viewModel.goToCombatRedirectionScreen(
                requireContext(),
                uid,
                data?.goalId ?: "",
                languageCode.toInt()
            )
        } else {
            languageSelection()
        }
    }

    /**
     * Does nothing until the details and their language list have loaded. With several languages
     * the picker activity takes over and receives the event props to log. With one or none, the
     * start event is logged here and the user is redirected with the first language code, or -1
     * when the list is empty.
     */
    fun languageSelection() {
        val uid = combatDetails?.content?.uid ?: return
        val languages = combatDetails?.content?.availableLanguages ?: return
        if (languages.size > 1) {
            loadLanguageSelectionBottomSheet()
        } else {
            combatEvents.onCombatStarted(getCombatStartEventProps())
            viewModel.goToCombatRedirectionScreen(
                requireContext(),
                uid,
                data?.goalId ?: "",
                languages.firstOrNull()?.code ?: -1
            )
        }
    }

    /**
     * Built from whatever has loaded so far, with null fields for data not yet fetched.
     * isFirstContest true maps to "New", false maps to "Repeat", and null stays null.
     */
    fun getCombatStartEventProps() = CombatStartEventProps(
        goalName = currentGoal?.name,
        goalUid = currentGoal?.uid,
        isLiveQuiz = true,
        isAttempted = combatDetails?.hasAttempted,
        timeInMins = combatDetails?.content?.startTime?.let {
            (System.currentTimeMillis() - it).toInt()
        },
        isFirstTime = accessControl?.isFirstContest?.let {
            if (it) "New" else "Repeat"
        },
        quizUid = combatDetails?.content?.uid,
        time = combatDetails?.content?.startTime,
        quizName = combatDetails?.name,
        duration = combatDetails?.content?.quizDuration
    )

    /**
     * The duration from the arguments is divided by 60.0 before formatting; for example, 900
     * becomes 15.0. The time line joins the short date, a bullet, the time and AM/PM.
     */
    fun setupBaseUi() {
        data?.let { data ->
            val startTimeDate = data.startDate
            val duration = convertToFormattedDuration((data.duration / 60.0))
            viewBinding.combatTitleText.text = data.title
            viewBinding.combatTimeText.text =
                "${getFormattedDate(startTimeDate, shortFormat = true)} • ${
                getTimeString(
                    startTimeDate
                )} ${getAMPMString(startTimeDate)}"
            viewBinding.combatBsDetails.text = duration
        }
    }

    fun setupUi(combatDetails: CombatItemDetails) {
        // The start time is taken as epoch milliseconds by Date(Long); a null start time leaves
        // the header time from the arguments.
        val startTimeDate: Date? = combatDetails.content?.startTime?.let { Date(it) }
        val currentDate = System.currentTimeMillis()
        val duration = combatDetails.content?.quizDuration
        val isAttempted = isTrue(combatDetails.hasAttempted)
        combatDetails.name?.let {
            viewBinding.combatTitleText.text = it
        }
        startTimeDate?.let { startTime ->
            viewBinding.combatTimeText.text =
                "${getFormattedDate(startTime, shortFormat = true)} • ${
                getTimeString(
                    startTime
                )} ${getAMPMString(startTime)}"
        }

        // The live state is drawn only when isLive is exactly true; the non-live branch below
        // handles everything else.
        if (combatDetails.content?.isLive == true) {
            setupLiveState(duration)
        }

        if (!isTrue(combatDetails.content?.isLive)) {
            setupNonLiveState(combatDetails, currentDate, startTimeDate, duration, isAttempted)
        }

        // Each info section and its divider is shown only for a non-empty list; otherwise it is
        // left as the layout defines it.
        if (!combatDetails.authors.isNullOrEmpty()) {
            setupAuthorInfo(combatDetails.authors!!)
        }

        if (!combatDetails.content?.syllabus.isNullOrEmpty()) {
            setupSyllabusInfo(combatDetails.content?.syllabus!!)
        }

        if (!combatDetails.content?.rewards.isNullOrEmpty()) {
            setupRewardsInfo(combatDetails.content?.rewards!!)
        }

        if (!combatDetails.content?.format.isNullOrEmpty()) {
            setupFormatInfo(combatDetails.content?.format!!)
        }
    }

    /**
     * Format and rewards reuse the syllabus adapter. Entries missing a title or content are
     * dropped before conversion, so the section title can still show with no rows.
     */
    fun setupFormatInfo(format: List<CombatItemDetailsFormat>) {
        viewBinding.combatBsFormatContainer.root.show()
        viewBinding.combatItemDivider6.show()
        viewBinding.combatBsFormatContainer.combatInfoTitle.text = getString(R.string.format)
        viewBinding.combatBsFormatContainer.combatInfoContent.adapter =
            SyllabusRecyclerAdapter(
                requireContext(),
                viewModel.getSyllabusInfoItems(
                    format.filter { it.title != null && it.content != null }
                )
            )
    }

    fun setupRewardsInfo(rewards: List<CombatItemDetailsReward>) {
        viewBinding.combatBsRewardsContainer.root.show()
        viewBinding.combatItemDivider5.show()
        viewBinding.combatBsRewardsContainer.combatInfoTitle.text = getString(R.string.rewards)
        viewBinding.combatBsRewardsContainer.combatInfoContent.adapter =
            SyllabusRecyclerAdapter(
                requireContext(),
                viewModel.getSyllabusInfoItems(
                    rewards.filter { it.title != null && it.content != null }
                )
            )
    }

    /**
     * Only entries with both a name and concepts reach the list.
     */
    fun setupSyllabusInfo(syllabus: List<CombatItemDetailsSyllabus>) {
        viewBinding.combatBsSyllabusContainer.root.show()
        viewBinding.combatItemDivider4.show()
        viewBinding.combatBsSyllabusContainer.combatInfoTitle.text = getString(R.string.syllabus)
        viewBinding.combatBsSyllabusContainer.combatInfoContent.adapter =
            SyllabusRecyclerAdapter(
                requireContext(),
                viewModel.getSyllabusInfoItems(
                    syllabus.filter {
                        it.name != null && it.concepts != null
                    }
                )
            )
    }

    /**
     * Passes this fragment as the listener, so a tapped educator ends up in onAuthorClick.
     */
    fun setupAuthorInfo(author: List<CombatItemDetailsAuthor>) {
        viewBinding.combatBsEducatorContainer.root.show()
        viewBinding.combatItemDivider3.show()
        viewBinding.combatBsEducatorContainer.combatInfoTitle.text = getString(R.string.educators)
        viewBinding.combatBsEducatorContainer.combatInfoContent.adapter =
            AuthorRecyclerAdapter(requireContext(), imageLoader, viewModel.getAuthorInfoItems(author), this)
    }

    /**
     * Does nothing when the start time is null. A start time in the future gives the upcoming
     * state.
     */
    fun setupNonLiveState(
        combatDetails: CombatItemDetails,
        currentDate: Long,
        startTimeDate: Date?,
        duration: Int?,
        isAttempted: Boolean
    ) {
        combatDetails.content?.startTime?.let {
            if (Date(it).time > currentDate) {
                setupUpcomingState(combatDetails)
            }

            // The quiz counts as ended once the start time plus duration (in seconds) has passed,
            // with a null duration counting as 0. For example, start 1000 and duration 60 count as
            // ended when now is past 61000. Between start and end, neither branch runs and the view
            // keeps its current state.
            if ((Date(it).time + (duration ?: 0) * 1000L) < currentDate) {
                // After the quiz ends, the attempted flag alone picks between the score view and
                // the missed view.
                if (isAttempted) {
                    setupAttemptedState(combatDetails)
                }

                if (!isAttempted) {
                    setupMissedState()
                }
            }
        }
    }

    /**
     * Hiding the live badge and the start button leaves no way to enter a quiz that has ended.
     */
    fun setupMissedState() {
        viewBinding.combatBsLive.hide()
        viewBinding.combatBsStartButton.hide()
        setDrawable(viewBinding.combatBsImage, R.drawable.ic_live_quiz_available)
        viewBinding.combatBsDetails.text = getString(R.string.missed)
    }

    /**
     * Shows the score against the total marks, as fetched.
     */
    fun setupAttemptedState(combatDetails: CombatItemDetails) {
        viewBinding.combatBsLive.hide()
        viewBinding.combatBsStartButton.hide()
        setDrawable(viewBinding.combatBsImage, R.drawable.ic_live_quiz_available)
        viewBinding.combatBsDetails.text =
            "Attempted • ${combatDetails.score}/${combatDetails.content?.totalMarks} Marks"
    }

    /**
     * A null quiz duration counts as 0 before the division by 60.0.
     */
    fun setupUpcomingState(combatDetails: CombatItemDetails) {
        val duration =
            convertToFormattedDuration((combatDetails.content?.quizDuration ?: 0) / 60.0)
        viewBinding.combatBsLive.hide()
        viewBinding.combatBsStartButton.hide()
        setDrawable(viewBinding.combatBsImage, R.drawable.ic_live_quiz_unavailable)
        viewBinding.combatBsDetails.text =
            "${combatDetails.content?.maxQuestions} questions, $duration"
    }

    /**
     * Reads the combatDetails field, which the observer sets before setupUi runs. Switching the
     * text to the resume string for an attempted quiz sends the next tap down the resume path in
     * setupListeners.
     */
    fun setupLiveState(duration: Int?) {
        viewBinding.combatBsLive.show()
        viewBinding.combatBsStartButton.show()
        if (isTrue(combatDetails?.hasAttempted)) {
            viewBinding.combatBsStartButton.text = getString(R.string.resume)
        }
        setDrawable(viewBinding.combatBsImage, R.drawable.ic_live_quiz_available)
        viewBinding.combatBsDetails.text = duration.toString()
    }

    /**
     * The title divider is toggled opposite to the loader, so it shows only once loading stops.
     */
    fun showLoader(show: Boolean) {
        if (show) {
            viewBinding.combatTitleDivider.hide()
            viewBinding.progressBarContainer.startLoader()
        } else {
            viewBinding.combatTitleDivider.show()
            viewBinding.progressBarContainer.stopLoader()
        }
    }

    /**
     * Uses requireContext, so it must only be called while the fragment is attached.
     */
    fun setDrawable(imageView: ImageView, resId: Int) {
        imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), resId))
    }

    /**
     * Hands the languages, the quiz uid, the "combat" tag, the goal id and the event props to the
     * picker activity through one intent extra. Starting it does not dismiss this sheet.
     */
    fun loadLanguageSelectionBottomSheet() {
        val initialData =
            LanguageSelectionInitialData(
                combatDetails?.content?.availableLanguages,
                combatDetails?.content?.uid,
                "combat",
                data?.goalId,
                getCombatStartEventProps()
            )
        val intent = Intent(requireActivity(), LanguageSelectionActivity::class.java)
        intent.putExtra("language_selection_initial_data", initialData)
        requireActivity().startActivity(intent)
    }

    /**
     * A null username is ignored, so no profile is opened.
     */
    override fun onAuthorClick(username: String?) {
        username?.let { viewModel.goToProfile(requireContext(), it) }
    }
}
