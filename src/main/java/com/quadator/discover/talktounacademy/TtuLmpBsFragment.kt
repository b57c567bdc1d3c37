/*
 * Bottom sheet showing one of two panels, chosen by the IS_LMP argument that newInstance writes
 * into the fragment arguments. The LMP panel has a connect button, and the other panel has a
 * goal-specific heading, an optional dial button and a get-call button. All clicks go to
 * callBackHandler, which the host sets on the instance. onViewCreated closes the sheet when there
 * is no handler unless it was opened outside discovery. onDestroyView tells the handler before
 * releasing the binding.
 */
package com.quadator.discover.talktounacademy

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.discover.databinding.TtuBottomSheetDiscoveryBinding
import com.quadator.presubscription.api.interfaces.CommonEventsInterface

import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class TtuLmpBsFragment : BaseBottomSheetDialogFragment() {
    private var ttuBsBinding: TtuBottomSheetDiscoveryBinding? = null
    /**
     * Null when arguments are missing; initUI then takes the non-LMP branch because it compares
     * against true.
     */
    val isLmp by lazy { arguments?.getBoolean(IS_LMP) }
    val ttuPhoneNumber by lazy { arguments?.getString(TTU_PHONE_NUMBER) }
    val ttuCountryCode by lazy { arguments?.getString(TTU_COUNTRY_CODE) }
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared ttuBsBinding.
     */
    val ttuInviteBinding get() = ttuBsBinding!!

    @Inject
    lateinit var commonEvents: CommonEventsInterface

    /**
     * Must be set before the view is created, or an in-discovery sheet dismisses itself at once.
     */
    var callBackHandler: TtuClickHandler? = null
    /**
     * Held only as a field, not in the arguments; it runs only from the get-call button outside
     * discovery.
     */
    var callback: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ttuBsBinding = TtuBottomSheetDiscoveryBinding.inflate(inflater, container, false)
        return ttuInviteBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showFullBottomSheetContent()
        // Without a click handler the sheet is only usable when opened outside discovery
        if (callBackHandler == null) {
            // With no arguments at all the comparison gives null == false, which is false, so the
            // sheet stays open.
            if (arguments?.getBoolean(OUT_SIDE_DISCOVERY, false) == false) {
                // Returning keeps initUI from wiring clicks on a sheet that is already closing.
                dismiss()
                return
            }
        }
        initUI()
    }

    fun setBsHeading() {
        // The handler's goalName wins; if there is no handler or it returns null, the GOAL_NAME
        // argument is used. For example, no handler and argument "Physics" gives "Need help with
        // Physics subscription?".
        val goalName = callBackHandler?.goalName ?: arguments?.getString(GOAL_NAME, "")
        if (goalName.isNullOrEmpty()) {
            ttuBsBinding?.heading?.text = "Need help with subscription?"
        } else {
            ttuBsBinding?.heading?.text = "Need help with $goalName subscription?"
        }
    }

    fun setUpPhoneCall() {
        // Both values must be non-empty, otherwise the dial button is hidden.
        if (!ttuPhoneNumber.isNullOrEmpty() && !ttuCountryCode.isNullOrEmpty()) {
            ttuBsBinding?.run {
                setupTtuCall.show()
                setupTtuCall.text =
                    context?.getString(
                        com.quadator.batchescommon.R.string.batches_common_a_space_b,
                        ttuCountryCode,
                        ttuPhoneNumber
                    )
                setupTtuCall.setOnClickListener {
                    // Logs the click with only the phone number; the first parameter is passed as
                    // null.
                    ttuPhoneNumber?.let { phoneNumber -> commonEvents.ttuInboundNumberClicked(null, phoneNumber) }
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    // Code and number are joined with no separator, so "+1" and "5550100" give
                    // "tel:+15550100".
                    callIntent.data = Uri.parse("tel:${ttuCountryCode}${ttuPhoneNumber}")
                    // ACTION_DIAL opens the dialer with the number filled in rather than placing
                    // the call.
                    setupTtuCall.context.startActivity(callIntent)
                }
            }
        } else {
            ttuBsBinding?.setupTtuCall?.hide()
        }
    }

    override fun onDestroyView() {
        // Runs while the binding is still set, so the handler is notified before the views are
        // released.
        callBackHandler?.onTtuLmpBsDestroy()
        ttuBsBinding = null
        super.onDestroyView()
    }

    fun initUI() {
        if (isLmp == true) {
            ttuInviteBinding.ttuContainer.hide()
            ttuInviteBinding.lmpConnect.show()
            ttuInviteBinding.instantConnect.btnConnect.setOnClickListener {
                callBackHandler?.onConnectClick()
            }
        } else {
            ttuInviteBinding.ttuContainer.show()
            ttuInviteBinding.lmpConnect.hide()
            setBsHeading()
            setUpPhoneCall()
            ttuInviteBinding.getCallButton.setOnClickListener {
                callBackHandler?.onGetCallBackClicked()
                // The handler is always notified first; the extra callback and dismiss happen only
                // when the sheet was opened outside discovery.
                if (arguments?.getBoolean(OUT_SIDE_DISCOVERY).isTrue()) {
                    callback?.invoke()
                    dismiss()
                }
            }
        }
    }

    /**
     * Host-side hooks; goalName feeds the heading, and onTtuLmpBsDestroy fires on every view
     * teardown.
     */
    interface TtuClickHandler {
        fun onConnectClick()
        fun onGetCallBackClicked()
        val goalName: String?
        fun onTtuLmpBsDestroy()
    }

    companion object {
        const val IS_LMP = "IS_LMP"
        const val TTU_PHONE_NUMBER = "TTU_PHONE_NUMBER"
        const val TTU_COUNTRY_CODE = "TTU_COUNTRY_CODE"
        const val GOAL_NAME = "goal_name"
        const val OUT_SIDE_DISCOVERY = "OUT_SIDE_DISCOVERY"
        /**
         * Null phone, country code or goal name are stored as null entries, which the lazy readers
         * and null checks treat as absent.
         */
        fun newInstance(
            isLmp: Boolean,
            ttuPhoneNumber: String? = null,
            ttuCountryCode: String? = null,
            isOutsideDiscovery: Boolean = false,
            goalName: String? = null,
            callback: (() -> Unit)? = null
        ): TtuLmpBsFragment {
            val ttuLmpBsFragment = TtuLmpBsFragment()
            ttuLmpBsFragment.arguments = Bundle().apply {
                putBoolean(IS_LMP, isLmp)
                putString(TTU_PHONE_NUMBER, ttuPhoneNumber)
                putString(TTU_COUNTRY_CODE, ttuCountryCode)
                putBoolean(OUT_SIDE_DISCOVERY, isOutsideDiscovery)
                putString(GOAL_NAME, goalName)
            }
            ttuLmpBsFragment.callback = callback
            return ttuLmpBsFragment;
        }

        const val TTU_BS_MENU_TAG = "MENU"
        const val GROUP_INVITE_FRAGMENT_TAG = "group_invite_fragment_tag"
    }

}
