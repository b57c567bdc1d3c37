/*
 * Shows the user's offers in an Epoxy list that OffersController builds from data in
 * OffersViewModel. LiveData observers cache the offers and the current goal in fields. Each offers
 * update hands the list to the controller, sets up the RecyclerView again and requests a new model
 * build. Controller callbacks lead either to the FAQ screen or to plan selection, and both log
 * events with whatever goal has been cached so far. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.quadator.presubscription.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadator.checkout.api.CheckoutNavigation
import com.quadator.checkout.api.data.remote.offersModel.OffersData
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.OffersController
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.FragmentOffersBinding
import com.quadator.presubscription.events.CommonEvents
import com.quadator.presubscription.navigation.PreSubscriptionNavigator
import com.quadator.presubscription.viewModel.OffersViewModel
import javax.inject.Inject

class OffersFragment : UnAnalyticsFragment() {

    private var _binding: FragmentOffersBinding? = null
    val binding get() = _binding!!

    @Inject
    lateinit var viewModel: OffersViewModel

    @Inject
    lateinit var commonEvents: CommonEvents

    @Inject
    lateinit var navigator: PreSubscriptionNavigator

    @Inject
    lateinit var checkoutNavigator: CheckoutNavigation

    @Inject
    lateinit var controller: OffersController

    /**
     * Holds the latest offers list, which is copied to the controller each time the view model
     * emits.
     */
    private var offersData: List<OffersData>? = null
    /**
     * Running sum of vertical scroll deltas, used only to decide whether the toolbar separator is
     * shown.
     */
    private var totalScrolledY = 0
    /**
     * Stays null until the view model first emits, and is passed to the analytics calls as it is.
     */
    private var currentGoal: CurrentGoal? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOffersBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The Epoxy view is cleared before the binding is set to null, because reading binding
        // after that throws.
        binding.offersEpoxy.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop when this view is destroyed and
        // are added again for a new view.
        addObservers()
        addScrollListener()
        addOnClickListners()
    }

    fun addScrollListener() {
        binding.offersEpoxy.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalScrolledY += dy
                // The separator is shown once the total passes 8 pixels; for example, scrolling
                // down 10 and then up 3 leaves 7, which hides it again.
                if (totalScrolledY > 8) {
                    binding.toolbarSeparator.show()
                } else {
                    binding.toolbarSeparator.hide()
                }
            }
        })
    }

    fun addOnClickListners() {
        binding.back.setOnClickListener {
            activity?.finish()
        }
    }

    fun addObservers() {
        // Every emission rebuilds the list, including the first one after the view is recreated.
        viewModel.offersData.observe(viewLifecycleOwner) {
            offersData = it
            setupEpoxyController()
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it!!) {
                binding.progressBarContainer.startLoader()
            } else {
                binding.progressBarContainer.stopLoader()
            }
        }
        viewModel.currentGoal.observe(viewLifecycleOwner) {
            currentGoal = it
        }
    }
    /**
     * Sets the layout manager, controller and callbacks again on each call, then asks for a
     * rebuild with the latest offers.
     */
    fun setupEpoxyController() {
        controller.offersData = offersData
        // With no item animator, rebuilds do not animate rows.
        binding.offersEpoxy.setItemAnimator(null)
        binding.offersEpoxy.layoutManager = LinearLayoutManager(requireContext())
        binding.offersEpoxy.setController(controller)
        controller.gotoFaqFrag = {
            onClickFaq()
        }
        // The lambda's offersData is the offer that was clicked, not the field; its add-on goal
        // uid is null if the offer has no goalDetails or addOnGoal.
        controller.gotoPlanSelectionOffers = { primaryGoalUid, type, primarySubscriptionUid, addOnSubscriptionUid, offersData ->
            val addOnUid = offersData.goalDetails?.addOnGoal?.uid
            navigator.goToPlanSelectionOffers(primaryGoalUid, type, primarySubscriptionUid, addOnSubscriptionUid, addOnUid)
            commonEvents.offerClaimed(currentGoal, "NA", offersData, viewModel.isOfflineCentreLearner)
        }
        controller.requestModelBuild()
    }

    fun onClickFaq() {
        val navController = findNavController()
        // Navigates only while the offers screen is the current destination, so the FAQ action is
        // not fired from any other destination.
        navController.currentDestination?.let { destination ->
            if (destination.id == R.id.offers)
                navController.navigate(R.id.action_offers_to_faq)
        }
        // The FAQ event is logged even when the navigation is skipped.
        commonEvents.offersFaqViewed(currentGoal, "NA")
    }

    override fun getScreenNameForFragment(): String = "Offers"
}
