/*
 * Lets a learner choose call slots from weekday and weekend groups shown in a three-column grid,
 * then save them. onViewCreated attaches LiveData observers tied to the view lifecycle before it
 * starts the slot fetch, so fetched slots, selection changes, save results and the loading flag
 * all reach the epoxy controller and views through those observers. The current selection is held
 * in two parallel lists on PauseSlotSelectionViewModel; these lists feed validation, analytics
 * events and the settings value passed back to LMViewModel. When mentorship is paused, the screen
 * becomes read-only and the save button is hidden. A successful save and a back press both post a
 * result to LMViewModel and then pop the back stack.
 */
package com.quadator.livementorship.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.enum_.MentorshipSettingsType
import com.quadator.livementorship.api.data.remote.response.MentorshipSettingsValueResponse
import com.quadator.livementorship.api.data.remote.response.PauseCallSlotReponse
import com.quadator.livementorship.databinding.FragmentLMPauseCallSlotSelectionBinding
import com.quadator.livementorship.epoxy_models.learnercallslotpreference.LearnerCallSlotPreferenceController
import com.quadator.livementorship.event.LMEvents
import com.quadator.livementorship.viewmodels.LMViewModel
import com.quadator.livementorship.viewmodels.PauseSlotSelectionViewModel
import javax.inject.Inject

class LMPauseCallSlotSelectionFragment : UnAnalyticsFragment() {

    /**
     * isNew selects the header title and subtitle, the button label, the success toast, and
     * whether the confirm event or the update event is sent.
     */
    val args: LMPauseCallSlotSelectionFragmentArgs by navArgs()

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * from the !! assertion.
     */
    val binding get() = _binding!!
    private var _binding: FragmentLMPauseCallSlotSelectionBinding? = null

    @Inject
    lateinit var controller: LearnerCallSlotPreferenceController

    @Inject
    lateinit var lmViewModel: LMViewModel

    @Inject
    lateinit var lmEvents: LMEvents

    @Inject
    lateinit var pauseSlotSelectionViewModel: PauseSlotSelectionViewModel

    /**
     * Observers are attached before initialize() starts the fetch, so the slot response handler is
     * already in place; setupUI and the click listeners run after that.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerObservers()
        initialize()
        setupUI()
        addClickListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLMPauseCallSlotSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun initialize() {
        pauseSlotSelectionViewModel.fetchPauseCallSlots()
    }

    fun setupUI() {
        binding.header.apply {
            // When isNew is false, the header keeps the title set in the layout and no subtitle is
            // set here.
            if (args.isNew) {
                setTitle(getString(R.string.new_user_pause_call_slot_preference_fragment_title))
                bottomSubTitle = getString(R.string.new_user_pause_call_slot_preference_fragment_subtitle)
            }
            setOnBackPress {
                handleBackPress()
            }
        }

        binding.button.setText(
            if (args.isNew) getString(R.string.confirm) else getString(R.string.update))

        // A null pauseMentorshipDetails counts as not paused, so the editable state stays.
        if (lmViewModel.pauseMentorshipDetails?.isMentorshipPaused == true) {
            initializeMentorshipPausedViewState(binding)
        }
        // The controller and the GridLayoutManager both use 3 spans, so the controller's
        // spanSizeLookup sizes each item against the same grid width.
        controller.setSpanCount(3)
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        gridLayoutManager.spanSizeLookup = controller.spanSizeLookup
        binding.learnerCallPreferenceListView.layoutManager = gridLayoutManager
        // The controller is told about the paused state so the models it builds can reflect
        // view-only mode.
        controller.hasUserPausedMentorship = lmViewModel.pauseMentorshipDetails?.isMentorshipPaused ?: false
        binding.learnerCallPreferenceListView.setControllerAndBuildModels(controller)
    }

    fun initializeMentorshipPausedViewState(binding: FragmentLMPauseCallSlotSelectionBinding) {
        binding.pauseDetails.pauseDetailsContainer.show()
        lmViewModel.pauseMentorshipDetails?.apply {
            this.mentorshipPausedOn?.let {
                binding.pauseDetails.infoSubTitleText.text =
                    getString(R.string.info_pause_mentorship_subtitle, it)
            }
        }
        binding.footerText.text = getString(R.string.learner_slots_view_mode_footer)
        binding.divider.hide()
        binding.errorText.hide()
        binding.button.hide()
    }

    fun registerObservers() {
        pauseSlotSelectionViewModel.pauseCallSlots.observe(viewLifecycleOwner) {
            // Any emission clears the loading flag, including a null or empty list.
            pauseSlotSelectionViewModel.loadingSlots.value = false
            // With no slots, only the empty state is flagged: no selection is restored and no
            // screen-loaded tracking runs, but the model build at the end still happens.
            if (it.isNullOrEmpty()) {
                controller.isNoSlotAvailable = true
            } else {
                // The response must contain groups labelled exactly "Weekdays" and "Weekends";
                // first() throws NoSuchElementException if either label is missing.
                val weekdayList = it.first { it.label == "Weekdays" }.preferences
                weekdayList.forEach {
                    // Each slot is tagged with its group so the later filters in handleBackPress
                    // and sendButtonEvent can split the selected labels into weekday and weekend
                    // lists.
                    it.weektype = "Weekdays"
                }
                controller.weekdayList = weekdayList

                val weekendList = it.first { it.label == "Weekends" }.preferences
                weekendList.forEach {
                    it.weektype = "Weekends"
                }
                controller.weekendList = weekendList
                // Slots the server marks as selected are copied into the view model, so they count
                // as chosen before the user taps anything.
                addSelectedSlots(it)

                val viewTreeObserver = binding.learnerCallPreferenceListView
                // If the list is already laid out with no layout pending, the screen is reported
                // as loaded at once; otherwise reporting waits for the next layout pass.
                if (viewTreeObserver.isLaidOut && !viewTreeObserver.isLayoutRequested) {
                    trackScreenAsLoaded()
                } else {
                    // Report the screen as loaded once the list has been laid out
                    viewTreeObserver.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // The listener removes itself first, so trackScreenAsLoaded runs once
                            // per emission and not on every later relayout.
                            view.removeOnLayoutChangeListener(this)
                            trackScreenAsLoaded()
                        }
                    })
                }
            }
            controller.requestModelBuild()
        }
        // The emitted value is not read; any emission just triggers a rebuild from
        // selectedSlotUidList, which the view model keeps up to date.
        pauseSlotSelectionViewModel.selectedPauseSlot.observe(viewLifecycleOwner) {
            controller.selectSlotUids = pauseSlotSelectionViewModel.selectedSlotUidList
            controller.requestModelBuild()
        }
        pauseSlotSelectionViewModel.postSlotsLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ApiState.Loading -> binding.button.setLoading(true)
                is ApiState.Success -> {
                    binding.button.setLoading(false)
                    sendButtonEvent()
                    val toastText =
                        if (args.isNew) R.string.time_perference_saved_message else R.string.time_perference_updated_message
                    showToast(getString(toastText))
                    // Hands the saved uid list back to LMViewModel as a PAUSE_MENTOR_CALL_SLOT
                    // settings entry. The value is posted before the back stack is popped, so the
                    // previous screen receives the new selection.
                    lmViewModel._mentorshipSettingsValueLiveData.postValue(
                        listOf(
                            MentorshipSettingsValueResponse(
                                MentorshipSettingsType.PAUSE_MENTOR_CALL_SLOT.value,
                                pauseSlotSelectionViewModel.selectedSlotUidList,
                                null
                            )
                        )
                    )
                    findNavController().popBackStack()
                }
                is ApiState.Error -> {
                    binding.button.setLoading(false)
                    // Server errors use the same inline error text as a failed validation.
                    showError(response.error.errorMessage)
                }
                else -> {
                }
            }
        }
        // The controller stores this flag; the rebuilds triggered by the other observers render
        // it.
        pauseSlotSelectionViewModel.loadingSlots.observe(viewLifecycleOwner) {
            controller.loadingSlots = it
        }
    }

    /**
     * Sends the back event with the labels selected so far, which may not have been saved. It then
     * re-posts the current pause status as Success, with null treated as false, so the previous
     * screen can refresh before the pop.
     */
    fun handleBackPress() {
        lmEvents.sendPauseSlotBackButtonEvent(
            goal = lmViewModel.currentGoal,
            educator = lmViewModel.personalMentor,
            sessionMeta = lmViewModel.sessionsMetaLiveData.value,
            weekdayList = pauseSlotSelectionViewModel.selectedPauseSlotList.filter { it?.weektype == "Weekdays" }
                .map { it?.label ?: "" },
            weekendList = pauseSlotSelectionViewModel.selectedPauseSlotList.filter { it?.weektype == "Weekends" }
                .map { it?.label ?: "" }
        )
        val pauseMentorshipStatus = lmViewModel.pauseMentorshipDetails?.isMentorshipPaused
        lmViewModel._pauseMentorshipStatusLiveData
            .postValue(ApiState.Success(pauseMentorshipStatus ?: false))
        findNavController().popBackStack()
    }

    /**
     * Walks every group in the response, not just the two labelled ones. It adds each slot whose
     * isSelected is true; a null isSelected counts as not selected. The slot list supplies labels
     * for events, and the uid list drives the controller and the saved settings.
     */
    fun addSelectedSlots(it: List<PauseCallSlotReponse>) {
        it.forEach {
            it.preferences.forEach {
                if (it.isSelected == true) {
                    pauseSlotSelectionViewModel.selectedPauseSlotList.add(it)
                    pauseSlotSelectionViewModel.selectedSlotUidList.add(it.uid)
                }
            }
        }
    }

    fun addClickListeners() {
        // A tap only reaches the view model; the UI updates when selectedPauseSlot emits and its
        // observer rebuilds the models.
        controller.onSlotClick = {
            pauseSlotSelectionViewModel.pauseSlotSelected(it)
        }

        binding.button.setOnClickListener {
            // first tells whether the selection is valid; second holds the error message to show
            // when it is not.
            val pair = validateSlotSelection()
            if (pair.first) {
                binding.errorText.hide()
                pauseSlotSelectionViewModel.postPauseSlotCallPreferences()
            } else {
                // Clears any loading spinner left from an earlier request, since no request is
                // sent for an invalid selection.
                binding.button.setLoading(false)
                showError(pair.second)
            }
        }
    }

    /**
     * Runs only after a save succeeds, so the event lists match the selection that was just saved.
     */
    fun sendButtonEvent() {
        if (args.isNew) {
            lmEvents.sendPauseSlotConfirmButtonEvent(
                goal = lmViewModel.currentGoal,
                educator = lmViewModel.personalMentor,
                sessionMeta = lmViewModel.sessionsMetaLiveData.value,
                weekdayList = pauseSlotSelectionViewModel.selectedPauseSlotList.filter { it?.weektype == "Weekdays" }
                    .map { it?.label ?: "" },
                weekendList = pauseSlotSelectionViewModel.selectedPauseSlotList.filter { it?.weektype == "Weekends" }
                    .map { it?.label ?: "" }
            )
        } else {
            lmEvents.sendPauseSlotUpdateButtonEvent(
                goal = lmViewModel.currentGoal,
                educator = lmViewModel.personalMentor,
                sessionMeta = lmViewModel.sessionsMetaLiveData.value,
                weekdayList = pauseSlotSelectionViewModel.selectedPauseSlotList.filter { it?.weektype == "Weekdays" }
                    .map { it?.label ?: "" },
                weekendList = pauseSlotSelectionViewModel.selectedPauseSlotList.filter { it?.weektype == "Weekends" }
                    .map { it?.label ?: "" }
            )
        }
    }

    /**
     * A null message shows an empty error line. The colour comes from the theme's colorError
     * attribute.
     */
    fun showError(message: String?) {
        binding.errorText.show()
        binding.errorText.text = message
        binding.errorText.setTextColor(requireContext().getColorFromAttr(R.attr.colorError))
    }

    /**
     * Returns a null message for a valid selection. The error message can also be null if the
     * fragment is no longer attached to a context.
     */
    fun validateSlotSelection(): Pair<Boolean, String?> {
        val isSelected = pauseSlotSelectionViewModel.areSlotsSelected()
        if (!isSelected) {
            return Pair(
                false,
                context?.resources?.getString(R.string.pause_slot_error_message)
            )
        }
        return Pair(true, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed means the fragment keeps no references
        // to views that are gone.
        _binding = null
    }

    /**
     * Fixed name reported as this screen's name by the fragment's getScreenNameForFragment
     * override.
     */
    override fun getScreenNameForFragment(): String {
        return "LMP Learner Call Slot Preference Fragment"
    }
}
