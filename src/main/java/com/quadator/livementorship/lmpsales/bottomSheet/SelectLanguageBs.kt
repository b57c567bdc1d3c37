/*
 * Shows a bottom sheet that lists languages in a RecyclerView driven by a LanguageBsController,
 * which the caller supplies along with an OnClickHandler. With no handler set the sheet dismisses
 * itself, and with no controller set the list stays empty. When the view is destroyed, the list is
 * cleared and the controller, binding and handler are dropped.
 */
package com.quadator.livementorship.lmpsales.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.livementorship.databinding.SelectLanguageBsBinding
import com.quadator.livementorship.lmpsales.controllers.LanguageBsController

class SelectLanguageBs : BaseBottomSheetDialogFragment() {

    private var selectLanguageBsBinding: SelectLanguageBsBinding? = null
    private val languageBinding get() = selectLanguageBsBinding!!
    var callBackHandlers: OnClickHandler? = null
    var controller: LanguageBsController? = null

    companion object {
        fun newInstance(): SelectLanguageBs =
            SelectLanguageBs()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState:
    Bundle?): View? {
        selectLanguageBsBinding =
            SelectLanguageBsBinding.inflate(inflater, container, false)
        return languageBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showFullBottomSheetContent()
        if (callBackHandlers == null) dismiss()
        else initUI()
    }

    override fun onDestroyView() {
        // Runs while the binding is still non-null, which is why it comes before
        // selectLanguageBsBinding is nulled.
        languageBinding.languageEpoxy.clear()
        controller = null
        selectLanguageBsBinding = null
        callBackHandlers?.clearSelectionLanguageBsInstance()
        callBackHandlers = null
        super.onDestroyView()
    }

    fun initUI() {
        controller?.let {
            languageBinding.languageEpoxy.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            languageBinding.languageEpoxy.setController(it)
            // The vertical layout manager is set before the controller is attached, and
            // requestModelBuild then asks the controller to fill the list.
            it.requestModelBuild()
        }
    }

    interface OnClickHandler {
        fun clearSelectionLanguageBsInstance()
    }
}
