/*
 * Shows a list of test-series languages, saves the one picked and then navigates on. onViewCreated
 * asks TestLanguageViewModel for the available languages, turns on the header loader and starts
 * collecting testData. Each TestSeriesUiDataHolder either fills the Epoxy controller and reveals
 * the list, or, when coming from the intro with a single language, saves that language at once
 * without showing the list. updateLanguage sends the choice to the view model, then waits on
 * isLanguageSaved and uses the navigation args to pick the next screen. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package com.quadator.testfeature.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.FragmentTestSeriesLanguageBinding
import com.quadator.testfeature.epoxy.controller.TestSeriesLanguageEpoxyController
import com.quadator.testfeature.ui.models.LanguageUiModel
import com.quadator.testfeature.ui.models.TestSeriesUiDataHolder
import com.quadator.testfeature.viewmodel.TestLanguageViewModel
import com.quadator.testfeature.viewmodel.TestSeriesViewModel
import javax.inject.Inject

class TestSeriesLanguageFragment : UnAnalyticsTabFragment() {

    private var _binding: FragmentTestSeriesLanguageBinding? = null
    /**
     * Throws if read outside the view lifecycle, because the backing field is null before
     * onCreateView and after onDestroyView.
     */
    val binding: FragmentTestSeriesLanguageBinding get() = _binding!!
    @Inject
    lateinit var languageViewModel: TestLanguageViewModel
    @Inject
    lateinit var controller: TestSeriesLanguageEpoxyController
    val args: TestSeriesLanguageFragmentArgs by navArgs()
    @Inject
    lateinit var viewModel: TestSeriesViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTestSeriesLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the list must come before nulling the field, since the binding getter would
        // throw once _binding is null.
        binding.epoxyRecyclerView.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This only starts the request; setObserver is what collects the result into the UI.
        languageViewModel.getAvailableLanguages()
        setLoader(true)
        setObserver()
    }

    fun setObserver() {
        // Collection is tied to the view lifecycle and pauses while the fragment is not resumed,
        // so bindings are not touched after the view is gone.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            languageViewModel.testData.collect { uiState ->
                if (uiState is TestSeriesUiDataHolder) {
                    // The incoming code is set before data is assigned, so the controller already
                    // has the user's current language when it builds its models.
                    controller.userSelectedLanguageCode = args.userLanguageCode
                    if (args.comingFromIntro) {
                        // Once we get the languages
                        // Based on comingFromIntro with alternate flow or not
                        // We either show the language or move ahead
                        if (uiState.components.size > 1) {
                            setupUI()
                            controller.data = uiState
                        } else {
                            // With exactly one component, that language is saved directly. The as?
                            // cast passes null if the component is not a LanguageUiModel. With no
                            // components nothing happens, and the loader stays on, because only
                            // setupUI turns it off.
                            if(uiState.components.isNotEmpty()){
                                updateLanguage(uiState.components[0] as? LanguageUiModel)
                            }
                        }
                    } else {
                        setupUI()
                        controller.data = uiState
                    }
                }
            }
        }
    }

    fun setupUI() {
        // The loader turns off only here, so the single-language intro path never hides it.
        setLoader(false)
        binding.epoxyRecyclerView.setController(controller)
        binding.epoxyRecyclerView.show()
        binding.heading.show()
        binding.button.show()
        binding.header.setOnBackPress {
            // Back in the header is handed to the activity's own back handling rather than to
            // navigation.
            requireActivity().onBackPressed()
        }
        binding.button.setData(
            UnButtonData(
                text = getString(R.string.save),
                type = UnButtonNew.ButtonType.PRIMARY
            )
        )
        binding.button.setOnClickListener {
            // Saves the controller's current selection, which may be null if nothing was picked.
            updateLanguage(controller.getSelectedLanguageCode())
        }
    }

    fun updateLanguage(languageChosen: LanguageUiModel?) {
        languageViewModel.updateTestSeriesLanguage(languageChosen)
        // A new collector starts on every call, after the update request has been sent.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            languageViewModel.isLanguageSaved.collect { isSet ->
                if (isSet != null) {
                    val redirectionData = args.redirectionData
                    // Check if need to go to TestList
                    // This only applies when coming from Intro with a screen to redirect to
                    if(args.comingFromIntro && !redirectionData?.screenName.isNullOrEmpty()) {
                        // Go to the test list screen
                        findNavController().safeNavigate(
                            TestSeriesLanguageFragmentDirections.actionIntroToLanguageToTestListFragment(
                                userLanguageCode = args.userLanguageCode,
                                filterComponentId = redirectionData?.filterComponentId,
                                selectedFilterItemId = redirectionData?.selectedFilterItemId,
                                comingFromSection = redirectionData?.comingFromSection,
                                showDefaultLanguageResults = redirectionData?.showDefaultLanguageResults == true,
                            )
                        )
                    }else{
                        // An intro arrival with no redirect screen goes home through the intro
                        // action. Other arrivals use the plain language-to-home action with the
                        // same arguments. A null choice sends userLanguageCode -1 and a null name.
                        if (args.comingFromIntro) {
                            // showLanguageTooltip is true only when the incoming userLanguageCode
                            // is -1, the same fallback sent as languageCode when nothing was
                            // chosen.
                            findNavController().safeNavigate(
                                TestSeriesLanguageFragmentDirections.actionIntroToLanguageFragmentToHomeFragment(
                                    showLanguageTooltip = args.userLanguageCode == -1,
                                    isD7Flow = args.isD7Flow,
                                    userLanguageCode = languageChosen?.code ?: -1,
                                    userLanguageName = languageChosen?.name
                                )
                            )
                        } else {
                            findNavController().safeNavigate(
                                TestSeriesLanguageFragmentDirections.actionLanguageFragmentToHomeFragment(
                                    showLanguageTooltip = args.userLanguageCode == -1,
                                    isD7Flow = args.isD7Flow,
                                    userLanguageCode = languageChosen?.code ?: -1,
                                    userLanguageName = languageChosen?.name
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    fun setLoader(isLoading: Boolean) {
        // The loading state is shown in the header widget, not in a separate progress view.
        binding.header.setLoading(isLoading)
    }

    /**
     * Reports a fixed screen name to the analytics base fragment.
     */
    override fun getScreenNameForFragment(): String = ANALYTICS_SCREEN_NAME

    companion object {
        private const val ANALYTICS_SCREEN_NAME = "Test Series Language"
    }
}
