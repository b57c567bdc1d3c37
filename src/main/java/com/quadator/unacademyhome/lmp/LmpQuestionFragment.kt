/*
 * Lets the learner choose a preferred language and gender and then request a connection. The view
 * model holds the chosen values and the loaded preference data, so they outlive this fragment's
 * view. Each `learnerPreference` emission rebuilds the option list through `PreferenceController`,
 * and language changes go through a bottom sheet driven by `LanguageBsController`. The apply
 * button posts the selection, and a true `postSuccess` moves the user to the connecting screen.
 * `binding` may only be used between `onCreateView` and `onDestroyView`.
 */
package com.quadator.unacademyhome.lmp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.entitiesModule.lmpPreferencesSales.AvailableGender
import com.quadator.consumption.entitiesModule.lmpPreferencesSales.AvailableLanguage
import com.quadator.consumption.entitiesModule.lmpPreferencesSales.SalesPreferencesData
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.FragmentLmpQuestionBinding
import com.quadator.unacademyhome.lmp.BottomSheets.SelectLanguageBs
import com.quadator.unacademyhome.lmp.controllers.LanguageBsController
import com.quadator.unacademyhome.lmp.controllers.PreferenceController
import com.quadator.unacademyhome.lmp.event.LmpSalesEvents
import com.quadator.unacademyhome.lmp.viewModel.LmpViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class LmpQuestionFragment : DaggerFragment() {
    @Inject lateinit var preferenceController: PreferenceController
    @Inject lateinit var languageBsController: LanguageBsController
    @Inject lateinit var lmpSalesEvents: LmpSalesEvents
    @Inject lateinit var viewModel: LmpViewModel
    /**
     * Backing field for `binding`, non-null only while the view exists; the `!!` getter throws if
     * it is read outside that window.
     */
    private var _binding: FragmentLmpQuestionBinding? = null
    val binding: FragmentLmpQuestionBinding get() = _binding!!
    /**
     * Kept so `handleLanguageSelect` can dismiss the sheet that is currently shown.
     */
    private var languageBs: SelectLanguageBs? = null
    /**
     * Latest preference data from the observer, used only for the analytics language string; null
     * until the first emission.
     */
    private var salesPreferencesData: SalesPreferencesData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated from the fragment's own inflater and not attached to `container`.
        _binding = FragmentLmpQuestionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addObservers()
        binding.apply.apply {
            setOnClickListener {
                // Four cases: both chosen posts the data and shows a spinner; neither chosen shows
                // one toast; only a missing gender flags an error on the list and rebuilds it;
                // only a missing language shows another toast.
                if (viewModel.selectedGender != null && viewModel.selectedLanguage != null) {
                    viewModel.postLearnerPreferenceData()
                    binding.apply.setLoading(true)
                } else if (viewModel.selectedLanguage == null && viewModel.selectedGender == null) {
                   makeToast(getString(R.string.please_select_gender_lang))
                } else if (viewModel.selectedGender == null) {
                    preferenceController.setHasError(true)
                    preferenceController.requestModelBuild()
                } else makeToast(getString(R.string.select_lang))
                // The analytics event fires on every click, whichever branch ran.
                sendConnectedNowClicked()
            }
        }
        binding.unMassiveHeader.setOnBackPress {
            // If there is no back-stack entry to pop, the whole activity is closed.
            if (!findNavController().popBackStack()) requireActivity().finish()
        }
        if(!viewModel.goalName.isNullOrEmpty()){
            binding.unMassiveHeader.setSubTitle(getString(R.string.goal_subscription,viewModel.goalName.toString()))
        }
        // The header spinner stays on until the first `learnerPreference` emission turns it off.
        binding.unMassiveHeader.setLoading(true)
    }

    fun sendConnectedNowClicked(){
        lmpSalesEvents.sendConnectedNowClicked(
            goalUid = viewModel.goalUid,
            goalName = viewModel.goalName,
            privateUserLocal = viewModel.privateUserLocal,
            language = viewModel.selectedLanguage?.name,
            gender = viewModel.selectedGender?.name,
            languagePrefered = lmpSalesEvents.getLanguageString(salesPreferencesData?.languages,viewModel.selectedLanguage, salesPreferencesData?.availableLanguages)
        )
    }

    fun makeToast(data: String) {
        Toast.makeText(requireContext(), data, Toast.LENGTH_SHORT).show()
    }

    fun addObservers() {
        // Every emission runs `setupEpoxy` again, which replaces the layout manager and
        // re-attaches the controller.
        viewModel.learnerPreference.observe(viewLifecycleOwner, Observer { data ->
            binding.unMassiveHeader.setLoading(false)
            salesPreferencesData = data
            setupEpoxy(data)
        })
        viewModel.postSuccess.observeFreshly(viewLifecycleOwner, Observer {
            // The button spinner is cleared for both success and failure; only true navigates.
            binding.apply.setLoading(false)
            if (it) {
                val navigationController = findNavController()
                // Navigates only while this fragment is still the current destination, because the
                // action is defined from here and would not resolve from anywhere else.
                if (navigationController.currentDestination?.id ?: 0 == R.id.lmpQuestionFragment) {
                    val action = LmpQuestionFragmentDirections.actionLmpQuestionFragmentToLmpConnectingFragment(
                        viewModel.lmpTimeout
                    )
                    navigationController.navigate(action)
                    viewModel.clearPollJob()
                    viewModel.clearBookSlotJob()
                }
            }
        })
    }

    fun setupEpoxy(data: SalesPreferencesData) {
        binding.preferenceController.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setController(preferenceController)
        }
        preferenceController.apply {
            setAvailableLanguages(data.availableLanguages)
            setAvailableGenders(data.availableGenders)
            // The first entry of the learner's `languages` list is matched against `languageCode`.
            // For example, `languages` ["hi","en"] with available codes [en, hi] preselects "hi".
            // `isPrioritizedLanguageAvailable` is null when `availableLanguages` is null, so it is
            // compared with `== true`.
            val prioritizedLanguage = data.languages?.firstOrNull()
            val isPrioritizedLanguageAvailable = data.availableLanguages?.any { it?.languageCode == prioritizedLanguage }
            // Keep an earlier choice, else preselect the learner's preferred language, else the first available one
            if(viewModel.selectedLanguage != null){
                setSelectedLanguage(viewModel.selectedLanguage?.languageCode)
            }else if (isPrioritizedLanguageAvailable == true) {
                setSelectedLanguage(prioritizedLanguage)
                viewModel.selectedLanguage = data.availableLanguages?.firstOrNull { it?.languageCode == prioritizedLanguage }
            } else if (!data.availableLanguages.isNullOrEmpty()) {
                data.availableLanguages?.let {
                    viewModel.selectedLanguage = it[0]
                    setSelectedLanguage(it[0]?.languageCode)
                }
            }
            // Gender is never preselected by default; only an earlier choice is restored, so a
            // first-time user must tap one.
            if(viewModel.selectedGender != null){
                setSelectedGender(viewModel.selectedGender?.genderCode)
            }
            setOnLanguageClick {
                languageBsController.setLanguageData(data.availableLanguages)
                // This seeds the sheet with the prioritized or first language. `initLanguageBs`
                // runs afterwards and overrides that with `viewModel.selectedLanguage` when one is
                // set, so this order decides what appears selected.
                if(isPrioritizedLanguageAvailable == true) languageBsController.setSelectedLanguageCode(prioritizedLanguage) else if (!data.availableLanguages.isNullOrEmpty()) {
                    data.availableLanguages?.let {
                        languageBsController.setSelectedLanguageCode(it[0]?.languageCode)

                    }
                }

                // The listener is registered again on each tap of the language row.
                languageBsController.setOnLanguageSelect {
                    handleLanguageSelect(it)
                }
                initLanguageBs()
            }
            setOnGenderSelect {
                handleGenderSelect(it)
            }
            // The new language and gender state only becomes visible after this rebuild.
            requestModelBuild()
        }
    }

    fun handleLanguageSelect(selectedLanguage: AvailableLanguage) {
        // Dismisses only a sheet that is showing; the choice is still stored when no sheet is
        // visible.
        if(languageBs?.isVisible == true) languageBs?.dismiss()
        viewModel.selectedLanguage = selectedLanguage
        preferenceController.setSelectedLanguage(selectedLanguage.languageCode)
        preferenceController.requestModelBuild()
    }

    fun initLanguageBs() {
        // A new sheet instance is created on each open and then shares the injected controller.
        languageBs = SelectLanguageBs.newInstance()
        val selectedLanguage = viewModel.selectedLanguage
        if (selectedLanguage != null) {
            languageBsController.setSelectedLanguageCode(selectedLanguage.languageCode)
        }
        languageBs?.setController(languageBsController)
        languageBs?.show(parentFragmentManager, "LANGUAGE")
    }

    fun handleGenderSelect(selectedGender: AvailableGender) {
        viewModel.selectedGender = selectedGender
        preferenceController.setSelectedGender(selectedGender.genderCode)
        // A valid choice clears the missing-gender error that the apply button may have set.
        preferenceController.setHasError(false)
        preferenceController.requestModelBuild()
    }

    override fun onDestroyView() {
        // Drops the view binding so the destroyed view is not retained; any later `binding` access
        // throws.
        _binding = null
        super.onDestroyView()
    }
}
