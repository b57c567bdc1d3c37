/*
 * Shows a bottom sheet that asks the user to confirm cancelling a session, and forwards the cancel
 * and back taps to an OnClickHandlers the caller sets before showing it. With no handlers set, the
 * sheet dismisses itself as soon as its view exists. When the view is destroyed, the handlers are
 * first told to clear their reference to this sheet, and then the binding and handlers are
 * dropped.
 */
package com.quadator.livementorship.lmpsales.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.livementorship.databinding.CancelSessionBsBinding

class CancelSessionBs: BaseBottomSheetDialogFragment() {

    private var cancelSessionBsBinding: CancelSessionBsBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, because the binding is null
     * there.
     */
    private val cancelSessionBinding get() = cancelSessionBsBinding!!
    var callBackHandlers: CancelSessionBs.OnClickHandlers? = null

    companion object {
        fun newInstance(): CancelSessionBs =
            CancelSessionBs()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState:
    Bundle?): View? {
        cancelSessionBsBinding =
            CancelSessionBsBinding.inflate(inflater, container, false)
        return cancelSessionBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showFullBottomSheetContent()
        // The handlers live in a plain field and are not restored when the fragment is recreated,
        // so a recreated sheet closes instead of showing buttons that do nothing.
        if (callBackHandlers == null) dismiss()
        else initUI()
    }

    override fun onDestroyView() {
        cancelSessionBsBinding = null
        callBackHandlers?.clearCancelBsInstance()
        callBackHandlers = null
        super.onDestroyView()
    }

    fun initUI() {
        cancelSessionBinding.cancel.setOnClickListener{
            callBackHandlers?.onCancelSession()
        }
        cancelSessionBinding.back.setOnClickListener {
            callBackHandlers?.onBackPress()
        }
    }

    /**
     * Must be called only while the view exists, since it goes through the non-null binding
     * accessor.
     */
    fun showCancelLoader() {
        cancelSessionBinding.cancel.setLoading(true)
    }

    fun hideCancelLoader() {
        cancelSessionBinding.cancel.setLoading(false)
    }

    interface OnClickHandlers {
        fun onCancelSession()
        fun onBackPress()
        fun clearCancelBsInstance()
    }
}
