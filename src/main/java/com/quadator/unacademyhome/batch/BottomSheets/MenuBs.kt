/*
 * Shows a bottom sheet with a one-entry menu list built by a MenuController, and passes a tap on
 * that entry to the host through callBackHandlers. The host must set callBackHandlers before the
 * view is created, or the sheet dismisses itself in onViewCreated. The binding exists only between
 * onCreateView and onDestroyView, and the menuBinding getter throws outside that window.
 */
package com.quadator.unacademyhome.batch.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.unacademyhome.batch.controllers.MenuController
import com.quadator.unacademyhome.databinding.MenuBsBinding

class MenuBs : BaseBottomSheetDialogFragment() {

    interface OnClickHandlers {
        fun onRemovePlanClick()
    }

    private var menuBsBinding: MenuBsBinding? = null
    val menuBinding: MenuBsBinding
        get() = menuBsBinding!!

    private val controller = MenuController()
    var callBackHandlers: OnClickHandlers? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        menuBsBinding = MenuBsBinding.inflate(inflater, container, false)
        return menuBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showFullBottomSheetContent()
        // With no handler a tap would have nowhere to go, so the sheet closes instead of showing a
        // menu that does nothing.
        if (callBackHandlers == null) {
            dismiss()
        } else {
            initUI()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list is cleared while the binding still exists, because menuBinding throws once
        // menuBsBinding is null.
        menuBinding.menuEpoxy.clear()
        menuBsBinding = null
    }

    fun initUI() {
        menuBsBinding?.menuEpoxy?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        menuBsBinding?.menuEpoxy?.setController(controller)
        controller.onRemoveClick = {
            callBackHandlers?.onRemovePlanClick()
        }
        controller.requestModelBuild()
    }

    companion object {
        fun newInstance(): MenuBs {
            return MenuBs()
        }
    }
}
