/*
 * Bottom sheet with two modes fixed at construction: LMP mode shows a connect button, the other
 * shows a call-back prompt headed with the goal name. The caller must set callBackHandler before
 * the view is created, or the sheet dismisses itself at once. Button taps are forwarded to the
 * handler, and the binding exists only between onCreateView and onDestroyView.
 */
package com.quadator.unacademyhome.presubscription.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.unacademyhome.databinding.TtuBottomSheetBinding

class TtuLmpBsFragment(private val isLmp: Boolean) : BaseBottomSheetDialogFragment() {
    private var ttuBsBinding: TtuBottomSheetBinding? = null

    /**
     * Non-null access to the binding; it throws if read before onCreateView or after
     * onDestroyView.
     */
    val ttuInviteBinding: TtuBottomSheetBinding
        get() = ttuBsBinding!!

    var callBackHandler: TtuClickHandler? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ttuBsBinding = TtuBottomSheetBinding.inflate(inflater, container, false)
        return ttuInviteBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showFullBottomSheetContent()
        // With no handler, no tap could be answered, so the sheet closes instead of showing
        // content.
        if (callBackHandler == null) {
            dismiss()
        } else {
            initUI()
        }
    }

    fun setBsHeading() {
        val subscriptionName = callBackHandler?.getGoalName()
        // A null or empty goal name falls back to the generic heading; a name "X" gives "Need help
        // with X subscription?".
        if (subscriptionName.isNullOrEmpty()) {
            ttuBsBinding?.heading?.setText("Need help with subscription?")
        } else {
            ttuBsBinding?.heading?.setText("Need help with ${subscriptionName} subscription?")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ttuBsBinding = null
    }

    interface TtuClickHandler {
        fun onGetCallBackClicked()
        fun getGoalName(): String?
        fun onConnectClick()
    }

    fun initUI() {
        // Each branch hides the other mode's container, so only one layout is visible.
        if (isLmp) {
            ttuInviteBinding.ttuContainer.hide()
            ttuInviteBinding.lmpConnect.show()
            ttuInviteBinding.instantConnect.btnConnect.setOnClickListener {
                callBackHandler?.onConnectClick()
            }
        } else {
            ttuInviteBinding.ttuContainer.show()
            ttuInviteBinding.lmpConnect.hide()
            setBsHeading()
            ttuInviteBinding.getCallButton?.setOnClickListener {
                callBackHandler?.onGetCallBackClicked()
            }
        }
    }

    companion object {
        const val GROUP_INVITE_FRAGMENT_TAG = "group_invite_fragment_tag"
        fun newInstance(isLmp: Boolean): TtuLmpBsFragment {
            return TtuLmpBsFragment(isLmp)
        }
    }
}
