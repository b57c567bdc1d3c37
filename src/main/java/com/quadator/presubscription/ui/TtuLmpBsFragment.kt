/*
 * Shows a bottom sheet with one of two panels, chosen by a boolean argument. One is a connect
 * panel with a connect button; the other is a callback panel with a heading that names the goal
 * and a get-call button. Create it through newInstance, and register a TtuClickHandler before its
 * view is created, or it dismisses itself. Button taps and view teardown are passed to that
 * handler, which also supplies the goal name.
 */
package com.quadator.presubscription.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.databinding.TtuBottomSheetBinding

class TtuLmpBsFragment : BaseBottomSheetDialogFragment() {

    private var ttuBsBinding: TtuBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing binding is
     * null outside that span.
     */
    val ttuInviteBinding: TtuBottomSheetBinding get() = ttuBsBinding!!

    /**
     * Read once and cached; null when arguments or the key are missing.
     */
    val isLmp by lazy { arguments?.getBoolean(IS_LMP) }

    private var callBackHandler: TtuClickHandler? = null

    /**
     * The handler lives only in this field, not in arguments, so it must be set before
     * onViewCreated runs.
     */
    fun setCallBackHandler(callBackHandler: TtuClickHandler?) {
        this.callBackHandler = callBackHandler
    }

    companion object {
        const val IS_LMP = "IS_LMP"
        const val GROUP_INVITE_FRAGMENT_TAG = "group_invite_fragment_tag"

        fun newInstance(isLmp: Boolean): TtuLmpBsFragment {
            return TtuLmpBsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_LMP, isLmp)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ttuBsBinding =
            TtuBottomSheetBinding.inflate(inflater, container, false)
        return ttuInviteBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showFullBottomSheetContent()
        // With no handler no button could do anything, so the sheet closes instead of showing.
        if (callBackHandler == null) dismiss()
        else initUI()
    }

    fun setBsHeading() {
        val goalName = callBackHandler?.goalName
        // A null or empty goal name falls back to the generic heading; for example, "Yoga" gives
        // "Need help with Yoga subscription?".
        ttuBsBinding?.heading?.text = if (goalName.isNullOrEmpty()) "Need help with subscription?" else
            "Need help with $goalName subscription?"
    }

    override fun onDestroyView() {
        // The handler is notified while the binding still exists, before it is cleared.
        callBackHandler?.onTtuLmpBsDestroy()
        ttuBsBinding = null
        super.onDestroyView()
    }

    fun initUI() {
        // A null value fails this check, so a missing argument shows the callback panel.
        if (isLmp == true) {
            ttuInviteBinding.ttuContainer.hide()
            ttuInviteBinding.lmpConnect.show()
            with(ttuInviteBinding.instantConnect) {
                this.btnConnect.setOnClickListener {
                    callBackHandler?.onConnectClick()
                }
            }
        } else {
            ttuInviteBinding.ttuContainer.show()
            ttuInviteBinding.lmpConnect.hide()
            setBsHeading()
            ttuInviteBinding.getCallButton.setOnClickListener {
                callBackHandler?.onGetCallBackClicked()
            }
        }
    }

    interface TtuClickHandler {
        fun onConnectClick()
        fun onGetCallBackClicked()
        fun onTtuLmpBsDestroy()
        val goalName: String?
    }
}
