/*
 * Lets the user enter a referral or coupon code and browse suggested coupons for a subscription,
 * then hands a validated result back to the screen that opened it. onCreate starts the
 * suggested-coupon fetch, and onViewCreated attaches observers to three ReferralViewModel streams.
 * The apply button goes through onClicked, which picks the combo or SKU validation path from the
 * navigation arguments. Each path calls the ViewModel, and the answer arrives on a different
 * observed stream. On success that stream publishes a fragment result and pops the back stack; on
 * failure it shows an invalid-code error on the input layout.
 */
package com.quadator.subscriptions.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.UnTextInputLayout
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.ReferralNavigationType
import com.quadator.subscriptions.data.remote.suggestedCouponCodes.SuggestedCouponCodesResponseData
import com.quadator.subscriptions.databinding.FragmentSubscriptionReferralBinding
import com.quadator.subscriptions.epoxy.controllers.SubscriptionReferralController
import com.quadator.subscriptions.interfaces.SubscriptionReferralClickHandler
import com.quadator.subscriptions.interfaces.SubscriptionReferralClickTypes
import com.quadator.subscriptions.utils.ReferralUtils
import com.quadator.subscriptions.viewModel.ReferralViewModel
import javax.inject.Inject

class SubscriptionReferralFragment :
    UnAnalyticsFragment(), SubscriptionReferralClickHandler {
    val args: SubscriptionReferralFragmentArgs by navArgs()
    @Inject
    lateinit var viewModel: ReferralViewModel
    /**
     * Set in onCreateView and cleared in onDestroy; reading binding while this is null throws a
     * NullPointerException.
     */
    private var _binding: FragmentSubscriptionReferralBinding? = null
    @Inject
    lateinit var controller: SubscriptionReferralController

    val binding: FragmentSubscriptionReferralBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSubscriptionReferralBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentData = args.fragmentData
        // Both branches fetch the same coupons; SKU_REFERRAL first checks that there is SKU data
        // to validate against.
        when (args.navigationType) {
            ReferralNavigationType.SKU_REFERRAL -> {
                // A null wrapper and an empty list both close the screen before any fetch starts,
                // because a SKU referral cannot be checked without SKU data.
                if (args.filteredSkuData?.data.isNullOrEmpty()) {
                    findNavController().popBackStack()
                    return
                }
                viewModel.fetchCouponsCode(
                    fragmentData.subscriptionUid,
                    fragmentData.isUpgrade,
                    fragmentData.goalUid
                )
            }

            else -> {
                viewModel.fetchCouponsCode(
                    fragmentData.subscriptionUid,
                    fragmentData.isUpgrade,
                    fragmentData.goalUid
                )
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupListeners()
    }

    fun setupListeners() {
        // Reads whatever text is in the field when tapped; empty text reaches the apply methods,
        // which reject it locally.
        binding.applyCodeBtn.setOnClickListener {
            binding.discountCodeInput.hideKeyboard()
            onClicked(
                SubscriptionReferralClickTypes.APPLY_REFERRAL,
                binding.discountCodeInput.text.toString()
            )
        }
    }

    fun setupObservers() {
        // Suggested coupons: a Success with a null or empty list shows the empty state and stops
        // there. Otherwise null entries are dropped before the list reaches the controller. Any
        // non-Loading, non-Success state only stops the header spinner.
        viewModel.couponLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ApiState.Success -> {
                    onLoadingComplete()
                    if (it.data.isNullOrEmpty()) {
                        showEmptyState()
                        return@observe
                    }
                    setUpController(it.data.filterNotNull())
                }
                is ApiState.Loading -> {
                    onLoading()
                }
                else -> {
                    onLoadingComplete()
                }
            }
        }

        // Combo validation results from applyReferralCombo. Success sends the data to the caller
        // under the combo result key and closes. Error resets the ViewModel's combo data before
        // marking the input invalid.
        viewModel.comboReferralDetails.observe(viewLifecycleOwner) { state ->

            when (state) {
                is ApiState.Loading -> {
                    onLoading()
                }

                is ApiState.Success -> {
                    setFragmentResult(
                        REFERRAL_FRAGMENT_COMBO_RESULT_KEY,
                        bundleOf(
                            COMBO_REFERRAL_DATA to state.data,
                        )
                    )
                    findNavController().popBackStack()
                }

                is ApiState.Error -> {
                    viewModel.clearComboReferralData()
                    showTextError(
                        requireContext().getString(R.string.subscription_invalid_code),
                        binding.discountCodeInputLayout
                    )
                    onLoadingComplete()
                }
                else -> {}
            }
        }

        // SKU validation results from applyReferralSku. A Success can still be rejected:
        // ReferralUtils.isReferralValid checks the non-null entries against the subscription type.
        viewModel.referralData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ApiState.Loading -> {
                    onLoading()
                }

                is ApiState.Success -> {
                    onLoadingComplete()
                    when (ReferralUtils.isReferralValid(
                        state.data.orEmpty().filterNotNull(),
                        args.fragmentData.subscriptionType
                    )) {
                        true -> {
                            // The result bundle carries viewModel.epoxyData, not state.data,
                            // under REFERRAL_FRAGMENT_RESULT_KEY.
                            setFragmentResult(
                                REFERRAL_FRAGMENT_RESULT_KEY,
                                bundleOf(
                                    SUBSCRIPTION_EPOXY_DATA to viewModel.epoxyData,
                                )
                            )
                            findNavController().popBackStack()
                        }
                        // The spinner was already stopped above, so this branch only clears the
                        // data and shows the error.
                        false -> {
                            viewModel.clearReferralData()
                            showTextError(
                                requireContext().getString(R.string.subscription_invalid_code),
                                binding.discountCodeInputLayout
                            )
                        }
                    }
                }

                is ApiState.Error -> {
                    viewModel.clearReferralData()
                    showTextError(
                        requireContext().getString(R.string.subscription_invalid_code),
                        binding.discountCodeInputLayout
                    )
                    onLoadingComplete()
                }
                else -> {}
            }
        }
    }

    /**
     * A null list becomes empty, so the controller is still given data built by
     * ReferralUtils.getCouponsAndOfferEpoxyData.
     */
    fun setUpController(data: List<SuggestedCouponCodesResponseData>?) {
        binding.rvList.show()
        binding.rvList.setController(controller)
        controller.data = ReferralUtils.getCouponsAndOfferEpoxyData(data.orEmpty())
    }

    fun onLoading() {
        binding.header.setLoading(true)
    }

    fun onLoadingComplete() {
        binding.header.setLoading(false)
    }

    /**
     * Swaps the list for the empty-state view. The strings come through context?. and are null if
     * the fragment is detached.
     */
    fun showEmptyState() {
        binding.rvList.hide()
        binding.header.setLoading(false)
        binding.noCouponEmptyState.show()
        binding.noCouponEmptyState.setData(
            UnEmptyStateView.Data(
                context?.getString(R.string.subscription_no_saved_coupons),
                context?.getString(R.string.subscription_empty_state_sub_text),
                null,
                ImageSource.DrawableSource(R.drawable.subscription_coupon_empty_state),
                false
            )
        )
    }

    /**
     * A blank code is rejected without calling the ViewModel. Otherwise the subscription uid,
     * code, fallback error text and selected combo uid go to fetchBundleAddOns, and the answer
     * comes back through the comboReferralDetails observer.
     */
    fun applyReferralCombo(code: String) {
        if (code.isNotEmpty()) {
           viewModel.fetchBundleAddOns(
               args.fragmentData.subscriptionUid,
               code,
               getString(R.string.subscription_invalid_code),
               args.fragmentData.selectedComboUid
           )
        }else{
            showTextError(
                requireContext().getString(R.string.subscription_invalid_code),
                binding.discountCodeInputLayout
            )
        }
    }

    /**
     * Checks the SKU data again at click time and shows a generic error instead of validating if
     * it is missing. The SKU list is passed as a new mutable copy made by toMutableList, and the
     * outcome arrives through the referralData observer.
     */
    fun applyReferralSku(code: String) {
        val fragmentData = args.fragmentData
        val skuData = args.filteredSkuData?.data
        if (skuData.isNullOrEmpty()) {
            showTextError(
                requireContext().getString(R.string.something_went_wrong),
                binding.discountCodeInputLayout
            )
            return
        }
        if (code.isNotEmpty()) {
            viewModel.validateReferralAll(
                referral = code,
                goalUid = fragmentData.goalUid,
                iconic = fragmentData.isIconicAvailable,
                defaultErrorString = getString(R.string.subscription_invalid_code),
                subscriptionType = fragmentData.subscriptionType,
                nonReferralSubscriptionData = skuData.toMutableList(),
                isRecommendedReferralExperiment = args.isRecommendedReferralExperiment
            )
        }else {
            showTextError(
                requireContext().getString(R.string.subscription_invalid_code),
                binding.discountCodeInputLayout
            )
        }
    }

    /**
     * Returns the layout from apply so callers could chain on it; every call site here ignores the
     * return value.
     */
    fun showTextError(
        text: String, layout: UnTextInputLayout
    ) = layout.apply {
        setError(text)
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    /**
     * Only APPLY_REFERRAL is handled, and value must be a String or the click is dropped after the
     * keyboard is hidden. For example, an empty string under COMBO_REFERRAL reaches
     * applyReferralCombo and shows the invalid-code error. Navigation types other than
     * COMBO_REFERRAL and SKU_REFERRAL do nothing.
     */
    override fun <T> onClicked(type: SubscriptionReferralClickTypes, value: T?) {
        when (type) {
            SubscriptionReferralClickTypes.APPLY_REFERRAL -> {
                binding.discountCodeInput.hideKeyboard()
                if (value !is String) return
                when (args.navigationType) {
                    ReferralNavigationType.COMBO_REFERRAL -> applyReferralCombo(value)
                    ReferralNavigationType.SKU_REFERRAL -> applyReferralSku(value)
                    else -> {}
                }
            }

            else -> {}
        }
    }

    /**
     * Name reported for this screen through the analytics base fragment.
     */
    override fun getScreenNameForFragment(): String = "Subscription Referral Screen"

    /**
     * The result keys and bundle keys must match what the listening fragment registers for.
     * REFERRAL_FRAGMENT_RESULT_KEY carries SUBSCRIPTION_EPOXY_DATA, and
     * REFERRAL_FRAGMENT_COMBO_RESULT_KEY carries COMBO_REFERRAL_DATA.
     */
    companion object {
        const val REFERRAL_FRAGMENT_RESULT_KEY = "referral_fragment_result_key"
        const val REFERRAL_FRAGMENT_COMBO_RESULT_KEY = "referral_fragment_combo_result_key"
        const val SUBSCRIPTION_EPOXY_DATA = "subscription_epoxy_data"
        const val COMBO_REFERRAL_DATA = "combo_referral_data"
    }

}
