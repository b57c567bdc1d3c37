/*
 * Shows the mentorship settings as a bottom sheet whose list is built by an Epoxy controller, with
 * the pause-call-slot and pause-mentorship entries switched on by feature flags. Dagger injects
 * the view model and event sender in onAttach, before the view exists. onViewCreated then builds
 * the list from the flag values held at that moment. After that it observes the settings LiveData
 * to keep isNew current. Each entry's click first sends an analytics event, then navigates through
 * MentorshipSettingsBSFragmentDirections, and the slot-preference route carries isNew as its
 * argument.
 */
package com.quadator.livementorship.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.livementorship.api.data.enum_.MentorshipSettingsType
import com.quadator.livementorship.databinding.FragmentMentorshipSettingsBSBinding
import com.quadator.livementorship.epoxy_models.settings.MentorSettingsBSController
import com.quadator.livementorship.event.LMEvents
import com.quadator.livementorship.viewmodels.LMViewModel

import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class MentorshipSettingsBSFragment : BaseBottomSheetDialogFragment() {

    private var _binding: FragmentMentorshipSettingsBSBinding? = null
    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws a NullPointerException.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var lmViewModel: LMViewModel
    lateinit var controller: MentorSettingsBSController
    /**
     * Read at click time, so navigation uses whatever the observer last set; it stays false until
     * the settings LiveData first emits.
     */
    private var isNew = false
    @Inject
    lateinit var lmEvents: LMEvents

    fun setNew(isNew: Boolean) {
        this.isNew = isNew
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen here so lmViewModel and lmEvents are set before onViewCreated
        // reads them.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMentorshipSettingsBSBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupObservers()
    }

    /**
     * Declared as a binding extension so settingList resolves to the binding's list; a new
     * controller is created for each view, with the two click handlers passed as function
     * references.
     */
    fun FragmentMentorshipSettingsBSBinding.initListView() {
        controller = MentorSettingsBSController(
            requireContext(),
            ::handlePauseCallSlotPreferencesClick,
            ::handlePauseMentorshipClick
        )
        // Flags are read once from the current LiveData value, and a null value or a missing flag
        // counts as disabled.
        val featureFlags = lmViewModel.lmFeaturesLiveData.value
        controller.isPauseCallPreferencesEnabled = featureFlags?.pauseMentorCallPreferences ?: false
        controller.isPauseMentorshipEnabled = featureFlags?.pauseMentorship ?: false
        settingList.setControllerAndBuildModels(controller)
    }

    fun setupUi() {
        val featureFlags = lmViewModel.lmFeaturesLiveData.value
        binding.apply {
            // The whole list is shown only when pauseMentorCallPreferences is true, so with that
            // flag false or unset it stays hidden whatever pauseMentorship says.
            shouldShowPauseCallSlotPreferences(featureFlags?.pauseMentorCallPreferences ?: false)
            initListView()
        }
    }

    fun shouldShowPauseCallSlotPreferences(visibility: Boolean) {
        binding.apply {
            if (visibility) {
                settingList.show()
            } else {
                settingList.hide()
            }
        }
    }

    fun handlePauseCallSlotPreferencesClick() {
        lmEvents.sendPauseSlotMenuSettingsButtonEvent(
            lmViewModel.currentGoal,
            lmViewModel.personalMentor,
            lmViewModel.sessionsMetaLiveData.value
        )
        // Passes isNew so the slot preference screen knows whether a slot has been saved before.
        findNavController().safeNavigate(
            MentorshipSettingsBSFragmentDirections.mentorshipSettingsBsToPauseSlotPreferenceFragment(
                isNew
            )
        )
    }

    fun handlePauseMentorshipClick() {
        lmEvents.sendPauseMentorMenuEvent(
            lmViewModel.currentGoal,
            lmViewModel.pauseMentorshipDetails?.isMentorshipPaused,
            lmViewModel.personalMentor,
            lmViewModel.sessionsMetaLiveData.value
        )
        // This destination takes no arguments.
        findNavController().safeNavigate(
            MentorshipSettingsBSFragmentDirections.mentorshipSettingsBsToPauseMentorshipConfirmationFragment()
        )
    }

    fun setupObservers() {
        // The slot preference counts as new while no call slot has been saved yet
        lmViewModel.mentorshipSettingsValueLiveData.observe(viewLifecycleOwner) { list ->
            val slotPreferenceValue =
                list.filter { item -> item.type == MentorshipSettingsType.PAUSE_MENTOR_CALL_SLOT.value }
                    .firstOrNull()

            // The first item of type PAUSE_MENTOR_CALL_SLOT decides: value ["slot A"] gives isNew
            // false, while an empty list, a null value or no such item gives isNew true.
            setNew((slotPreferenceValue?.value as List<String>?).isNullOrEmpty())
        }
    }

}
