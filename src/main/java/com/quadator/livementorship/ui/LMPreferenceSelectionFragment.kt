/*
 * Collects the learner's language and gender on a PreferenceController list and submits both for
 * the current goal. onViewCreated builds the controller in setupUI, registers the observers, and
 * only then fetches the preferences, so every handler can rely on the controller existing. The
 * choices are held on LMViewModel as Language and Gender objects, while the controller receives
 * only their codes for drawing. Continue checks both choices, logs an event and saves them; the
 * result observers clear the button's loading state, and a success marks hasPreferenceSet before
 * navigating.
 */
package com.quadator.livementorship.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.Gender
import com.quadator.livementorship.api.data.remote.response.Language
import com.quadator.livementorship.databinding.FragmentLmPreferenceSelectionBinding
import com.quadator.livementorship.epoxy_models.PreferenceController
import com.quadator.livementorship.event.LMEvents
import com.quadator.livementorship.viewmodels.LMViewModel
import javax.inject.Inject

/**
 * Asks for the learner's language of communication and gender before the first booking. The
 * options and any earlier choice come from the goal's preferences; saving them leads to the home.
 */
class LMPreferenceSelectionFragment : UnAnalyticsFragment() {

    @Inject lateinit var lmViewModel: LMViewModel
    @Inject lateinit var lmEvents: LMEvents
    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. so a call after
     * the view is gone does nothing.
     */
    private var binding: FragmentLmPreferenceSelectionBinding? = null
    /**
     * Assigned in setupUI; the observers and click handlers use it, so setupUI must run before
     * addObservers.
     */
    lateinit var controller: PreferenceController

    override fun getLPSForFragment(): String {
        return "LMP"
    }

    override fun getScreenNameForFragment(): String {
        return "LMP Preference Selection Fragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLmPreferenceSelectionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        addObservers()
        lmViewModel.fetchAllPreferences(lmViewModel.goalUid)
        trackScreenAsLoaded()
    }

    fun setupUI() {
        binding?.toolbar?.setNavigationOnClickListener { handleBackClick() }
        // A new controller for each view, given the two select handlers as the callbacks for a tap
        // on an option.
        controller = PreferenceController(::handleLanguageSelect, ::handleGenderSelect)
        controller.languageHeader = getString(R.string.select_preferred_language_of_communication)
        controller.genderHeader = getString(R.string.select_your_gender)
        binding?.recyclerView?.setController(controller)
        binding?.continueButton?.setText(getString(R.string.continue_text))
        binding?.continueButton?.setOnClickListener { handleContinueClick() }
    }

    fun addObservers() {
        lmViewModel.allPreferenceLiveData.observe(viewLifecycleOwner) { preference ->
            preference ?: return@observe
            controller.availableLanguages = preference.availableLanguages
            controller.availableGenders = preference.availableGenders
            // An earlier choice is shown selected; the first saved language stands for the list.
            val savedLanguage = preference.selectedLanguages.firstOrNull()
            // A choice already held by the view model wins over the saved one, so a learner's pick
            // survives a refetch, and only a null falls back to matching codes. For example, with
            // selectedLanguages [A, B], the available language whose code is A is chosen; with no
            // match the choice stays null and Continue flags it.
            lmViewModel.selectedLanguage = lmViewModel.selectedLanguage
                ?: preference.availableLanguages.firstOrNull { it.code == savedLanguage }
            lmViewModel.selectedGender = lmViewModel.selectedGender
                ?: preference.availableGenders.firstOrNull { it.code == preference.selectedGender }
            controller.selectedLanguage = lmViewModel.selectedLanguage?.code
            controller.selectedGender = lmViewModel.selectedGender?.code
            // One rebuild after all four fields are set, so the list draws the options and the
            // selection together.
            controller.requestModelBuild()
        }
        lmViewModel.preferenceSubmittedLiveData.observe(viewLifecycleOwner) { submitted ->
            binding?.continueButton?.setLoading(false)
            if (submitted == true) {
                // Set before navigating, so the flag is already in place when the navigation
                // happens.
                lmViewModel.hasPreferenceSet = true
                findNavController().safeNavigate(R.id.action_preference_selection_to_home)
            }
        }
        lmViewModel.preferenceSubmissionErrorLiveData.observe(viewLifecycleOwner) { errorData ->
            errorData ?: return@observe
            binding?.continueButton?.setLoading(false)
            // Try again runs handleContinueClick, which re-checks the current choices before
            // sending again.
            ErrorBottomSheet.show(
                fm = childFragmentManager,
                title = errorData.errorMessage,
                subTitle = errorData.errorMessageDesc,
                tryAgainCallback = ::handleContinueClick
            )
        }
    }

    /**
     * Stores the pick on both the view model and the controller, clears only the language error
     * and rebuilds the list. The footer error is then hidden if a gender is also chosen.
     */
    fun handleLanguageSelect(language: Language) {
        lmViewModel.selectedLanguage = language
        controller.selectedLanguage = language.code
        controller.errorInLanguageSelection = false
        controller.requestModelBuild()
        updateErrorText()
    }

    /**
     * Works like the language handler, but clears only the gender error.
     */
    fun handleGenderSelect(gender: Gender) {
        lmViewModel.selectedGender = gender
        controller.selectedGender = gender.code
        controller.errorInGenderSelection = false
        controller.requestModelBuild()
        updateErrorText()
    }

    fun handleContinueClick() {
        val language = lmViewModel.selectedLanguage
        val gender = lmViewModel.selectedGender
        if (language == null || gender == null) {
            // Each missing choice marks its own section, and the footer asks for both.
            controller.errorInLanguageSelection = language == null
            controller.errorInGenderSelection = gender == null
            controller.requestModelBuild()
            binding?.errorText?.show()
            return
        }
        binding?.errorText?.hide()
        // The event is logged before the request, so it is sent whether or not the save succeeds.
        lmEvents.liveMentoringDetailEntered(lmViewModel.currentGoal, language, gender)
        // Cleared again by either the submitted observer or the error observer.
        binding?.continueButton?.setLoading(true)
        // Only the two codes are sent, not the full objects.
        lmViewModel.savePreference(lmViewModel.goalUid, language.code, gender.code)
    }

    /**
     * Only ever hides the footer error; showing it is left to handleContinueClick.
     */
    fun updateErrorText() {
        if (lmViewModel.selectedLanguage != null && lmViewModel.selectedGender != null) {
            binding?.errorText?.hide()
        }
    }

    fun handleBackClick() {
        // When nothing is left to pop, the back press closes the whole activity instead.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
