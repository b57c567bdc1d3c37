/*
 * Shows an error bottom sheet with one button, which either retries through an OnErrorHandler or,
 * for a session-limit message, only closes the sheet. The caller sets callBackHandlers and
 * errorMsg before showing it, and with no handlers the sheet dismisses itself. On destroy the
 * handler is asked to pop the screen, unless the user chose retry or the activity is changing
 * configuration. After that the handler is told to clear its reference to this sheet.
 */
package com.quadator.livementorship.lmpsales.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.livementorship.R
import com.quadator.livementorship.databinding.LmpErrorBsBinding

class ErrorBs: BaseBottomSheetDialogFragment() {

    private var _lmpErrorBsBinding: LmpErrorBsBinding? = null
    private val lmpErrorBsBinding get() = _lmpErrorBsBinding!!
    var callBackHandlers: ErrorBs.OnErrorHandler? = null
    var errorMsg = ""
    /**
     * Set to true only on the retry path; onDestroy reads it to skip popFragment.
     */
    private var clickedOnRetry = false

    companion object {
        fun newInstance(): ErrorBs =
            ErrorBs()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState:
    Bundle?): View? {
        _lmpErrorBsBinding =
            LmpErrorBsBinding.inflate(inflater, container, false)
        return lmpErrorBsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showFullBottomSheetContent()
        if (callBackHandlers == null) dismiss()
        else initUI()
    }

    override fun onDestroyView() {
        _lmpErrorBsBinding = null
        super.onDestroyView()
    }

    fun initUI() {
        // Matches case-insensitively anywhere in the message, so "Daily Limit Exhausted" takes
        // this branch and swaps the heading, message and button text.
        if (errorMsg.isNotEmpty() && errorMsg.contains("limit exhausted", true)) {
            lmpErrorBsBinding.heading.setText(getString(R.string.exhausted_session))
            lmpErrorBsBinding.errorMsg.setText(getString(R.string.get_in_touch))
            lmpErrorBsBinding.retry.setText(getString(R.string.got_it))
            lmpErrorBsBinding.retry.setOnClickListener {
                clickedOnRetry = false
                dismiss()
            }
        } else {
            // The flag is set before dismiss, so onDestroy sees true and does not pop the screen.
            lmpErrorBsBinding.retry.setOnClickListener {
                callBackHandlers?.retry()
                clickedOnRetry = true
                dismiss()
            }
        }
    }


    override fun onDestroy() {
        // Uses the flag from the retry button to decide whether popFragment is called. A rotation
        // does not count as a close, so it pops nothing.
        if(!clickedOnRetry && activity?.isChangingConfigurations != true) callBackHandlers?.popFragment()
        callBackHandlers?.clearErrorBsInstance()
        callBackHandlers = null
        super.onDestroy()
    }

    interface OnErrorHandler {
        fun retry()
        fun popFragment()
        fun clearErrorBsInstance()
    }
}
