/*
 * Shows a bottom sheet that asks one question: either a preference with selectable options or a
 * choice of language, depending on which argument newInstance put in the bundle. onViewCreated
 * reads the arguments, then renderQuestion connects a GLOOptionsController to the recycler. Taps
 * go to the ProfileViewModel, whose observed LiveData sends the current selection back to the
 * controller for a rebuild. Save calls the matching view model save method and dismisses, while
 * cancel only dismisses.
 */
package com.quadator.unacademyhome.profile.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.entitiesModule.gloModel.Language
import com.quadator.consumption.entitiesModule.gloModel.Preference
import com.quadator.consumption.setup.databinding.GloQuestionBottomSheetBinding
import com.quadator.consumption.setup.glo.GLOOptionsController
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel
import dagger.android.support.AndroidSupportInjection

class GLOQuestionBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Backing binding, non-null only between onCreateView and onDestroyView; reading gloBinding
     * outside that window throws NullPointerException.
     */
    private var _gloBinding: GloQuestionBottomSheetBinding? = null
    val gloBinding
        get() = _gloBinding!!

    private var preference: Preference? = null
    private var languages: List<Language>? = null
    lateinit var viewModel: ProfileViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are set before the later
        // lifecycle callbacks.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _gloBinding = GloQuestionBottomSheetBinding.inflate(inflater, container, false)
        return gloBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The recycler has to be cleared before the binding is nulled, because gloBinding throws
        // once the backing field is null.
        gloBinding.optionsRecycler.clear()
        _gloBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments nothing is rendered and neither button gets a listener.
        arguments ?: return
        preference = requireArguments().getParcelable(PREFERENCE)
        languages = requireArguments().getParcelableArrayList(LANGUAGES)
        renderQuestion()
    }

    fun renderQuestion() {
        // Controller mode: 2 when choosing a language, 1 when answering a preference question
        val controller = GLOOptionsController(if (languages != null) 2 else 1)
        gloBinding.optionsRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        gloBinding.optionsRecycler.setController(controller)

        // A preference takes precedence over languages. If both are null, neither branch runs and
        // only the recycler and the buttons are set up.
        preference?.let { preference ->
            gloBinding.label.text = preference.name
            viewModel.setCurrentPreference(preference)
            controller.setPreference(preference)
            controller.setOnSelectOption {
                viewModel.onOptionSelect(it, true)
            }

            // Observing with viewLifecycleOwner ties the observer to this view, so it is removed
            // when the view is destroyed.
            viewModel.selectedOptions.observe(viewLifecycleOwner, Observer<List<Preference.PreferenceOption>> {
                controller.setSelectedOptions(it)
                controller.requestModelBuild()
            })
        } ?: languages?.let { languages ->
            gloBinding.label.text = requireContext().getString(R.string.language)
            controller.setAvailableLanguages(languages)
            // At least one language must have selected == true, otherwise first throws
            // NoSuchElementException.
            val selected = languages.first { it.selected == true }
            viewModel.setSelectedLanguage(selected)
            controller.setOnLanguageSelect { viewModel.onLanguageSelect(it) }

            viewModel.selectedLanguage.observe(viewLifecycleOwner, Observer<Language> {
                controller.setSelectedLanguage(it)
                controller.requestModelBuild()
            })
        }

        gloBinding.optionsRecycler.requestModelBuild()
        gloBinding.cancelButton.setOnClickListener {
            dismiss()
        }
        gloBinding.saveButton.setOnClickListener {
            // The save path depends only on whether a languages list was passed, and the sheet
            // closes after the save call either way.
            if (languages != null) {
                viewModel.saveGoalLanguage()
            } else {
                viewModel.savePreference()
            }
            dismiss()
        }
    }

    companion object {
        const val GLO_BS_TAG = "glo_bs_tag"
        private const val PREFERENCE = "preference"
        private const val LANGUAGES = "languages"

        /**
         * Both values are put in the bundle even when null, so the omitted one reads back as null
         * and renderQuestion takes its mode from the other.
         */
        fun newInstance(
            preference: Preference? = null,
            languages: ArrayList<Language>? = null
        ) = GLOQuestionBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(PREFERENCE, preference)
                putParcelableArrayList(LANGUAGES, languages)
            }
        }
    }
}
