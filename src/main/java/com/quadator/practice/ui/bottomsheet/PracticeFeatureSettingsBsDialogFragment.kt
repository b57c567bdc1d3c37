/*
 * A bottom sheet that lists practice settings. Once injected in onAttach, it inflates its view
 * binding, gives the settings data from its navigation argument to the injected Epoxy controller,
 * and sets the controller's click callback. The string key of each clicked item picks what
 * happens. The reminder key dismisses the sheet and asks the activity view model to navigate. The
 * language key moves to the language screen through the nav controller. Any other key only
 * dismisses the sheet.
 */
package com.quadator.practice.ui.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.practice.databinding.PracticeSettingsBottomSheetBinding
import com.quadator.practice.epoxy.controller.PracticeBsSettingsController
import com.quadator.practice.viewmodels.PracticeViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class PracticeFeatureSettingsBsDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        private const val SCREEN_NAME = "Practice Settings Bottom Sheet"
    }

    @Inject
    lateinit var controller: PracticeBsSettingsController
    @Inject
    lateinit var activityViewModel: PracticeViewModel
    private var _binding: PracticeSettingsBottomSheetBinding? = null
    val args: PracticeFeatureSettingsBsDialogFragmentArgs by navArgs()
    /**
     * Throws if read before onCreateView has set _binding.
     */
    val binding: PracticeSettingsBottomSheetBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PracticeSettingsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding exists here because onCreateView has already run, so the list can be filled
        // before the click handling is attached.
        setBottomSheetData()
        setUpNavigation()
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the controller and view model are set before
        // any later lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    fun setUpNavigation() {
        controller.onSettingsClick = {
            when (it) {
                "practice_reminder_type" -> {
                    dismiss()
                    // Hands over the host activity and this sheet's SCREEN_NAME.
                    activityViewModel.navigateToSetReminderScreen(requireActivity(), SCREEN_NAME)
                }
                "practice_language_type" -> {
                    // Unlike the other branches, this does not dismiss the sheet. It navigates
                    // with comingFromIntro set to false.
                    findNavController().safeNavigate(
                        PracticeFeatureSettingsBsDialogFragmentDirections
                            .actionPracticeFeatureSettingsBSToPracticeLanguageFragment(
                                false
                            )
                    )
                }
                else -> {
                    dismiss()
                }
            }
        }
    }

    fun setBottomSheetData() {
        // With no settings data the controller is never attached to the list, so the sheet shows
        // no items.
        if (args.settingsData != null) {
            controller.data = args.settingsData
            binding.practiceItemsRv.setController(controller)
        }
    }
}
