/*
 * Collects a learner's session language and gender, confirms the request through a friction bottom
 * sheet, and then moves on to the connecting screen. The view model's learnerPreference supplies
 * SalesPreferencesData, which setupEpoxy feeds into PreferenceController with default selections.
 * Language taps open SelectLanguageBs, driven by LanguageBsController. Gender taps update the
 * controller in place. The current choices live in salesViewModel, not in the view, so they
 * survive view recreation. Confirming in FrictionBs posts the preferences, and a true postSuccess
 * navigates forward once.
 */
package com.quadator.livementorship.lmpsales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.lmpsales.response.AvailableGender
import com.quadator.livementorship.api.data.remote.lmpsales.response.AvailableLanguage
import com.quadator.livementorship.api.data.remote.lmpsales.response.SalesPreferencesData
import com.quadator.livementorship.databinding.FragmentLmpQuestionBinding
import com.quadator.livementorship.lmpsales.bottomSheet.FrictionBs
import com.quadator.livementorship.lmpsales.bottomSheet.SelectLanguageBs
import com.quadator.livementorship.lmpsales.controllers.LanguageBsController
import com.quadator.livementorship.lmpsales.controllers.PreferenceController
import com.quadator.livementorship.lmpsales.event.LmpSalesEvents
import com.quadator.livementorship.lmpsales.viewmodel.LmpSalesViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class LmpSalesQuestionFragment : DaggerFragment(), FrictionBs.OnClickHandler,
    SelectLanguageBs.OnClickHandler {

    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView.
     */
    private var _binding: FragmentLmpQuestionBinding? = null
    /**
     * Throws a NullPointerException if read outside that window, for example from a callback that
     * arrives after onDestroyView.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var salesViewModel: LmpSalesViewModel

    @Inject
    lateinit var lmpSalesEvents: LmpSalesEvents

    @Inject
    lateinit var preferenceController: PreferenceController

    @Inject
    lateinit var languageBsController: LanguageBsController
    /**
     * Latest preferences received from the observer; used only to build event payloads, and stays
     * null until the first emission.
     */
    private var salesPreferencesData: SalesPreferencesData? = null
    /**
     * Held so handleLanguageSelect can dismiss the sheet and clearLanguageBs can detach its
     * controller; a new instance replaces it on every language tap.
     */
    private var languageBs: SelectLanguageBs? = null
    private var frictionBs: FrictionBs? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach to container; the
        // framework attaches the returned root.
        _binding = FragmentLmpQuestionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle is not yet started here, so LiveData holds back any value until after
        // setLoading(true) below, and the observer's setLoading(false) wins.
        addObservers()

        // Four cases: both chosen opens the friction sheet; neither chosen shows a toast; only
        // gender missing flags an inline error; only language missing shows a toast.
        binding.apply.setOnClickListener {
            if (salesViewModel.selectedGender != null && salesViewModel.selectedLanguage != null) {
                intiFrictionBs()
            } else if (salesViewModel.selectedLanguage == null && salesViewModel.selectedGender == null) {
                makeToast(getString(R.string.please_select_gender_lang))
            } else if (salesViewModel.selectedGender == null) {
                // Sets the error flag and rebuilds so the list shows the gender error;
                // handleGenderSelect clears it again.
                preferenceController.hasError = true
                preferenceController.requestModelBuild()
            } else {
                makeToast(getString(R.string.select_lang))
            }
            // Runs after every tap, including taps that fail validation, so the event records
            // attempts as well as valid submissions.
            sendConnectedNowClicked()
        }

        binding.unMassiveHeader.setOnBackPress {
            // popBackStack returns false when there is nothing to pop, such as when this is the
            // graph's start destination, so the activity is closed instead.
            if (!findNavController().popBackStack())
                requireActivity().finish()
        }
        // The subtitle is set only for a non-empty goal name; otherwise the header keeps its
        // default.
        if (!salesViewModel.goalName.isNullOrEmpty()) {
            binding.unMassiveHeader.setSubTitle(
                getString(
                    R.string.goal_subscription,
                    salesViewModel.goalName.toString()
                )
            )
        }
        binding.unMassiveHeader.setLoading(true)
    }

    /**
     * Each event method sends the same fields; selection names are null when nothing is chosen,
     * and the language string gets null lists before preferences have loaded.
     */
    fun sendConnectedNowClicked() {
        lmpSalesEvents.sendConnectedNowClicked(
            goalUid = salesViewModel.goalUid,
            goalName = salesViewModel.goalName,
            user = salesViewModel.privateUserLocal,
            selectedLanguage = salesViewModel.selectedLanguage?.name,
            selectedGender = salesViewModel.selectedGender?.name,
            language = lmpSalesEvents.getLanguageString(
                salesPreferencesData?.languages,
                salesViewModel.selectedLanguage,
                salesPreferencesData?.availableLanguages,
            )
        )
    }

    fun makeToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun addObservers() {
        // Every emission stops the header spinner, caches the data and rebuilds the list; a null
        // emission makes the non-null assertion throw.
        salesViewModel.learnerPreference.observe(viewLifecycleOwner, { learnerPrefData ->
            binding.unMassiveHeader.setLoading(false)
            salesPreferencesData = learnerPrefData
            setupEpoxy(learnerPrefData!!)
        })
        salesViewModel.postSuccess.observeFreshly(
            viewLifecycleOwner, { preferenceSuccess ->
                binding.apply.loading = false
                // The loading state is reset before the check, so a false result leaves the user
                // on this screen able to retry.
                if (preferenceSuccess!!) {
                    val navController = findNavController()
                    val currentDestination = navController.currentDestination
                    // Navigating only from this destination avoids an IllegalArgumentException
                    // from Navigation if a second success arrives after the screen has already
                    // left.
                    if (currentDestination != null &&
                        currentDestination.id == R.id.lmpQuestionFragment
                    ) {
                        val action =
                            LmpSalesQuestionFragmentDirections.actionLmpQuestionFragmentToLmpConnectingFragment(
                                salesViewModel.lmpTimeout
                            )
                        navController.navigate(action)
                        salesViewModel.clearPollJob()
                        salesViewModel.clearBookSlotJob()
                    }
                }
            }
        )
    }

    fun setupEpoxy(learnerPrefData: SalesPreferencesData) {
        // Runs on each emission, so the layout manager and controller are reassigned every time
        // rather than once.
        binding.preferenceController.setLayoutManager(
            LinearLayoutManager(
                requireContext()
            )
        )
        binding.preferenceController.setController(preferenceController)
        preferenceController.availableLanguages = learnerPrefData.availableLanguages
        preferenceController.availableGenders = learnerPrefData.availableGenders
        // The primary language is the first code in the learner's languages. Example: languages
        // [hi, en] with available [ta, hi] selects hi; with available [ta, bn] the last branch
        // picks ta.
        val primaryLngCode = learnerPrefData.languages?.firstOrNull()
        // Null when availableLanguages is null, which is why it is compared with == true.
        val isPrimaryLanguageAvailable = learnerPrefData.availableLanguages?.any {
            it.languageCode == primaryLngCode
        }
        // An existing view-model selection wins over the defaults, so a user's choice survives the
        // data being delivered again.
        if (salesViewModel.selectedLanguage != null) {
            preferenceController.selectedLanguage = salesViewModel.selectedLanguage?.languageCode
        } else if (isPrimaryLanguageAvailable == true) {
            preferenceController.selectedLanguage = primaryLngCode
            val selectedLanguage =
                learnerPrefData.availableLanguages?.firstOrNull { it.languageCode == primaryLngCode }
            salesViewModel.selectedLanguage = selectedLanguage
        } else if (learnerPrefData.availableLanguages != null && learnerPrefData.availableLanguages?.isNullOrEmpty() == false) {
            val language = learnerPrefData.availableLanguages?.get(0)
            if (language != null) {
                salesViewModel.selectedLanguage = language
                preferenceController.selectedLanguage = language.languageCode
            }
        }

        // Gender has no default; only an earlier choice is restored.
        if (salesViewModel.selectedGender != null) {
            preferenceController.selectedGender = salesViewModel.selectedGender?.genderCode
        }

        // The default code set here is overwritten in initLanguageBs whenever the view model
        // already holds a language, which covers every defaulted case above.
        preferenceController.onLanguageClick = {
            languageBsController.languageData = learnerPrefData.availableLanguages
            if (isPrimaryLanguageAvailable == true) {
                languageBsController.selectedLanguageCode = primaryLngCode
            } else if (learnerPrefData.availableLanguages != null &&
                learnerPrefData.availableLanguages?.isNullOrEmpty() == false
            ) {
                val language = learnerPrefData.availableLanguages?.get(0)
                if (language != null)
                    languageBsController.selectedLanguageCode = language.languageCode
            }
            languageBsController.onLanguageSelect = { selectedLanguage ->
                handleLanguageSelect(selectedLanguage)
            }
            initLanguageBs()
        }

        preferenceController.onGenderSelect = { selectedGender ->
            handleGenderSelect(selectedGender)
        }

        // Rebuilding is required for the assigned lists and selections to appear on screen.
        preferenceController.requestModelBuild()
    }

    fun handleLanguageSelect(selectedLanguage: AvailableLanguage) {
        // Dismisses the sheet only if it is showing, so a selection from a sheet that is already
        // closing does not dismiss it twice.
        if (languageBs != null && languageBs?.isVisible == true) {
            languageBs?.dismiss()
        }
        salesViewModel.selectedLanguage = selectedLanguage
        preferenceController.selectedLanguage = selectedLanguage.languageCode
        preferenceController.requestModelBuild()
    }

    /**
     * Shown on parentFragmentManager, while FrictionBs uses childFragmentManager; the sheet
     * reports back through the SelectLanguageBs.OnClickHandler methods below.
     */
    fun initLanguageBs() {
        languageBs = SelectLanguageBs.newInstance()
        languageBs?.callBackHandlers = this

        salesViewModel.selectedLanguage?.let {
            languageBsController.selectedLanguageCode = it.languageCode
        }
        languageBs?.controller = languageBsController
        languageBs?.show(parentFragmentManager, "LANGUAGE")
    }

    /**
     * Clears the error flag that the apply button sets when gender is missing, so the inline error
     * disappears once a gender is picked.
     */
    fun handleGenderSelect(selectedGender: AvailableGender) {
        salesViewModel.selectedGender = selectedGender
        preferenceController.selectedGender = selectedGender.genderCode
        preferenceController.hasError = false
        preferenceController.requestModelBuild()
    }

    fun intiFrictionBs() {
        frictionBs = FrictionBs.newInstance()
        frictionBs?.callBackHandlers = this
        frictionBs?.show(childFragmentManager, "FRICTION")
    }

    override fun onDestroyView() {
        // References are released before the binding is nulled; the language sheet's controller is
        // detached so it no longer points at this fragment's controller.
        frictionBs = null
        clearLanguageBs()
        _binding = null
        super.onDestroyView()
    }

    fun clearLanguageBs() {
        languageBs?.controller = null
        languageBs = null
    }

    /**
     * Posts the preferences and shows loading on the apply button; the postSuccess observer turns
     * loading off and navigates on success.
     */
    override fun getOnACall() {
        salesViewModel.postLearnerPreferenceData()
        binding.apply.loading = true
        lmpSalesEvents.sendLmpGetOnACallClicked(
            goalUid = salesViewModel.goalUid,
            goalName = salesViewModel.goalName,
            user = salesViewModel.privateUserLocal,
            selectedLanguage = salesViewModel.selectedLanguage?.name,
            selectedGender = salesViewModel.selectedGender?.name,
            language = lmpSalesEvents.getLanguageString(
                salesPreferencesData?.languages,
                salesViewModel.selectedLanguage,
                salesPreferencesData?.availableLanguages,
            )
        )
    }

    /**
     * Only sends the cancellation event; the selections stay in the view model.
     */
    override fun cancel() {
        lmpSalesEvents.sendLmpGetOnACallCancelled(
            goalUid = salesViewModel.goalUid,
            goalName = salesViewModel.goalName,
            user = salesViewModel.privateUserLocal,
            selectedLanguage = salesViewModel.selectedLanguage?.name,
            selectedGender = salesViewModel.selectedGender?.name,
            language = lmpSalesEvents.getLanguageString(
                salesPreferencesData?.languages,
                salesViewModel.selectedLanguage,
                salesPreferencesData?.availableLanguages,
            )
        )
    }

    /**
     * Callback from FrictionBs that drops the held reference.
     */
    override fun clearFictionBsInstance() {
        frictionBs = null
    }

    /**
     * Callback from SelectLanguageBs that detaches the controller and drops the reference.
     */
    override fun clearSelectionLanguageBsInstance() {
        clearLanguageBs()
    }
}
