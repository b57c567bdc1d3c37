/*
 * Fetches a combo of a primary subscription and an add-on while a loading header shows, then
 * forwards to the combo selection screen or closes the host activity. onCreate reads the sku ids
 * and goal uid from the arguments and starts the fetch on the injected view model. onViewCreated
 * attaches the observer that maps Loading, Success and Error states onto the header. On success it
 * navigates only while this fragment is still the current destination. Missing ids or a failed
 * fetch show a toast and finish the activity.
 */
package com.quadator.subscriptions.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.remote.comboData.ComboData
import com.quadator.subscriptions.databinding.FragmentSubscriptionComboRedirectionBinding
import com.quadator.subscriptions.viewModel.ComboRedirectionViewModel
import com.quadator.subscriptions.viewModel.ComboResponse
import javax.inject.Inject

class SubscriptionComboRedirectionFragment: UnAnalyticsFragment() {

    /**
     * Must be set before onCreate, which calls it.
     */
    @Inject
    lateinit var viewModel: ComboRedirectionViewModel
    /**
     * Lives from onCreateView to onDestroyView. Reading binding outside that span throws.
     */
    private var _binding: FragmentSubscriptionComboRedirectionBinding?= null
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSubscriptionComboRedirectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments nothing is fetched and no error path runs.
        arguments?.let {
            val primarySkuuid = it.getString(PRIMARY_SKU_UID, "")
            val addOnSkuUid = it.getString(ADD_ON_SKU_UID, "")
            val goalUid = it.getString("goal_uid", "")
            // Both sku ids must be non-empty. The goal uid may be empty and is passed on as it is.
            if(!primarySkuuid.isNullOrEmpty() && !addOnSkuUid.isNullOrEmpty()) {
                viewModel.fetchBundleAddOns(
                    primarySkuuid!!, addOnSkuUid!!, goalUid!!
                )
            } else {
                showToastMessage(getString(R.string.something_went_wrong))
                activity?.finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation is tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        addObservers()
    }

    fun addObservers() {
        viewModel.comboDetails.observe(viewLifecycleOwner) {
            when (it) {
                is ApiState.Loading -> {
                    binding.header.setLoading(true)
                }
                is ApiState.Success -> {
                    binding.header.setLoading(false)
                    // The Success payload is expected to be a ComboResponse, and the cast throws
                    // otherwise.
                    val combo = it.data as ComboResponse
                    gotoComboSelection(combo.goalUid, combo.selectedAddOnSubscriptionUid, combo.data)
                }
                is ApiState.Error -> {
                    binding.header.setLoading(false)
                    showToastMessage(getString(R.string.something_went_wrong))
                    activity?.finish()
                }
                // A null state is ignored.
                null -> {}
            }
        }
    }

    override fun getScreenNameForFragment(): String = "Subscription Combo Redirection Screen"

    fun gotoComboSelection(
        goalUid: String?,
        selectedAddOnSubscriptionUid: String?,
        data: ComboData?
    ) {
        val navController = findNavController()
        val destId = navController.currentDestination?.id
        // A repeated Success, delivered after the selection screen has been pushed, finds another
        // destination here and does not navigate again.
        if (destId != null && destId == R.id.subscriptionComboRedirectionFragment) {
            // A null combo returns without navigating. A missing coupon list passes a count of 0.
            navController.safeNavigate(
                SubscriptionComboRedirectionFragmentDirections.actionSubscriptionComboRedirectionFragmentToSubscriptionComboSelectionFragment(
                    data ?: return,
                    null,
                    viewModel.maxDiscountPercent,
                    null,
                    goalUid.orEmpty(),
                    selectedAddOnSubscriptionUid,
                    "",
                    viewModel.couponCodeResponseData?.size ?: 0
                )
            )
        }
    }

    fun showToastMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        // The view is gone here, so the binding is dropped with it.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    companion object {
        /**
         * These keys match the ones the plan selection activity puts into the start arguments.
         */
        const val PRIMARY_SKU_UID = "primary_sku_uid"
        const val ADD_ON_SKU_UID = "add_on_sku_uid"
    }
}
