/*
 * Shows a coupon and offer screen for a subscription purchase and applies a typed or tapped
 * discount code. Navigation args give the subscription uid, analytics data and, optionally, a
 * ready coupon list. The view model is asked for coupons only when that list is missing or empty.
 * The view model's purchase details, error, failure and loading LiveData drive the view. A valid
 * code is passed back to the previous screen as a fragment result before the screen closes itself.
 */
package com.quadator.payment.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.UnTextInputLayout
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.payment.R
import com.quadator.payment.analytics.PaymentEvents
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.data.remote.coupons.CouponsResponseData
import com.quadator.payment.databinding.FragmentCouponAndOfferBinding
import com.quadator.payment.epoxy.controllers.couponsAndOffer.CouponsAndOfferController
import com.quadator.payment.utils.CouponAndOffersUtils
import com.quadator.payment.utils.PaymentUtils
import com.quadator.payment.viewModel.CouponAndOfferViewModel
import javax.inject.Inject

class CouponAndOfferFragment : UnAnalyticsFragment() {
    val args : CouponAndOfferFragmentArgs by navArgs()
    private var eventSpecificData: EventSpecificData? = null
    private var couponCodeData: List<CouponsResponseData>? = null
    /**
     * Falls back to an empty string when the nav arg is null, so later view model calls always get
     * a non-null uid.
     */
    private var subscriptionUid: String = ""
    private var _binding: FragmentCouponAndOfferBinding? = null
    /**
     * Throws if read before onCreateView has set _binding or after onDestroyView has cleared it, so
     * only touch views inside that window.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var controller: CouponsAndOfferController

    @Inject
    lateinit var viewModel : CouponAndOfferViewModel

    @Inject lateinit var paymentEvents: PaymentEvents

    override fun getLPSForFragment(): String = "Coupon and offer screen"
    override fun getScreenNameForFragment(): String = "Coupon and offer screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Args are copied once here, so coupons passed in by the caller take priority over any
        // fetched later.
        subscriptionUid = args.subscriptionUid ?: ""
        eventSpecificData = args.eventSpecificData
        couponCodeData = args.couponCodeData?.data
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCouponAndOfferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they only fire while binding is set and are dropped
        // again in onDestroyView.
        setupObservers()
        setDividerVisibility()
        binding.applyCodeBtn.setOnClickListener {
            binding.discountCodeInput.hideKeyboard()
            applyReferral(binding.discountCodeInput.text.toString())
        }
        // A non-empty passed-in list is rendered at once. A null or empty list is left for the
        // goal observer to fetch instead.
        couponCodeData?.let {
            if (it.isNotEmpty()) setUpController(it)
        }
    }

    fun setupObservers() {
        viewModel.currentGoalLiveData.observe(viewLifecycleOwner) {
            it?.uid?.let { goalUid ->
                if (couponCodeData.isNullOrEmpty()) {
                    val isSubTypeUpgrade = eventSpecificData?.isUpgrade ?: false
                    viewModel.fetchCouponsCode(
                        subscriptionUid,
                        viewModel.privateUser?.isSubscriptionActive(goalUid) == true && !isSubTypeUpgrade,
                        isSubTypeUpgrade)
                }
            }
        }
        // An applicable result is sent to the caller under "discount_code_result" and logged as a
        // successful apply, then the screen pops back. A non-applicable result is cleared first,
        // so it is not shown again when the LiveData re-delivers, and then the input shows the
        // invalid code error.
        viewModel.purchaseDetails.observe(viewLifecycleOwner){
            if(it != null && PaymentUtils.isReferralCodeApplicable(it)) {
                setFragmentResult("discount_code_result", bundleOf("purchase_details" to it))
                paymentEvents.sendReferralCodeAppliedEvent(
                    eventSpecificData?.businessPlatform,
                    eventSpecificData?.entityContentType,
                    eventSpecificData?.title,
                    eventSpecificData?.uid,
                    eventSpecificData?.goalName,
                    eventSpecificData?.goalUid,
                    eventSpecificData?.type,
                    null,
                    eventSpecificData?.isUpgrade,
                    true,
                    it.subscription?.referral?.code,
                    eventSpecificData?.price,
                    eventSpecificData?.duration,
                    eventSpecificData?.subPrice,
                    eventSpecificData?.subscriptionSubType,
                    it.subscription?.referral?.discountPercent,
                    eventSpecificData?.offerEndDate,
                    null,
                    null,
                    viewModel.isOfflineCentreLearner
                )
                requireActivity().onBackPressed()
            } else if (it != null) {
                viewModel.clearPurchaseDetails()
                showTextError(requireContext().getString(R.string.invalid_code), binding.discountCodeInputLayout)
            }
        }

        // The message is cleared before it is shown, so the empty value delivered to a new
        // observer is skipped by the isNotEmpty check.
        viewModel.errorMessage.observe(viewLifecycleOwner){
            if (it.isNotEmpty()) {
                viewModel.clearErrorMessage()
                showTextError(message = it, binding.discountCodeInputLayout)
            }
        }

        viewModel.sendReferralFailed.observe(viewLifecycleOwner) {
            // first is the code that was tried and second marks a failure still to be reported.
            // Resetting it first means the failed apply event is sent only once.
            if(it != null && it.second) {
                viewModel.resetSendReferralFailed()
                paymentEvents.sendReferralCodeAppliedEvent(
                    eventSpecificData?.businessPlatform,
                    eventSpecificData?.entityContentType,
                    eventSpecificData?.title,
                    eventSpecificData?.uid,
                    eventSpecificData?.goalName,
                    eventSpecificData?.goalUid,
                    eventSpecificData?.type,
                    viewModel.privateUser,
                    eventSpecificData?.isUpgrade,
                    false,
                    it.first,
                    eventSpecificData?.price,
                    eventSpecificData?.duration,
                    eventSpecificData?.subPrice,
                    eventSpecificData?.subscriptionSubType,
                    null,
                    eventSpecificData?.offerEndDate,
                    null,
                    null,
                    viewModel.isOfflineCentreLearner
                )
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) onLoading() else onLoadingComplete()
        }

        // A null or empty list shows the empty state rather than a blank list. showEmptyState also
        // stops the header loader, because onLoadingComplete is not called on that branch.
        viewModel.couponLiveData.observe(viewLifecycleOwner){
            if(it.isNullOrEmpty() ){
                showEmptyState()
            } else{
                onLoadingComplete()
                setUpController(it)
            }
        }
    }

    fun applyReferral(referralCode : String){
        // An empty input never reaches the view model and shows the same invalid code error at
        // once. For non-empty input, that string is handed to the view model as the message to use
        // on failure.
        if(referralCode.isNotEmpty())
            viewModel.applyReferral(subscriptionUid, referralCode, requireContext().getString(R.string.invalid_code))
        else showTextError(requireContext().getString(R.string.invalid_code), binding.discountCodeInputLayout)
    }

    /**
     * Returns the same layout so callers can chain further calls on it. The return value is
     * ignored here.
     */
    fun showTextError(message : String, view: UnTextInputLayout): UnTextInputLayout = view.apply { setError(message) }

    fun onLoading(){
        binding.rvList.hide()
        binding.header.setLoading(true)
    }

    fun onLoadingComplete(){
        binding.rvList.show()
        binding.header.setLoading(false)
    }

    fun showEmptyState(){
        binding.rvList.hide()
        binding.header.setLoading(false)
        binding.noCouponEmptyState.show()
        binding.noCouponEmptyState.setData(UnEmptyStateView.Data(
            context?.getString(R.string.no_saved_coupons),
            context?.getString(R.string.empty_state_sub_text),
            null,
            ImageSource.DrawableSource(R.drawable.ic_coupon_empty_state),
            false
        ))
    }

    /**
     * The controller and its callback are set again on each call, so a later fetched list replaces
     * one that was passed in.
     */
    fun setUpController(couponsResponseData : List<CouponsResponseData>) {
        binding.rvList.setController(controller)
        // Codes tapped in the list take the same applyReferral path as typed ones, so an empty
        // code gets the same error.
        controller.onReferralCodeApply = {
            applyReferral(it)
        }
        controller.data = CouponAndOffersUtils.getCouponsAndOfferEpoxyData(couponsResponseData)
    }

    /**
     * ToolBar divider is only visible when scrolled
     */
    fun setDividerVisibility() {
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1)
                // when no item is fully visible, which falls into the visible branch. If position
                // 3 is the first full item, the divider shows. Only position 0 hides it.
                val position: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
                // INVISIBLE rather than GONE keeps the divider's space in the layout, so the
                // content below does not jump while scrolling.
                binding.divider.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
            }
        })
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding views that no longer exist
        // while it stays on the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
