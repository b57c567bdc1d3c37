/*
 * Shows one question in a bottom sheet: either a preference with selectable options or a list of
 * languages, depending on which fragment argument is present. Arguments are read in onViewCreated,
 * then renderQuestion connects a GLOOptionsController to the recycler and sends user picks to the
 * shared ManageSubscriptionViewModel, whose LiveData passes the resulting selection back to the
 * controller for a rebuild. When the preference allows search, typed text is debounced and
 * filtered through the view model, and the result switches between the option list and a
 * no-results layout. Save calls the matching view model save method and dismisses.
 */
package com.quadator.profile.managesubscription.gloquestion

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.textChangedFlow
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.profile.R
import com.quadator.profile.databinding.GloQuestionBottomSheetProfileBinding
import com.quadator.profile.managesubscription.ManageSubscriptionViewModel
import com.quadator.setup.api.glo.models.Language
import com.quadator.setup.api.glo.models.Preference
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import javax.inject.Inject

class GLOQuestionBottomSheet: BaseBottomSheetDialogFragment() {

    private var _gloBinding: GloQuestionBottomSheetProfileBinding? = null
    private var preference: Preference? = null
    private var languages: List<Language>? = null
    @Inject
    lateinit var viewModel: ManageSubscriptionViewModel

    /**
     * Non-null view of the binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    val gloBinding: GloQuestionBottomSheetProfileBinding
        get() = _gloBinding!!

    companion object {
        const val GLO_BS_TAG = "glo_bs_tag"
        private const val PREFERENCE = "preference"
        private const val LANGUAGES = "languages"
        const val SEARCH_DEBOUNCE_TIME = 400L
        private const val COLLEGE = "College"
        /**
         * Both arguments default to null; renderQuestion favours the preference when both are set
         * and configures only the buttons when neither is.
         */
        fun newInstance(
            preference: Preference? = null,
            languages: ArrayList<Language>? = null
        ): GLOQuestionBottomSheet {
            val fragment = GLOQuestionBottomSheet()
            fragment.arguments = Bundle().apply {
                putParcelable(PREFERENCE, preference)
                putParcelableArrayList(LANGUAGES, languages)
            }
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModel is ready before any later lifecycle
        // callback uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _gloBinding = GloQuestionBottomSheetProfileBinding.inflate(inflater, container, false)
        return gloBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before the binding is nulled, because gloBinding throws once the backing field
        // is null.
        gloBinding.optionsRecycler.clear()
        _gloBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments nothing is rendered, so no label, controller or button listeners are
        // set.
        if(arguments == null) return
        preference = requireArguments().getParcelable(PREFERENCE)
        languages = requireArguments().getParcelableArrayList(LANGUAGES)
        renderQuestion()
    }

    fun renderQuestion() {
        // Local copies of the mutable fields allow smart casts in the branches below.
        val preference = preference
        val languages = languages

        // 2 when choosing a language, 1 for preference options
        var languageFlag = 1
        // For example, newInstance(languages = list) gives flag 2, and newInstance(preference = p)
        // leaves it at 1.
        if(languages != null) languageFlag = 2
        val optionsController = GLOOptionsController(languageFlag)

        gloBinding.apply {
            optionsRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            optionsRecycler.setController(optionsController)
            if(preference != null) {

                // Only the preference named "College" gets a string resource as its label; any
                // other preference shows its raw name.
                label.text =
                    if(preference.name == COLLEGE) getString(R.string.profile_select_college)
                    else preference.name
                viewModel.setCurrentPreference(preference)
                optionsController.apply {
                    this.preference = preference
                    onSelectOption = {
                        viewModel.onOptionSelect(it, true)
                    }
                    // Each emission replaces the controller's selection and rebuilds, so checked
                    // state comes from the view model rather than from the click itself.
                    viewModel.selectedOptions.observe(viewLifecycleOwner, { options ->
                        selectedOptions = options
                        requestModelBuild()
                    })
                }
                if(preference.isSearchAvailable.isTrue()) {
                    searchTv.show()
                    setUpSearch(optionsController)
                }
                else
                    searchTv.hide()
            }
            else if(languages != null) {
                label.text = requireContext().getString(R.string.language)
                optionsController.apply {
                    availableLanguages = languages
                    // first throws if no language has selected == true, which includes an empty
                    // list.
                    val language = languages.first { it.selected == true }
                    viewModel.setSelectedLanguage(language)
                    onLanguageSelect = {
                        viewModel.onLanguageSelect(it)
                    }

                    viewModel.selectedLanguage.observe(viewLifecycleOwner, { updatedLanguage ->
                        selectedLanguage = updatedLanguage
                        requestModelBuild()
                    })
                }
            }
            optionsRecycler.requestModelBuild()

            cancelButton.setOnClickListener { dismiss() }
            saveButton.setOnClickListener {
                // The branch depends only on whether the languages argument was given, not on
                // which question was shown.
                if(languages != null) viewModel.saveGoalLanguage()
                else viewModel.savePreference()
                dismiss()
            }
        }
    }

    fun setUpSearch(controller: GLOOptionsController) {
        // Collection pauses while the view is below the resumed state and ends with the view
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            gloBinding.searchTv
                .textChangedFlow
                .debounce(GLOQuestionBottomSheet.SEARCH_DEBOUNCE_TIME)
                .distinctUntilChanged()
                .mapLatest {
                    viewModel.filterCollegeSearchTerm(it)
                }
                .collectLatest { updatedPref ->
                    updatedPref?.let {
                        controller.preference = it
                        gloBinding.optionsRecycler.requestModelBuild()
                        if(updatedPref.preferenceOptions.isNullOrEmpty()) {
                            hideEpoxyRv()
                            hideNoResultFound(false)
                        }
                        else {
                            hideEpoxyRv(false)
                            hideNoResultFound()
                        }
                    }
                }
        }
    }

    /**
     * soft = true hides the view and false shows it; the null check skips calls that arrive after
     * the view is destroyed.
     */
    fun hideEpoxyRv(soft: Boolean = true) {
        if (_gloBinding != null) {
            if (soft) gloBinding.optionsRecycler.hide()
            else gloBinding.optionsRecycler.show()
        }
    }

    /**
     * Same contract as hideEpoxyRv, applied to the no-results layout.
     */
    fun hideNoResultFound(soft: Boolean = true) {
        if (_gloBinding != null) {
            if (soft) gloBinding.notFoundLayout.hide()
            else gloBinding.notFoundLayout.show()
        }
    }

}
