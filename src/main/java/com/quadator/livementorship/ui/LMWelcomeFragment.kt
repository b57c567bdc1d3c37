/*
 * Shows the live mentorship welcome screen by hosting a UnFeatureWelcomeFragment child built from
 * three feature highlights and one primary button. onViewCreated first fills featureHighlightList,
 * then builds and attaches the child, then records analytics for the screen load and onboarding
 * start. The child's button records completion and routes to the preference screen or home,
 * depending on lmViewModel.hasPreferenceSet. Back presses on the root view are only logged, not
 * consumed.
 */
package com.quadator.livementorship.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.designsystem.platform.template.featureintro.UnFeatureWelcomeFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.livementorship.R
import com.quadator.livementorship.databinding.FragmentLmWelcomeBinding
import com.quadator.livementorship.event.LMEvents
import com.quadator.livementorship.viewmodels.LMViewModel
import javax.inject.Inject

class LMWelcomeFragment : BaseFragment<FragmentLmWelcomeBinding>() {

    @Inject lateinit var lmViewModel: LMViewModel
    @Inject lateinit var lmEvents: LMEvents

    /**
     * Stays empty until initListItems runs. setFeatureFragment copies it into the child's data, so
     * reversing the call order in onViewCreated would give the child no features.
     */
    private var featureHighlightList = listOf<UnFeatureWelcomeFragment.FeatureTitle>()

    override fun getScreenNameForFragment(): String {
        return "LMP Welcome Screen"
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLmWelcomeBinding {
        return FragmentLmWelcomeBinding.inflate(layoutInflater,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListItems()
        setFeatureFragment()
        trackScreenAsLoaded()
        lmEvents.liveMentoringOnboardingStarted(lmViewModel.currentGoal)
    }

    fun handleBackPressed(view: View) {
        // The root must be focusable and hold focus, or the key listener below never receives the
        // back key.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Only tracks the exit; returning false lets the back press continue as usual
        view.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                lmEvents.liveMentoringOnboardingExited(lmViewModel.currentGoal)
            }
            false
        }
    }

    fun initListItems(){
        featureHighlightList = listOf(
            UnFeatureWelcomeFragment.FeatureTitle(getString(R.string.lmp_intro_highlights_item_1), ImageSource.DrawableSource(R.drawable.ic_mentor)),
            UnFeatureWelcomeFragment.FeatureTitle(getString(R.string.lmp_intro_highlights_item_2), ImageSource.DrawableSource(R.drawable.ic_lightning)),
            UnFeatureWelcomeFragment.FeatureTitle(getString(R.string.lmp_intro_highlights_item_3), ImageSource.DrawableSource(R.drawable.ic_schedule)),
        )
    }

    fun setFeatureFragment() {
        val unFeatureFragment = UnFeatureWelcomeFragment.newInstance(
            UnFeatureWelcomeFragment.Data(
                title = getString(R.string.lmp_intro_title),
                subTitle = getString(R.string.lmp_intro_subtitle),
                featureList = featureHighlightList,
                featureBannerImage = ImageSource.DrawableSource(R.drawable.ic_lm_intro_bg),
                featureIconImage = ImageSource.DrawableSource(R.drawable.ic_lm_intro_round),
                comboButtonData = UnComboButtonData.Single(
                    buttonStart = UnButtonData(
                        getString(R.string.book_a_session),
                        type = UnButtonNew.ButtonType.PRIMARY
                    )
                )
            )
        )
        // Completion is logged before navigating. With hasPreferenceSet false the user goes to the
        // preference screen first; with true they skip straight to home.
        unFeatureFragment.setStartButtonClickListener {
            lmEvents.liveMentoringOnboardingCompleted(lmViewModel.currentGoal)
            if(!lmViewModel.hasPreferenceSet) {
                this.findNavController()
                    .safeNavigate(R.id.action_lm_intro_to_preference_fragment)
            } else {
                this.findNavController()
                    .safeNavigate(R.id.action_lm_intro_to_home_fragment)
            }
        }

        // replace removes any fragment already in fl_welcome_content, so each call leaves exactly
        // one welcome child in the container.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_welcome_content, unFeatureFragment)
            .commit()

        // Back tracking is attached only here, so it depends on setFeatureFragment having run
        // during onViewCreated.
        handleBackPressed(binding.root)
    }

}
