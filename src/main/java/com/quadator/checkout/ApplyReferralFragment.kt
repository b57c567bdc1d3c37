/*
 * Lets the user type a referral code for the plan held in the shared CheckoutViewModel, submit it,
 * and close the screen once the code has been resolved. Submitting calls viewModel.applyReferral.
 * The fragment then reacts to three LiveData streams: an error stream that shows the message
 * inline, a success stream that may trigger a combo refetch, and a combo stream that closes the
 * screen. Every outcome also sends a referral analytics event. The observers must be registered
 * before the user can submit, so onViewCreated sets them up first.
 */
package com.quadator.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.findNavController
import com.quadator.checkout.data.remote.comboDataModel.ComboData
import com.quadator.checkout.data.remote.referralData.ReferralData
import com.quadator.checkout.databinding.FragmentApplyReferralBinding
import com.quadator.checkout.events.CheckoutEvents
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.utils.showKeyboard
import com.quadator.checkout.viewmodel.CheckoutViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.designsystem.platform.widget.header.NavigationIconType
import javax.inject.Inject

class ApplyReferralFragment : UnAnalyticsFragment(), View.OnClickListener {

    @Inject
    lateinit var checkoutEvents: CheckoutEvents

    override fun getScreenNameForFragment(): String = "Checkout Apply Referral"

    private var _binding: FragmentApplyReferralBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var viewModel: CheckoutViewModel

    companion object {
        /**
         * Tag values compared against view tags in onClick.
         */
        const val CROSS_BUTTON = "cross_button"
        const val APPLY = "apply"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated root is not attached to the container; the fragment framework attaches it.
        _binding = FragmentApplyReferralBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.input.showKeyboard(requireContext())
        binding.rootUn.setNavigationIconType(NavigationIconType.CROSS)
        addObservers()
        // Leaves at once when no plan is selected, for example after the process was recreated and
        // the view model state was lost, because applying needs the plan uid.
        checkRecreationOrNullData()
        with(binding) {
            root.setLoading(false)
            root.setEnableTab(false)
            rootUn.setOnBackPress {
                binding.input.hideKeyboard()
                findNavController().popBackStack()
            }
            // Follows the same steps as applyReferralCode: an empty code shows an error and makes
            // no request. A non-empty code shows the loading state and requests with the selected
            // plan uid, or an empty uid when none is set.
            apply.setOnClickListener {
                val code = binding.input.text.toString()
                if (code.isEmpty()) inputLayoutDefault.setError("Please input a referral code")
                else {
                    apply.setLoadingState(true)
                    viewModel.applyReferral(
                        0,
                        viewModel.userSelectedPlanData?.uid ?: "",
                        code
                    )
                }
            }
        }
    }

    fun checkRecreationOrNullData() {
        if (viewModel.userSelectedPlanData == null) findNavController().popBackStack()
    }

    fun addObservers() {
        // Failure path. The spinner is cleared on every emission, but the error text and the
        // failure event only happen when the error carries a message.
        viewModel.referralErroData.observeFreshly(viewLifecycleOwner) {
            binding.apply.setLoadingState(false)
            val referralCode = binding.input.text.toString()
            it?.message?.let { errorMessage ->
                sendReferralEvent(false, referralCode, null)
                binding.inputLayoutDefault.setError(errorMessage)
            }
        }
        viewModel.referralDataLive.observeFreshly(viewLifecycleOwner) {
            it?.let {
                // When the last combo result has a non-null but empty add-on list, there is
                // nothing to refetch, so the screen closes right away. Otherwise combos are
                // fetched again with the code, and the spinner stays on until
                // comboDataReferralMutable emits.
                val data = ((viewModel.comboDataLive.value) as? ComboData)
                if (data?.bundleAddOns != null && data.bundleAddOns?.isEmpty() == true) {
                    binding.apply.setLoadingState(false)
                    findNavController().popBackStack()
                } else {
                    val referralCode = binding.input.text.toString()
                    // No refetch happens when there is no selected plan uid, and then the screen
                    // stays open with the spinner still showing.
                    viewModel.selectionPlanDataForRn?.uid?.let { idUid ->
                        viewModel.fetchCombos(idUid, 0, referralCode)
                    }
                }
                sendReferralEvent(
                    true, it.referral?.code, it
                )
            }
        }
        // Any non-null combo result from the referral refetch ends the flow and returns to the
        // previous screen.
        viewModel.comboDataReferralMutable.observeFreshly(viewLifecycleOwner) {
            it?.let {
                binding.apply.setLoadingState(false)
                findNavController().popBackStack()
            }
        }
        // Pressing the keyboard's done action submits the same way as the apply button. Other IME
        // actions are not consumed.
        binding.input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                applyReferralCode()
                true
            } else false
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    fun sendReferralEvent(
        isReferralSuccess: Boolean,
        referralCode: String?,
        referralData: ReferralData?
    ) {
        // The subscriber flag uses the user's current subscription data. The event's subscription
        // item is taken from the first available of: the referral response, the referral
        // subscription data, then the regular subscription data.
        val userSubData = viewModel.userSelectedItemForRn?.userSubscriptionData
        val selectedSubscriptionItem = if (referralData != null) {
            referralData.subscription
        } else if (viewModel.userSelectedItemForRn?.userReferralSubscriptionData != null) {
            viewModel.userSelectedItemForRn?.userReferralSubscriptionData
        } else {
            viewModel.userSelectedItemForRn?.userSubscriptionData
        }
        checkoutEvents.checkoutApplyReferral(
            viewModel.currentGoal,
            viewModel.privateUserData,
            viewModel.goalDetails,
            userSubData != null && userSubData.type != null && userSubData.type?.equals(5) == true,
            selectedSubscriptionItem,
            isReferralSuccess,
            referralCode
        )
    }

    override fun onClick(view: View?) {
        // Dispatches by the clicked view's tag, and does nothing for a null view or any other tag.
        when (view?.tag) {
            CROSS_BUTTON -> {
                findNavController().popBackStack()
            }
            APPLY -> {
                applyReferralCode()
            }
        }
    }

    fun applyReferralCode() {
        val code = binding.input.text.toString()
        if (code.isEmpty()) {
            binding.inputLayoutDefault.setError("Please input a referral code")
            return
        }
        binding.apply.setLoadingState(true)
        viewModel.applyReferral(
            0,
            viewModel.userSelectedPlanData?.uid ?: "",
            code
        )
    }
}
