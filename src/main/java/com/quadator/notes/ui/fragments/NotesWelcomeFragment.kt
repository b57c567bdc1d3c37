/*
 * Shows the notes introduction screen. onCreateView inflates the shared welcome layout, and
 * onViewCreated fills it with a heading, images, three feature rows and one primary button, then
 * reports the screen as loaded. Tapping the button sends a get-started event, stores an explored
 * flag in shared preferences and navigates to the topic list with the view model's goal uid and
 * name.
 */
package com.quadator.notes.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.designsystem.platform.databinding.FragmentUnFeatureWelcomeBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.notes.R
import com.quadator.notes.events.NotesEvents
import com.quadator.notes.viewmodel.NotesViewModel
import javax.inject.Inject

class NotesWelcomeFragment : UnAnalyticsFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentUnFeatureWelcomeBinding? = null
    /**
     * Throws NullPointerException if read before the view is inflated or after it is destroyed, so
     * view work must stay inside the view lifecycle.
     */
    val binding: FragmentUnFeatureWelcomeBinding get() = _binding!!

    @Inject
    lateinit var notesEvents: NotesEvents

    @Inject
    lateinit var viewModel: NotesViewModel

    @Inject
    lateinit var appSharedPreference: AppSharedPreference

    override fun getLPSForFragment(): String {
        return "Notes"
    }

    override fun getScreenNameForFragment(): String {
        return "Notes Welcome"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentUnFeatureWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the destroyed view hierarchy be released while the
        // fragment instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        trackScreenAsLoaded()
    }


    fun setupUI() {
        // Reads the name from the hosting activity's intent extras, not from this fragment's own
        // arguments. With no extras the result is null and becomes "". fromBundle throws if
        // "goal_name" is present but null.
        val goalName = requireActivity().intent.extras?.let {
            NotesWelcomeFragmentArgs.fromBundle(it).goalName
        }.orEmpty()
        binding.tvTitle.text = getString(R.string.notes_heading)
        binding.tvDescription.text = getString(R.string.notes_desc)
        binding.imgHeader.setImageSource(ImageSource.DrawableSource(R.drawable.notes_intro_header_bg))
        binding.imgIcon.setImageSource(ImageSource.DrawableSource(R.drawable.ic_notes_intro_icon))
        binding.btnCombo.setData(
            UnComboButtonData.Single(
                UnButtonData(getString(R.string.get_started), UnButtonNew.ButtonType.PRIMARY),
            ),
        )

        // Each feature row is made visible before its icon and text are set. Only this first row
        // formats goalName into its string, so an empty name is inserted as "".
        with(binding.viewFeatureOne.root) {
            show()
            binding.viewFeatureOne.imgStart.setImageSource(ImageSource.DrawableSource(R.drawable.ic_hat_round))
            binding.viewFeatureOne.tvTitle.text = getString(R.string.all_subjects, goalName)
        }
        with(binding.viewFeatureTwo.root) {
            show()
            binding.viewFeatureTwo.imgStart.setImageSource(ImageSource.DrawableSource(R.drawable.ic_message_round))
            binding.viewFeatureTwo.tvTitle.text = getString(R.string.includes_questions)
        }

        with(binding.viewFeatureThree.root) {
            show()
            binding.viewFeatureThree.imgStart.setImageSource(ImageSource.DrawableSource(R.drawable.ic_update_round))
            binding.viewFeatureThree.tvTitle.text = getString(R.string.detailed_notes)
        }

        // The button label and this listener both use the start button of the single-button combo.
        binding.btnCombo.setStartButtonClickListener {
            notesEvents.sendNotesGetStarted(
                goalUid = viewModel.goalUid,
                goalName = viewModel.goalName,
                sessionType = viewModel.flowName
            )
            // The flag is written before navigating, so it is saved even if the navigation does
            // not happen.
            appSharedPreference.setBoolean("has_explored_notes", true)
            handleGetStartedButtonClick()
        }
    }

    fun handleGetStartedButtonClick() {
        // The goal uid and name come from the view model, not from the intent extras read in
        // setupUI. lpss is left at its empty default.
        findNavController().safeNavigate(
            NotesWelcomeFragmentDirections.openTopicListScreen(
                goalUid = viewModel.goalUid,
                goalName = viewModel.goalName,
            )
        )
    }
}
