/*
 * A bottom sheet that offers to cancel a session or go back, passing each tap to a caller-supplied
 * OnClickHandlers. The caller must assign callBackHandlers before the view is created, because the
 * sheet dismisses itself otherwise. The binding exists only between onCreateView and
 * onDestroyView. So showCancelLoader and hideCancelLoader are only valid while the view is alive.
 */
package com.quadator.unacademyhome.lmp.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.unacademyhome.databinding.CancelSessionBsBinding

class CancelSessionBs : BaseBottomSheetDialogFragment() {
    var callBackHandlers: OnClickHandlers? = null
    private var cancelSessionBsBinding: CancelSessionBsBinding? = null

    companion object {
        fun newInstance(): CancelSessionBs {
            return CancelSessionBs()
        }
    }

    /**
     * Non-null access to the binding. requireNotNull throws IllegalArgumentException if this is
     * read before onCreateView or after onDestroyView.
     */
    val cancelSessionBinding: CancelSessionBsBinding
        get() = requireNotNull(cancelSessionBsBinding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        cancelSessionBsBinding = CancelSessionBsBinding.inflate(inflater, container, false)
        return cancelSessionBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        showFullBottomSheetContent()
        // Without handlers the buttons would have nowhere to report, so the sheet closes instead
        // of showing.
        if (callBackHandlers == null) {
            dismiss()
        } else {
            initUI()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy
        // while the fragment itself lives on.
        cancelSessionBsBinding = null
    }

    fun initUI() {
        cancelSessionBinding.cancel.setOnClickListener {
            callBackHandlers?.onCancelSession() ?: run {
                return@setOnClickListener
            }
        }

        cancelSessionBinding.back.setOnClickListener {
            callBackHandlers?.onBackPress() ?: run {
                return@setOnClickListener
            }
        }
    }

    fun showCancelLoader(){
        cancelSessionBinding.cancel.setLoading(true)
    }

    fun hideCancelLoader(){
        cancelSessionBinding.cancel.setLoading(false)
    }

    interface OnClickHandlers {
        fun onCancelSession()
        fun onBackPress()
    }
}
