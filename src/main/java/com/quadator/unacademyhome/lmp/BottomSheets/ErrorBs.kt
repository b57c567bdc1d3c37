/*
 * An error bottom sheet whose main button normally retries through OnErrorHandler. When errorMsg
 * reports an exhausted limit, the button only acknowledges and closes. Tapping retry sets
 * clickedOnRetry. onDestroy reads that flag and calls popFragment whenever the sheet goes away
 * without a retry, except during a configuration change. The caller must set errorMsg and
 * callBackHandlers before the view is created.
 */
package com.quadator.unacademyhome.lmp.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.LmpErrorBsBinding

class ErrorBs : BaseBottomSheetDialogFragment() {
    var callBackHandlers: OnErrorHandler? = null
    private var _lmpErrorBsBinding: LmpErrorBsBinding? = null
    /**
     * Stays false unless the normal retry button was tapped. Any other way of closing, including
     * the "got it" button, therefore leads onDestroy to pop the fragment.
     */
    var clickedOnRetry = false
    var errorMsg: String = ""
    companion object {
        fun newInstance(): ErrorBs {
            return ErrorBs()
        }
    }

    val lmpErrorBsBinding: LmpErrorBsBinding
        get() = requireNotNull(_lmpErrorBsBinding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _lmpErrorBsBinding = LmpErrorBsBinding.inflate(inflater, container, false)
        return lmpErrorBsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showFullBottomSheetContent()
        if (callBackHandlers == null) {
            dismiss()
        } else {
            initUI()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _lmpErrorBsBinding = null
    }

    fun initUI() {
        if (errorMsg.isNotEmpty()) {
            // The match ignores case, so a message such as "Daily LIMIT EXHAUSTED" swaps the
            // heading, message and button text.
            if (errorMsg.contains("limit exhausted", ignoreCase = true)) {
                lmpErrorBsBinding.heading.text = getString(R.string.exhausted_session)
                lmpErrorBsBinding.errorMsg.text = getString(R.string.get_in_touch)
                lmpErrorBsBinding.retry.text = getString(R.string.got_it)
                lmpErrorBsBinding.retry.setOnClickListener {
                    clickedOnRetry = false
                    dismiss()
                }
                // Returning here skips the retry listener below, so the button keeps its
                // dismiss-only behaviour.
                return
            }
        }
        lmpErrorBsBinding.retry.setOnClickListener {
            callBackHandlers?.retry()
            clickedOnRetry = true
            dismiss()
        }
    }

    override fun onDestroy() {
        // A null activity makes the comparison true, so popFragment still runs. During a rotation
        // it is skipped because the sheet is only being recreated.
        if (!clickedOnRetry && activity?.isChangingConfigurations != true)
            callBackHandlers?.popFragment()
        super.onDestroy()
    }

    interface OnErrorHandler {
        fun retry()
        fun popFragment()
    }
}
