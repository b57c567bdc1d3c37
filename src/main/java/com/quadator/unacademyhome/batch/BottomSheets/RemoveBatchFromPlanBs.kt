/*
 * Shows a confirmation sheet with keep and remove buttons, and passes a tap on remove to
 * callBackHandler. The host must set that handler before the view is created, or the sheet
 * dismisses itself. The host drives a loading state through loadingState, which shows progress on
 * the remove button and stops keep from dismissing while it is on.
 */
package com.quadator.unacademyhome.batch.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.unacademyhome.databinding.RemoveBatchBsBinding

class RemoveBatchFromPlanBs : BaseBottomSheetDialogFragment() {

    private var removeBatchBsBinding: RemoveBatchBsBinding? = null
    val removeBatchBinding: RemoveBatchBsBinding
        get() = removeBatchBsBinding!!
    var callBackHandler: RemoveBatchClickHandler? = null
    /**
     * True while the host reports that a removal is in progress, and keep taps are ignored during
     * that time.
     */
    var isLoading = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        removeBatchBsBinding = RemoveBatchBsBinding.inflate(inflater, container, false)
        return removeBatchBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showFullBottomSheetContent()
        if (callBackHandler == null) {
            dismiss()
        } else {
            initUI()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeBatchBsBinding = null
    }

    fun initUI() {
        removeBatchBsBinding?.keep?.setOnClickListener {
            if (!isLoading) dismiss()
        }
        removeBatchBsBinding?.remove?.setOnClickListener {
            // Nothing here checks isLoading, so each tap reaches the handler.
            callBackHandler?.onRemoveBatchClicked()
        }
    }

    fun loadingState(isLoading: Boolean) {
        this.isLoading = isLoading
        // This goes through the non-null getter, so it must only be called while the view exists.
        removeBatchBinding.remove.setLoading(isLoading)
    }

    interface RemoveBatchClickHandler {
        fun onRemoveBatchClicked()
    }

    companion object {
        fun newInstance(): RemoveBatchFromPlanBs {
            return RemoveBatchFromPlanBs()
        }
    }
}
