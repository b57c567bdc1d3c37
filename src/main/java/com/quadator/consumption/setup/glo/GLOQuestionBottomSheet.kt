/*
 * Shows one preference question in a bottom sheet, listing its options through a
 * GLOOptionsController and sending taps and saves to an injected GLOViewModel. newInstance puts
 * the Preference into the arguments, and onViewCreated reads it back before calling
 * renderQuestion. renderQuestion fills in the label and hands the preference to the view model. It
 * then rebuilds the option list each time the view model's selectedOptions emits.
 */
package com.quadator.consumption.setup.glo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.setup.databinding.GloQuestionBottomSheetBinding
import com.quadator.consumption.setup.glo.viewmodels.GLOViewModel
import com.quadator.setup.api.glo.models.Preference
import com.quadator.setup.api.glo.models.Preference.PreferenceOption
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class GLOQuestionBottomSheet : BaseBottomSheetDialogFragment() {

    private var _gloBinding: GloQuestionBottomSheetBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView, so reading it outside that span
     * throws.
     */
    val gloBinding: GloQuestionBottomSheetBinding
        get() = _gloBinding!!
    private lateinit var preference: Preference
    @Inject
    lateinit var viewModel: GLOViewModel

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means viewModel is already set once the superclass's
        // attach code runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _gloBinding = GloQuestionBottomSheetBinding.inflate(inflater, container, false)
        return gloBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _gloBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments the sheet stays blank; with arguments, a missing PREFERENCE entry
        // makes the !! below throw.
        arguments ?: return
        preference = requireArguments().getParcelable(PREFERENCE)!!
        renderQuestion()
    }

    fun renderQuestion() {
        gloBinding.label.text = preference.name
        val controller = GLOOptionsController()
        controller.preference = preference
        viewModel.currentPreference = preference
        // Tying the observer to viewLifecycleOwner drops it when the view is destroyed, so a
        // rebuilt view doesn't feed an old controller.
        viewModel.selectedOptions.observe(viewLifecycleOwner) { selectedOptionsList: List<PreferenceOption> ->
            controller.selectedOptions = selectedOptionsList
            controller.requestModelBuild()
        }
        controller.onSelectOption = { selectedPreference ->
            viewModel.onOptionSelect(
                selectedPreference,
                true
            )
        }
        gloBinding.optionsRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        gloBinding.optionsRecycler.setController(controller)
        // Requests a first build so the options can appear even if selectedOptions has no value
        // yet.
        gloBinding.optionsRecycler.requestModelBuild()
        gloBinding.cancelButton.setOnClickListener { dismiss() }
        gloBinding.saveButton.setOnClickListener {
            viewModel.savePreference(true)
            dismiss()
        }
    }

    companion object {
        const val GLO_BS_TAG = "glo_bs_tag"
        private const val PREFERENCE = "preference"
        /**
         * Use this factory so onViewCreated finds the preference under PREFERENCE.
         */
        fun newInstance(preference: Preference): GLOQuestionBottomSheet {
            val gloBottomSheet = GLOQuestionBottomSheet()
            val bundle = Bundle()
            bundle.putParcelable(PREFERENCE, preference)
            gloBottomSheet.arguments = bundle
            return gloBottomSheet
        }
    }
}
