/*
 * A dialog offering retry and a downloads view, whose host activity receives the choices by
 * implementing NoInternetDialogCallback. The binding lives from onCreateView to onDestroyView. The
 * callback is fetched in onViewCreated before the buttons are wired, so clicks and cancellation
 * reach the activity.
 */
package com.quadator.consumption.basestylemodule

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.quadator.consumption.basestylemodule.databinding.NoInternetViewBinding

class NoInternetDialog : DialogFragment() {

    private var binding: NoInternetViewBinding? = null
    private var noInternetDialogCallback: NoInternetDialogCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NoInternetViewBinding.inflate(inflater)
        return binding?.root
    }

    override fun getTheme() = R.style.DialogTheme

    /**
     * If the activity does not implement the interface, the callback stays null and both buttons
     * and cancel do nothing.
     */
    fun setCallback() {
        if (activity is NoInternetDialogCallback) {
            noInternetDialogCallback = activity as NoInternetDialogCallback
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCallback()
        binding?.tryAgainButton?.setOnClickListener {
            noInternetDialogCallback?.onTryAgainClick()
        }
        binding?.viewDownloadsButton?.setOnClickListener {
            noInternetDialogCallback?.onViewDownloadsClick()
        }
    }

    override fun onDestroyView() {
        // The binding is cleared so the fragment keeps no destroyed views, and every other use of
        // it is null-safe.
        binding = null
        super.onDestroyView()
    }

    companion object {
        fun getInstance() = NoInternetDialog()
        val TAG: String = "NoInternetDialog"
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        noInternetDialogCallback?.onCancel()
    }
}
