/*
 * Shows the syllabus welcome screen. It fills the shared feature-welcome layout with a title, a
 * description, header images, three feature rows and one primary button, and sends a button tap on
 * to the home screen. The tap first stores has_explored_syllabus as true through the view model
 * and then navigates. The view binding exists only between onCreateView and onDestroyView, so any
 * code that touches binding must run inside that window.
 */
package com.quadator.syllabus.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.designsystem.platform.databinding.FragmentUnFeatureWelcomeBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.syllabus.R
import com.quadator.syllabus.event.SyllabusEvents
import com.quadator.syllabus.viewmodel.SyllabusMainViewModel
import javax.inject.Inject

class SyllabusIntroFragment : UnAnalyticsFragment() {

    private var _binding: FragmentUnFeatureWelcomeBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView has cleared the backing
     * field.
     */
    private val binding get() = _binding!!

    /**
     * Both injected fields are lateinit, so they must be set before onViewCreated, because
     * setUpView and the click handler read them.
     */
    @Inject
    lateinit var viewModel: SyllabusMainViewModel

    @Inject
    lateinit var syllabusEvents: SyllabusEvents

    override fun getLPSForFragment(): String {
        return "Syllabus"
    }

    override fun getScreenNameForFragment(): String {
        return "Syllabus - Welcome"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without a parent container, and the root view is returned as this fragment's
        // view.
        _binding = FragmentUnFeatureWelcomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content is filled in before the click listener is attached.
        setUpView()
        setClickListener()
    }

    fun setClickListener() {
        with(binding) {
            btnCombo.setStartButtonClickListener {
                // The preference is written before the navigation guard runs, so the flag is saved
                // even when the guard below skips the transition.
                viewModel.setDataInPreference("has_explored_syllabus", true)
                navigateToHome()
                syllabusEvents
            }
        }
    }

    fun navigateToHome() {
        val controller = findNavController()
        // Guards against repeated taps. Once navigation has happened, the current destination is
        // no longer the intro screen, so neither the event nor a second navigate runs. Navigating
        // with an action the current destination lacks would throw.
        if (controller.currentDestination?.id == R.id.syllabusIntroFragment) {
            // The event is sent only when navigation goes ahead, and the goal passed may be null
            // if the LiveData has no value yet.
            syllabusEvents.sendGetStartedClickedEvent(
                viewModel.currentGoalLiveData.value, viewModel.flowName
            )
            controller.navigate(SyllabusIntroFragmentDirections.actionSyllabusIntroFragmentToSyllabusHomeFragment())
        }
    }

    fun setUpView(): FragmentUnFeatureWelcomeBinding = binding.apply {
        val currentGoal = viewModel.currentGoalLiveData.value
        // A null goal and a goal that is not recorded both fall through to the playlist title.
        if (currentGoal?.isRecordedGoal == true) {
            tvTitle.text = getString(R.string.syllabus_video_lesson)
        } else {
            tvTitle.text = getString(R.string.playlist)
        }
        tvDescription.text = getString(R.string.intro_subtitle)
        imgHeader.setImageSource(ImageSource.DrawableSource(R.drawable.syllabus_feature_intro_header_bg))
        imgIcon.setImageSource(ImageSource.DrawableSource(R.drawable.ic_syllabus_feature_intro_icon))
        with(btnCombo) {
            setData(UnComboButtonData.Single(UnButtonData(getString(R.string.get_started), UnButtonNew.ButtonType.PRIMARY)))
        }
        with(viewFeatureOne) {
            // The three row blocks differ only in the icon and string resources they use.
            root.show()
            imgStart.setImageSource(ImageSource.DrawableSource(R.drawable.ic_feature_intro_icon_1))
            tvTitle.text = getString(R.string.feature_1)
        }
        with(viewFeatureTwo) {
            root.show()
            imgStart.setImageSource(ImageSource.DrawableSource(R.drawable.ic_feature_intro_icon_2))
            tvTitle.text = getString(R.string.feature_2)
        }
        with(viewFeatureThree) {
            root.show()
            imgStart.setImageSource(ImageSource.DrawableSource(R.drawable.ic_feature_intro_icon_3))
            tvTitle.text = getString(R.string.feature_3)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment holds no destroyed views; binding throws after this.
        _binding = null
    }
}
