/*
 * A bottom sheet that shows a vertical language list in an Epoxy RecyclerView, filled by a
 * caller-assigned LanguageBsController. The controller must be set before the view is created. If
 * it is null, initUI does nothing and the sheet opens with an empty list rather than dismissing.
 */
package com.quadator.unacademyhome.lmp.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.unacademyhome.databinding.SelectLanguageBsBinding
import com.quadator.unacademyhome.lmp.controllers.LanguageBsController

class SelectLanguageBs : BaseBottomSheetDialogFragment() {

    private var selectLanguageBsBinding: SelectLanguageBsBinding? = null
    var controller: LanguageBsController? = null

    companion object {
        fun newInstance(): SelectLanguageBs {
            return SelectLanguageBs()
        }
    }

    val languageBinding: SelectLanguageBsBinding
        get() = requireNotNull(selectLanguageBsBinding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        selectLanguageBsBinding = SelectLanguageBsBinding.inflate(inflater, container, false)
        return languageBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showFullBottomSheetContent()
        initUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() runs before the binding is nulled, because languageBinding throws once the
        // backing field is null.
        languageBinding.languageEpoxy.clear()
        selectLanguageBsBinding = null
    }

    fun initUI() {
        controller?.let { controller ->
            languageBinding.languageEpoxy.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                setController(controller)
                // As an AsyncEpoxyController, the controller builds its models off the main
                // thread, so the rows can appear after this call returns.
                controller.requestModelBuild()
            }
        }
    }
}
