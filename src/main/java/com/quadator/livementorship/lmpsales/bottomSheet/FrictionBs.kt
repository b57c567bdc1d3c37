/*
 * Shows a bottom sheet that lets the user get on a call or cancel, and passes each choice to an
 * OnClickHandler set before the sheet is shown. With no handler set, the sheet dismisses itself at
 * once. In onDestroy the handler is told to clear its reference to this sheet, and then the
 * binding and handler are released.
 */
package com.quadator.livementorship.lmpsales.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.livementorship.databinding.LmpFrictionBsBinding

class FrictionBs : BaseBottomSheetDialogFragment() {

    private var _binding: LmpFrictionBsBinding? = null

    private val binding
        get() = _binding!!

    var callBackHandlers: OnClickHandler? = null

    companion object {
        fun newInstance(): FrictionBs =
            FrictionBs()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState:
    Bundle?): View? {
        _binding = LmpFrictionBsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (callBackHandlers == null) dismiss()
        else initUI()
    }

    fun initUI() {
        // The call button dismisses before it notifies the handler, and the cancel button notifies
        // first; callBackHandlers is nulled only in onDestroy.
        binding.getCallButton.setOnClickListener {
            dismiss()
            callBackHandlers?.getOnACall()
        }
        binding.cancel.setOnClickListener {
            callBackHandlers?.cancel()
            dismiss()
        }
    }

    override fun onDestroy() {
        _binding = null
        callBackHandlers?.clearFictionBsInstance()
        callBackHandlers = null
        super.onDestroy()
    }

    interface OnClickHandler {
        fun clearFictionBsInstance()
        fun getOnACall()
        fun cancel()
    }
}
