/*
 * Shows a blank screen and, once the experiment flag is known, moves the user on to the right
 * checkout screen. With the revamp flag on, it waits for the subscription listing and, for combo
 * offers, for combo data, then finds the preselected primary plan (and add-on) by uid and jumps to
 * the plan details screen, removing itself from the back stack. When the combo response has
 * primary details but an empty add-on list, it opens CheckoutActivity instead. With the flag off,
 * it hands the goal, type and uids to the navigator and finishes the activity. All ids are read
 * from the injected CheckoutViewModel, which must hold them before these observers fire.
 */
package com.quadator.checkout

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.quadator.checkout.data.remote.comboDataModel.BundleAddOn
import com.quadator.checkout.data.remote.comboDataModel.ComboData
import com.quadator.checkout.data.remote.referralData.SubscriptionData
import com.quadator.checkout.databinding.FragmentRedirectionBinding
import com.quadator.checkout.helpers.isNotNullButEmpty
import com.quadator.checkout.navigationhelpers.PreSubscriptionNavigator
import com.quadator.checkout.viewmodel.CheckoutViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.observeFreshly
import javax.inject.Inject

class RedirectionFragment : UnAnalyticsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentRedirectionBinding? = null
    val binding get() = _binding!!
    @Inject
    lateinit var viewModel: CheckoutViewModel
    @Inject
    lateinit var navigator: PreSubscriptionNavigator
    /**
     * Filled by the listing observer and then read by searchAndRedirectForCombos, so the combo
     * path relies on a non-empty listing having arrived first.
     */
    private var subscriptions: List<SubscriptionData>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Called on every view creation, before inflation, so returning to this screen ends the
        // session again.
        navigator.endOpenHouseSession()
        _binding = FragmentRedirectionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null value is skipped, so the experiment setup runs only once user data is present.
        viewModel.privateUserDataLive.observeFreshly(viewLifecycleOwner) {
            it ?: return@observeFreshly
            viewModel.setupExperiment()
        }

        // A false or null result takes the legacy path.
        viewModel.isRevampExperiment().observeFreshly(viewLifecycleOwner) {
            if (it == true) {
                addObserver()
            } else {
                val goalId = viewModel.goalUid
                val offerGoalType = viewModel.offerGoalType
                val addOnId = viewModel.addOnUid
                val primaryId = viewModel.primaryUid

                // If any of the four ids is missing, nothing happens and the user stays on this
                // blank screen.
                if (goalId != null && offerGoalType != null && addOnId != null && primaryId != null) {
                    navigator.goToPlanSelectionOffers(goalId, offerGoalType, primaryId, addOnId)
                    requireActivity().finish()
                }
            }
        }
    }

    fun addObserver() {
        // A null or empty subscription list triggers no redirect at all.
        viewModel.subscriptionListingData.observe(viewLifecycleOwner) { responseList ->
            subscriptions = responseList?.subscriptions

            if (subscriptions.isNullOrEmpty().not()) {

                // The two checks are mutually exclusive, so each listing emission takes exactly
                // one path. The combo path compares against the string constant, so offerGoalType
                // must hold exactly that string.
                if (viewModel.offerGoalType != COMBO_TYPE) {
                    viewModel.primaryUid?.let { searchAndRedirectForPrimaryItem(it, subscriptions) }
                }

                if (viewModel.offerGoalType == COMBO_TYPE) {
                    // The combo path does not redirect here; it starts with page 0 and a null
                    // third argument, and the comboDataLive observer below handles the redirect
                    // for combos.
                    viewModel.primaryUid?.let { viewModel.fetchCombos(it, 0, null) }
                }
            }
        }

        viewModel.comboDataLive.observe(viewLifecycleOwner) { responseList ->
            val bundleAddOns = responseList?.bundleAddOns
            // With add-ons present, both uids are needed to redirect. Otherwise, checkout opens
            // only when primary details exist and the add-on list is present but empty; a null
            // add-on list does nothing.
            if (bundleAddOns.isNullOrEmpty().not()) {
                val addOnUid = viewModel.addOnUid
                val primaryUid = viewModel.primaryUid
                if (addOnUid != null && primaryUid != null) {
                    searchAndRedirectForCombos(primaryUid, addOnUid, bundleAddOns, responseList)
                }
            } else if (responseList?.primaryDetails != null && bundleAddOns.isNotNullButEmpty()) startCheckoutAndFinish()
        }
    }

    /**
     * With no goalUid, neither the checkout launch nor the finish happens.
     */
    fun startCheckoutAndFinish() {
        viewModel.goalUid?.let {
            val context = requireContext()
            val checkoutIntent = Intent(context, CheckoutActivity::class.java)
            checkoutIntent.putExtra("goal_uid", it)
            context.startActivity(checkoutIntent)
            activity?.finish()
        }
    }

    /**
     * The primary plan comes from the stored listing, while the add-on is matched through each
     * bundle entry's subscription uid. Null entries in bundleAddOns are skipped by the safe calls.
     */
    fun searchAndRedirectForCombos(
        primaryUid: String,
        addOnUid: String,
        bundleAddOns: List<BundleAddOn?>?,
        responseList: ComboData?,
    ) {
        val primarySubscription = subscriptions?.find { subscription ->
            subscription.uid == primaryUid
        }

        val addOnSubscription = bundleAddOns?.find { bundleAddOn ->
            bundleAddOn?.subscription?.uid == addOnUid
        }

        // Both matches are required; if either uid is absent from its list, the fragment stays
        // where it is.
        if (primarySubscription == null || addOnSubscription == null) return
        // Popping up to and including this fragment removes it from the back stack, so pressing
        // back from plan details does not return here and trigger a new redirect.
        val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.redirectionFragment, true)
                .build()
        val action =
            RedirectionFragmentDirections
                .actionRedirectionFragmentToSelectedPlanDetailsFragment(
                    primarySubscription, viewModel.goalDetails,
                    responseList,
                    addOnSubscription, null
                )
        // The whole combo response is passed along with the matched add-on, and the last argument
        // is a null autoReferral.
        findNavController().navigate(action, navOptions)
    }

    /**
     * The non-combo redirect, which passes null for the combo data, the add-on and autoReferral.
     */
    fun searchAndRedirectForPrimaryItem(
        primaryUid: String,
        subscriptions: List<SubscriptionData>?,
    ) {
        // Uses the list parameter, which shadows the field of the same name; the caller passes the
        // field anyway.
        val primarySubscription = subscriptions?.find { subscription ->
            subscription.uid == primaryUid
        }

        if (primarySubscription == null) return
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.redirectionFragment, true)
            .build()
        val action =
            RedirectionFragmentDirections
                .actionRedirectionFragmentToSelectedPlanDetailsFragment(
                    primarySubscription, viewModel.goalDetails,
                    null,
                    null,
                    null
                )
        findNavController().navigate(action, navOptions)
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view's binding is not held past the view
        // lifecycle.
        _binding = null
        super.onDestroyView()
    }

    override fun getScreenNameForFragment(): String {
        return "Checkout Redirection"
    }

    companion object {
        /**
         * Compared as a string against offerGoalType from the view model.
         */
        const val COMBO_TYPE = "6"
    }
}
