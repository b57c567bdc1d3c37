/*
 * A bottom sheet that offers a call-back for subscription help. Its heading names the goal that
 * the host handler returns. Its call button forwards taps to that same handler. The view binding
 * exists only between onCreateView and onDestroyView, and every access after inflation goes
 * through the nullable field.
 */
package com.quadator.unacademyhome.presubscription.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.unacademyhome.databinding.TtuBottomSheetBinding

class TtuBsFragment(private val callBackHandler: TtuClickHandler) :
    BaseBottomSheetDialogFragment() {

    /**
     * The non-null accessor throws if it is read while the binding is null, that is, before
     * onCreateView or after onDestroyView.
     */
    private val ttuInviteBinding get() = ttuBsBinding!!

    private var ttuBsBinding: TtuBottomSheetBinding? = null

    companion object {

        const val GROUP_INVITE_FRAGMENT_TAG = "group_invite_fragment_tag"

        fun newInstance(callBackHandler: TtuClickHandler) =
            TtuBsFragment(callBackHandler)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ttuBsBinding = TtuBottomSheetBinding.inflate(inflater, container, false)
        return ttuInviteBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Expanding the sheet comes first, then the heading text and the click listener are filled
        // in.
        showFullBottomSheetContent()
        setBsHeading()
        initUI()
    }

    private fun setBsHeading(){
        val goalName = callBackHandler.getGoalName()
        // A null or empty goal gives the generic heading. A goal of "JEE" gives "Need help with
        // JEE subscription?".
        if (goalName.isNullOrEmpty())
            ttuBsBinding?.heading?.text="Need help with subscription?"
        else
            ttuBsBinding?.heading?.text= "Need help with $goalName subscription?"
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the views once the fragment's view is destroyed.
        ttuBsBinding = null
    }

    private fun initUI(){
        ttuBsBinding?.getCallButton?.setOnClickListener {
            callBackHandler.onGetCallBackClicked()
        }
    }

    /**
     * The host implements this interface to supply the goal name and to handle the call-back
     * request.
     */
    interface TtuClickHandler{
        fun onGetCallBackClicked()
        fun getGoalName(): String?
    }
}
