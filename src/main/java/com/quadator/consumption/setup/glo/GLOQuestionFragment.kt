/*
 * Shows one setup question and lets the user answer it, in one of two modes chosen by the FLOW
 * argument: preference options (1) or a learning language (2). newInstance packs the preference,
 * mode and language list into arguments, onViewCreated reads them, and renderQuestion builds a
 * GLOOptionsController for that mode. Picks go to the injected GLOViewModel, whose LiveData feeds
 * the chosen values back into the controller so the list rebuilds. In preference mode with search
 * enabled, typed text is filtered through the view model, and the result switches between the
 * options list and a not-found view.
 */
package com.quadator.consumption.setup.glo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.getTextChangedFlow
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.GloQuestionFragmentBinding
import com.quadator.consumption.setup.glo.viewmodels.GLOViewModel
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.utils.show
import com.quadator.setup.api.glo.models.Language
import com.quadator.setup.api.glo.models.Preference
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import javax.inject.Inject

class GLOQuestionFragment : UnAnalyticsFragment() {

    @Inject
    lateinit var viewModel: GLOViewModel
    private var _gloQuestionBinding: GloQuestionFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; hideEpoxyRv and hideNoResultFound
     * check the nullable backing field instead and return when there is no view.
     */
    val gloQuestionBinding get() = _gloQuestionBinding!!
    private var preference: Preference? = null
    private var languages: List<Language>? = null
    /**
     * Mode read from arguments; a value other than 1 or 2 leaves the question text and options
     * list unset.
     */
    private var flow: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _gloQuestionBinding = GloQuestionFragmentBinding.inflate(inflater, container, false)
        return gloQuestionBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before the binding is set to null, since the recycler is only reachable through it.
        gloQuestionBinding.optionsRecycler.clear()
        _gloQuestionBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments nothing is rendered and the fields keep their defaults.
        arguments ?: return
        this.preference = requireArguments().getParcelable(PREFERENCE)
        this.flow = requireArguments().getInt(FLOW)
        this.languages = requireArguments().getParcelableArrayList(LANGUAGES)
        renderQuestion()
    }

    fun renderQuestion() {
        // 1: preference question, 2: language selection
        when (flow) {
            1 -> {
                gloQuestionBinding.question.text = preference?.qContent
                val controller = GLOOptionsController()
                // Throws if mode 1 is started with a null preference.
                controller.preference = preference!!
                // Observing with viewLifecycleOwner ties updates to the view's lifetime; each
                // emission replaces the controller's selection and rebuilds its models.
                viewModel.selectedOptions.observe(viewLifecycleOwner) {
                    controller.selectedOptions = it
                    controller.requestModelBuild()
                }
                controller.onSelectOption = { onOptionSelect(it) }
                if (preference?.isSearchAvailable.isTrue()) {
                    gloQuestionBinding.searchBar.show()
                    setUpSearch(controller)
                } else {
                    gloQuestionBinding.searchBar.hide()
                }

                gloQuestionBinding.optionsRecycler.setController(controller)
                gloQuestionBinding.optionsRecycler.requestModelBuild()
            }
            2 -> {
                gloQuestionBinding.question.setText(R.string.which_language_would_you_prefer_to_learn_in)
                val controller = GLOOptionsController(flow)
                controller.availableLanguages = languages
                viewModel.selectedLanguage.observe(viewLifecycleOwner) {
                    controller.selectedLanguage = it
                    controller.requestModelBuild()
                }
                controller.onLanguageSelect = { viewModel.onLanguageSelect(it) }
                gloQuestionBinding.optionsRecycler.setControllerAndBuildModels(controller)
            }
        }
    }

    fun onOptionSelect(option: Preference.PreferenceOption) {
        // The search bar can only hold the keyboard when it is shown, so hiding is skipped
        // otherwise.
        if (preference?.isSearchAvailable.isTrue()) {
            gloQuestionBinding.searchBar.hideKeyboard()
        }
        viewModel.onOptionSelect(option)
    }

    fun setUpSearch(controller: GLOOptionsController) {
        // Scoped to the view lifecycle, so collection is suspended while the view is not resumed
        // and ends with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            gloQuestionBinding.searchBar.getTextChangedFlow()
                .debounce(SEARCH_DEBOUNCE_TIME)
                .distinctUntilChanged()
                .mapLatest {
                    viewModel.filterCollegeSearchTerm(it)
                }
                .collectLatest { preference ->
                    preference ?: return@collectLatest
                    controller.preference = preference
                    gloQuestionBinding.optionsRecycler.requestModelBuild()
                    // An empty or missing option list hides the recycler and shows the not-found
                    // view; otherwise the reverse.
                    if (preference.preferenceOptions.isNullOrEmpty()) {
                        hideEpoxyRv(true)
                        hideNoResultFound(false)
                    } else {
                        hideEpoxyRv(false)
                        hideNoResultFound()
                    }
                }
        }
    }

    /**
     * Called with no argument, it hides.
     */
    fun hideEpoxyRv(shouldHide: Boolean = true) {
        _gloQuestionBinding ?: return
        if (shouldHide) {
            gloQuestionBinding.optionsRecycler.hide()
        } else {
            gloQuestionBinding.optionsRecycler.show()
        }
    }

    /**
     * Called with no argument, it hides, as in the no-match case above.
     */
    fun hideNoResultFound(shouldHide: Boolean = true) {
        _gloQuestionBinding ?: return
        if (shouldHide) {
            gloQuestionBinding.notFound.hide()
        } else {
            gloQuestionBinding.notFound.show()
        }
    }

    override fun onStop() {
        // Done before super, while the binding still exists.
        gloQuestionBinding.searchBar.hideKeyboard()
        super.onStop()
    }

    override fun getScreenNameForFragment(): String {
        return "GLO Preference Selection"
    }

    companion object {
        const val PREFERENCE = "preference"
        const val LANGUAGES = "languages"
        const val FLOW = "flow"
        const val SEARCH_DEBOUNCE_TIME: Long = 400
        /**
         * Mode defaults to preference options; languages are only read in mode 2.
         */
        fun newInstance(preference: Preference?, flow: Int = 1, languages: ArrayList<Language>? = null): GLOQuestionFragment {
            val fragment = GLOQuestionFragment()
            val bundle = Bundle()
            bundle.putParcelable(PREFERENCE, preference)
            bundle.putInt(FLOW, flow)
            bundle.putParcelableArrayList(LANGUAGES, languages)
            fragment.arguments = bundle
            return fragment
        }
    }
}
