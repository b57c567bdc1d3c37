/*
 * Shows a scrollable list of offers and sends taps either to checkout or to the FAQ screen.
 * Injected view model LiveData drive it: every offers emission hands the list to the controller
 * and rebuilds the models, the loading flag starts or stops a loader, and the latest goal is kept
 * only to tag analytics events. The binding exists only between onCreateView and onDestroyView,
 * and observers use the view lifecycle so they stop together with the view.
 */
package com.quadator.unacademyhome.presubscription.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.offersModel.OffersData
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.checkout.CheckoutActivity
import com.quadator.unacademyhome.databinding.FragmentOffersBinding
import com.quadator.unacademyhome.presubscription.OffersController
import com.quadator.unacademyhome.presubscription.events.CommonEvents
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator
import com.quadator.unacademyhome.presubscription.viewModel.OffersViewModel

import javax.inject.Inject

class OffersFragment : UnAnalyticsFragment() {

    private var _binding: FragmentOffersBinding? = null

    /**
     * Throws if read while no view exists, so use it only between onCreateView and onDestroyView.
     */
    val binding: FragmentOffersBinding get() = _binding!!

    @Inject
    lateinit var navigator: PreSubscriptionNavigator

    @Inject
    lateinit var controller: OffersController

    @Inject
    lateinit var viewModel: OffersViewModel

    @Inject
    lateinit var commonEvents: CommonEvents

    /**
     * Running sum of vertical scroll deltas, used to tell whether the list has moved away from its
     * top.
     */
    private var totalScrolledY: Int = 0
    private var offersData: List<OffersData>? = null
    private var currentGoal: CurrentGoal? = null

    override fun getScreenNameForFragment(): String {
        return "Offers"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOffersBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list must be cleared before the binding is nulled, because the getter throws once
        // _binding is null.
        binding.offersEpoxy.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addObservers()
        addScrollListener()
        addOnClickListners()
    }

    fun addScrollListener() {
        binding.offersEpoxy.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalScrolledY += dy
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Example: scrolling down 5 then 6 pixels gives 11, which is above 8 and shows
                    // the separator; scrolling back up 4 gives 7 and hides it. Below API level 21
                    // the separator is never toggled.
                    if (totalScrolledY > 8) {
                        binding.toolbarSeparator.show()
                    } else {
                        binding.toolbarSeparator.hide()
                    }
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
        // Each emission replaces the cached list and reruns the full controller setup, including
        // the layout manager and both callbacks.
        viewModel.offersData.observe(viewLifecycleOwner, Observer {
            offersData = it
            setupEpoxyController()

        })

        viewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.progressBarContainer.startLoader()
            } else {
                binding.progressBarContainer.stopLoader()
            }
        })

        // Cached only for analytics; events fired before the first emission pass a null goal.
        viewModel.currentGoal.observe(viewLifecycleOwner, Observer {
            currentGoal = it
        })
    }

    fun setupEpoxyController() {
        controller.setOffersData(offersData)
        // Disables item change animations, so a rebuild redraws items without fade or move
        // effects.
        binding.offersEpoxy.itemAnimator = null
        binding.offersEpoxy.layoutManager = LinearLayoutManager(requireContext())
        binding.offersEpoxy.setController(controller)
        controller.setGotoFaqFrag{
            onClickFaq()
        }
        // The fifth lambda parameter shadows the field of the same name and is the value logged
        // below; the offers_navigation extra is always true for checkout opened from this screen.
        controller.setGotoPlanSelectionOffers { goalUid, source, primaryUid, addOnUid, offersData ->
            val intent = Intent(requireContext(), CheckoutActivity::class.java).apply {
                putExtra("goal_uid", goalUid)
                putExtra("offers_navigation",true)
                putExtra("add_on_uid", addOnUid)
                putExtra("primary_uid", primaryUid)
                putExtra("type", source)
            }
            startActivity(intent)
            // Logged after the checkout start is requested, with the cached goal, which may still
            // be null.
            commonEvents.offerClaimed(currentGoal,"NA",offersData)
        }
        controller.requestModelBuild()
    }

    fun onClickFaq(){
        val navController = findNavController()
        // Navigating only from the offers destination stops a repeated tap, arriving after the FAQ
        // screen is already shown, from using an action the new destination does not define. The
        // FAQ-viewed event below is logged either way.
        if (navController.currentDestination?.id  == R.id.offers)
            navController.navigate(R.id.action_offers_to_faq)
        commonEvents.offersFaqViewed(currentGoal,"NA")
    }


}
