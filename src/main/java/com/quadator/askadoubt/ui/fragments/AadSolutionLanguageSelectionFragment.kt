/*
 * Lets the user choose the language used for doubt solutions. When the view is created, it copies
 * the navigation args into the injected controller, requests the language list, observes two
 * LiveData results and wires up the confirm button. Confirm sends a LanguageUpdate for the current
 * goal and the selected id and logs an analytics event. When that update succeeds, the screen
 * either moves on to the camera, if a language was required, or goes back. The binding is only
 * valid between onCreateView and onDestroyView.
 */
package com.quadator.askadoubt.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.askadoubt.databinding.FragmentAadSolutionLanguageSelectionBinding
import com.quadator.askadoubt.epoxy.controllers.LanguageSelectionController
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.helper.showError
import com.quadator.askadoubt.model.LanguageUpdate
import com.quadator.askadoubt.model.doubtfilter.Language
import com.quadator.askadoubt.ui.fragments.base.AadBaseAnalyticsFragment
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.networkingModule.ApiState
import javax.inject.Inject

class AadSolutionLanguageSelectionFragment : AadBaseAnalyticsFragment() {

    private var _binding: FragmentAadSolutionLanguageSelectionBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var aadViewModel: AadViewModel

    @Inject
    lateinit var controller: LanguageSelectionController

    @Inject
    lateinit var sharedPreferenceSingleton: SharedPreferenceSingleton

    @Inject
    lateinit var events: AskADoubtEvents

    val args by navArgs<AadSolutionLanguageSelectionFragmentArgs>()
    override fun getScreenNameForFragment(): String {
        return "Ask a Doubt - Language Selection"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAadSolutionLanguageSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding views that no longer exist; any
        // later binding access throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        aadViewModel.fetchDoubtLanguages()
        observedViewModel()
        handleClickListener()
    }

    fun initUi() {
        // If the controller has no selection yet, the safe call skips this. The args id is then
        // applied when the language list arrives.
        controller.selectedLanguage?.id = args.languageId
        controller.isLanguageRequired = args.isLanguageRequired
        binding.recyclerView.setController(controller)
    }

    fun handleClickListener() {
        binding.confirmButton.setOnClickListener {
            aadViewModel.updateLanguage(
                LanguageUpdate(
                    goalUid = aadViewModel.currentGoal?.uid,
                    languageIds = controller.selectedLanguage?.id
                )
            )

            // The event is sent on every tap, before the update result is known. isAutomated
            // follows isLanguageRequired.
            events.doubtLanguageSelected(
                goal = aadViewModel.currentGoal,
                selectedLanguage = controller.selectedLanguage?.name,
                isAutomated = args.isLanguageRequired,
                isSkipped = false,
                recommendationSource = "Automatic Subject Selection"
            )
        }
    }

    fun observedViewModel() {
        aadViewModel.doubtLanguagesLiveData.observeFreshly(viewLifecycleOwner) { result ->
            when (result) {
                is ApiState.Loading -> {
                    binding.header.setLoading(true)
                }
                is ApiState.Success -> {
                    binding.header.setLoading(false)
                    // A null or empty list leaves the controller's languages and selection as they
                    // were, but the screen is still reported as loaded below.
                    result.data?.takeIf { it.isNotEmpty() }?.let {
                        // Languages with id 0 are not offered
                        it.filter { language ->
                            language.id != 0
                        }.let {
                            controller.languages = it
                        }
                        // For example, a languageId of 5 gives Language(id = 5) with only the id
                        // set. A value of -1 or 0 falls back to the first filtered language, or
                        // null if the list is empty after filtering.
                        controller.selectedLanguage = if (args.languageId != -1 && args.languageId != 0) Language(
                            id = args.languageId
                        ) else controller.languages?.firstOrNull()
                    }
                    trackScreenAsLoaded()
                }
                is ApiState.Error -> {
                    binding.header.setLoading(false)
                    // Retry simply asks the view model for the languages again, which sends a new
                    // Loading and result through this observer.
                    showError(error = result.error, tryAgain = {
                        aadViewModel.fetchDoubtLanguages()
                    })
                }
            }
        }

        aadViewModel.languageUpdateLiveData.observeFreshly(viewLifecycleOwner) { result ->
            when (result) {
                is ApiState.Loading -> {
                    binding.header.setLoading(true)
                }
                is ApiState.Success -> {
                    binding.header.setLoading(false)
                    // The camera route is used only when the user had to pick a language. In that
                    // case the tooltip flag is also cleared so the tooltip stops showing.
                    if (args.isLanguageRequired) {
                        sharedPreferenceSingleton.setNeedToShowAadLanguageTooltip(false)
                        // Passes the selected language's name, which is null when nothing is
                        // selected.
                        findNavController().safeNavigate(
                            AadSolutionLanguageSelectionFragmentDirections.actionLanguageToAadCamera(
                                selectedLanguage = controller.selectedLanguage?.name
                            )
                        )
                    } else {
                        // In the optional flow, success only returns to the previous screen.
                        findNavController().popBackStack()
                    }
                }
                is ApiState.Error -> {
                    binding.header.setLoading(false)
                    showError(error = result.error, tryAgain = {
                    })
                }
            }
        }
    }
}
