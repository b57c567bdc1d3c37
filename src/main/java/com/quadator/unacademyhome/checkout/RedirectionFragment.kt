/*
 * Runs a short checkout step that picks the next screen from view model state and then navigates.
 * Once the view exists, a non-null private user triggers experiment setup. The experiment flag
 * then selects the route: without the revamp, the navigator opens plan selection offers and the
 * activity is finished. With the revamp, the fragment observes the subscription listing, and for
 * the combo offer type it also observes combo data. It looks up the configured uids in that data
 * and navigates to selected plan details, removing itself from the back stack. viewModel and
 * navigator are lateinit and must be assigned before onViewCreated runs.
 */
package com.quadator.unacademyhome.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.entitiesModule.comboDataModel.BundleAddOn
import com.quadator.consumption.entitiesModule.comboDataModel.ComboData
import com.quadator.consumption.entitiesModule.referralData.SubscriptionData
import com.quadator.consumption.entitiesModule.subscriptionListingData.SubscriptionListingData
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.checkout.viewModel.CheckoutViewModel
import com.quadator.unacademyhome.databinding.FragmentRedirectionBinding
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator

class RedirectionFragment : UnAnalyticsFragment() {

    /**
     * The binding is non-null only from onCreateView until onDestroyView. Reading it outside that
     * window throws a NullPointerException.
     */
    private var _binding: FragmentRedirectionBinding? = null
    val binding: FragmentRedirectionBinding
        get() = _binding!!

    /**
     * Accessing this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CheckoutViewModel

    lateinit var navigator: PreSubscriptionNavigator

    /**
     * This is filled by the listing observer and later read by searchAndRedirectForCombos, so
     * combo redirection only works after a listing has arrived.
     */
    private var subscriptions: MutableList<SubscriptionData>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with the fragment's own layoutInflater and without the container.
        _binding = FragmentRedirectionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.privateUserDataLive.observeFreshly(viewLifecycleOwner, object :
            Observer<PrivateUser> {
            override fun onChanged(privateUser: PrivateUser?) {
                // A null user is ignored, so experiment setup runs only for an actual user value.
                privateUser?.let {
                    viewModel.setupExperiment()
                }
            }

        })

        viewModel.isRevampExperiment()
            .observeFreshly(viewLifecycleOwner, object : Observer<Boolean> {
                override fun onChanged(value: Boolean?) {
                    // A null flag counts as false here and takes the non-revamp branch.
                    if (value == true){
                        addObserver()
                    } else {
                        val goalUid = viewModel.getGoalUid()
                        val offerGoalType = viewModel.getOfferGoalType()
                        val addOnUid = viewModel.getAddOnUid()
                        val primaryUid = viewModel.getPrimaryUid()
                        // All four ids must be present. If any is null, nothing happens and the
                        // fragment stays on screen.
                        if (goalUid != null && offerGoalType != null && addOnUid != null && primaryUid != null) {
                            navigator.goToPlanSelectionOffers(goalUid, offerGoalType,
                                primaryUid, addOnUid)
                            // Finishing the activity after launching offers means back navigation
                            // cannot return to this screen.
                            requireActivity().finish()
                        }
                    }
                }

            })

    }

    /**
     * Wires the listing and combo observers that perform the revamp-path redirection.
     */
    fun addObserver(){
        viewModel.subscriptionListingData.observe(
            viewLifecycleOwner,
            object : Observer<SubscriptionListingData> {
                override fun onChanged(data: SubscriptionListingData?) {
                    subscriptions = data?.subscriptions
                    // A null or empty listing leaves the fragment waiting and triggers no
                    // navigation.
                    if (subscriptions.isNullOrEmpty().not()) {
                        // The two checks below are mutually exclusive. Type "6" fetches combos;
                        // any other value, including null, searches the listing directly.
                        if (viewModel.getOfferGoalType() != COMBO_TYPE) {
                            viewModel.getPrimaryUid()?.let { primaryUid ->
                                searchAndRedirectForPrimaryItem(primaryUid, subscriptions)
                            }
                        }

                        if (viewModel.getOfferGoalType() == COMBO_TYPE) {
                            viewModel.getPrimaryUid()?.let { primaryUid ->
                                viewModel.fetchCombos(primaryUid, 0, null)
                            }
                        }
                    }
                }
            })

        viewModel.comboDataLive.observe(
            viewLifecycleOwner,
            object : Observer<ComboData?> {
                override fun onChanged(comboData: ComboData?) {
                    val bundleAddOns = comboData?.bundleAddOns
                    // Combos are searched only when the add-on list has entries and both uids are
                    // present.
                    if (bundleAddOns.isNullOrEmpty().not()) {
                        viewModel.getAddOnUid()?.let { addOnUid ->
                            viewModel.getPrimaryUid()?.let { primaryUid ->
                                searchAndRedirectForCombos(
                                    primaryUid,
                                    addOnUid, bundleAddOns, comboData
                                )
                            }
                        }
                    }
                }
            })
    }

    fun searchAndRedirectForCombos(
        primaryUid: String,
        addOnUid: String,
        combos: MutableList<BundleAddOn>?,
        comboData: ComboData?
    ) {
        // This reads the field, not a parameter. If no listing has been stored, data is null and
        // no navigation occurs.
        val data = subscriptions?.find { it.uid == primaryUid }
        // Elements may be null, so a null add-on is simply skipped by the safe call.
        val selectedComboData = combos?.find {
            it?.subscription?.uid == addOnUid
        }
        // Both the primary plan and the add-on must match. Otherwise the method returns silently.
        if (data != null && selectedComboData != null) {
            // popUpTo with inclusive true pops this fragment as well, so back from the details
            // screen skips the redirection step.
            val navOption = NavOptions.Builder().setPopUpTo(
                R.id.redirectionFragment,
                true,
            ).build()
            val action =
                RedirectionFragmentDirections.actionRedirectionFragmentToSelectedPlanDetailsFragment(
                    data,
                    viewModel.getGoalDetails(),
                    comboData,
                    selectedComboData
                )
            findNavController().navigate(action, navOption)
        }
    }

    fun searchAndRedirectForPrimaryItem(
        primaryUid: String,
        subscriptions: MutableList<SubscriptionData>?
    ) {
        // This searches the passed list, which shadows the field of the same name.
        val data = subscriptions?.find { it.uid == primaryUid }
        if (data != null) {
            val navOption = NavOptions.Builder().setPopUpTo(
                R.id.redirectionFragment,
                true,
            ).build()
            // A primary-only selection sends null combo and add-on arguments.
            val action =
                RedirectionFragmentDirections.actionRedirectionFragmentToSelectedPlanDetailsFragment(
                    data,
                    viewModel.getGoalDetails(),
                    null,
                    null
                )
            findNavController().navigate(action, navOption)
        }
    }

    override fun onDestroyView() {
        // Clearing the binding before the superclass call keeps no reference to the destroyed
        // view.
        _binding = null
        super.onDestroyView()
    }

    override fun getScreenNameForFragment() = "Checkout Redirection"

    companion object{
        /**
         * This value is compared against viewModel.getOfferGoalType() to choose the combo path.
         */
        const val COMBO_TYPE = "6"
    }
}
