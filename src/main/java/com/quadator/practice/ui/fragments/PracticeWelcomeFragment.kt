/*
 * Shows the practice feature's welcome screen and sends the user on when they press its button.
 * onViewCreated builds the static content and starts collecting the current goal to pick the
 * title, then asks the view model for the available practice languages, then reports the screen as
 * loaded. The click handler reads the view model's language-screen flag at that moment to choose
 * between the language screen and practice home. The view binding exists only between onCreateView
 * and onDestroyView.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.core.util.orFalse
import com.quadator.designsystem.platform.databinding.FragmentUnFeatureWelcomeBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.practice.R
import com.quadator.practice.viewmodels.PracticeViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class PracticeWelcomeFragment: UnAnalyticsFragment() {

    @Inject
    lateinit var appSharedPreference: AppSharedPreference

    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private var _binding: FragmentUnFeatureWelcomeBinding? = null

    @Inject
    lateinit var viewModel: PracticeViewModel

    /**
     * Throws NullPointerException if read outside that window, for example from a callback that
     * fires after the view is gone.
     */
    val binding: FragmentUnFeatureWelcomeBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUnFeatureWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the view hierarchy when the view is torn down, because the fragment instance
        // itself can outlive its view on the back stack.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Both analytics hooks report the same screen name.
     */
    override fun getLPSForFragment() = SCREEN_NAME

    override fun getScreenNameForFragment() = SCREEN_NAME

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        makeApiCalls()
        trackScreenAsLoaded()
    }

    fun makeApiCalls() {
        viewModel.fetchPracticeAvailableLanguages()
    }

    fun setupUI() {
        binding.apply {
            // The collector runs only while the view lifecycle is at least STARTED and is
            // cancelled with it, so tvTitle is never written after the binding has been cleared.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // The "SDDOC" match ignores case, so "sddoc" also picks the question-bank title; a
                // null goal or any other uid gets practice_name.
                viewModel.currentGoalFlow.collectLatest {
                    // The SDDOC goal gets the question-bank title
                    if ("SDDOC".equals(it?.uid, true)) tvTitle.text = getString(R.string.practice_qbank)
                    else tvTitle.text = getString(R.string.practice_name)
                }
            }
            tvDescription.text = getString(R.string.practice_desc)
            imgHeader.setImageSource(ImageSource.DrawableSource(R.drawable.practice_welcome_bg))
            imgIcon.setImageSource(ImageSource.DrawableSource(R.drawable.practice_welcome_icon))
            btnCombo.setData(UnComboButtonData.Single(UnButtonData(text = getString(R.string.practice_check_it_out), type = UnButtonNew.ButtonType.PRIMARY)))
            // Each of the three feature rows is made visible and given its own icon and text.
            viewFeatureOne.root.show()
            viewFeatureOne.imgStart.setImageSource(ImageSource.DrawableSource(R.drawable.practice_desc_1))
            viewFeatureOne.tvTitle.text = getString(R.string.practice_1)
            viewFeatureTwo.root.show()
            viewFeatureTwo.imgStart.setImageSource(ImageSource.DrawableSource(R.drawable.practice_desc_2))
            viewFeatureTwo.tvTitle.text = getString(R.string.practice_2)
            viewFeatureThree.root.show()
            viewFeatureThree.imgStart.setImageSource(ImageSource.DrawableSource(R.drawable.practice_desc_3))
            viewFeatureThree.tvTitle.text = getString(R.string.practice_3)
            // The combo holds a single button, so only the start listener is set.
            btnCombo.setStartButtonClickListener {
                handleGetStartedButtonClick()
            }
        }
    }

    fun handleGetStartedButtonClick() {
      val navController = findNavController()
      // orFalse treats a null flag as false; if the flag has no value yet, the user goes straight
      // to practice home instead of the language screen.
      val navigate = if (viewModel.showLanguageScreenFlow.value.orFalse()) {
          PracticeWelcomeFragmentDirections.actionPracticeWelcomeFragmentToPracticeLanguageFragment(
              true
          )
      } else {
          // Onboarding is marked complete only on this path; the language route passes
          // comingFromIntro = true and leaves the marking undone.
          viewModel.setPracticeOnboarded()
          PracticeWelcomeFragmentDirections.actionPracticeWelcomeFragmentToPracticeHomeFragment()
      }
      navController.safeNavigate(navigate)
    }

    companion object {
        private const val SCREEN_NAME = "Practice Welcome"
    }
}
